/*
 * Plain holder for two strings, ai and ak, with getters and setters and no checks.
 */
package com.brirorio.zcky.bean;

public class AKBean {
   private String ai;
   private String ak;
    public String getAi(){
        return ai;
    }
    public String getAk(){
        return ak;
    }
    public void setAi(String ai) {
        this. ai =  ai;
    }
    public void setAk(String ak) {
        this. ak =  ak;
    }
}
