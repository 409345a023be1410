/*
 * Lets a tb_daily_schedule travel inside an Android Parcel by wrapping it in a Parcelable that
 * Parceler's ParcelWrapper contract can unwrap. On write, writeToParcel puts a presence flag
 * first: -1 for a null schedule, 1 otherwise. When the flag is 1, writeSchedule follows it with 33
 * strings in a fixed field order. On read, the platform calls CREATOR.createFromParcel, which runs
 * the Parcel constructor; that constructor checks the flag and lets readSchedule rebuild the
 * entity in the same order. getParcel hands the wrapped entity back to the caller.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_daily_schedule$$Parcelable implements Parcelable, ParcelWrapper<tb_daily_schedule> {

    /**
     * The wrapped entity, set once by either constructor; it may be null, and that case is carried
     * by the -1 flag alone.
     */
    private tb_daily_schedule schedule;

    public tb_daily_schedule$$Parcelable(tb_daily_schedule tb_daily_schedule) {
        this.schedule = tb_daily_schedule;
    }

    /**
     * Android's Parcelable contract looks up a public static field with exactly this name to
     * rebuild instances, so it must not be renamed or made non-static.
     */
    public static final Creator$$1 CREATOR = new Creator$$1();

    public tb_daily_schedule$$Parcelable(Parcel parcel) {
        // -1 marks a null tb_daily_schedule
        if(parcel.readInt() == -1) {
            schedule = null;
        } else {
            // Any flag other than -1 is taken to mean the field strings follow; writeToParcel
            // always writes 1 here.
            schedule = readSchedule(parcel);
        }
    }

    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(schedule == null) {
            parcel.writeInt(-1);
        } else {
            // The flag goes out before the fields so the reader can tell "null schedule" from
            // "schedule whose first field is null".
            parcel.writeInt(1);
            writeSchedule(schedule, parcel, flags);
        }
    }

    // The read order must match writeSchedule.
    private tb_daily_schedule readSchedule(Parcel parcel) {
        // Fields are assigned directly rather than through setters, which works because they are
        // package-private and both classes share a package. A field written as a null string by
        // writeString comes back as null from readString, so null fields round-trip unchanged.
        tb_daily_schedule schedule = new tb_daily_schedule();
        schedule.daily_schedule_id = parcel.readString();
        schedule.user_type_id = parcel.readString();
        schedule.user_type_name = parcel.readString();
        schedule.user_id = parcel.readString();
        schedule.full_name = parcel.readString();
        schedule.customer_id = parcel.readString();
        schedule.customer_name = parcel.readString();
        schedule.address = parcel.readString();
        schedule.no_phone = parcel.readString();
        schedule.email = parcel.readString();
        schedule.latitude = parcel.readString();
        schedule.longtitude = parcel.readString();
        schedule.radius = parcel.readString();
        schedule.pic_id = parcel.readString();
        schedule.pic_phone_number = parcel.readString();
        schedule.customer_code = parcel.readString();
        schedule.channel_id = parcel.readString();
        schedule.channel_name = parcel.readString();
        schedule.channel_level_id = parcel.readString();
        schedule.channel_level_name = parcel.readString();
        schedule.date = parcel.readString();
        schedule.date_check_in = parcel.readString();
        schedule.date_check_out = parcel.readString();
        schedule.latitude_in = parcel.readString();
        schedule.longtitude_in = parcel.readString();
        schedule.latitude_out = parcel.readString();
        schedule.longtitude_out = parcel.readString();
        schedule.status = parcel.readString();
        schedule.user_create = parcel.readString();
        schedule.date_create = parcel.readString();
        schedule.user_change = parcel.readString();
        schedule.date_change = parcel.readString();
        schedule.stsrc = parcel.readString();
        return schedule;
    }

    /**
     * Writes all 33 fields in the same order that readSchedule reads them. A field added to
     * tb_daily_schedule must be inserted at the same position in both methods. Otherwise every
     * later string shifts into the wrong field on read, and the wrong count makes the reader run
     * past the data.
     */
    private void writeSchedule(tb_daily_schedule tb_daily_schedule, Parcel parcel, int flags) {
        parcel.writeString(tb_daily_schedule.daily_schedule_id);
        parcel.writeString(tb_daily_schedule.user_type_id);
        parcel.writeString(tb_daily_schedule.user_type_name);
        parcel.writeString(tb_daily_schedule.user_id);
        parcel.writeString(tb_daily_schedule.full_name);
        parcel.writeString(tb_daily_schedule.customer_id);
        parcel.writeString(tb_daily_schedule.customer_name);
        parcel.writeString(tb_daily_schedule.address);
        parcel.writeString(tb_daily_schedule.no_phone);
        parcel.writeString(tb_daily_schedule.email);
        parcel.writeString(tb_daily_schedule.latitude);
        parcel.writeString(tb_daily_schedule.longtitude);
        parcel.writeString(tb_daily_schedule.radius);
        parcel.writeString(tb_daily_schedule.pic_id);
        parcel.writeString(tb_daily_schedule.pic_phone_number);
        parcel.writeString(tb_daily_schedule.customer_code);
        parcel.writeString(tb_daily_schedule.channel_id);
        parcel.writeString(tb_daily_schedule.channel_name);
        parcel.writeString(tb_daily_schedule.channel_level_id);
        parcel.writeString(tb_daily_schedule.channel_level_name);
        parcel.writeString(tb_daily_schedule.date);
        parcel.writeString(tb_daily_schedule.date_check_in);
        parcel.writeString(tb_daily_schedule.date_check_out);
        parcel.writeString(tb_daily_schedule.latitude_in);
        parcel.writeString(tb_daily_schedule.longtitude_in);
        parcel.writeString(tb_daily_schedule.latitude_out);
        parcel.writeString(tb_daily_schedule.longtitude_out);
        parcel.writeString(tb_daily_schedule.status);
        parcel.writeString(tb_daily_schedule.user_create);
        parcel.writeString(tb_daily_schedule.date_create);
        parcel.writeString(tb_daily_schedule.user_change);
        parcel.writeString(tb_daily_schedule.date_change);
        parcel.writeString(tb_daily_schedule.stsrc);
    }

    public tb_daily_schedule getParcel() {
        // May return null when a null schedule was wrapped or unparceled.
        return schedule;
    }

    public static final class Creator$$1 implements Parcelable.Creator<tb_daily_schedule$$Parcelable> {
        public tb_daily_schedule$$Parcelable createFromParcel(Parcel in) {
            return new tb_daily_schedule$$Parcelable(in);
        }
        public tb_daily_schedule$$Parcelable[] newArray(int size) {
            // Used by the platform to size arrays of this Parcelable; the slots start out null.
            return new tb_daily_schedule$$Parcelable[size];
        }
    }
}
