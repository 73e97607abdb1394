/*
 * Exposes int identifiers for two font resources as static constants.
 */
package com.live.lib_im_message;

public final class R$font {
    public static final int balgin_bold_sm_condensed = 2131296256;
    public static final int mukta_malar = 2131296257;

    private R$font() {
    }
}
