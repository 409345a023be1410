/*
 * Lets a GetDataList travel through an Android Parcel by wrapping it and encoding it as a sequence
 * of ints and strings. writeToParcel writes a -1/1 presence flag and then calls writeDataList,
 * which writes the list size and, for each element, its own flag followed by writePlanogram's
 * thirteen strings. The Parcel constructor runs the same steps in reverse through readDataList and
 * readPlanogram, so every read must consume values in exactly the order they were written. CREATOR
 * is the entry point Android uses to rebuild the wrapper, and getParcel hands back the restored
 * object.
 */
package com.brarevex.sappe.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_planogram$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class GetDataList$$Parcelable implements Parcelable, ParcelWrapper<GetDataList> {

    /**
     * The wrapped object; it may be null, which is encoded as a single -1 and restored as null.
     */
    private GetDataList dataList;

    public GetDataList$$Parcelable(GetDataList dataList) {
        this.dataList = dataList;
    }

    public GetDataList$$Parcelable(Parcel in) {
        // Reads the presence flag that writeToParcel puts first; -1 means the wrapped object was
        // null and nothing else follows for it.
        this.dataList = in.readInt() == -1? null : readDataList(in);
    }

    /**
     * Android looks up this static CREATOR field by name to recreate the wrapper from a Parcel.
     */
    public static final Creator$$18 CREATOR = new Creator$$18();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(dataList == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeDataList(dataList, dest, flags);
        }
    }

    /**
     * A negative size means writeDataList saw a null list and wrote -1, so the list stays null; a
     * size of 0 gives an empty list. For example, a size of 2 followed by flags 1 and -1 produces
     * a two-element list holding one restored planogram and then null.
     */
    private GetDataList readDataList(Parcel in) {
        GetDataList data = new GetDataList();
        List<com.brarevex.sappe.db.tb_tr_planogram> list;
        int size = in.readInt();
        if(size < 0) {
            list = null;
        } else {
            list = new ArrayList<com.brarevex.sappe.db.tb_tr_planogram>();
            for(int i = 0; i < size; i++) {
                com.brarevex.sappe.db.tb_tr_planogram element = in.readInt() == -1 ? null : readPlanogram(in);
                list.add(element);
            }
        }
        // This replaces the empty list that GetDataList's field initializer creates, so a list
        // that was null before writing is null again after reading.
        data.setTb_tr_planogram(list);
        return data;
    }

    /**
     * Reads the thirteen strings in the same field order that writePlanogram writes them. Moving
     * or dropping any one line would shift every later value into the wrong field. Fields are set
     * through the PackageHelper accessors rather than through setters.
     */
    private tb_tr_planogram readPlanogram(Parcel in) {
        tb_tr_planogram planogram = new tb_tr_planogram();

        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$planogram_type_id(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$stsrc(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$date_change(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$description(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$tr_planogram_id(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$title(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$before_photo(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$user_create(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$after_photo(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$user_change(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$date_create(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$daily_schedule_id(planogram, in.readString());
        tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FS$status(planogram, in.readString());

        return planogram;
    }

    /**
     * Writes -1 for a null list, and otherwise the size followed by each element, so readDataList
     * knows how many elements to expect.
     */
    private void writeDataList(GetDataList data, Parcel dest, int flags) {
        if(data.getTb_tr_planogram() == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(data.getTb_tr_planogram().size());
            for (tb_tr_planogram planogram : data.getTb_tr_planogram()) {
                // Null elements take up only the -1 flag and no string slots, and readPlanogram is
                // skipped for them on the way back.
                if(planogram == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writePlanogram(planogram, dest, flags);
                }
            }
        }
    }

    /**
     * The field order here must match readPlanogram's order one for one, since the Parcel stores
     * values by position and not by name.
     */
    private void writePlanogram(tb_tr_planogram planogram, Parcel dest, int flags) {
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$planogram_type_id(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$stsrc(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$date_change(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$description(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$tr_planogram_id(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$title(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$before_photo(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$user_create(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$after_photo(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$user_change(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$date_create(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$daily_schedule_id(planogram));
        dest.writeString(tb_tr_planogram$$PackageHelper.accesstb_tr_planogram$FG$status(planogram));
    }

    /**
     * Returns the wrapped object as it was constructed or restored, which may be null.
     */
    @Override
    public GetDataList getParcel() {
        return dataList;
    }

    /**
     * Creates wrappers from a Parcel by delegating to the Parcel constructor.
     */
    public static final class Creator$$18 implements Parcelable.Creator<GetDataList$$Parcelable> {
        @Override
        public GetDataList$$Parcelable createFromParcel(Parcel source) {
            return new GetDataList$$Parcelable(source);
        }
        @Override
        public GetDataList$$Parcelable[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new GetDataList$$Parcelable[size];
        }
    }
}
