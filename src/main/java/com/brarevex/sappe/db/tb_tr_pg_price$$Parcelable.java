/*
 * Carries a tb_tr_pg_price through an Android Parcel for the Parceler library. writeToParcel
 * writes a marker int, -1 for null and 1 otherwise, then ten String fields. The Parcel
 * constructor, reached from CREATOR, reads the marker and, unless it is -1, rebuilds a new
 * tb_tr_pg_price from the same ten values. getParcel exposes the result. Read and write must keep
 * identical field order, because the Parcel holds no field names.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_tr_pg_price$$Parcelable implements Parcelable, ParcelWrapper<tb_tr_pg_price> {
    /**
     * May be null. In that case only the -1 marker is stored, with no field data after it.
     */
    private tb_tr_pg_price wrapped;

    /**
     * Android requires a public static field with this exact name to recreate the wrapper.
     */
    public static final Creator$$13 CREATOR = new Creator$$13();

    public tb_tr_pg_price$$Parcelable(Parcel parcel) {
        tb_tr_pg_price tb_tr_pg_price;
        // Any marker other than -1 is taken to mean that ten field values follow.
        if (parcel.readInt() == -1) {
            tb_tr_pg_price = null;
        } else {
            tb_tr_pg_price = readcom_brarevex_sappe_db_tb_tr_pg_price(parcel);
        }
        wrapped = tb_tr_pg_price;
    }

    public tb_tr_pg_price$$Parcelable(tb_tr_pg_price tb_tr_pg_price) {
        wrapped = tb_tr_pg_price;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (wrapped == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);

            writecom_brarevex_sappe_db_tb_tr_pg_price(wrapped, parcel, flags);
        }
    }

    /**
     * Reads ten Strings in the write helper's order. Price is the sixth value, so if a read before
     * it were removed, price would receive the seventh value written, which is stsrc.
     */
    private tb_tr_pg_price readcom_brarevex_sappe_db_tb_tr_pg_price(Parcel parcel) {
        com.brarevex.sappe.db.tb_tr_pg_price tb_tr_pg_price;
        tb_tr_pg_price = new com.brarevex.sappe.db.tb_tr_pg_price();
        tb_tr_pg_price.product_group_id = parcel.readString();
        tb_tr_pg_price.user_change = parcel.readString();
        tb_tr_pg_price.date_create = parcel.readString();
        tb_tr_pg_price.tr_pg_price_id = parcel.readString();
        tb_tr_pg_price.daily_schedule_id = parcel.readString();
        tb_tr_pg_price.price = parcel.readString();
        tb_tr_pg_price.stsrc = parcel.readString();
        tb_tr_pg_price.date_change = parcel.readString();
        tb_tr_pg_price.user_create = parcel.readString();
        tb_tr_pg_price.status = parcel.readString();
        return tb_tr_pg_price;
    }

    /**
     * The write order, not the declaration order in tb_tr_pg_price, is the format. Price travels
     * as a String and is not parsed.
     */
    private void writecom_brarevex_sappe_db_tb_tr_pg_price(tb_tr_pg_price tb_tr_pg_price, Parcel parcel, int flags) {
        parcel.writeString(tb_tr_pg_price.product_group_id);
        parcel.writeString(tb_tr_pg_price.user_change);
        parcel.writeString(tb_tr_pg_price.date_create);
        parcel.writeString(tb_tr_pg_price.tr_pg_price_id);
        parcel.writeString(tb_tr_pg_price.daily_schedule_id);
        parcel.writeString(tb_tr_pg_price.price);
        parcel.writeString(tb_tr_pg_price.stsrc);
        parcel.writeString(tb_tr_pg_price.date_change);
        parcel.writeString(tb_tr_pg_price.user_create);
        parcel.writeString(tb_tr_pg_price.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tb_tr_pg_price getParcel() {
        // Returns the wrapped object itself, or null if a null was wrapped or read.
        return wrapped;
    }

    public static final class Creator$$13 implements Parcelable.Creator<tb_tr_pg_price$$Parcelable> {
        @Override
        public tb_tr_pg_price$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_tr_pg_price$$Parcelable(parcel);
        }

        @Override
        public tb_tr_pg_price$$Parcelable[] newArray(int size) {
            return new tb_tr_pg_price$$Parcelable[size];
        }
    }
}
