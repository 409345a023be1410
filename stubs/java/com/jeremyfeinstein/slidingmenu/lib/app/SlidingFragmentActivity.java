// Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no registry here serves.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * A FragmentActivity whose window holds a SlidingMenu: setContentView fills its content,
 * setBehindContentView its menu. The window gets its view only at the first of these two calls,
 * so window features may still be requested after onCreate. Both layouts sit in the window, so
 * findViewById finds ids of either.
 */
public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu slidingMenu;
    private boolean attached;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        slidingMenu.getContent().removeAllViews();
        getLayoutInflater().inflate(layoutResID, slidingMenu.getContent());
        attach();
    }

    public void setBehindContentView(int layoutResID) {
        slidingMenu.getMenu().removeAllViews();
        getLayoutInflater().inflate(layoutResID, slidingMenu.getMenu());
        attach();
    }

    private void attach() {
        if (!attached) {
            attached = true;
            super.setContentView(slidingMenu);
        }
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    /**
     * Shows the menu when hidden, hides it when shown.
     */
    public void toggle() {
        slidingMenu.toggle();
    }
}
