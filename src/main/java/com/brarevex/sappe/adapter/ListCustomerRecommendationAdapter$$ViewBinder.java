/*
 * Attaches a ListCustomerRecommendationAdapter to one inflated row: bind looks up the icon and
 * text views by id and assigns them to the adapter's fields, and unbind nulls both.
 */
package com.brarevex.sappe.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brarevex.sappe.R;

public class ListCustomerRecommendationAdapter$$ViewBinder<T extends ListCustomerRecommendationAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id in the row layout makes findRequiredView throw, so the fields are never left
   * unset after bind succeeds.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIconMenu, "field 'ivIconMenu'");
    target.ivIconMenu = finder.castView(view, R.id.ivIconMenu, "field 'ivIconMenu'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.ivIconMenu = null;
    target.tv_name = null;
  }
}
