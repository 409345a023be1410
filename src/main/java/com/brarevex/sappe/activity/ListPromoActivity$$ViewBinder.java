/*
 * Wires a ListPromoActivity to its layout. bind looks up the add icon, the outlet name text and
 * the list by resource id, fills the matching fields, and sends add-icon taps to openAdd. unbind
 * nulls all three fields again.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class ListPromoActivity$$ViewBinder<T extends com.brarevex.sappe.activity.ListPromoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If ivAdd is missing from the layout, the failure message names both the field and the
    // openAdd method that depend on it.
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'openAdd'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
    // The debouncing listener ignores taps that arrive while one is still being handled, so a
    // double tap calls openAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openAdd(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvOutletName, "field 'tvOutletName'");
    target.tvOutletName = finder.castView(view, R.id.tvOutletName, "field 'tvOutletName'");
    view = finder.findRequiredView(source, R.id.lvActivity, "field 'lvActivity'");
    target.lvActivity = finder.castView(view, R.id.lvActivity, "field 'lvActivity'");
  }

  @Override public void unbind(T target) {
    // After unbind these fields are null, so code that runs later must not touch them.
    target.ivAdd = null;
    target.tvOutletName = null;
    target.lvActivity = null;
  }
}
