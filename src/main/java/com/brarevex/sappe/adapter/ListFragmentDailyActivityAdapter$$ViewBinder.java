/*
 * Connects a ListFragmentDailyActivityAdapter to one inflated row by finding six views by id and
 * storing them in the adapter's fields: an icon, a LinearLayout, three text views and a map icon.
 * Unbind sets the same six fields back to null.
 */
package com.brarevex.sappe.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brarevex.sappe.R;

public class ListFragmentDailyActivityAdapter$$ViewBinder<T extends ListFragmentDailyActivityAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names only label the exception thrown when a view is missing. Each of the six
   * ids must exist in the row layout, or bind fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIconMenu, "field 'ivIconMenu'");
    target.ivIconMenu = finder.castView(view, R.id.ivIconMenu, "field 'ivIconMenu'");
    view = finder.findRequiredView(source, R.id.llpick, "field 'llpick'");
    target.llpick = finder.castView(view, R.id.llpick, "field 'llpick'");
    view = finder.findRequiredView(source, R.id.tv_Oulite_Id, "field 'tvOuliteId'");
    target.tvOuliteId = finder.castView(view, R.id.tv_Oulite_Id, "field 'tvOuliteId'");
    view = finder.findRequiredView(source, R.id.tv_Store_Name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_Store_Name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_Status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_Status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
  }

  @Override public void unbind(T target) {
    target.ivIconMenu = null;
    target.llpick = null;
    target.tvOuliteId = null;
    target.tvStoreName = null;
    target.tvStatus = null;
    target.ivMap = null;
  }
}
