/*
 * Carries one article between screens as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same five fields in the same order: id, title, content, collect, time. CREATOR
 * hands the Parcel constructor to Android when it rebuilds the object.
 */
package com.brirorio.zcky.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An article. collect is a nullable Boolean, sent through the Parcel with writeValue.
 */
public class WenZhangBean implements Parcelable {
    private Long id;
    private String title;
    private String content;
    private Boolean collect;
    private long time;

    public WenZhangBean(Long id, String title, String content, Boolean collect, long time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.collect = collect;
        this.time = time;
    }

    /**
     * Leaves id, strings and collect null and time 0.
     */
    public WenZhangBean() {
    }

    /**
     * Never returns null: a null collect reads as false.
     */
    public Boolean getCollect() {
        // Unboxing a null collect would throw, so the null check comes first; both null and false
        // give false.
        return collect != null && collect;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, so a null id survives the trip and reads back as null.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeValue(this.collect);
        dest.writeLong(this.time);
    }

    public WenZhangBean(Parcel in) {
        // These casts rely on the written types: readValue returns what writeValue stored, or
        // null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
        this.collect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.time = in.readLong();
    }

    public static final Parcelable.Creator<WenZhangBean> CREATOR = new Parcelable.Creator<WenZhangBean>() {
        @Override
        public WenZhangBean createFromParcel(Parcel source) {
            return new WenZhangBean(source);
        }

        @Override
        public WenZhangBean[] newArray(int size) {
            // Returns an array with size slots, all null, for the Parcelable framework to fill.
            return new WenZhangBean[size];
        }
    };
}
