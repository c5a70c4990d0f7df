/*
 * Shows a non-cancelable cash-reward notice with a title, a content line, an amount and one
 * button. The button closes the notice and notifies an optional listener. The constructor only
 * inflates dialog_integral_money and finds the views, so callers fill the texts through the
 * setters afterwards.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class MoneyDialog extends BaseDialog implements View.OnClickListener {

    private TextView dialog_ok;

    private TextView dialog_content;

    private TextView dialog_title;

    private TextView text_money;

    private OnMoneyClickListener mListener;

    public MoneyDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.dialog_integral_money);
        initView();
    }

    private void initView() {
        dialog_content = findViewById(R.id.dialog_content);

        dialog_title = findViewById(R.id.dialog_title);

        text_money = findViewById(R.id.text_money);

        dialog_ok = findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(this);

        // The back key cannot close this notice, so dialog_ok is the only way out that this code
        // wires up.
        setCancelable(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        // A transparent window background lets only the layout's own drawing show.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // The notice closes before the callback runs; with no listener set, the tap only closes
        // it.
        dismiss();
        if (v == dialog_ok) {
            if (mListener != null)
                mListener.onConfirmBtnClick();
        }
    }

    public void setTitleTxt(String text){
        dialog_title.setText(text);
    }

    public void setDialogContent(String text) {
        dialog_content.setText(text);
    }

    /**
     * Also writes dialog_content, so this and setDialogContent overwrite each other and the last
     * call wins. For example, integral 5 places 5 inside the fixed sentence.
     */
    public void setPeriod(int integral) {
        dialog_content.setText("恭喜你在第"+integral+"期瓜分红包活动中瓜分到现金奖励：");
    }

    public void setMoney(String text) {
        // Prefixes ¥ to the text as given, with no number formatting: "12.50" becomes "¥12.50".
        text_money.setText("¥"+text);
    }

    public void setDialogOk(String text) {
        dialog_ok.setText(text);
    }

    public void setDialogClickListener(OnMoneyClickListener onIntegralClickListener) {
        mListener = onIntegralClickListener;
    }

    public interface OnMoneyClickListener {
        void onConfirmBtnClick();
    }

}
