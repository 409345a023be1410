// Stand-in for the material-dialogs library (com.afollestad.materialdialogs), which no registry here serves.
package com.afollestad.materialdialogs;

/**
 * The dialog's action buttons, as MaterialDialog.getActionButton takes them.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
