/*
 * Binds the views of the activity's layouts to the matching fields of a MainActivity and wires its
 * clickable views to the activity's single onClick handler. bind looks up each view by id through
 * the Finder, casts it to the field's type and stores it, and seven of those views also get a
 * debouncing click listener. unbind later clears every field that bind set, so the activity stops
 * holding the views.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted descriptions name
   * the field and method in that error; source is whatever the Finder searches, such as the
   * activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivToogle, "field 'ivToogle' and method 'onClick'");
    target.ivToogle = finder.castView(view, R.id.ivToogle, "field 'ivToogle'");
    // Each listener forwards the clicked view to target.onClick, so the activity tells the menu
    // entries apart by view id; the debouncing base class drops repeat taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDailyStore, "field 'llDailyStore' and method 'onClick'");
    target.llDailyStore = finder.castView(view, R.id.llDailyStore, "field 'llDailyStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAddOutletRecommendation, "field 'llAddOutletRecommendation' and method 'onClick'");
    target.llAddOutletRecommendation = finder.castView(view, R.id.llAddOutletRecommendation, "field 'llAddOutletRecommendation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llInbox, "field 'llInbox' and method 'onClick'");
    target.llInbox = finder.castView(view, R.id.llInbox, "field 'llInbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCount, llContainer, tvGpsValue and tvMainTitleHeader are bound without listeners because
    // they only display text or host fragments.
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.llSycn, "field 'llSycn' and method 'onClick'");
    target.llSycn = finder.castView(view, R.id.llSycn, "field 'llSycn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClick'");
    target.llSetting = finder.castView(view, R.id.llSetting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'onClick'");
    target.llLogout = finder.castView(view, R.id.llLogout, "field 'llLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tvGpsValue, "field 'tvGpsValue'");
    target.tvGpsValue = finder.castView(view, R.id.tvGpsValue, "field 'tvGpsValue'");
    view = finder.findRequiredView(source, R.id.tv_main_title_header, "field 'tvMainTitleHeader'");
    target.tvMainTitleHeader = finder.castView(view, R.id.tv_main_title_header, "field 'tvMainTitleHeader'");
  }

  /**
   * Must clear exactly the fields assigned in bind; a field added there needs a matching null
   * here, or the activity keeps a reference to a dead view.
   */
  @Override public void unbind(T target) {
    target.ivToogle = null;
    target.llDailyStore = null;
    target.llAddOutletRecommendation = null;
    target.llInbox = null;
    target.tvCount = null;
    target.llSycn = null;
    target.llSetting = null;
    target.llLogout = null;
    target.llContainer = null;
    target.tvGpsValue = null;
    target.tvMainTitleHeader = null;
  }
}
