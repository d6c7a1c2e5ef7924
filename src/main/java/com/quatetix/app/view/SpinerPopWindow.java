package com.quatetix.app.view;

import android.widget.PopupWindow;

/**
 * The supermarket screen's drop-down popup.
 */
public class SpinerPopWindow extends PopupWindow {
}
