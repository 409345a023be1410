/*
 * Lets a tb_ma_product_group travel through an Android Parcel. writeToParcel writes a marker int,
 * -1 for a null group or 1 otherwise, and then the group's seven string fields in a fixed order.
 * The Parcel constructor, which CREATOR.createFromParcel calls, reads the marker and then reads
 * the fields back in that same order. getParcel hands the wrapped object, or null, back to the
 * caller. Reads and writes must stay in step, field by field, or every later value lands in the
 * wrong field.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_product_group$$Parcelable implements Parcelable, ParcelWrapper<tb_ma_product_group> {

    /**
     * The wrapped group, which is null when a null was wrapped or a -1 marker was read.
     */
    private tb_ma_product_group productGroup;

    public tb_ma_product_group$$Parcelable(tb_ma_product_group tb_ma_product_group) {
        this.productGroup = tb_ma_product_group;
    }

    /**
     * Android rebuilds a Parcelable through its public static CREATOR field, so this field cannot
     * be renamed or removed.
     */
    public static final Creator$$10 CREATOR = new Creator$$10();

    public tb_ma_product_group$$Parcelable(Parcel parcel) {
        // -1 marks a null tb_ma_product_group
        if(parcel.readInt() == -1) {
            productGroup = null;
        } else {
            // Any marker other than -1 counts as a present group. writeToParcel writes 1 in that
            // case.
            productGroup = readProductGroup(parcel);
        }
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(productGroup == null) {
            parcel.writeInt(-1);
        } else {
            // The marker comes before the fields, so the reader can tell whether any field data
            // follows.
            parcel.writeInt(1);
            writeProductGroup(productGroup, parcel, flags);
        }
    }

    // The read order must match writeProductGroup.
    private tb_ma_product_group readProductGroup(Parcel parcel) {
        // The no-argument constructor starts with all fields null. The fields are then assigned
        // directly, which depends on them staying package-private in tb_ma_product_group.
        tb_ma_product_group productGroup = new tb_ma_product_group();
        productGroup.stsrc = parcel.readString();
        productGroup.user_create = parcel.readString();
        productGroup.date_create = parcel.readString();
        productGroup.user_change = parcel.readString();
        productGroup.date_change = parcel.readString();
        productGroup.product_group_id = parcel.readString();
        productGroup.product_group_name = parcel.readString();
        return productGroup;
    }

    /**
     * Writes the seven fields in the order readProductGroup reads them. Parcel.writeString accepts
     * null, so null fields also round-trip.
     */
    private void writeProductGroup(tb_ma_product_group tb_ma_product_group, Parcel parcel, int flags) {
        parcel.writeString(tb_ma_product_group.stsrc);
        parcel.writeString(tb_ma_product_group.user_create);
        parcel.writeString(tb_ma_product_group.date_create);
        parcel.writeString(tb_ma_product_group.user_change);
        parcel.writeString(tb_ma_product_group.date_change);
        parcel.writeString(tb_ma_product_group.product_group_id);
        parcel.writeString(tb_ma_product_group.product_group_name);
    }

    /**
     * Returns the same object that was wrapped or read, not a copy.
     */
    public tb_ma_product_group getParcel() {
        return productGroup;
    }

    public static final class Creator$$10 implements Parcelable.Creator<tb_ma_product_group$$Parcelable> {
        public tb_ma_product_group$$Parcelable createFromParcel(Parcel in) {
            return new tb_ma_product_group$$Parcelable(in);
        }
        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        public tb_ma_product_group$$Parcelable[] newArray(int size) {
            return new tb_ma_product_group$$Parcelable[size];
        }
    }
}
