/*
 * Binds the check-in screen's views for ButterKnife: bind() looks up the title text and logout
 * layout in the source, casts them into the activity's fields and routes logout clicks to the
 * activity's logout(); unbind() clears both fields.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class AbsentInActivity$$ViewBinder<T extends AbsentInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_title_header, "field 'tvMainTitleHeader'");
    target.tvMainTitleHeader = finder.castView(view, R.id.tv_main_title_header, "field 'tvMainTitleHeader'");
    view = finder.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'logout'");
    target.llLogout = finder.castView(view, R.id.llLogout, "field 'llLogout'");
    // The debouncing listener ignores a repeat click that arrives before the current click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logout();
      }
    });
  }

  /**
   * Runs when the binding is released, so the activity no longer holds these views.
   */
  @Override public void unbind(T target) {
    target.tvMainTitleHeader = null;
    target.llLogout = null;
  }
}
