// Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no registry here serves.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds the content (above) and the menu (behind). The menu lies over the content from the left,
 * hidden until toggled, leaving the behind offset of the content uncovered and dimmed by the fade
 * degree; its right edge carries the shadow. TOUCHMODE_MARGIN is the only touch mode: a drag from
 * the left edge of the content opens the menu, and a touch on the uncovered strip closes it.
 */
public class SlidingMenu extends FrameLayout {

    public static final int TOUCHMODE_MARGIN = 0;

    private static final int MARGIN_DP = 48;

    private final FrameLayout content;
    private final View fade;
    private final LinearLayout menu;
    private final FrameLayout behind;
    private final View shadow;
    private int behindOffset;
    private float fadeDegree;
    private final int touchSlop;
    private float downX;
    private boolean fromMargin;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        fade = new View(context);
        fade.setBackgroundColor(Color.BLACK);
        fade.setAlpha(0f);
        fade.setVisibility(View.GONE);
        addView(fade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setVisibility(View.GONE);
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        behind = new FrameLayout(context);
        behind.setClickable(true);
        menu.addView(behind, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        shadow = new View(context);
        menu.addView(shadow, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The container the activity's content view goes into.
     */
    public ViewGroup getContent() {
        return content;
    }

    /**
     * The container the behind (menu) view goes into.
     */
    public ViewGroup getMenu() {
        return behind;
    }

    public void setShadowWidthRes(int resId) {
        shadow.getLayoutParams().width = getResources().getDimensionPixelSize(resId);
        updateMenuWidth();
    }

    public void setShadowDrawable(int resId) {
        shadow.setBackgroundResource(resId);
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        updateMenuWidth();
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
        fade.setAlpha(degree);
    }

    public void setTouchModeAbove(int mode) {
        // margin is the only mode
    }

    private void updateMenuWidth() {
        // the shadow falls on the uncovered strip, so the menu itself ends behindOffset from the right
        LayoutParams params = (LayoutParams) menu.getLayoutParams();
        params.rightMargin = behindOffset - shadow.getLayoutParams().width;
        menu.setLayoutParams(params);
    }

    public boolean isMenuShowing() {
        return menu.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        menu.setVisibility(View.VISIBLE);
        fade.setVisibility(fadeDegree > 0 ? View.VISIBLE : View.GONE);
    }

    public void showContent() {
        menu.setVisibility(View.GONE);
        fade.setVisibility(View.GONE);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isMenuShowing()) {
            // a touch on the uncovered strip closes the menu
            if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getX() > getWidth() - behindOffset) {
                showContent();
                return true;
            }
            return false;
        }
        return trackEdgeDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isMenuShowing()) {
            return true;
        }
        trackEdgeDrag(ev);
        return fromMargin || isMenuShowing();
    }

    /**
     * Follows a drag starting at the left margin of the content; opens the menu once it moves
     * right past the touch slop.
     */
    private boolean trackEdgeDrag(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                fromMargin = downX < MARGIN_DP * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_MOVE:
                if (fromMargin && ev.getX() - downX > touchSlop) {
                    fromMargin = false;
                    showMenu();
                    return true;
                }
                break;
            default:
                fromMargin = false;
        }
        return false;
    }
}
