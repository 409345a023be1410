/*
 * Binds DailyMain's three tab labels, their three indicator images and the child container, and
 * routes a click on any label to the fragment's onClick. unbind nulls all seven fields so the
 * fragment keeps no views once its layout is gone.
 */
package com.brarevex.sappe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class DailyMain$$ViewBinder<T extends DailyMain> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The tab label is both stored in a field and given a click listener; the message names both
    // so a missing id reports what needed it.
    view = finder.findRequiredView(source, R.id.tvActiveJobs, "field 'tvActiveJobs' and method 'onClick'");
    target.tvActiveJobs = finder.castView(view, R.id.tvActiveJobs, "field 'tvActiveJobs'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDraftJobs, "field 'tvDraftJobs' and method 'onClick'");
    target.tvDraftJobs = finder.castView(view, R.id.tvDraftJobs, "field 'tvDraftJobs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvJobsDone, "field 'tvJobsDone' and method 'onClick'");
    target.tvJobsDone = finder.castView(view, R.id.tvJobsDone, "field 'tvJobsDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator images and the container are bound as fields only; none of them reacts to
    // clicks.
    view = finder.findRequiredView(source, R.id.ivActiveJobs, "field 'ivActiveJobs'");
    target.ivActiveJobs = finder.castView(view, R.id.ivActiveJobs, "field 'ivActiveJobs'");
    view = finder.findRequiredView(source, R.id.ivDraftJobs, "field 'ivDraftJobs'");
    target.ivDraftJobs = finder.castView(view, R.id.ivDraftJobs, "field 'ivDraftJobs'");
    view = finder.findRequiredView(source, R.id.ivJobsDone, "field 'ivJobsDone'");
    target.ivJobsDone = finder.castView(view, R.id.ivJobsDone, "field 'ivJobsDone'");
    view = finder.findRequiredView(source, R.id.llContainerChild, "field 'llContainerChild'");
    target.llContainerChild = finder.castView(view, R.id.llContainerChild, "field 'llContainerChild'");
  }

  @Override public void unbind(T target) {
    target.tvActiveJobs = null;
    target.tvDraftJobs = null;
    target.tvJobsDone = null;
    target.ivActiveJobs = null;
    target.ivDraftJobs = null;
    target.ivJobsDone = null;
    target.llContainerChild = null;
  }
}
