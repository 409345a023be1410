// Stand-in for the NexusDialog library (com.github.dkharrat.nexusdialog), which no registry here serves.
package com.github.dkharrat.nexusdialog.controllers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form field: a label above the view that the subclass creates. The view is built on the first
 * getView() and kept.
 */
public abstract class LabeledFieldController {

    private final Context context;
    private final String label;
    private View view;

    public LabeledFieldController(Context ctx, String name, String label, boolean required) {
        this.context = ctx;
        this.label = label;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        if (view == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView labelView = new TextView(context);
            labelView.setText(label);
            layout.addView(labelView);
            layout.addView(createFieldView(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = layout;
        }
        return view;
    }

    protected abstract View createFieldView();

    public abstract void refresh();
}
