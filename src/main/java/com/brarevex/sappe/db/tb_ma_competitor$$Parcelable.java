/*
 * Wraps a tb_ma_competitor so it can travel in an Android Parcel as an int presence flag followed
 * by its seven String fields. writeToParcel sends the flag and the fields. The Parcel constructor,
 * reached through CREATOR, reads them back in the same order into a new object. getParcel hands
 * out whichever object the wrapper holds.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_competitor$$Parcelable implements Parcelable, ParcelWrapper<tb_ma_competitor> {

    private tb_ma_competitor competitor;

    public tb_ma_competitor$$Parcelable(tb_ma_competitor tb_ma_competitor) {
        this.competitor = tb_ma_competitor;
    }

    /**
     * Android looks up this field by name when it unparcels the wrapper, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator$$3 CREATOR = new Creator$$3();

    public tb_ma_competitor$$Parcelable(Parcel parcel) {
        // -1 marks a null tb_ma_competitor
        if(parcel.readInt() == -1) {
            competitor = null;
        } else {
            // Any flag other than -1, normally the 1 written by writeToParcel, means seven strings
            // follow.
            competitor = readCompetitor(parcel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(competitor == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCompetitor(competitor, parcel, flags);
        }
    }

    // The read order must match writeCompetitor.
    private tb_ma_competitor readCompetitor(Parcel parcel) {
        // Fields are assigned directly, which compiles only because tb_ma_competitor declares them
        // package-private in this same package.
        tb_ma_competitor competitor = new tb_ma_competitor();
        competitor.stsrc = parcel.readString();
        competitor.user_create = parcel.readString();
        competitor.date_create = parcel.readString();
        competitor.user_change = parcel.readString();
        competitor.date_change = parcel.readString();
        competitor.competitor_id = parcel.readString();
        competitor.competitor_name = parcel.readString();
        return competitor;
    }

    private void writeCompetitor(tb_ma_competitor tb_ma_competitor, Parcel parcel, int flags) {
        parcel.writeString(tb_ma_competitor.stsrc);
        parcel.writeString(tb_ma_competitor.user_create);
        parcel.writeString(tb_ma_competitor.date_create);
        parcel.writeString(tb_ma_competitor.user_change);
        parcel.writeString(tb_ma_competitor.date_change);
        parcel.writeString(tb_ma_competitor.competitor_id);
        parcel.writeString(tb_ma_competitor.competitor_name);
    }

    public tb_ma_competitor getParcel() {
        return competitor;
    }

    public static final class Creator$$3 implements Parcelable.Creator<tb_ma_competitor$$Parcelable> {
        public tb_ma_competitor$$Parcelable createFromParcel(Parcel in) {
            return new tb_ma_competitor$$Parcelable(in);
        }
        public tb_ma_competitor$$Parcelable[] newArray(int size) {
            return new tb_ma_competitor$$Parcelable[size];
        }
    }
}
