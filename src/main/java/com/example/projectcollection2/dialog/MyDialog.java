/*
 * Builds dialogs in MyDialogStyle around a given view at a set width. openTipsDialog fills the
 * tips layout and shows it, leaving dismissal to the listener.
 */
package com.example.projectcollection2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.DiaTipsBinding;
import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.ViewUtils;

public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /** A dialog holding view at the given width; it is not shown yet. */
    public static MyDialog initDia(Context context, int width, View view) {
        MyDialog dialog = new MyDialog(context);
        dialog.setContentView(view);
        // Width is in pixels; height follows the content.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Shows message with one button; the button hands this dialog to listener as objs[0]. */
    public static void openTipsDialog(Activity activity, String message, String button, OnCustomListener listener) {
        DiaTipsBinding binding = (DiaTipsBinding) ViewUtils.getViewBinding(activity, R.layout.dia_tips);
        // Multiplying before dividing keeps precision: 1079 * 4 / 5 is 863, while 1079 / 5 * 4
        // would be 860.
        MyDialog dialog = initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, binding.getRoot());
        binding.tvTips.setText(message);
        binding.tvAgree.setText(button);
        binding.tvAgree.setOnClickListener(v -> {
            if (listener != null) {
                // The button does not dismiss the dialog itself; with a null listener a tap does
                // nothing and the dialog stays open.
                listener.OnCustom(dialog);
            }
        });
        dialog.show();
    }
}
