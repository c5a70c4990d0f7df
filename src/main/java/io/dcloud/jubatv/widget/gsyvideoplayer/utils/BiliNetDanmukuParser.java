/*
 * Converts a stored list of server danmu entries into the danmaku library's item collection when
 * the library asks the parser to parse. load must be called first to hand over the list.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.utils;

import android.graphics.Color;

import io.dcloud.jubatv.mvp.module.home.entity.DanmuBean;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Turns the danmu list the server sends (DanmuHelper.getDanmuData) into danmaku items, with the
 * same rules as SampleControlVideo.addDanmaku: type 5 top, 4 bottom, anything else scrolling; size
 * 28 gives 16dp text, any other size 22dp; time is the danmaku clock in ms.
 */
public class BiliNetDanmukuParser extends BaseDanmakuParser {

    private List<DanmuBean> mDanmuList;

    /**
     * Returns this so the call can be chained where the parser is created.
     */
    public BiliNetDanmukuParser load(List<DanmuBean> list) {
        mDanmuList = list;
        return this;
    }

    /**
     * Only the list is read; a loader's data source gives no items.
     */
    @Override
    protected Danmakus parse() {
        Danmakus danmakus = new Danmakus();
        // Without a loaded list, the result is an empty collection, not an error.
        if (mDanmuList == null) {
            return danmakus;
        }
        for (DanmuBean bean : mDanmuList) {
            int type = bean.getType() == 5 ? BaseDanmaku.TYPE_FIX_TOP
                    : bean.getType() == 4 ? BaseDanmaku.TYPE_FIX_BOTTOM : BaseDanmaku.TYPE_SCROLL_RL;
            // mContext is the danmaku context that the library set on this parser; its factory
            // builds the item for the chosen type.
            BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(type, mContext);
            danmaku.text = bean.getContent();
            danmaku.setTime(bean.getTime());
            // Example: size 28 gives dip2px(16); size 25, or any other size, gives dip2px(22).
            danmaku.textSize = UIutils.dip2px(bean.getSize() == 28 ? 16 : 22);
            // A colour the server sends in a form Color cannot read stays white.
            try {
                danmaku.textColor = Color.parseColor(bean.getColor());
            } catch (RuntimeException e) {
                // Catching RuntimeException also covers a null colour, not only a malformed
                // string.
                danmaku.textColor = Color.WHITE;
            }
            danmakus.addItem(danmaku);
        }
        return danmakus;
    }
}
