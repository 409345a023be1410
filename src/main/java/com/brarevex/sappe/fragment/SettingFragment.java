/*
 * Builds the settings screen. It inflates the settings layout, writes the settings title into a
 * header view owned by the host activity, and wires two rows to open the change-password and terms
 * activities. The fragment keeps no state, and each click starts a new activity on top of the
 * host.
 */
package com.brarevex.sappe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevex.sappe.R;
import com.brarevex.sappe.activity.ChangePasswordActivity;
import com.brarevex.sappe.activity.TermsActivity;
import com.brarevex.sappe.framework.FragmentFramework;

/**
 * Settings menu: opens the change-password screen and the terms page.
 */
public class SettingFragment extends FragmentFramework {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.layout_setting, container, false);
        // The title view belongs to the host activity, not this fragment's layout.
        TextView tv = (TextView) getActivity().findViewById(R.id.tv_main_title_header);
        // The host activity must contain this header view; findViewById returning null would make
        // this call throw.
        tv.setText(R.string.tv_setting);

        rootView.findViewById(R.id.llChangePassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment must be attached, because getActivity() supplies the Context for
                // the intent.
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
            }
        });
        rootView.findViewById(R.id.llTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TermsActivity.class));
            }
        });
        return rootView;
    }
}
