/*
 * Connects DailyListToDo's nine view fields to the views in its inflated layout and gives each of
 * those views a click listener that calls the matching handler method. bind looks each id up in
 * the source, casts the view into the target's field, and then attaches a debounced listener to
 * the same view. unbind clears the same nine fields. DailyListToDo calls ButterKnife.bind after
 * setContentView, so the layout exists before any lookup here.
 */
package com.brarevex.sappe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarevex.sappe.R;

/**
 * The type parameter lets this binder also serve subclasses of DailyListToDo, because each field
 * and method it touches is inherited.
 */
public class DailyListToDo$$ViewBinder<T extends DailyListToDo> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because each anonymous listener captures it. The single view variable is
   * reused for every id, so each listener is attached before view is reassigned to the next
   * lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the id is absent, so every one of the
    // nine ids must be present in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_finalize, "field 'iv_finalize' and method 'actionFinalize'");
    target.iv_finalize = finder.castView(view, R.id.iv_finalize, "field 'iv_finalize'");
    // The debouncing listener ignores clicks that arrive while an earlier debounced click is still
    // pending, so a quick double tap on finalize opens one confirmation dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionFinalize(p0);
      }
    });
    // Each remaining block repeats the same three steps for one tile: find the view, cast it into
    // the field, and forward clicks to the open method with the same suffix.
    view = finder.findRequiredView(source, R.id.llPlanogram, "field 'llPlanogram' and method 'openPlanogram'");
    target.llPlanogram = finder.castView(view, R.id.llPlanogram, "field 'llPlanogram'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlanogram(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llStock, "field 'llStock' and method 'openStock'");
    target.llStock = finder.castView(view, R.id.llStock, "field 'llStock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStock(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llHarga, "field 'llHarga' and method 'openHarga'");
    target.llHarga = finder.castView(view, R.id.llHarga, "field 'llHarga'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHarga(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPOSM, "field 'llPOSM' and method 'openPOSM'");
    target.llPOSM = finder.castView(view, R.id.llPOSM, "field 'llPOSM'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPOSM(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCompetitor, "field 'llCompetitor' and method 'openCompetitor'");
    target.llCompetitor = finder.castView(view, R.id.llCompetitor, "field 'llCompetitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCompetitor(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPromo, "field 'llPromo' and method 'openPromo'");
    target.llPromo = finder.castView(view, R.id.llPromo, "field 'llPromo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPromo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llIssue, "field 'llIssue' and method 'openIssue'");
    target.llIssue = finder.castView(view, R.id.llIssue, "field 'llIssue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openIssue(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llEstimasiPenjualan, "field 'llEstimasiPenjualan' and method 'openEstimasiPenjualan'");
    target.llEstimasiPenjualan = finder.castView(view, R.id.llEstimasiPenjualan, "field 'llEstimasiPenjualan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEstimasiPenjualan(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The listeners set in bind stay on the views and still
   * hold target.
   */
  @Override public void unbind(T target) {
    target.iv_finalize = null;
    target.llPlanogram = null;
    target.llStock = null;
    target.llHarga = null;
    target.llPOSM = null;
    target.llCompetitor = null;
    target.llPromo = null;
    target.llIssue = null;
    target.llEstimasiPenjualan = null;
  }
}
