/*
 * Carries a tb_ma_product through an Android Parcel as an int flag followed by nine String fields.
 * writeToParcel writes -1 for null, or 1 and the fields. The Parcel constructor behind CREATOR
 * reads the flag and, unless it is -1, reads the nine strings in the same order. getParcel returns
 * the wrapped object, which may be null.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_product$$Parcelable implements Parcelable, ParcelWrapper<tb_ma_product> {

    private tb_ma_product product;

    public tb_ma_product$$Parcelable(tb_ma_product tb_ma_product) {
        this.product = tb_ma_product;
    }

    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR, so the
     * name and modifiers must stay.
     */
    public static final Creator$$9 CREATOR = new Creator$$9();

    public tb_ma_product$$Parcelable(Parcel parcel) {
        // -1 marks a null tb_ma_product
        if(parcel.readInt() == -1) {
            product = null;
        } else {
            product = readProduct(parcel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(product == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeProduct(product, parcel, flags);
        }
    }

    // The read order must match writeProduct.
    private tb_ma_product readProduct(Parcel parcel) {
        // Fields are set directly on a fresh instance, so they must stay accessible from this
        // package and tb_ma_product must keep a no-argument constructor.
        tb_ma_product product = new tb_ma_product();
        product.stsrc = parcel.readString();
        product.user_create = parcel.readString();
        product.date_create = parcel.readString();
        product.user_change = parcel.readString();
        product.date_change = parcel.readString();
        product.product_id = parcel.readString();
        product.product_name = parcel.readString();
        product.product_group_id = parcel.readString();
        product.product_group_name = parcel.readString();
        return product;
    }

    /**
     * Writes the nine strings in the exact order readProduct expects; adding a field to one method
     * but not the other shifts every later value into the wrong field.
     */
    private void writeProduct(tb_ma_product tb_ma_product, Parcel parcel, int flags) {
        parcel.writeString(tb_ma_product.stsrc);
        parcel.writeString(tb_ma_product.user_create);
        parcel.writeString(tb_ma_product.date_create);
        parcel.writeString(tb_ma_product.user_change);
        parcel.writeString(tb_ma_product.date_change);
        parcel.writeString(tb_ma_product.product_id);
        parcel.writeString(tb_ma_product.product_name);
        parcel.writeString(tb_ma_product.product_group_id);
        parcel.writeString(tb_ma_product.product_group_name);
    }

    public tb_ma_product getParcel() {
        return product;
    }

    public static final class Creator$$9 implements Parcelable.Creator<tb_ma_product$$Parcelable> {
        public tb_ma_product$$Parcelable createFromParcel(Parcel in) {
            return new tb_ma_product$$Parcelable(in);
        }
        public tb_ma_product$$Parcelable[] newArray(int size) {
            return new tb_ma_product$$Parcelable[size];
        }
    }
}
