/*
 * Builds a comment input dialog that is full width and anchored to the bottom of the screen, then
 * wires its controls. Builder.create inflates the layout and sets the window size, position and
 * animation. It then attaches handlers: the send view gets whatever listener was set before the
 * call, while the close icon and the back key hide the soft keyboard and dismiss. An outside-touch
 * cancel also hides the keyboard, and a TextWatcher keeps a character counter against 50 in step
 * with the input. The Builder keeps the created dialog and its EditText in public fields, so
 * callers can read the text and dismiss later.
 */
package io.dcloud.jubatv.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.dcloud.jubatv.R;

public class CommentEditDialog extends Dialog {

    public CommentEditDialog(Context context) {
        super(context);
    }

    public CommentEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    //隐藏软键盘
    public static void hideSoftKeyboard(@NonNull Context mContext, @NonNull EditText mEditText, Dialog mDialog) {
        // The keyboard is found through mEditText's window token, so call this while the dialog is
        // still showing and the view is attached.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException; the result is
        // the default display's width in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static class Builder {

        private Context context;

        /**
         * Stays null until create runs, which is why dismiss() checks it.
         */
        public CommentEditDialog dialog;
        public EditText edit_text;
        /**
         * Read only inside create, so setClickListener must be called before create for the send
         * view to get this listener.
         */
        private View.OnClickListener onClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @SuppressLint("InflateParams")
        public CommentEditDialog create(String content) {
            LayoutInflater inflater = LayoutInflater.from(context);
            //加载自定义style文件，并按照style文件的属性创建一个Dialog对象
            dialog = new CommentEditDialog(context, R.style.globalDialog_transl);
            dialog.setContentView(inflater.inflate(R.layout.dialog_layout_comment_edit, null));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the screen width, its
            // height fits the layout, and gravity pins it to the bottom edge.
            lp.width = -1;
            lp.height = -2;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setWindowAnimations(R.style.login_anim_style);
            dialogWindow.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            TextView text_comment_font = dialog.findViewById(R.id.text_comment_font);
            edit_text = dialog.findViewById(R.id.edit_text);
            TextView text_send = dialog.findViewById(R.id.text_send);
            ImageView image_edit_close = dialog.findViewById(R.id.image_edit_close);
            // Without a listener the send view gets no click handler at all.
            if (onClickListener != null) {
                text_send.setOnClickListener(onClickListener);
            }
            image_edit_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the keyboard while the edit text still has its window token, then
                    // dismisses.
                    hideSoftKeyboard(context, edit_text, dialog);
                    dialog.dismiss();
                }
            });

            // The counter shows the length before each edit, then afterTextChanged overwrites it
            // with the new length; for example, typing one character into "abc" shows 3/50 and
            // then 4/50. The 50 is only displayed by this watcher and is not enforced by it.
            edit_text.addTextChangedListener(new TextWatcher() {
                private int textLength;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    textLength = charSequence.toString().length();
                    text_comment_font.setText(textLength + "/50");
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    textLength = editable.toString().length();
                    text_comment_font.setText(textLength + "/50");
                }
            });

            // The back key is consumed and the dialog is dismissed rather than cancelled, so the
            // cancel listener below does not run for it. The keyboard is hidden first, and other
            // keys return false for default handling.
            dialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // The outer dialog is named explicitly because the parameter called dialog
                        // shadows the Builder field.
                        hideSoftKeyboard(context, edit_text, CommentEditDialog.Builder.this.dialog);
                        CommentEditDialog.Builder.this.dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            // Covers cancellation by touching outside, which setCanceledOnTouchOutside enables, so
            // the keyboard does not stay up after the dialog goes.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    hideSoftKeyboard(context, edit_text, dialog);
                }
            });
            return dialog;
        }

        /**
         * Does nothing if create has not been called yet.
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

}
