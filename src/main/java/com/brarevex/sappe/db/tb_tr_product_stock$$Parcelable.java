/*
 * Turns a tb_tr_product_stock into an Android Parcel and back, so it can be passed as a Parcelable
 * and unwrapped through Parceler's getParcel. writeToParcel writes an int marker, -1 for null or 1
 * otherwise, then twelve Strings through writeTbTrProductStock. The Parcel constructor, reached
 * through CREATOR, reads the marker and calls readTbTrProductStock. The two helpers must keep the
 * same field order, because a Parcel carries values without names.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_tr_product_stock$$Parcelable implements Parcelable, ParcelWrapper<tb_tr_product_stock> {

    private tb_tr_product_stock tbTrProductStock;

    /**
     * Any marker but -1 means a record follows, matching the 1 that writeToParcel writes before
     * the fields.
     */
    public tb_tr_product_stock$$Parcelable(Parcel parcel) {
        // -1 marks a null wrapped object
        if (parcel.readInt() == -1) {
            tbTrProductStock = null;
        } else {
            tbTrProductStock = readTbTrProductStock(parcel);
        }
    }

    public tb_tr_product_stock$$Parcelable(tb_tr_product_stock tbTrProductStock) {
        this.tbTrProductStock = tbTrProductStock;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (tbTrProductStock == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTbTrProductStock(tbTrProductStock, parcel, flags);
        }
    }

    /**
     * This sequence is the wire format: qty and qty_expired are both Strings, so writing them in
     * swapped order without mirroring the reader would silently exchange the two quantities.
     */
    private void writeTbTrProductStock(tb_tr_product_stock source, Parcel parcel, int flags) {
        parcel.writeString(source.user_change);
        parcel.writeString(source.qty_expired);
        parcel.writeString(source.date_create);
        parcel.writeString(source.daily_schedule_id);
        parcel.writeString(source.product_id);
        parcel.writeString(source.qty);
        parcel.writeString(source.stsrc);
        parcel.writeString(source.date_change);
        parcel.writeString(source.date_expired);
        parcel.writeString(source.user_create);
        parcel.writeString(source.tr_product_stock_id);
        parcel.writeString(source.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tb_tr_product_stock getParcel() {
        return tbTrProductStock;
    }

    /**
     * Android looks up the factory that rebuilds the wrapper through this public static field
     * named CREATOR.
     */
    public static final Creator$$16 CREATOR = new Creator$$16();

    public static final class Creator$$16 implements Parcelable.Creator<tb_tr_product_stock$$Parcelable> {
        @Override
        public tb_tr_product_stock$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_tr_product_stock$$Parcelable(parcel);
        }

        @Override
        public tb_tr_product_stock$$Parcelable[] newArray(int size) {
            return new tb_tr_product_stock$$Parcelable[size];
        }
    }

    /**
     * Starts from the no-argument constructor and assigns the fields in write order; fields
     * written as null read back as null.
     */
    private tb_tr_product_stock readTbTrProductStock(Parcel parcel) {
        tb_tr_product_stock result = new tb_tr_product_stock();
        result.user_change = parcel.readString();
        result.qty_expired = parcel.readString();
        result.date_create = parcel.readString();
        result.daily_schedule_id = parcel.readString();
        result.product_id = parcel.readString();
        result.qty = parcel.readString();
        result.stsrc = parcel.readString();
        result.date_change = parcel.readString();
        result.date_expired = parcel.readString();
        result.user_create = parcel.readString();
        result.tr_product_stock_id = parcel.readString();
        result.status = parcel.readString();
        return result;
    }
}
