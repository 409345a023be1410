/*
 * Wires ListIssueActivity's views by ID. bind looks up each required view in the source, casts it
 * into the target's field and sends taps on the add icon to openAdd. unbind nulls the same three
 * fields so the activity stops holding the views. bind has to run after the layout is inflated, or
 * the required lookups fail.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class ListIssueActivity$$ViewBinder<T extends ListIssueActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'openAdd'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start the add
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openAdd(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvOutletName, "field 'tvOutletName'");
    target.tvOutletName = finder.castView(view, R.id.tvOutletName, "field 'tvOutletName'");
    view = finder.findRequiredView(source, R.id.lvActivity, "field 'lvActivity'");
    target.lvActivity = finder.castView(view, R.id.lvActivity, "field 'lvActivity'");
  }

  @Override public void unbind(T target) {
    target.ivAdd = null;
    target.tvOutletName = null;
    target.lvActivity = null;
  }
}
