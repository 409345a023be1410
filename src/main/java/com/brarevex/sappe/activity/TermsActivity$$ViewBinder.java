/*
 * Binds the terms screen's header title and web view into TermsActivity's fields, and unbind sets
 * both back to null. The description strings name the target fields, so a missing wv_content view
 * is reported as 'wvContent'.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarevex.sappe.R;

public class TermsActivity$$ViewBinder<T extends TermsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_main_title_header, "field 'tv_main_title_header'");
        target.tv_main_title_header = finder.castView(view, R.id.tv_main_title_header, "field 'tv_main_title_header'");
        view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
        target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
    }

    @Override
    public void unbind(T target) {
        target.tv_main_title_header = null;
        target.wvContent = null;
    }
}
