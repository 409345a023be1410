/*
 * Wraps a Promo so it can travel in a Parcel. writeToParcel writes a marker int, -1 for a null
 * promo or 1 otherwise, and then the four promo strings in a fixed order. The Parcel constructor
 * reads the marker back and rebuilds the Promo through readPromo. Android uses CREATOR to call
 * that constructor. Reads and writes must use the same field order.
 */
package com.brarevex.sappe.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Promo$$Parcelable implements Parcelable, ParcelWrapper<Promo> {

    private Promo promo;

    public Promo$$Parcelable(Promo promo) {
        this.promo = promo;
    }

    public Promo$$Parcelable(Parcel in) {
        // A marker of -1 means null; any other value means four strings follow.
        this.promo = in.readInt() == -1? null : readPromo(in);
    }

    /**
     * Android requires a public static CREATOR field to rebuild this class from a Parcel.
     */
    public static final Creator$$19 CREATOR = new Creator$$19();

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(promo == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            // The marker must come before the fields, because the reading constructor checks it
            // first.
            writePromo(promo, dest, flags);
        }
    }

    /**
     * Reads in the same order writePromo writes: id, name, image, description. Swapping any two
     * would put values into the wrong fields.
     */
    private Promo readPromo(Parcel in) {
        Promo promo = new Promo();
        promo.setPromo_id(in.readString());
        promo.setPromo_name(in.readString());
        promo.setImage(in.readString());
        promo.setDescription(in.readString());
        return promo;
    }

    /**
     * Null strings are allowed, and readPromo gets them back as null.
     */
    private void writePromo(Promo promo, Parcel dest, int flags) {
        dest.writeString(promo.getPromo_id());
        dest.writeString(promo.getPromo_name());
        dest.writeString(promo.getImage());
        dest.writeString(promo.getDescription());
    }

    @Override
    public Promo getParcel() {
        return promo;
    }

    public static final class Creator$$19 implements Parcelable.Creator<Promo$$Parcelable> {
        @Override
        public Promo$$Parcelable createFromParcel(Parcel source) {
            // Passes to the Parcel constructor, which handles the null marker.
            return new Promo$$Parcelable(source);
        }
        @Override
        public Promo$$Parcelable[] newArray(int size) {
            return new Promo$$Parcelable[size];
        }
    }
}
