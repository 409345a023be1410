/*
 * A labeled form field whose view, inflated from custom_single_image, holds one image view that
 * callers reach through getImage.
 */
package com.brarevex.sappe.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.github.dkharrat.nexusdialog.controllers.LabeledFieldController;
import com.brarevex.sappe.R;

public class CustomSingleImage extends LabeledFieldController {

    public CustomSingleImage(final Context ctx, String name, String label) {
        super(ctx,name,label,false);
    }

    /**
     * Left empty, so the image shows only what callers put into it.
     */
    @Override
    public void refresh() {
    }

    @Override
    protected View createFieldView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_single_image, null);
        return view;
    }

    /**
     * Looks up iv_photo again on each call; nothing is cached.
     */
    public ImageView getImage(){ return(ImageView)getView().findViewById(R.id.iv_photo);}
}
