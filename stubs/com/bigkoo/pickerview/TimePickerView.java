/*
 * Shows the framework DatePicker in an AlertDialog instead of the library's wheel view, and the
 * builder only stores texts, colors, outside-cancel and the date range into the view it returns.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.x's TimePickerView, which no registry here serves: the members
 * that HomeFragment calls, with the framework's DatePicker in a dialog. Type, sizes and labels are
 * not used.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText;
    private String submitText;
    private int submitColor;
    private int cancelColor;
    private boolean outSideCancelable;
    private Calendar startDate;
    private Calendar endDate;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        // show needs setRangDate first, since startDate and endDate are read unchecked; the
        // library falls back to a default year range instead.
        picker.setMinDate(startDate.getTimeInMillis());
        picker.setMaxDate(endDate.getTimeInMillis());
        AlertDialog dialog = new AlertDialog.Builder(context).setView(picker).setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar date = Calendar.getInstance();
                        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        listener.onTimeSelect(date.getTime(), picker);
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }

    public static class Builder {
        private final TimePickerView view;

        public Builder(Context context, OnTimeSelectListener listener) {
            view = new TimePickerView(context, listener);
        }

        /**
         * setType, setContentSize, setTitleSize and isCenterLabel ignore their arguments here,
         * while the library uses them to pick the shown wheels, the text sizes and the label
         * placement.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setCancelText(String text) {
            view.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            view.submitText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            view.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.submitColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            view.outSideCancelable = cancelable;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            view.startDate = startDate;
            view.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return view;
        }
    }
}
