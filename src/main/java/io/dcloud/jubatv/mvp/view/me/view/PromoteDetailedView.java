/*
 * Callback contract whose four methods each receive an already parsed bean: bill, invite-user and
 * extension data.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface PromoteDetailedView extends BaseView {

    void toPromoteBillView(PromoteBillBean promoteBillBean);

    void toPromoteInviteView(PromoteInviteUser promoteInviteUser);

    /**
     * Takes the same PromoteInviteUser type as toPromoteInviteView, so an implementer has two
     * separate entry points for that data.
     */
    void toPromoteInviteView2(PromoteInviteUser promoteInviteUser);

    void toPromoteExtensionView(PromoteExtensionBean promoteExtensionBean);
}
