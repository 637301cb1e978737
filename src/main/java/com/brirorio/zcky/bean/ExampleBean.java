/*
 * Parcelable pair of origin and translate strings; writeToParcel and the Parcel constructor handle
 * the two in the same order, origin first, and CREATOR rebuilds instances from a Parcel.
 */
package com.brirorio.zcky.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExampleBean implements Parcelable {
    private String origin;
    private String translate;

    public ExampleBean(String origin, String translate) {

        this.origin = origin;
        this.translate = translate;
    }

    public String getOrigin() {
        return origin;
    }

    public String getTranslate() {
        return translate;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so either field may be null and reads back as null.
        dest.writeString(this.origin);

        dest.writeString(this.translate);
    }

    /**
     * Leaves both strings null until the setters run.
     */
    public ExampleBean() {
    }

    public ExampleBean(Parcel in) {

        this.origin = in.readString();
        this.translate = in.readString();
    }

    public static final Parcelable.Creator<ExampleBean> CREATOR = new Parcelable.Creator<ExampleBean>() {
        @Override
        public ExampleBean createFromParcel(Parcel source) {
            return new ExampleBean(source);
        }

        @Override
        public ExampleBean[] newArray(int size) {
            return new ExampleBean[size];
        }
    };
}
