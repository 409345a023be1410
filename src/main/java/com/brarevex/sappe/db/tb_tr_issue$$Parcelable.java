/*
 * Moves a tb_tr_issue through an Android Parcel for the Parceler library. writeToParcel writes an
 * int marker, -1 for a null object or 1 otherwise, followed by eleven String fields. The Parcel
 * constructor, which CREATOR calls, reverses this into a fresh instance. The read and write
 * helpers must list fields in the same order, because the Parcel keeps only values.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public  class tb_tr_issue$$Parcelable implements Parcelable, ParcelWrapper<tb_tr_issue> {

	private tb_tr_issue wrapped;

	/**
	 * Android finds this public static field by name when it rebuilds the wrapper from a Parcel.
	 */
	public final static Creator$$12 CREATOR = new Creator$$12();

	public tb_tr_issue$$Parcelable(Parcel parcel) {
		tb_tr_issue tb_tr_issue;
		// A -1 marker yields a null wrapped object and no field reads. Any other value leads to
		// eleven reads.
		if (parcel.readInt() == -1) {
			tb_tr_issue = null;
		} else {
			tb_tr_issue = readcom_brarevex_sappe_db_tb_tr_issue(parcel);
		}
		wrapped = tb_tr_issue;
	}

	public tb_tr_issue$$Parcelable(tb_tr_issue tb_tr_issue) {
		this.wrapped = tb_tr_issue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (wrapped == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writecom_brarevex_sappe_db_tb_tr_issue(wrapped, parcel, flags);
		}
	}

	/**
	 * Makes eleven readString calls in the same sequence as the write helper. For example, the
	 * second String written is issue_type_id, so the second read must assign issue_type_id.
	 */
	private tb_tr_issue readcom_brarevex_sappe_db_tb_tr_issue(Parcel parcel) {
		com.brarevex.sappe.db.tb_tr_issue tb_tr_issue;
		tb_tr_issue = new com.brarevex.sappe.db.tb_tr_issue();
		tb_tr_issue.user_change = parcel.readString();
		tb_tr_issue.issue_type_id = parcel.readString();
		tb_tr_issue.date_create = parcel.readString();
		tb_tr_issue.daily_schedule_id = parcel.readString();
		tb_tr_issue.stsrc = parcel.readString();
		tb_tr_issue.date_change = parcel.readString();
		tb_tr_issue.description = parcel.readString();
		tb_tr_issue.title = parcel.readString();
		tb_tr_issue.tr_issue_id = parcel.readString();
		tb_tr_issue.user_create = parcel.readString();
		tb_tr_issue.status = parcel.readString();
		return tb_tr_issue;
	}

	/**
	 * This order, starting with user_change, is the format, and it differs from the field
	 * declarations in tb_tr_issue. Adding a field to tb_tr_issue needs a matching line here and in
	 * the read method at the same position.
	 */
	private void writecom_brarevex_sappe_db_tb_tr_issue(tb_tr_issue tb_tr_issue, Parcel parcel, int flags) {
		parcel.writeString(tb_tr_issue.user_change);
		parcel.writeString(tb_tr_issue.issue_type_id);
		parcel.writeString(tb_tr_issue.date_create);
		parcel.writeString(tb_tr_issue.daily_schedule_id);
		parcel.writeString(tb_tr_issue.stsrc);
		parcel.writeString(tb_tr_issue.date_change);
		parcel.writeString(tb_tr_issue.description);
		parcel.writeString(tb_tr_issue.title);
		parcel.writeString(tb_tr_issue.tr_issue_id);
		parcel.writeString(tb_tr_issue.user_create);
		parcel.writeString(tb_tr_issue.status);
	}

	@Override
	public tb_tr_issue getParcel() {
		// Returns the same instance that was wrapped or read, which may be null.
		return wrapped;
	}

	public static final class Creator$$12 implements Parcelable.Creator<tb_tr_issue$$Parcelable> {

		@Override
		public tb_tr_issue$$Parcelable createFromParcel(Parcel parcel) {
			return new tb_tr_issue$$Parcelable(parcel);
		}

		@Override
		public tb_tr_issue$$Parcelable[] newArray(int size) {
			return new tb_tr_issue$$Parcelable[size];
		}

	}

}
