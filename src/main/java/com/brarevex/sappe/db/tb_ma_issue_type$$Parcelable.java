/*
 * Carries a tb_ma_issue_type through an Android Parcel. It writes -1 for a null entity, or 1
 * followed by the entity's seven String fields. The Parcel constructor that CREATOR calls reads
 * them back in the same order. getParcel returns the wrapped object as given, so null survives the
 * round trip.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_issue_type$$Parcelable implements Parcelable, ParcelWrapper<tb_ma_issue_type> {

    private tb_ma_issue_type issueType;

    public tb_ma_issue_type$$Parcelable(tb_ma_issue_type tb_ma_issue_type) {
        this.issueType = tb_ma_issue_type;
    }

    /**
     * Must remain a public static field named CREATOR, since Android finds a Parcelable's creator
     * by that name.
     */
    public static final Creator$$5 CREATOR = new Creator$$5();

    public tb_ma_issue_type$$Parcelable(Parcel parcel) {
        // -1 marks a null tb_ma_issue_type
        if(parcel.readInt() == -1) {
            issueType = null;
        } else {
            // Reached for any flag other than -1; the flag has already been consumed, so reading
            // starts at stsrc.
            issueType = readIssueType(parcel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(issueType == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIssueType(issueType, parcel, flags);
        }
    }

    // The read order must match writeIssueType.
    private tb_ma_issue_type readIssueType(Parcel parcel) {
        // Direct field assignment compiles because tb_ma_issue_type keeps its fields
        // package-private.
        tb_ma_issue_type issueType = new tb_ma_issue_type();
        issueType.stsrc = parcel.readString();
        issueType.user_create = parcel.readString();
        issueType.date_create = parcel.readString();
        issueType.user_change = parcel.readString();
        issueType.date_change = parcel.readString();
        issueType.issue_type_id = parcel.readString();
        issueType.issue_type_name = parcel.readString();
        return issueType;
    }

    /**
     * Seven writeString calls in the order readIssueType reads them; null fields are written as
     * null strings and read back as null.
     */
    private void writeIssueType(tb_ma_issue_type tb_ma_issue_type, Parcel parcel, int flags) {
        parcel.writeString(tb_ma_issue_type.stsrc);
        parcel.writeString(tb_ma_issue_type.user_create);
        parcel.writeString(tb_ma_issue_type.date_create);
        parcel.writeString(tb_ma_issue_type.user_change);
        parcel.writeString(tb_ma_issue_type.date_change);
        parcel.writeString(tb_ma_issue_type.issue_type_id);
        parcel.writeString(tb_ma_issue_type.issue_type_name);
    }

    public tb_ma_issue_type getParcel() {
        return issueType;
    }

    public static final class Creator$$5 implements Parcelable.Creator<tb_ma_issue_type$$Parcelable> {
        public tb_ma_issue_type$$Parcelable createFromParcel(Parcel in) {
            return new tb_ma_issue_type$$Parcelable(in);
        }
        public tb_ma_issue_type$$Parcelable[] newArray(int size) {
            return new tb_ma_issue_type$$Parcelable[size];
        }
    }
}
