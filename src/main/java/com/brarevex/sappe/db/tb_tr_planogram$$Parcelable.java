/*
 * Wraps a tb_tr_planogram so it can cross Android Parcel boundaries. writeToParcel writes a
 * presence marker and then the thirteen string fields. The Parcel constructor, reached through
 * CREATOR, reads the marker and the fields back in the same order. getParcel hands the wrapped
 * object back, which may be null.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_tr_planogram$$Parcelable implements Parcelable, ParcelWrapper<tb_tr_planogram> {

    private tb_tr_planogram planogram;

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator$$14 CREATOR = new Creator$$14();

    public tb_tr_planogram$$Parcelable(Parcel parcel) {
        tb_tr_planogram readPlanogram;
        // The value -1 marks a null planogram; any other value, normally the 1 written below,
        // means the fields follow.
        if(parcel.readInt() == -1) {
            readPlanogram = null;
        } else {
            readPlanogram = readPlanogram(parcel);
        }
        this.planogram = readPlanogram;
    }

    public tb_tr_planogram$$Parcelable(tb_tr_planogram planogram) {
        this.planogram = planogram;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(this.planogram == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePlanogram(this.planogram, parcel, flags);
        }
    }

    /**
     * Reads must stay in exactly the order writePlanogram writes, since Parcel strings carry no
     * names; swapping two lines would shift values into the wrong fields.
     */
    private tb_tr_planogram readPlanogram(Parcel parcel) {
        tb_tr_planogram planogram = new tb_tr_planogram(); 
        planogram.planogram_type_id = parcel.readString();
        planogram.stsrc = parcel.readString();
        planogram.date_change = parcel.readString();
        planogram.description = parcel.readString();
        planogram.tr_planogram_id = parcel.readString();
        planogram.title = parcel.readString();
        planogram.before_photo = parcel.readString();
        planogram.user_create = parcel.readString();
        planogram.after_photo = parcel.readString();
        planogram.user_change = parcel.readString();
        planogram.date_create = parcel.readString();
        planogram.daily_schedule_id = parcel.readString();
        planogram.status = parcel.readString();
        return planogram;
    }

    /**
     * Null fields are written as null strings and come back as null from readString.
     */
    private void writePlanogram(tb_tr_planogram planogram, Parcel parcel, int parcelableFlags) {
        parcel.writeString(planogram.planogram_type_id);
        parcel.writeString(planogram.stsrc);
        parcel.writeString(planogram.date_change);
        parcel.writeString(planogram.description);
        parcel.writeString(planogram.tr_planogram_id);
        parcel.writeString(planogram.title);
        parcel.writeString(planogram.before_photo);
        parcel.writeString(planogram.user_create);
        parcel.writeString(planogram.after_photo);
        parcel.writeString(planogram.user_change);
        parcel.writeString(planogram.date_create);
        parcel.writeString(planogram.daily_schedule_id);
        parcel.writeString(planogram.status);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public tb_tr_planogram getParcel() {
        return this.planogram;
    }

    /**
     * Builds wrappers from a Parcel and sizes arrays for Android's Parcelable machinery.
     */
    public static final class Creator$$14 implements Parcelable.Creator<tb_tr_planogram$$Parcelable> {

        public Creator$$14() {
        }

        @Override
        public tb_tr_planogram$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_tr_planogram$$Parcelable(parcel);
        }

        @Override
        public tb_tr_planogram$$Parcelable[] newArray(int size) {
            return new tb_tr_planogram$$Parcelable[size];
        }
    }

}
