// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: hides the soft keyboard.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        hideSoftInput(view != null ? view : window.getDecorView());
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses view and opens the soft keyboard for it. */
    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
