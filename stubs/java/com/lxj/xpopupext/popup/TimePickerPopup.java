// Stand-in for XPopupExt (com.lxj.xpopupext), which no served registry has: a bottom popup with a
// date picker limited to a range of years and a confirm button.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows Android's stock DatePicker with only a confirm button, and each reported Date is midnight
 * of the picked day; XPopupExt's own popup draws its pickers as wheels and also offers a cancel
 * button.
 */
public class TimePickerPopup extends BottomPopupView {
    private int startYear;
    private int endYear;
    private Calendar defaultDate;
    private TimePickerListener timePickerListener;
    private DatePicker datePicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    private Date pickedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }

    @Override
    protected View createImplView(ViewGroup container) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        datePicker = new DatePicker(getContext());
        if (startYear > 0 && endYear >= startYear) {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(startYear, Calendar.JANUARY, 1);
            Calendar max = Calendar.getInstance();
            max.clear();
            max.set(endYear, Calendar.DECEMBER, 31);
            datePicker.setMinDate(min.getTimeInMillis());
            datePicker.setMaxDate(max.getTimeInMillis());
        }
        Calendar start = defaultDate != null ? defaultDate : Calendar.getInstance();
        datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (timePickerListener != null) timePickerListener.onTimeChanged(pickedDate());
                });
        root.addView(datePicker);
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(pickedDate(), v);
            dismiss();
        });
        root.addView(confirm);
        return root;
    }
}
