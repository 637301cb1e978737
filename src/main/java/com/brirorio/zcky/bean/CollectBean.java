/*
 * Parcelable record of one translation: source and translated text, the originLau and translateLau
 * strings, collect, history and share flags, and a timestamp. writeToParcel and the Parcel
 * constructor must list fields in the same order, since a Parcel is read back sequentially;
 * CREATOR lets Android rebuild the object from an Intent or Bundle.
 */
package com.brirorio.zcky.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectBean implements Parcelable {
    /**
     * id is a nullable Long and, unlike the other fields, public.
     */
    public Long id;
    private String origin;
    private String translate;
    private String originLau;
    private String translateLau;
    private boolean collect;
    private boolean history;
    private boolean share;
    private long time;

    public CollectBean(Long id, String origin, String translate, String originLau, String translateLau, boolean collect, boolean history, boolean share, long time) {
        this.id = id;
        this.origin = origin;
        this.translate = translate;
        this.originLau = originLau;
        this.translateLau = translateLau;
        this.collect = collect;
        this.history = history;
        this.share = share;
        this.time = time;
    }

    public boolean getCollect() {
        return collect;
    }

    public boolean getHistory() {
        return history;
    }

    public Long getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginLau() {
        return originLau;
    }

    public boolean getShare() {
        return share;
    }

    public long getTime() {
        return time;
    }

    public String getTranslate() {
        return translate;
    }

    public String getTranslateLau() {
        return translateLau;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginLau(String originLau) {
        this.originLau = originLau;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setTranslateLau(String translateLau) {
        this.translateLau = translateLau;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null id survives the round trip, which
        // writeLong could not carry.
        dest.writeValue(this.id);
        dest.writeString(this.origin);
        dest.writeString(this.translate);
        dest.writeString(this.originLau);
        dest.writeString(this.translateLau);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.collect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.history ? (byte) 1 : (byte) 0);
        dest.writeByte(this.share ? (byte) 1 : (byte) 0);
        dest.writeLong(this.time);
    }

    /**
     * Leaves id and the strings null, the flags false and time 0.
     */
    public CollectBean() {
    }

    public CollectBean(Parcel in) {
        // id is written with writeValue, so it is read back the same way
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.origin = in.readString();
        this.translate = in.readString();
        this.originLau = in.readString();
        this.translateLau = in.readString();
        this.collect = in.readByte() != 0;
        this.history = in.readByte() != 0;
        this.share = in.readByte() != 0;
        this.time = in.readLong();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<CollectBean> CREATOR = new Creator<CollectBean>() {
        @Override
        public CollectBean createFromParcel(Parcel source) {
            return new CollectBean(source);
        }

        @Override
        public CollectBean[] newArray(int size) {
            return new CollectBean[size];
        }
    };
}
