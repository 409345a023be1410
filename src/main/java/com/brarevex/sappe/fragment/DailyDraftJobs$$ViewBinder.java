/*
 * Connects the tvToday, llAddNewRecord and lvJob views of a bound DailyDraftJobs layout to its
 * fields, and sets those fields back to null when unbound.
 */
package com.brarevex.sappe.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarevex.sappe.R;

public class DailyDraftJobs$$ViewBinder<T extends DailyDraftJobs> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a layout without one of these ids makes findRequiredView throw,
    // naming the field in its message.
    view = finder.findRequiredView(source, R.id.tvToday, "field 'tvToday'");
    target.tvToday = finder.castView(view, R.id.tvToday, "field 'tvToday'");
    view = finder.findRequiredView(source, R.id.llAddNewRecord, "field 'llAddNewRecord'");
    target.llAddNewRecord = finder.castView(view, R.id.llAddNewRecord, "field 'llAddNewRecord'");
    view = finder.findRequiredView(source, R.id.lvJob, "field 'lvJob'");
    target.lvJob = finder.castView(view, R.id.lvJob, "field 'lvJob'");
  }

  @Override public void unbind(T target) {
    target.tvToday = null;
    target.llAddNewRecord = null;
    target.lvJob = null;
  }
}
