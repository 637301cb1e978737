/*
 * Plain holder, not Parcelable, for the strings yuan and yi with an id, a collect flag and a
 * timestamp.
 */
package com.brirorio.zcky.bean;

public class LijuBean {
    /**
     * Unlike DayWordBean, id here is a primitive long, so an unset id is 0 rather than null.
     */
    private long id;
    private String yuan;
    private String yi;
    private Boolean collect;
    private long time;





    public LijuBean(long id, String yuan, String yi,  Boolean collect, long time) {
        this.id = id;
        this.yuan = yuan;
        this.yi = yi;

        this.collect = collect;
        this.time = time;
    }

    /**
     * Returns the field as is, so it can be null; callers unboxing it must handle that.
     */
    public Boolean getCollect() {
        return collect;
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getYi() {
        return yi;
    }



    public String getYuan() {
        return yuan;
    }


    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }



    public void setYuan(String yuan) {
        this.yuan = yuan;
    }


    public LijuBean() {
    }
}
