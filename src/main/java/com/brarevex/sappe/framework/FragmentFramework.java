/*
 * Base fragment that caches its host activity in a protected field during onCreate, which runs
 * after the fragment is attached; view, user_session and user_id are not assigned in this class.
 */
package com.brarevex.sappe.framework;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.HashMap;

public class FragmentFramework extends Fragment {

    protected Activity activity;
    protected View view;
    protected HashMap<String, String> user_session;
    protected String user_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeSystem();
    }

    private void initializeSystem(){
        // initialize active activity
        activity = getActivity();
    }

}
