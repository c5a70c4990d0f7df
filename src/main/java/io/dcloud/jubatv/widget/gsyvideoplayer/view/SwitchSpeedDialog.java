/*
 * Offers playback speeds as radio buttons in a bottom sheet, saves the chosen speed to user
 * preferences and passes it to a listener. Each button's tag holds its speed as text, which
 * Float.valueOf parses both when a speed is chosen and when the saved value is restored. initList
 * inflates the layout, installs the change listener, sizes the window and then checks the button
 * whose tag equals the stored speed.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.UIutils;

public class SwitchSpeedDialog extends Dialog {
    private RadioGroup radio_group;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private RadioButton radio5;

    /**
     * Inflation context; getScreenWidth casts it to Activity.
     */
    private Context mContext;
    private OnListItemClickListener onItemClickListener;

    public SwitchSpeedDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initList(final OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_speed_dialog, null);
        setContentView(view);
        radio_group = (RadioGroup) view.findViewById(R.id.radio_group);
        radio1 = (RadioButton) view.findViewById(R.id.radio1);
        radio2 = (RadioButton) view.findViewById(R.id.radio2);
        radio3 = (RadioButton) view.findViewById(R.id.radio3);
        radio4 = (RadioButton) view.findViewById(R.id.radio4);
        radio5 = (RadioButton) view.findViewById(R.id.radio5);
        // Picking a button dismisses the dialog, stores the speed, then calls the listener; for
        // example, a button tagged "1.5" stores and reports 1.5f.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = radio_group.getCheckedRadioButtonId();
                if (radioButtonId != -1) { // -1 means nothing is checked
                    // Looked up through the dialog's content view, which holds the group.
                    RadioButton radio = (RadioButton) findViewById(radioButtonId);
                    // Every radio button needs a numeric text tag; a non-numeric tag makes
                    // Float.valueOf throw NumberFormatException.
                    String radioBtnValue = radio.getTag().toString();
                    SwitchSpeedDialog.this.dismiss();
                    UserPrefHelperUtils.getInstance().setVideoSpeedNum(Float.valueOf(radioBtnValue));
                    onItemClickListener.onItemClick(Float.valueOf(radioBtnValue));
                }
            }
        });

        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = getScreenWidth(this.mContext);
        lp.height = UIutils.dip2px(120);
        mWindow.setAttributes(lp);
        mWindow.setGravity(Gravity.BOTTOM);

        // Restores the stored speed by exact float comparison against each tag in order, and the
        // first match is checked. A value that matches no tag leaves every button unchecked. For
        // example, a stored 2.0f matches a tag of "2.0" or "2".
        float videoSpeedNum =UserPrefHelperUtils.getInstance().getVideoSpeedNum();
        if(videoSpeedNum==Float.valueOf(radio1.getTag().toString())){
            radio1.setChecked(true);
        }else if(videoSpeedNum==Float.valueOf(radio2.getTag().toString())){
            radio2.setChecked(true);
        }else if(videoSpeedNum==Float.valueOf(radio3.getTag().toString())){
            radio3.setChecked(true);
        }else if(videoSpeedNum==Float.valueOf(radio4.getTag().toString())){
            radio4.setChecked(true);
        }else if(videoSpeedNum==Float.valueOf(radio5.getTag().toString())){
            radio5.setChecked(true);
        }
    }

    /**
     * Requires an Activity context; any other context fails the cast.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Receives the chosen speed as the float parsed from the button's tag.
     */
    public interface OnListItemClickListener {
        void onItemClick(float speed);
    }

}
