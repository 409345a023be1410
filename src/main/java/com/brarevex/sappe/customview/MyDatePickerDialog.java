package com.brarevex.sappe.customview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * A DatePickerDialog whose title, once set with setPermanentTitle, stays while the date changes.
 */
public class MyDatePickerDialog extends DatePickerDialog {

    private String permanentTitle;

    /**
     * theme 0 gives the default dialog theme.
     */
    public MyDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth, int theme) {
        super(context, theme, callBack, year, monthOfYear, dayOfMonth);
    }

    public void setPermanentTitle(String title) {
        permanentTitle = title;
        setTitle(title);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        if (permanentTitle != null) {
            setTitle(permanentTitle);
        }
    }
}
