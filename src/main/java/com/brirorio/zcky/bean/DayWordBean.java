/*
 * Parcelable record of the strings yuan and yi with a nullable collect flag, an id and a
 * timestamp. The Parcel constructor, readFromParcel and writeToParcel all use the order id, yuan,
 * yi, collect, time and must stay in step.
 */
package com.brirorio.zcky.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DayWordBean implements Parcelable {
    private Long id;
    private String yuan;
    private String yi;
    private Boolean collect;
    private long time;

    public DayWordBean(Long id, String yuan, String yi, Boolean collect, long time) {
        this.id = id;
        this.yuan = yuan;
        this.yi = yi;
        this.collect = collect;
        this.time = time;
    }

    public Boolean getCollect() {
        // A null collect reads as false, so callers never unbox a null.
        return collect != null && collect;
    }

    public Long getId() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance from a Parcel in the same order as the Parcel constructor,
     * overwriting every field.
     */
    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.yuan = in.readString();
        this.yi = in.readString();
        this.collect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.time = in.readLong();
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public void setId(Long id) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.yuan);
        dest.writeString(this.yi);
        // collect goes through writeValue, so a null flag comes back as null rather than false.
        dest.writeValue(this.collect);
        dest.writeLong(this.time);
    }

    public DayWordBean() {
    }

    public DayWordBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.yuan = in.readString();
        this.yi = in.readString();
        this.collect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.time = in.readLong();
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<DayWordBean> CREATOR = new Parcelable.Creator<DayWordBean>() {
        @Override
        public DayWordBean createFromParcel(Parcel source) {
            return new DayWordBean(source);
        }

        @Override
        public DayWordBean[] newArray(int size) {
            return new DayWordBean[size];
        }
    };
}
