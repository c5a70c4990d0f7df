/*
 * Shows a notice that only the text_i_know view closes. Tapping it records in user preferences
 * that the app has been opened, closes the notice, and then calls the optional listener.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;

public class PermissionDialog extends BaseDialog {

    private TextView confirmBtn;
    private Context mContext;
    private OnPermissionListener mListener;

    public interface OnPermissionListener {
        //确定按钮监听事件
        void onConfirmBtnClick();
    }

    public PermissionDialog(Context context) {
        super(context, R.style.update_app_dialog);
        setContentView(R.layout.dialog_permission_first);
        // Neither the back key nor a touch outside the window can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mContext = context;
        initView();
    }

    public void setPermissionListener(OnPermissionListener mListener){
        this.mListener = mListener;
    }

    private void initView() {
        confirmBtn = findViewById(R.id.text_i_know);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before dismiss and before the callback, so it is stored even
                // if the listener throws.
                UserPrefHelperUtils.getInstance().setAppFirstOpen(true);
                dismiss();
                if (mListener != null) mListener.onConfirmBtnClick();
            }
        });
    }
}
