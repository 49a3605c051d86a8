/*
 * A fluent wrapper around AlertDialog.Builder. builder() must be called first, because every
 * setter and show use the builder it creates. The button setters record colour resource ids, which
 * show applies after the dialog exists. Both buttons must be set before show, since show colours
 * both.
 */
package com.calsatro.gqtys.UI.View;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.calsatro.gqtys.R;

/**
 * 提示对话框：标题、内容、取消与确定按钮；点任一按钮都会关闭对话框
 */
public class MyCancelDialog {
    private final Context context;
    /**
     * Null until builder() runs.
     */
    private AlertDialog.Builder builder;
    /**
     * Resource ids, not colour values; they are resolved with getColor inside show.
     */
    private int negativeColor;
    private int positiveColor;

    public MyCancelDialog(Context context) {
        this.context = context;
    }

    public MyCancelDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public MyCancelDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MyCancelDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public MyCancelDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        negativeColor = colorRes;
        builder.setNegativeButton(text, onClick(listener));
        return this;
    }

    public MyCancelDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        positiveColor = colorRes;
        builder.setPositiveButton(text, onClick(listener));
        return this;
    }

    /**
     * Turns a dialog listener into a view listener by passing the clicked Button. A null listener
     * gives a null dialog listener, and the button still closes the dialog.
     */
    private DialogInterface.OnClickListener onClick(final View.OnClickListener listener) {
        return listener == null ? null : new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, and getButton maps it to that
                // Button view.
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        };
    }

    public void show() {
        // The buttons exist only once the dialog is shown, so the colouring must come after show.
        AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(negativeColor));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(positiveColor));
        //确定按钮的文字是白色，放在主题色底上
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
    }
}
