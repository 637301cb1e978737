/*
 * Parcelable record holding the strings yuan, yi, yuanlan and yilan, a nullable collect flag, an
 * id and a timestamp. Its layout is DayWordBean's with yuanlan and yilan inserted after yi;
 * writeToParcel, readFromParcel and the Parcel constructor must all keep the order id, yuan, yi,
 * yuanlan, yilan, collect, time.
 */
package com.brirorio.zcky.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryBean implements Parcelable {
    private Long id;
    private String yuan;
    private String yi;
    private String yuanlan;
    private String yilan;
    private Boolean collect;
    /**
     * time is a primitive long, so it defaults to 0 and is written with writeLong rather than
     * writeValue.
     */
    private long time;

    public HistoryBean(Long id, String yuan, String yi, String yuanlan, String yilan, Boolean collect, long time) {
        this.id = id;
        this.yuan = yuan;
        this.yi = yi;
        this.yuanlan = yuanlan;
        this.yilan = yilan;
        this.collect = collect;
        this.time = time;
    }

    public Boolean getCollect() {
        // Null collect is reported as false, so setCollect(null) reads back as false here while
        // the parcel still keeps the null.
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

    public String getYilan() {
        return yilan;
    }

    public String getYuan() {
        return yuan;
    }

    public String getYuanlan() {
        return yuanlan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of this instance, reading in the constructor's order; a parcel
     * written by another type would land values in the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.yuan = in.readString();
        this.yi = in.readString();
        this.yuanlan = in.readString();
        this.yilan = in.readString();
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

    public void setYilan(String yilan) {
        this.yilan = yilan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public void setYuanlan(String yuanlan) {
        this.yuanlan = yuanlan;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and collect use writeValue, which tags the type and allows null; the strings use
        // writeString, which also carries null.
        dest.writeValue(this.id);
        dest.writeString(this.yuan);
        dest.writeString(this.yi);
        dest.writeString(this.yuanlan);
        dest.writeString(this.yilan);
        dest.writeValue(this.collect);
        dest.writeLong(this.time);
    }

    public HistoryBean() {
    }

    public HistoryBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.yuan = in.readString();
        this.yi = in.readString();
        this.yuanlan = in.readString();
        this.yilan = in.readString();
        this.collect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.time = in.readLong();
    }

    /**
     * CREATOR delegates to the Parcel constructor when Android rebuilds an instance.
     */
    public static final Parcelable.Creator<HistoryBean> CREATOR = new Parcelable.Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel source) {
            return new HistoryBean(source);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };
}
