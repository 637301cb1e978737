package com.brirorio.zcky.bean;

/**
 * A language of the picker: the shown name and the translation API's code.
 */
public class LanguageBean {
    private String name;
    private String code;

    public LanguageBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
