package com.brirorio.zcky.bean;

/**
 * One example sentence of liju.json, as Gson reads it: the source text and its translation.
 */
public class JsonBean {
    private String yuan;
    private String yi;

    public String getYuan() {
        return yuan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }
}
