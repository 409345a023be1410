/*
 * Base activity that, in onCreate, stores itself in two protected fields and switches the window
 * to fullscreen with no title bar. Subclasses set their layout and then call the helpers, which
 * find views by id in that layout. The title helpers put text into a TextView, and the back helper
 * makes an ImageView close the activity when tapped.
 */
package com.brarevex.sappe.framework;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityFramework extends Activity {

    protected Activity activity;
    protected Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subclasses must call super.onCreate before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;

        // REMOVE TITLE BAR
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void initTitle(int txt_title, String title){
        // findViewById returns null when the id is not in the current layout, so calling this
        // before setContentView throws a NullPointerException.
        TextView txt = (TextView) findViewById(txt_title);
        txt.setText(title);
    }

    /**
     * This overload goes to setText(int), which treats the value as a string resource id, not as a
     * number to display.
     */
    public void initTitle(int txt_title, int title){
        TextView txt = (TextView) findViewById(txt_title);
        txt.setText(title);
    }

    public void initBackDefault(int view_back){
        ImageView img = (ImageView) findViewById(view_back);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
