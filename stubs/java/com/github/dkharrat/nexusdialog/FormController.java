// Stand-in for the NexusDialog library (com.github.dkharrat.nexusdialog), which no registry here serves.
package com.github.dkharrat.nexusdialog;

/**
 * The app only declares a field of this type and never creates or calls one.
 */
public class FormController {
}
