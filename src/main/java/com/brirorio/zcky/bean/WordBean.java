/*
 * Holds one word record: the source text and its translation with their language fields, a
 * nullable id and a rowid. The full constructor sets all six fields, and the getters and setters
 * pass values through unchanged.
 */
package com.brirorio.zcky.bean;

/**
 * Not Parcelable. id is a nullable Long, while rowid is a primitive long that defaults to 0.
 */
public class WordBean {
    private Long id;
    private String yuan;
    private String yi;
    private String yuanlan;
    private String yilan;
    /**
     * Unlike id, rowid has no null state, so an unset rowid cannot be told apart from a real 0.
     */
    private long rowid;

    /**
     * Takes the fields in declaration order; id may be null, rowid may not.
     */
    public WordBean(Long id, String yuan, String yi, String yuanlan, String yilan, long rowid) {
        this.id = id;
        this.yuan = yuan;
        this.yi = yi;
        this.yuanlan = yuanlan;
        this.yilan = yilan;
        this.rowid = rowid;
    }

    public Long getId() {
        return id;
    }

    public long getRowid() {
        return rowid;
    }

    public String getYi() {
        return yi;
    }

    public String getYilan() {
        return yilan;
    }

    public String getYuan() {
        return yuan;
    }

    public String getYuanlan() {
        return yuanlan;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRowid(long rowid) {
        this.rowid = rowid;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public void setYilan(String yilan) {
        this.yilan = yilan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public void setYuanlan(String yuanlan) {
        this.yuanlan = yuanlan;
    }

    /**
     * Leaves id and all strings null and rowid 0.
     */
    public WordBean() {
    }
}
