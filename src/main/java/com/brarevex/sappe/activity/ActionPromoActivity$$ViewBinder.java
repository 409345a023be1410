/*
 * Connects ActionPromoActivity's title, image and body views to the views with those ids, and
 * clears the three references again on unbind. Every lookup is required, so a layout that lacks
 * one of these ids makes bind fail with the quoted field description.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarevex.sappe.R;

public class ActionPromoActivity$$ViewBinder<T extends ActionPromoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'");
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_image = null;
    target.tv_content = null;
  }
}
