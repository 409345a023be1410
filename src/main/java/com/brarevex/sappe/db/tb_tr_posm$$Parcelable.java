/*
 * Turns a tb_tr_posm into an Android Parcel and back, so it can be passed as a Parcelable and
 * unwrapped through Parceler's getParcel. writeToParcel writes an int marker, -1 for null or 1
 * otherwise, then twelve Strings through writeTbTrPosm. The Parcel constructor, reached through
 * CREATOR, reads the marker and calls readTbTrPosm. Both helpers must list the fields in the same
 * order, because a Parcel stores no names.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_tr_posm$$Parcelable implements Parcelable, ParcelWrapper<tb_tr_posm> {

    private tb_tr_posm tbTrPosm;

    /**
     * Any marker other than -1 counts as a record, so the 1 written by writeToParcel leads to
     * reading all twelve strings.
     */
    public tb_tr_posm$$Parcelable(Parcel parcel) {
        // -1 marks a null wrapped object
        if (parcel.readInt() == -1) {
            tbTrPosm = null;
        } else {
            tbTrPosm = readTbTrPosm(parcel);
        }
    }

    public tb_tr_posm$$Parcelable(tb_tr_posm tbTrPosm) {
        this.tbTrPosm = tbTrPosm;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (tbTrPosm == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTbTrPosm(tbTrPosm, parcel, flags);
        }
    }

    /**
     * This order is the wire format: swapping two writes without mirroring readTbTrPosm would put,
     * for example, the user_change value into posm_type_id.
     */
    private void writeTbTrPosm(tb_tr_posm source, Parcel parcel, int flags) {
        parcel.writeString(source.posm_type_id);
        parcel.writeString(source.user_change);
        parcel.writeString(source.date_create);
        parcel.writeString(source.daily_schedule_id);
        parcel.writeString(source.stsrc);
        parcel.writeString(source.date_change);
        parcel.writeString(source.description);
        parcel.writeString(source.photo);
        parcel.writeString(source.tr_posm_id);
        parcel.writeString(source.title);
        parcel.writeString(source.user_create);
        parcel.writeString(source.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tb_tr_posm getParcel() {
        return tbTrPosm;
    }

    /**
     * Android finds this public static field by the name CREATOR, so it must keep that name.
     */
    public static final Creator$$15 CREATOR = new Creator$$15();

    public static final class Creator$$15 implements Parcelable.Creator<tb_tr_posm$$Parcelable> {
        @Override
        public tb_tr_posm$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_tr_posm$$Parcelable(parcel);
        }

        @Override
        public tb_tr_posm$$Parcelable[] newArray(int size) {
            return new tb_tr_posm$$Parcelable[size];
        }
    }

    /**
     * Uses the no-argument constructor; a field written as null reads back as null.
     */
    private tb_tr_posm readTbTrPosm(Parcel parcel) {
        tb_tr_posm result = new tb_tr_posm();
        result.posm_type_id = parcel.readString();
        result.user_change = parcel.readString();
        result.date_create = parcel.readString();
        result.daily_schedule_id = parcel.readString();
        result.stsrc = parcel.readString();
        result.date_change = parcel.readString();
        result.description = parcel.readString();
        result.photo = parcel.readString();
        result.tr_posm_id = parcel.readString();
        result.title = parcel.readString();
        result.user_create = parcel.readString();
        result.status = parcel.readString();
        return result;
    }
}
