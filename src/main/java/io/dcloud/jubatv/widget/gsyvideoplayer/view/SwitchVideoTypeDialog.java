/*
 * Shows a bottom sheet that lists SwitchVideoModel entries as a grid and reports the tapped item's
 * position. initList stores the list and inflates the layout. It then gives the RecyclerView a
 * grid whose span count equals the list size, attaches GridAdapter and sizes the window.
 * GridAdapter styles each cell by the model's type and download flag and stores the cell's
 * position as the item view's tag. Its single click listener reads that tag, dismisses the dialog
 * and forwards the position.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {

    /**
     * Used for inflation and passed to getScreenWidth, which casts it to Activity.
     */
    private Context mContext;
    private RecyclerView listView = null;
    private ArrayAdapter<SwitchVideoModel> adapter = null;
    private OnListItemClickListener onItemClickListener;

    /**
     * Holds the list passed to initList; the adapter reads from that same list.
     */
    private List<SwitchVideoModel> data;

    public SwitchVideoTypeDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    public void initList(final List<SwitchVideoModel> data, final OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.data = data;
        View view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_dialog, null);
        listView = (RecyclerView) view.findViewById(R.id.switch_dialog_list);
        setContentView(view);
        // The span count equals the item count, so 3 models give 3 columns in one row and the grid
        // never wraps to a second row.
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(this.mContext, data.size(), GridLayoutManager.VERTICAL, false);
        GridAdapter adapter = new GridAdapter(this.mContext, data);
        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);

        // Uses the full display width and a fixed height of UIutils.dip2px(120), anchored at the
        // bottom.
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        int screenWidth = getScreenWidth(this.mContext);
        lp.width = screenWidth;
        lp.height = UIutils.dip2px(120);
        mWindow.setAttributes(lp);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Works like getScreenWidth but returns heightPixels; it also needs an Activity context.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }

    class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> implements View.OnClickListener {
        private Context mContext;
        private List<SwitchVideoModel> dataList;

        public GridAdapter(Context context, List<SwitchVideoModel> data) {
            mContext = context;
            dataList = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.switch_video_dialog_item_new, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            // One adapter instance serves as the click listener for every cell; the clicked
            // position comes from the view tag set in onBindViewHolder.
            view.setOnClickListener(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Type "1" gets the blue circle background and any other type gets
            // bp_text_circle_bg_back. The download flag swaps the icon between ic_img_down_ok and
            // a transparent image.
            if (dataList.get(position).getType().equals("1")) {
                holder.text_switch.setBackgroundResource(R.drawable.bp_text_circle_bg_blue_2);
            } else {
                holder.text_switch.setBackgroundResource(R.drawable.bp_text_circle_bg_back);
            }
            if (dataList.get(position).isDown()) {
                holder.image_load.setImageResource(R.drawable.ic_img_down_ok);
            } else {
                holder.image_load.setImageResource(R.drawable.bp_button_transparent);
            }
            holder.text_switch.setText(dataList.get(position).getName());
            // The position is set again on every bind because recycled views move between
            // positions; onClick casts this tag back to Integer.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored while no listener is set, and the dialog is dismissed before the
            // callback runs.
            if (onItemClickListener != null) {
                SwitchVideoTypeDialog.this.dismiss();
                onItemClickListener.onItemClick((Integer) v.getTag());
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView text_switch;
            public ImageView image_load;

            public MyViewHolder(View view) {
                super(view);
                text_switch = view.findViewById(R.id.text_switch);
                image_load = view.findViewById(R.id.image_load);
            }
        }
    }

}
