/*
 * Stand-in for Android-PickerView (served by no registry here): a date picker in a bottom dialog,
 * its top bar (rv_topbar) with cancel, title and submit; submit hands the chosen date on.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jalvino.app.R;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, String submitText,
            int submitColor, String cancelText, int cancelColor, int titleBgColor, Calendar date,
            Calendar start, Calendar end, boolean outSideCancelable) {
        super(context, R.layout.pickerview_time, outSideCancelable);
        // The library picks with wheel views; here the platform DatePicker does, so only year,
        // month and day are chosen.
        datePicker = contentView.findViewById(R.id.timepicker);
        TextView titleView = contentView.findViewById(R.id.tvTitle);
        TextView submit = contentView.findViewById(R.id.btnSubmit);
        TextView cancel = contentView.findViewById(R.id.btnCancel);
        titleView.setText(title);
        contentView.findViewById(R.id.rv_topbar).setBackgroundColor(titleBgColor);
        if (submitText != null) submit.setText(submitText);
        if (cancelText != null) cancel.setText(cancelText);
        if (submitColor != 0) submit.setTextColor(submitColor);
        if (cancelColor != 0) cancel.setTextColor(cancelColor);
        if (start != null) datePicker.setMinDate(start.getTimeInMillis());
        if (end != null) datePicker.setMaxDate(end.getTimeInMillis());
        Calendar initial = date != null ? date : Calendar.getInstance();
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onTimeSelect(chosen.getTime(), v);
            dismiss();
        });
    }
}
