/*
 * Wires LoginActivity's four views from the inflated layout into its fields and routes sign-in
 * button clicks to submit(), while unbind clears those same fields. bind has to run before any of
 * the fields are read, and unbind leaves them null afterwards.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to its field's type. The description string
   * names the field in the error raised when a lookup or cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_title_header, "field 'tvMainTitleHeader'");
    target.tvMainTitleHeader = finder.castView(view, R.id.tv_main_title_header, "field 'tvMainTitleHeader'");
    view = finder.findRequiredView(source, R.id.et_user_id, "field 'etUserId'");
    target.etUserId = finder.castView(view, R.id.et_user_id, "field 'etUserId'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'submit'");
    target.btnSignin = finder.castView(view, R.id.btn_signin, "field 'btnSignin'");
    // DebouncingOnClickListener collapses rapid repeated taps, so submit is not invoked for each
    // one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Nulls exactly the fields set in bind, so the activity no longer holds references to those
   * views.
   */
  @Override public void unbind(T target) {
    target.tvMainTitleHeader = null;
    target.etUserId = null;
    target.etPassword = null;
    target.btnSignin = null;
  }
}
