/*
 * Lets a tb_ma_planogram_type travel through an Android Parcel by wrapping it for the Parceler
 * library. writeToParcel first writes a presence flag, -1 for a null object and 1 otherwise, and
 * then the nine string fields in one fixed order. The parcel constructor, which Android reaches
 * through CREATOR, reads the flag and then reads the strings in that same order. getParcel returns
 * the wrapped object on either side.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class tb_ma_planogram_type$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarevex.sappe.db.tb_ma_planogram_type>
{

    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper from a parcel,
     * so unparceling cannot work without it.
     */
    public static final Creator$$7 CREATOR = new Creator$$7();
    /**
     * Holds the wrapped object, which may be null; writeToParcel records a null object with the -1
     * flag.
     */
    private com.brarevex.sappe.db.tb_ma_planogram_type planogramType;

    public tb_ma_planogram_type$$Parcelable(android.os.Parcel parcel)
    {
        com.brarevex.sappe.db.tb_ma_planogram_type ptype;
        // -1 marks a null wrapped object
        if(parcel.readInt() == -1)
            ptype = null;
        else
        {
            // Any flag value other than -1 leads here, so the nine strings must come directly
            // after the flag.
            ptype = readPlanogramType(parcel);
        }
        planogramType = ptype;
    }

    public tb_ma_planogram_type$$Parcelable(com.brarevex.sappe.db.tb_ma_planogram_type objectPlanogramType)
    {
        planogramType = objectPlanogramType;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags)
    {
        if(planogramType == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(1);
            writePlanogramType(planogramType, parcel, flags);
        }
    }

    /**
     * Reads the fields in exactly the order writePlanogramType writes them, image first and
     * user_create last; swapping two lines on either side gives no error, because all nine values
     * are strings, but it puts values into the wrong fields.
     */
    private com.brarevex.sappe.db.tb_ma_planogram_type readPlanogramType(android.os.Parcel parcel)
    {
        // Creates the object with the no-argument constructor and then assigns the package-private
        // fields directly, which is possible because this class is in the entity's package.
        com.brarevex.sappe.db.tb_ma_planogram_type ptype = new com.brarevex.sappe.db.tb_ma_planogram_type();
        ptype.image = parcel.readString();
        ptype.user_change = parcel.readString();
        ptype.date_create = parcel.readString();
        ptype.planogram_type_name = parcel.readString();
        ptype.planogram_type_id = parcel.readString();
        ptype.stsrc = parcel.readString();
        ptype.date_change = parcel.readString();
        ptype.description = parcel.readString();
        ptype.user_create = parcel.readString();
        return ptype;
    }

    private void writePlanogramType(com.brarevex.sappe.db.tb_ma_planogram_type ptype, android.os.Parcel parcel, int flags)
    {
        parcel.writeString(ptype.image);
        parcel.writeString(ptype.user_change);
        parcel.writeString(ptype.date_create);
        parcel.writeString(ptype.planogram_type_name);
        parcel.writeString(ptype.planogram_type_id);
        parcel.writeString(ptype.stsrc);
        parcel.writeString(ptype.date_change);
        parcel.writeString(ptype.description);
        parcel.writeString(ptype.user_create);
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public com.brarevex.sappe.db.tb_ma_planogram_type getParcel()
    {
        return planogramType;
    }



    /**
     * Implements the Parcelable.Creator factory that CREATOR points to; it builds wrappers from a
     * parcel and creates empty arrays of them.
     */
    public static final class Creator$$7
        implements android.os.Parcelable.Creator<com.brarevex.sappe.db.tb_ma_planogram_type$$Parcelable>
    {

        @Override
        public com.brarevex.sappe.db.tb_ma_planogram_type$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new com.brarevex.sappe.db.tb_ma_planogram_type$$Parcelable(parcel);
        }

        @Override
        public com.brarevex.sappe.db.tb_ma_planogram_type$$Parcelable[] newArray(int size)
        {
            // Returns an array of the requested size whose elements are all null.
            return new com.brarevex.sappe.db.tb_ma_planogram_type$$Parcelable[size];
        }
    }


}
