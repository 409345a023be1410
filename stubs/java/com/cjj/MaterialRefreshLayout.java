// Stand-in for the MaterialRefreshLayout library (com.cjj), which no registry here serves.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Pull to refresh around a single child laid out to fill it. Dragging down while the child is
 * scrolled to its top moves the child down (at half the finger's distance) with a spinner above
 * it; releasing past the threshold keeps the spinner and calls the listener's onRefresh until
 * finishRefresh, releasing earlier springs back.
 */
public class MaterialRefreshLayout extends ViewGroup {

    private static final int THRESHOLD_DP = 64;

    private View child;
    private final ProgressBar spinner;
    private final int touchSlop;
    private final int threshold;
    private MaterialRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (THRESHOLD_DP * getResources().getDisplayMetrics().density);
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        child = getChildAt(0);
        addView(spinner);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Ends a running refresh; does nothing when none runs.
     */
    public void finishRefresh() {
        refreshing = false;
        setOffset(0);
    }

    private void setOffset(float offset) {
        child.setTranslationY(offset);
        spinner.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        measureChild(spinner, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        child.layout(0, 0, r - l, b - t);
        int left = (r - l - spinner.getMeasuredWidth()) / 2;
        int top = Math.max(0, (threshold - spinner.getMeasuredHeight()) / 2);
        spinner.layout(left, top, left + spinner.getMeasuredWidth(), top + spinner.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || pullsDown(ev);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return !refreshing;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || pullsDown(ev);
                if (dragging) {
                    setOffset(Math.max(0, Math.min((ev.getY() - downY) / 2, threshold * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getAction() == MotionEvent.ACTION_UP && child.getTranslationY() >= threshold) {
                        refreshing = true;
                        setOffset(threshold);
                        listener.onRefresh(this);
                    } else {
                        setOffset(0);
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * A move down past the touch slop, with the child at its top and no refresh running.
     */
    private boolean pullsDown(MotionEvent ev) {
        return !refreshing && ev.getY() - downY > touchSlop && !child.canScrollVertically(-1);
    }
}
