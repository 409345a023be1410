/*
 * Wraps a tb_ma_posm_type so Android can pass it through a Parcel. On write it emits an int marker
 * and then the seven string fields; on read it rebuilds a new entity from the same sequence.
 * CREATOR is the hook the platform calls to rebuild instances: the Parcel constructor decodes,
 * writeToParcel encodes, and getParcel hands back the wrapped entity.
 */
package com.brarevex.sappe.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Auto-generated code to support {@link Parcelable}. Do not modify manually.
 */
public class tb_ma_posm_type$$Parcelable
    implements Parcelable, ParcelWrapper<tb_ma_posm_type>
{

    private tb_ma_posm_type entity;

    public final static Parcelable.Creator<tb_ma_posm_type$$Parcelable> CREATOR = new Creator<tb_ma_posm_type$$Parcelable>() {


        @Override
        public tb_ma_posm_type$$Parcelable createFromParcel(Parcel parcel) {
            return new tb_ma_posm_type$$Parcelable(parcel);
        }

        @Override
        public tb_ma_posm_type$$Parcelable[] newArray(int size) {
            return new tb_ma_posm_type$$Parcelable[size] ;
        }

    } ;

    public tb_ma_posm_type$$Parcelable(tb_ma_posm_type entity) {
        this.entity = entity;
    }

    public tb_ma_posm_type$$Parcelable(Parcel parcel) {
        // A leading -1 marks a null entity, so nothing more is read. Any other value, such as the
        // 1 written below, means the seven strings follow.
        this.entity = ((parcel.readInt() == (-1))?null:readEntity(parcel));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (entity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeEntity(entity, parcel, flags);
        }
    }

    /**
     * Field order here must stay identical to readEntity, because a Parcel carries no names.
     * Swapping two lines would silently put, say, the id into the name field.
     */
    private void writeEntity (tb_ma_posm_type entity, Parcel parcel, int flags) {
        parcel.writeString(entity.posm_type_name);
        parcel.writeString(entity.posm_type_id);
        parcel.writeString(entity.user_change);
        parcel.writeString(entity.date_create);
        parcel.writeString(entity.stsrc);
        parcel.writeString(entity.date_change);
        parcel.writeString(entity.user_create);
    }

    private tb_ma_posm_type readEntity (Parcel parcel) {
        tb_ma_posm_type entity_ = new tb_ma_posm_type();
        entity_.posm_type_name = parcel.readString();
        entity_.posm_type_id = parcel.readString();
        entity_.user_change = parcel.readString();
        entity_.date_create = parcel.readString();
        entity_.stsrc = parcel.readString();
        entity_.date_change = parcel.readString();
        entity_.user_create = parcel.readString();
        return entity_;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public tb_ma_posm_type getParcel() {
        return entity;
    }

}
