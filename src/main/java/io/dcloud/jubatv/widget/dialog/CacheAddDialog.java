/*
 * A counter dialog for choosing how many cache uses to exchange, with the rate taken from user
 * preferences. The plus and minus icons step a count in fives. The right button dismisses and
 * passes the count to the listener. The left button dismisses and reports a cancel.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;

public class CacheAddDialog extends BaseDialog implements View.OnClickListener {

    private TextView dialog_num;
    private TextView dialog_title;
    private TextView dialog_content;
    private ImageView image_add;
    private ImageView image_del;
    private TextView dialog_left_btn;
    private TextView dialog_right_btn;
    /**
     * The count starts at 5 and only moves in steps of 5, so it stays a non-negative multiple of
     * 5.
     */
    private int cacheNum=5;
    private OnCacheAddClickListener mListener;
    private Context mContext;

    public CacheAddDialog(Context context) {
        super(context, R.style.globalDialog);
        setContentView(R.layout.dialog_cache_add);
        mContext=context;
        initView();
    }

    private void initView() {
        dialog_num=findViewById(R.id.dialog_num);
        dialog_title=findViewById(R.id.dialog_title);
        dialog_content=findViewById(R.id.dialog_content);
        // The rate shown is the stored cache rule value followed by fixed text for one cache use.
        dialog_content.setText(UserPrefHelperUtils.getInstance().getCacheRule()+"菜币="+"1次缓存");
        image_add=findViewById(R.id.image_add);
        image_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cacheNum>=0){
                    cacheNum=cacheNum+5;
                }
                dialog_num.setText(cacheNum+"");
            }
        });
        image_del=findViewById(R.id.image_del);
        image_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is reduced only when at least 5 remains. From 5, one tap gives 0, and
                // further taps leave it at 0.
                if(cacheNum>=5){
                    cacheNum=cacheNum-5;
                }
                dialog_num.setText(cacheNum+"");
            }
        });

        dialog_left_btn = findViewById(R.id.dialog_left_btn);
        dialog_left_btn.setOnClickListener(this);
        dialog_right_btn = findViewById(R.id.dialog_right_btn);
        dialog_right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == dialog_left_btn) {
            dismiss();
            if (mListener != null) {
                mListener.onCancelBtnClick();
            }
        } else if (v == dialog_right_btn) {
            // A count of zero shows a toast and keeps the dialog open instead of confirming.
            if(cacheNum==0){
                ToastUtil.show("请输入兑换次数！");
                return;
            }
            dismiss();
            if (mListener != null) {
                mListener.onConfirmBtnClick(cacheNum);
            }
        }
    }

    public void setTitleTxt(String str) {
        dialog_title.setText(str);
    }

    public void setDialogClickListener(OnCacheAddClickListener listener) {
        mListener = listener;
    }

    public interface OnCacheAddClickListener {

        void onCancelBtnClick();

        void onConfirmBtnClick(int num);
    }

}
