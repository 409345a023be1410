/*
 * Lets a tb_ma_location pass through an Android Parcel by wrapping it as a Parcelable, with
 * getParcel from Parceler's ParcelWrapper handing it back. writeToParcel writes a presence marker
 * and then nine strings; the Parcel constructor, reached through CREATOR, reads the marker and the
 * strings back. A Parcel stores values by position only, so writeLocation and readLocation must
 * keep the same field order.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_location$$Parcelable implements Parcelable, ParcelWrapper<tb_ma_location> {

    /**
     * Android finds this static field by the name CREATOR when rebuilding the wrapper from a
     * Parcel.
     */
    public static final Creator$$6 CREATOR = new Creator$$6();

    private tb_ma_location location;

    public tb_ma_location$$Parcelable(tb_ma_location location) {
        this.location = location;
    }

    public tb_ma_location$$Parcelable(Parcel parcel) {
        // -1 marks a null location; any other value, normally the 1 written below, means nine
        // strings follow.
        this.location = parcel.readInt() == -1 ? null : readLocation(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeLocation(location, parcel, flags);
        }
    }

    private tb_ma_location readLocation(Parcel parcel) {

        tb_ma_location location = new tb_ma_location();
        location.location_name = parcel.readString();
        location.user_change = parcel.readString();
        location.date_create = parcel.readString();
        location.location_level_id = parcel.readString();
        location.stsrc = parcel.readString();
        location.date_change = parcel.readString();
        location.location_parent_id = parcel.readString();
        location.user_create = parcel.readString();
        location.location_id = parcel.readString();

        return location;
    }

    private void writeLocation(tb_ma_location location, Parcel parcel, int flags) {

        // Must match readLocation's order: swapping the first two writes alone would load
        // user_change into location_name and the name into user_change.
        parcel.writeString(location.location_name);
        parcel.writeString(location.user_change);
        parcel.writeString(location.date_create);
        parcel.writeString(location.location_level_id);
        parcel.writeString(location.stsrc);
        parcel.writeString(location.date_change);
        parcel.writeString(location.location_parent_id);
        parcel.writeString(location.user_create);
        parcel.writeString(location.location_id);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public tb_ma_location getParcel() {
        return location;
    }

    public static final class Creator$$6 implements Parcelable.Creator<tb_ma_location$$Parcelable> {

        @Override
        public tb_ma_location$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_ma_location$$Parcelable(parcel);
        }

        @Override
        public tb_ma_location$$Parcelable[] newArray(int size) {
            return new tb_ma_location$$Parcelable[size];
        }
    }
}
