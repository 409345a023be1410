/*
 * Wraps one tb_ma_channel so it can travel in an Android Parcel. Writing puts a presence marker,
 * then the ten string fields; reading rebuilds a new channel from that same sequence. CREATOR lets
 * the platform rebuild the wrapper, and getParcel hands back the channel.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_channel$$Parcelable implements Parcelable, ParcelWrapper<tb_ma_channel> {

    private tb_ma_channel channel;

    public tb_ma_channel$$Parcelable(tb_ma_channel tb_ma_channel) {
        this.channel = tb_ma_channel;
    }
    /**
     * Android requires a public static CREATOR for Parcelable types; it calls the Parcel
     * constructor below.
     */
    public static final Creator$$2 CREATOR = new Creator$$2();
    /**
     * Any marker other than -1 counts as present; writeToParcel writes 1 in that case.
     */
    public tb_ma_channel$$Parcelable(Parcel parcel) {
        tb_ma_channel readValue;
        // -1 marks a null channel
        if(parcel.readInt() == -1) {
            readValue = null;
        } else {
            readValue = readChannel(parcel);
        }

        channel = readValue;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes -1 alone for null, or 1 followed by all ten fields, so the reader knows whether any
     * fields follow.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if(channel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeChannel(channel, parcel, flags);
        }
    }

    /**
     * Reads must follow writeChannel's order exactly, from name first to level name last, because
     * a Parcel stores no field names. Swapping two reads would silently put, say, the id into the
     * name. Fields are set directly, which works because the wrapper shares the entity's package.
     */
    private tb_ma_channel readChannel(Parcel parcel) {
        tb_ma_channel channel = new tb_ma_channel();
        channel.channel_name = parcel.readString();
        channel.user_change = parcel.readString();
        channel.date_create = parcel.readString();
        channel.channel_level_id = parcel.readString();
        channel.stsrc = parcel.readString();
        channel.date_change = parcel.readString();
        channel.channel_id = parcel.readString();
        channel.channel_parent_id = parcel.readString();
        channel.user_create = parcel.readString();
        channel.channel_level_name = parcel.readString();
        return channel;
    }

    private void writeChannel(tb_ma_channel tb_ma_channel, Parcel parcel, int flags) {
        parcel.writeString(tb_ma_channel.channel_name);
        parcel.writeString(tb_ma_channel.user_change);
        parcel.writeString(tb_ma_channel.date_create);
        parcel.writeString(tb_ma_channel.channel_level_id);
        parcel.writeString(tb_ma_channel.stsrc);
        parcel.writeString(tb_ma_channel.date_change);
        parcel.writeString(tb_ma_channel.channel_id);
        parcel.writeString(tb_ma_channel.channel_parent_id);
        parcel.writeString(tb_ma_channel.user_create);
        parcel.writeString(tb_ma_channel.channel_level_name);
    }

    /**
     * Returns null when a null channel was wrapped or read back.
     */
    public tb_ma_channel getParcel() {
        return channel;
    }

    public static final class Creator$$2 implements Parcelable.Creator<tb_ma_channel$$Parcelable> {
        public tb_ma_channel$$Parcelable createFromParcel(Parcel in) {
            return new tb_ma_channel$$Parcelable(in);
        }
        public tb_ma_channel$$Parcelable[] newArray(int size) {
            return new tb_ma_channel$$Parcelable[size];
        }
    }
}
