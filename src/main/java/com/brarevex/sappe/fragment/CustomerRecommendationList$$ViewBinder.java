/*
 * Wires CustomerRecommendationList's layout to the fragment through ButterKnife. bind looks up
 * three views by id in source, casts them into the target's fields, and attaches click handlers to
 * ivAdd and tvPeriod that call openAdd and openDatePicker. unbind nulls the same three fields, so
 * the fragment must not touch them after unbinding.
 */
package com.brarevex.sappe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class CustomerRecommendationList$$ViewBinder<T extends com.brarevex.sappe.fragment.CustomerRecommendationList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and it uses this description string to name
    // the missing field and method in the error.
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'openAdd'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
    // The debouncing listener drops rapid repeated clicks, so one tap opens one registration
    // screen instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openAdd(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPeriod, "field 'tvPeriod' and method 'openDatePicker'");
    target.tvPeriod = finder.castView(view, R.id.tvPeriod, "field 'tvPeriod'");
    // Only tvPeriod's click opens the picker; the handler ignores the clicked view because
    // openDatePicker takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openDatePicker();
      }
    });
    view = finder.findRequiredView(source, R.id.lvCustomer, "field 'lvCustomer'");
    target.lvCustomer = finder.castView(view, R.id.lvCustomer, "field 'lvCustomer'");
  }

  @Override public void unbind(T target) {
    target.ivAdd = null;
    target.tvPeriod = null;
    target.lvCustomer = null;
  }
}
