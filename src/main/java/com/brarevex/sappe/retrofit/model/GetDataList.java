/*
 * Carries a list of tb_tr_planogram records, and the Parcelable wrapper reads and writes that list
 * through the getter and setter.
 */
package com.brarevex.sappe.retrofit.model;

import com.brarevex.sappe.db.tb_tr_planogram;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class GetDataList {
    /**
     * Starts as an empty list, but both the constructor and the setter accept null, and parcel
     * reading can restore it as null.
     */
    List<tb_tr_planogram> tb_tr_planogram = new ArrayList<>();

    public GetDataList() {
    }

    public GetDataList(List<tb_tr_planogram> tb_tr_planogram) {
        this.tb_tr_planogram = tb_tr_planogram;
    }

    public List<tb_tr_planogram> getTb_tr_planogram() {
        return tb_tr_planogram;
    }

    public void setTb_tr_planogram(List<tb_tr_planogram> tb_tr_planogram) {
        this.tb_tr_planogram = tb_tr_planogram;
    }
}
