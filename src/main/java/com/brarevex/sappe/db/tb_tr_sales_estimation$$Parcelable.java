/*
 * Turns a tb_tr_sales_estimation into an Android Parcel and back, so it can be passed as a
 * Parcelable and unwrapped through Parceler's getParcel. writeToParcel writes an int marker, -1
 * for null or 1 otherwise, then the ten String fields through writeTbTrSalesEstimation. The Parcel
 * constructor, reached through CREATOR, reads the marker and calls readTbTrSalesEstimation. Both
 * helpers must list the fields in one order, because a Parcel stores only values.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_tr_sales_estimation$$Parcelable implements Parcelable, ParcelWrapper<tb_tr_sales_estimation> {

    private tb_tr_sales_estimation tbTrSalesEstimation;

    /**
     * Any marker other than -1 is taken as a record, matching the 1 written by writeToParcel.
     */
    public tb_tr_sales_estimation$$Parcelable(Parcel parcel) {
        // -1 marks a null wrapped object
        if (parcel.readInt() == -1) {
            tbTrSalesEstimation = null;
        } else {
            tbTrSalesEstimation = readTbTrSalesEstimation(parcel);
        }
    }

    public tb_tr_sales_estimation$$Parcelable(tb_tr_sales_estimation tbTrSalesEstimation) {
        this.tbTrSalesEstimation = tbTrSalesEstimation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (tbTrSalesEstimation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTbTrSalesEstimation(tbTrSalesEstimation, parcel, flags);
        }
    }

    /**
     * These ten writes must pair one to one with the ten reads in readTbTrSalesEstimation; adding
     * or moving a field on one side only makes every later read take the wrong value.
     */
    private void writeTbTrSalesEstimation(tb_tr_sales_estimation source, Parcel parcel, int flags) {
        parcel.writeString(source.user_change);
        parcel.writeString(source.date_create);
        parcel.writeString(source.daily_schedule_id);
        parcel.writeString(source.tr_sales_estimation_id);
        parcel.writeString(source.product_id);
        parcel.writeString(source.qty);
        parcel.writeString(source.stsrc);
        parcel.writeString(source.date_change);
        parcel.writeString(source.user_create);
        parcel.writeString(source.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tb_tr_sales_estimation getParcel() {
        return tbTrSalesEstimation;
    }

    /**
     * Android finds the factory through this public static field named CREATOR, so the name must
     * not change.
     */
    public static final Creator$$17 CREATOR = new Creator$$17();

    public static final class Creator$$17 implements Parcelable.Creator<tb_tr_sales_estimation$$Parcelable> {
        @Override
        public tb_tr_sales_estimation$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_tr_sales_estimation$$Parcelable(parcel);
        }

        @Override
        public tb_tr_sales_estimation$$Parcelable[] newArray(int size) {
            return new tb_tr_sales_estimation$$Parcelable[size];
        }
    }

    /**
     * Builds on the no-argument constructor; fields written as null come back as null.
     */
    private tb_tr_sales_estimation readTbTrSalesEstimation(Parcel parcel) {
        tb_tr_sales_estimation result = new tb_tr_sales_estimation();
        result.user_change = parcel.readString();
        result.date_create = parcel.readString();
        result.daily_schedule_id = parcel.readString();
        result.tr_sales_estimation_id = parcel.readString();
        result.product_id = parcel.readString();
        result.qty = parcel.readString();
        result.stsrc = parcel.readString();
        result.date_change = parcel.readString();
        result.user_create = parcel.readString();
        result.status = parcel.readString();
        return result;
    }
}
