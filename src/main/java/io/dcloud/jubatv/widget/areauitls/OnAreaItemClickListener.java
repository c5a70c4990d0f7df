/*
 * Callbacks for a tap on an area row and for the star of an entry.
 */
package io.dcloud.jubatv.widget.areauitls;

import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;

public interface OnAreaItemClickListener {
    void onItemClick(BPAreaViewHolder viewHolder, int Position);

    void onStarClick(BPAreaModelBean bean, int position);
}
