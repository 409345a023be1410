/*
 * Connects ActionProductGroupPriceActivity to its layout. bind looks up each required view by id
 * in the source, casts it into the target field and attaches a debouncing click listener that
 * calls target.submit(). unbind nulls the same three fields afterwards.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class ActionProductGroupPriceActivity$$ViewBinder<T extends ActionProductGroupPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOutletName, "field 'tvOutletName'");
    target.tvOutletName = finder.castView(view, R.id.tvOutletName, "field 'tvOutletName'");
    view = finder.findRequiredView(source, R.id.llLoop, "field 'llLoop'");
    target.llLoop = finder.castView(view, R.id.llLoop, "field 'llLoop'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.tvOutletName = null;
    target.llLoop = null;
    target.btnSubmit = null;
  }
}
