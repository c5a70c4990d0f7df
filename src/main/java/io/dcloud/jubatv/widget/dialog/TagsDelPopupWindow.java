/*
 * Shows a small popup with a single delete option and reports a tap on it through
 * OnTagDialogClickListener. The constructor sizes the popup to its content, lets outside taps
 * close it and inflates the layout. The caller sets the listener afterwards and then shows the
 * popup.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import io.dcloud.jubatv.R;

public class TagsDelPopupWindow extends PopupWindow {
    private OnTagDialogClickListener onTagDialogClickListener;

    public TagsDelPopupWindow(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);     // 设置可触摸弹出框以外区域
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tags_popup, null, false);
        view.findViewById(R.id.text_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the popup is already closing when the
                // callback runs; with no listener set, the tap only closes it.
                dismiss();
                if (onTagDialogClickListener != null) {
                    onTagDialogClickListener.onConfirmBtnClick();
                }
            }
        });
        setContentView(view);
    }
    public void setOnTagDialogClickListener(OnTagDialogClickListener onTagDialogClickListener) {
        this.onTagDialogClickListener = onTagDialogClickListener;
    }

    /**
     * Single callback, fired after the delete option is tapped.
     */
    public interface OnTagDialogClickListener {
        void onConfirmBtnClick();
    }

}
