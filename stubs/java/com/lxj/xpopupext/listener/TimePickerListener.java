// Stand-in for XPopupExt (com.lxj.xpopupext), which no served registry has: hears the date picker.
package com.lxj.xpopupext.listener;

import android.view.View;
import java.util.Date;

public interface TimePickerListener {
    /** The picked date changed; nothing is confirmed yet. */
    void onTimeChanged(Date date);

    /** The user confirmed date with view, the confirm button. */
    void onTimeConfirm(Date date, View view);
}
