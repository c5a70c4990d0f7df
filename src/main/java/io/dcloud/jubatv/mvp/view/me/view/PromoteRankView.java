/*
 * Callback contract with two parallel pairs, rank and user, each splitting a single bean from its
 * list bean.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserListBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface PromoteRankView extends BaseView {

    void toPromoteRankView(PromoteRankBean promoteRankBean);

    /**
     * List counterpart of toPromoteRankView; each method takes its own bean type.
     */
    void toPromoteRankListView(PromoteRankListBean promoteRankListBean);

    void toPromoteUserView(PromoteUserBean promoteUserBean);

    void toPromoteUserListView(PromoteUserListBean promoteUserListBean);
}
