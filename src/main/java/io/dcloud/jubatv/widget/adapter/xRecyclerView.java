/*
 * A SwipeRefreshLayout that builds its own RecyclerView child in the constructor and forwards
 * adapter, layout manager, decoration and fixed-size calls to it. The showFooterMore flag is
 * shared with the attached xAdapter, which grows by one footer row while the flag is set. The
 * caller's listener closes the loop: each startRefresh must end with stopRefreshing, and each
 * startLoadMore with stopLoadingMore, or no further page is requested.
 */
package io.dcloud.jubatv.widget.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh list: a RecyclerView inside a SwipeRefreshLayout. Pulling down calls
 * startRefresh; reaching the end while the "more" footer is shown calls startLoadMore once, until
 * stopLoadingMore. The list starts with a vertical LinearLayoutManager.
 */
public class xRecyclerView extends SwipeRefreshLayout {

    private final RecyclerView mRecyclerView;
    private xAdapterListener mListener;
    private xAdapter<?> mAdapter;
    private boolean showFooterMore;
    /**
     * onScrolled fires many times during one scroll, and this flag stops it from asking for the
     * same page again; only stopLoadingMore clears it.
     */
    private boolean isLoadingMore;

    public xRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.startRefresh();
                } else {
                    // With no listener the spinner is turned off at once, so a pull never leaves
                    // it spinning.
                    setRefreshing(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any one of these blocks a load: no more pages, a load already running, a refresh
                // in progress, no listener, or a list that can still scroll down.
                // canScrollVertically(1) returns false once the bottom edge is reached.
                if (showFooterMore && !isLoadingMore && !isRefreshing() && mListener != null
                        && !recyclerView.canScrollVertically(1)) {
                    isLoadingMore = true;
                    mListener.startLoadMore();
                }
            }
        });
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(xAdapter<?> adapter) {
        mAdapter = adapter;
        // The adapter takes the list's current flag when it is attached, so setShowFooterMore may
        // be called before or after setAdapter.
        adapter.setShowFooter(showFooterMore);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the default vertical LinearLayoutManager. The load-more check uses only
     * canScrollVertically, so it still works with other vertical layout managers.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setListener(xAdapterListener listener) {
        mListener = listener;
    }

    /**
     * true while more pages remain: the footer shows and reaching the end loads the next page.
     */
    public void setShowFooterMore(boolean show) {
        showFooterMore = show;
        if (mAdapter != null) {
            mAdapter.setShowFooter(show);
        }
    }

    public boolean getFooterMore() {
        return showFooterMore;
    }

    /**
     * setRefreshing(true) shows the spinner without calling onRefresh, so the caller starts that
     * first load itself.
     */
    public void startRefreshing() {
        setRefreshing(true);
    }

    public void stopRefreshing() {
        setRefreshing(false);
    }

    /**
     * Must follow every startLoadMore, whether it succeeds or fails; until then no further load is
     * requested.
     */
    public void stopLoadingMore() {
        isLoadingMore = false;
    }

    public interface xAdapterListener {
        void startRefresh();

        void startLoadMore();
    }

    /**
     * Adapter for xRecyclerView: subclasses give the x-methods for their own rows; a "more" footer
     * row is added after them while the list says more pages remain. Row clicks and long clicks go
     * to the listeners with the row's position.
     */
    public abstract static class xAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Non-footer rows all get type 0 from getItemViewType, so onCreatexViewHolder receives 0
         * unless a subclass overrides that method; the value -100 keeps the footer apart from
         * them.
         */
        private static final int TYPE_FOOTER = -100;
        private boolean showFooter;
        private OnItemClickListener mOnItemClickListener;
        private OnLongItemClickListener mOnLongItemClickListener;

        protected abstract int getxItemCount();

        protected abstract VH onCreatexViewHolder(ViewGroup parent, int viewType);

        protected abstract void onBindxViewHolder(VH holder, int position);

        /**
         * Only xRecyclerView changes the footer, and the full notify runs only when the flag
         * really changes.
         */
        void setShowFooter(boolean show) {
            if (showFooter != show) {
                showFooter = show;
                notifyDataSetChanged();
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        public void setonLongItemClickListener(OnLongItemClickListener listener) {
            mOnLongItemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            // E.g. 20 rows with the footer on give 21 items, with the footer at position 20;
            // footer detection below goes by position alone.
            return getxItemCount() + (showFooter ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position >= getxItemCount() ? TYPE_FOOTER : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                TextView footer = new TextView(parent.getContext());
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                footer.setGravity(android.view.Gravity.CENTER);
                // The footer has 12 dp of padding above and below, e.g. 36 px at density 3. Its
                // text is fixed and shows whenever the footer row is present.
                int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
                footer.setPadding(0, pad, 0, pad);
                footer.setText("正在加载更多...");
                return new RecyclerView.ViewHolder(footer) {
                };
            }
            final VH holder = onCreatexViewHolder(parent, viewType);
            // Listeners are attached once per holder, when it is created, and they read the
            // position on each click because a recycled holder may show another row. Clicks at
            // NO_POSITION, such as during a removal, are ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onClick(v, holder, holder.getAdapterPosition());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // With no listener the long click is not consumed, so the view's default
                    // long-press handling still runs.
                    return mOnLongItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                            && mOnLongItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) != TYPE_FOOTER) {
                // The unchecked cast holds because only the footer type builds a holder outside
                // onCreatexViewHolder.
                onBindxViewHolder((VH) holder, position);
            }
        }

        public interface OnItemClickListener {
            void onClick(View view, RecyclerView.ViewHolder holder, int position);
        }

        public interface OnLongItemClickListener {
            boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
        }
    }
}
