/*
 * Looks up the three views of the splash layout and assigns them to the activity's fields, and
 * unbind clears those fields again. bind has to run before the activity touches tvLoading, version
 * or imageView, because the fields stay null until then and findRequiredView is used for each of
 * them.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarevex.sappe.R;

/**
 * The string passed with each id names the target field, so a missing or wrongly typed view is
 * reported under that field name.
 */
public class SplashScreen$$ViewBinder<T extends SplashScreen> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvLoading, "field 'tvLoading'");
        target.tvLoading = finder.castView(view, R.id.tvLoading, "field 'tvLoading'");
        view = finder.findRequiredView(source, R.id.version, "field 'version'");
        target.version = finder.castView(view, R.id.version, "field 'version'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        target.tvLoading = null;
        target.version = null;
        target.imageView = null;
    }
}
