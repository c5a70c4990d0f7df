/*
 * Lists LibraryBean entries using two cell kinds. Ordinary entries use
 * frag_horizontal_library_item with a selectable name label, and entries flagged by getIs_prevue()
 * use frag_horizontal_library_item_other, which binds no data. getItemViewType maps each bean to a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder branches on the
 * holder class. The caller's list is kept by reference and replaced by setData, and cells of both
 * kinds report clicks with their bound position to an optional listener.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalLibraryOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Not copied: the caller's list is read directly, so it must be non-null, and edits to it
     * appear on the next bind.
     */
    private List<LibraryBean> data;

    private Context mContext;

    public HorizontalLibraryOtherAdapter(Context context,final List<LibraryBean> data) {
        this.data = data;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so type 0 gets the label layout and the else branch
        // handles prevue rows.
        if (viewType ==0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_library_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            view.setOnClickListener(this);
            return myViewHolder;
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_library_item_other, parent, false);
            ImageHolder imageHolder = new ImageHolder(view);
            view.setOnClickListener(this);
            return imageHolder;
        }
    }
    /**
     * 重置数据
     *
     * @param data
     */
    public void setData(ArrayList<LibraryBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than on view type; a MyViewHolder is created only for
        // type 0.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.text_num.setText(data.get(position).getName());
            // select 1 draws bp_lib_item_bg with bp_color_r6; 0 and any other value reset to
            // transparent with bp_color_r7, which recycled holders need.
            if (data.get(position).getSelect() == 1) {
                myViewHolder.text_num.setBackgroundResource(R.drawable.bp_lib_item_bg);
                myViewHolder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r6));
            }else if (data.get(position).getSelect() == 0) {
                myViewHolder.text_num.setBackgroundResource(R.drawable.ic_img_transparent);
                myViewHolder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
            } else {
                myViewHolder.text_num.setBackgroundResource(R.drawable.ic_img_transparent);
                myViewHolder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
            }
            myViewHolder.itemView.setTag(position);
        }else if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // Only the tag is set, so taps on this cell still resolve to its position.
            imageHolder.itemView.setTag(position);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text_num;
        public LinearLayout linear_bg;

        public MyViewHolder(View v) {
            super(v);
            text_num = (TextView) v.findViewById(R.id.text_num);
            linear_bg = (LinearLayout) v.findViewById(R.id.linear_bg);
        }
    }


    /**
     * Keeps no view references, since its layout is shown as inflated.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        public ImageHolder(View view) {
            super(view);
        }
    }


    /**
     * 定义内部接口(HorizontalLibraryOtherAdapter的单击事件)
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; while it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 监听事件传递方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * @override实现接口onClick方法
     */
    @Override
    public void onClick(View v) {
        // Dropped when there is no listener or when NoDoubleClickUtils.isDoubleClick() returns
        // true.
        if (mOnItemClickListener != null&& !NoDoubleClickUtils.isDoubleClick()) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    // 0 普通条目 1 预告条目
    @Override
    public int getItemViewType(int position) {
        // is_prevue 0 maps to 0 and 1 maps to 1; any other value, such as 2, falls to the base
        // class, which returns 0, so it shows as an ordinary entry.
        if (data.get(position).getIs_prevue() == 0) {
            return 0;
        } else if (data.get(position).getIs_prevue() == 1) {
            return 1;
        }
        return super.getItemViewType(position);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
}
