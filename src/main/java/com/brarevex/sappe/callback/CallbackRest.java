package com.brarevex.sappe.callback;

/**
 * Single-method listener; what position selects is left to each implementation.
 */
public interface CallbackRest {

    public void onGoToDetails(Object obj, int position);
}
