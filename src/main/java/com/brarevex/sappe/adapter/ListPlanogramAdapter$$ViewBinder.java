/*
 * Connects a ListPlanogramAdapter's ivIconMenu and tv_name fields to views found by id in a source
 * view, and clears both references on unbind.
 */
package com.brarevex.sappe.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brarevex.sappe.R;

public class ListPlanogramAdapter$$ViewBinder<T extends ListPlanogramAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, so the bound layout must hold both views.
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
