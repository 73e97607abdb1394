package com.live.message.util;

import android.view.View;

/**
 * The module's binding adapter for visibility, under the name the generated bindings call.
 */
public final class ViewDataBindingExt {
    private ViewDataBindingExt() {
    }

    public static void isVisible$lib_im_message_release(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
