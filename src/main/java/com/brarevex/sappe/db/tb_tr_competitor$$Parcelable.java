/*
 * Lets a tb_tr_competitor travel through an Android Parcel, for example in an Intent extra or
 * saved state, by wrapping it for the Parceler library. writeToParcel writes a presence marker and
 * then the twelve String fields in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads the marker and the same fields back into a new instance. getParcel hands the held object
 * to callers. Both sides must agree on the marker and on field order, because the Parcel carries
 * values without names.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_tr_competitor$$Parcelable implements Parcelable, ParcelWrapper<tb_tr_competitor> {
    /**
     * The object being carried. It may be null, which is encoded as a -1 marker with no field data
     * after it.
     */
    private tb_tr_competitor wrapped;

    /**
     * Android looks up this public static field by this exact name to rebuild the wrapper when
     * unmarshalling.
     */
    public static final Creator$$11 CREATOR = new Creator$$11();

    public tb_tr_competitor$$Parcelable(Parcel parcel) {
        tb_tr_competitor tb_tr_competitor;
        // Only -1 is treated as null. Any other marker, including the 1 that writeToParcel writes,
        // makes the twelve field reads follow.
        if (parcel.readInt() == -1) {
            tb_tr_competitor = null;
        } else {
            tb_tr_competitor = readcom_brarevex_sappe_db_tb_tr_competitor(parcel);
        }
        wrapped = tb_tr_competitor;
    }

    public tb_tr_competitor$$Parcelable(tb_tr_competitor tb_tr_competitor) {
        wrapped = tb_tr_competitor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (wrapped == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);

            writecom_brarevex_sappe_db_tb_tr_competitor(wrapped, parcel, flags);
        }
    }

    /**
     * Reads twelve Strings in exactly the order the write helper writes them. Swapping two lines
     * here, such as competitor_id and user_change, compiles but silently puts each value in the
     * other field, because both are String.
     */
    private tb_tr_competitor readcom_brarevex_sappe_db_tb_tr_competitor(Parcel parcel) {
        com.brarevex.sappe.db.tb_tr_competitor tb_tr_competitor;
        tb_tr_competitor = new com.brarevex.sappe.db.tb_tr_competitor();
        tb_tr_competitor.competitor_id = parcel.readString();
        tb_tr_competitor.user_change = parcel.readString();
        tb_tr_competitor.tr_competitor_id = parcel.readString();
        tb_tr_competitor.date_create = parcel.readString();
        tb_tr_competitor.daily_schedule_id = parcel.readString();
        tb_tr_competitor.stsrc = parcel.readString();
        tb_tr_competitor.date_change = parcel.readString();
        tb_tr_competitor.description = parcel.readString();
        tb_tr_competitor.photo = parcel.readString();
        tb_tr_competitor.title = parcel.readString();
        tb_tr_competitor.user_create = parcel.readString();
        tb_tr_competitor.status = parcel.readString();
        return tb_tr_competitor;
    }

    /**
     * The field order here is the wire format. It differs from the declaration order in
     * tb_tr_competitor and must stay identical to the read method. Null fields are written as null
     * Strings and come back as null.
     */
    private void writecom_brarevex_sappe_db_tb_tr_competitor(tb_tr_competitor tb_tr_competitor, Parcel parcel, int flags) {
        parcel.writeString(tb_tr_competitor.competitor_id);
        parcel.writeString(tb_tr_competitor.user_change);
        parcel.writeString(tb_tr_competitor.tr_competitor_id);
        parcel.writeString(tb_tr_competitor.date_create);
        parcel.writeString(tb_tr_competitor.daily_schedule_id);
        parcel.writeString(tb_tr_competitor.stsrc);
        parcel.writeString(tb_tr_competitor.date_change);
        parcel.writeString(tb_tr_competitor.description);
        parcel.writeString(tb_tr_competitor.photo);
        parcel.writeString(tb_tr_competitor.title);
        parcel.writeString(tb_tr_competitor.user_create);
        parcel.writeString(tb_tr_competitor.status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public tb_tr_competitor getParcel() {
        // Returns the held instance itself, or null when a null was wrapped or read.
        return wrapped;
    }

    public static final class Creator$$11 implements Parcelable.Creator<tb_tr_competitor$$Parcelable> {
        @Override
        public tb_tr_competitor$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_tr_competitor$$Parcelable(parcel);
        }

        @Override
        public tb_tr_competitor$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size for Android to fill.
            return new tb_tr_competitor$$Parcelable[size];
        }
    }
}
