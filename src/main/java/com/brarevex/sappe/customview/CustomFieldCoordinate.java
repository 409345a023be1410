/*
 * A labeled form field built from the custom_field_coordinate layout, which holds a photo view and
 * a coordinate text view. Callers reach both through the two getters and fill them themselves.
 */
package com.brarevex.sappe.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.dkharrat.nexusdialog.controllers.LabeledFieldController;
import com.brarevex.sappe.R;

public class CustomFieldCoordinate extends LabeledFieldController {

    public CustomFieldCoordinate(final Context ctx, String name, String label) {
        super(ctx,name,label,false);
    }

    /**
     * Does nothing, so the form never writes a model value into the photo or the coordinate text.
     */
    @Override
    public void refresh() {
    }

    @Override
    protected View createFieldView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_field_coordinate, null);
        return view;
    }
    /**
     * Both getters look up their view by id on each call and cast it to the expected widget type.
     */
    public ImageView getImage(){ return(ImageView)getView().findViewById(R.id.iv_photo);}
    public TextView getTVCoordinate(){ return(TextView)getView().findViewById(R.id.tv_coordinate);}
}
