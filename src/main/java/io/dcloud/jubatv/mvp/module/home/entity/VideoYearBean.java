/*
 * Parcelable holder of a single int year, so it can be passed through Android Parcels such as
 * Intent extras or Bundles.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoYearBean implements Parcelable{

    private int year;
    /**
     * Reads the year from the same position writeToParcel wrote it. Any field added later must be
     * written and read in the same order.
     */
    protected VideoYearBean(Parcel in) {
        year=in.readInt();
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        parcel.writeInt(year);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up CREATOR by name to rebuild instances from a Parcel; newArray only allocates
     * and fills nothing.
     */
    public static final Creator<VideoYearBean> CREATOR = new Creator<VideoYearBean>() {
        @Override
        public VideoYearBean createFromParcel(Parcel in) {
            return new VideoYearBean(in);
        }

        @Override
        public VideoYearBean[] newArray(int size) {
            return new VideoYearBean[size];
        }
    };

}
