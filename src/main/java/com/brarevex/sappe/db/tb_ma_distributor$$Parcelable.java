/*
 * Wraps a tb_ma_distributor so it can be placed in an Android Parcel. writeToParcel emits an int
 * flag, -1 for a null distributor or 1 otherwise, followed by the entity's eighteen String fields.
 * The Parcel constructor, reached through CREATOR, reads the flag and, unless it is -1, reads the
 * same eighteen strings back into a fresh object. getParcel returns whichever object the wrapper
 * holds, so a wrapper built around null round-trips to null.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_distributor$$Parcelable implements Parcelable, ParcelWrapper<tb_ma_distributor> {

    /**
     * The wrapped entity, possibly null; the constructor stores the reference it is given, and
     * getParcel returns that same reference.
     */
    private tb_ma_distributor distributor;

    public tb_ma_distributor$$Parcelable(tb_ma_distributor tb_ma_distributor) {
        this.distributor = tb_ma_distributor;
    }

    /**
     * Android locates this field by name when unparceling, so its name and its public static
     * modifiers must not change.
     */
    public static final Creator$$4 CREATOR = new Creator$$4();

    public tb_ma_distributor$$Parcelable(Parcel parcel) {
        // -1 marks a null tb_ma_distributor
        if(parcel.readInt() == -1) {
            distributor = null;
        } else {
            // Any flag except -1 leads here; the flag has already been consumed, so
            // readDistributor starts at the first string.
            distributor = readDistributor(parcel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(distributor == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDistributor(distributor, parcel, flags);
        }
    }

    // The read order must match writeDistributor.
    private tb_ma_distributor readDistributor(Parcel parcel) {
        // Assigns fields directly, relying on their package-private access in this package.
        // Parcel.readString returns null for a string written as null, so null fields survive the
        // round trip.
        tb_ma_distributor distributor = new tb_ma_distributor();
        distributor.stsrc = parcel.readString();
        distributor.user_create = parcel.readString();
        distributor.date_create = parcel.readString();
        distributor.user_change = parcel.readString();
        distributor.date_change = parcel.readString();
        distributor.distributor_id = parcel.readString();
        distributor.distributor_name = parcel.readString();
        distributor.address = parcel.readString();
        distributor.no_phone = parcel.readString();
        distributor.email = parcel.readString();
        distributor.longtitude = parcel.readString();
        distributor.latitude = parcel.readString();
        distributor.radius = parcel.readString();
        distributor.other_information = parcel.readString();
        distributor.pic_id = parcel.readString();
        distributor.pic_phone_number = parcel.readString();
        distributor.location_id = parcel.readString();
        distributor.location_level_id = parcel.readString();
        return distributor;
    }

    /**
     * Writes the eighteen strings in the exact order readDistributor reads them. Inserting a field
     * in the middle of one list but not the other shifts every later value into the wrong field.
     */
    private void writeDistributor(tb_ma_distributor tb_ma_distributor, Parcel parcel, int flags) {
        parcel.writeString(tb_ma_distributor.stsrc);
        parcel.writeString(tb_ma_distributor.user_create);
        parcel.writeString(tb_ma_distributor.date_create);
        parcel.writeString(tb_ma_distributor.user_change);
        parcel.writeString(tb_ma_distributor.date_change);
        parcel.writeString(tb_ma_distributor.distributor_id);
        parcel.writeString(tb_ma_distributor.distributor_name);
        parcel.writeString(tb_ma_distributor.address);
        parcel.writeString(tb_ma_distributor.no_phone);
        parcel.writeString(tb_ma_distributor.email);
        parcel.writeString(tb_ma_distributor.longtitude);
        parcel.writeString(tb_ma_distributor.latitude);
        parcel.writeString(tb_ma_distributor.radius);
        parcel.writeString(tb_ma_distributor.other_information);
        parcel.writeString(tb_ma_distributor.pic_id);
        parcel.writeString(tb_ma_distributor.pic_phone_number);
        parcel.writeString(tb_ma_distributor.location_id);
        parcel.writeString(tb_ma_distributor.location_level_id);
    }

    public tb_ma_distributor getParcel() {
        return distributor;
    }

    public static final class Creator$$4 implements Parcelable.Creator<tb_ma_distributor$$Parcelable> {
        public tb_ma_distributor$$Parcelable createFromParcel(Parcel in) {
            return new tb_ma_distributor$$Parcelable(in);
        }
        public tb_ma_distributor$$Parcelable[] newArray(int size) {
            return new tb_ma_distributor$$Parcelable[size];
        }
    }
}
