/*
 * Connects ActionProductStockActivity's outlet-name label, product-list container and submit
 * button to the views with those ids, and routes taps on the button to its submit method. The
 * layout must already be set when bind runs so the lookups succeed, and unbind sets all three
 * fields back to null.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class ActionProductStockActivity$$ViewBinder<T extends ActionProductStockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed id shows up here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tvOutletName, "field 'tvOutletName'");
    target.tvOutletName = finder.castView(view, R.id.tvOutletName, "field 'tvOutletName'");
    view = finder.findRequiredView(source, R.id.llLoop, "field 'llLoop'");
    target.llLoop = finder.castView(view, R.id.llLoop, "field 'llLoop'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The debouncing listener drops a tap that follows another too closely, so one press runs
    // submit only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
            android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvOutletName = null;
    target.llLoop = null;
    target.btnSubmit = null;
  }
}
