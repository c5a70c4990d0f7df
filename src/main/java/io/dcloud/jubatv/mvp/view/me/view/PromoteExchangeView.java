/*
 * Callback contract with two parallel pairs, money and cache, each pairing a raw ResponseBody
 * callback with a parsed list-bean callback.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeCache;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeMoney;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface PromoteExchangeView extends BaseView {

    /**
     * Raw counterpart of toPromoteExchangeMoneyListView; the implementer parses this body itself.
     */
    void toPromoteExchangeMoneyView(ResponseBody responseBody);

    void toPromoteExchangeMoneyListView(PromoteExchangeMoney promoteExchangeMoney);

    void toPromoteExchangeCacheView(ResponseBody responseBody);

    void toPromoteExchangeCacheListView(PromoteExchangeCache promoteExchangeCache);
}
