/*
 * Wraps one tb_customer_recommendation so it can travel inside an Android Parcel, in the form
 * Parceler's ParcelWrapper expects. writeToParcel writes a presence marker and then all 19 string
 * fields. The Parcel constructor, reached through CREATOR, reads the marker and rebuilds the
 * entity with readRecommendation in the same field order. getParcel hands back the wrapped entity,
 * which is null when null was wrapped.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_customer_recommendation$$Parcelable implements Parcelable, ParcelWrapper<tb_customer_recommendation> {

    /**
     * May be null; writeToParcel and the Parcel constructor carry that case through the marker
     * int.
     */
    private tb_customer_recommendation recommendation;

    public tb_customer_recommendation$$Parcelable(tb_customer_recommendation tb_customer_recommendation) {
        this.recommendation = tb_customer_recommendation;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator$$0 CREATOR = new Creator$$0();

    public tb_customer_recommendation$$Parcelable(Parcel parcel) {
        // -1 marks a null tb_customer_recommendation
        if(parcel.readInt() == -1) {
            recommendation = null;
        } else {
            // Any marker other than -1 means a full entity follows; writeToParcel writes 1 in that
            // case.
            recommendation = readRecommendation(parcel);
        }
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(recommendation == null) {
            parcel.writeInt(-1);
        } else {
            // The 1 lets the reader tell a present entity from the null case before it reads any
            // field.
            parcel.writeInt(1);
            writeRecommendation(recommendation, parcel, flags);
        }
    }

    // The read order must match writeRecommendation.
    private tb_customer_recommendation readRecommendation(Parcel parcel) {
        // The fields are assigned directly, which relies on the entity's package-private fields
        // and its no-argument constructor. Each readString may yield null, because writeString
        // accepts null.
        tb_customer_recommendation recommendation = new tb_customer_recommendation();
        recommendation.stsrc = parcel.readString();
        recommendation.user_create = parcel.readString();
        recommendation.date_create = parcel.readString();
        recommendation.user_change = parcel.readString();
        recommendation.date_change = parcel.readString();
        recommendation.customer_recommendation_id = parcel.readString();
        recommendation.channel_id = parcel.readString();
        recommendation.customer_name = parcel.readString();
        recommendation.address = parcel.readString();
        recommendation.no_phone = parcel.readString();
        recommendation.email = parcel.readString();
        recommendation.longtitude = parcel.readString();
        recommendation.latitude = parcel.readString();
        recommendation.other_information = parcel.readString();
        recommendation.pic_id = parcel.readString();
        recommendation.pic_phone_number = parcel.readString();
        recommendation.location_id = parcel.readString();
        recommendation.customer_code = parcel.readString();
        recommendation.status = parcel.readString();
        return recommendation;
    }

    /**
     * The nineteen writeString calls follow the entity's declaration order. Every field is a
     * String, so an order that differs from the reader's still runs but puts each later value into
     * the wrong field.
     */
    private void writeRecommendation(tb_customer_recommendation tb_customer_recommendation, Parcel parcel, int flags) {
        parcel.writeString(tb_customer_recommendation.stsrc);
        parcel.writeString(tb_customer_recommendation.user_create);
        parcel.writeString(tb_customer_recommendation.date_create);
        parcel.writeString(tb_customer_recommendation.user_change);
        parcel.writeString(tb_customer_recommendation.date_change);
        parcel.writeString(tb_customer_recommendation.customer_recommendation_id);
        parcel.writeString(tb_customer_recommendation.channel_id);
        parcel.writeString(tb_customer_recommendation.customer_name);
        parcel.writeString(tb_customer_recommendation.address);
        parcel.writeString(tb_customer_recommendation.no_phone);
        parcel.writeString(tb_customer_recommendation.email);
        parcel.writeString(tb_customer_recommendation.longtitude);
        parcel.writeString(tb_customer_recommendation.latitude);
        parcel.writeString(tb_customer_recommendation.other_information);
        parcel.writeString(tb_customer_recommendation.pic_id);
        parcel.writeString(tb_customer_recommendation.pic_phone_number);
        parcel.writeString(tb_customer_recommendation.location_id);
        parcel.writeString(tb_customer_recommendation.customer_code);
        parcel.writeString(tb_customer_recommendation.status);
    }

    public tb_customer_recommendation getParcel() {
        return recommendation;
    }

    public static final class Creator$$0 implements Parcelable.Creator<tb_customer_recommendation$$Parcelable> {
        /**
         * Called by Android with the parcel positioned at the marker that writeToParcel wrote.
         */
        public tb_customer_recommendation$$Parcelable createFromParcel(Parcel in) {
            return new tb_customer_recommendation$$Parcelable(in);
        }
        public tb_customer_recommendation$$Parcelable[] newArray(int size) {
            return new tb_customer_recommendation$$Parcelable[size];
        }
    }
}
