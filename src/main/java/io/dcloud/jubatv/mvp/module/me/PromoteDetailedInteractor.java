/*
 * Contract for the promotion data: extension info, bill details and invited users through two
 * methods. Each request is started with params and a service, reports through a RequestCallBack,
 * and can be cancelled through the returned Disposable.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PromoteDetailedInteractor {

	Disposable toPromoteExtensionData(Map<String, String> params, DataService service, RequestCallBack<PromoteExtensionBean> callBack);

	Disposable toPromoteBillData(Map<String, String> params, DataService service, RequestCallBack<PromoteBillBean> callBack);

	Disposable toInviteUsersData(Map<String, String> params, DataService service, RequestCallBack<PromoteInviteUser> callBack);

	/**
	 * Shares its PromoteInviteUser result type with toInviteUsersData.
	 */
	Disposable toInviteUsersDataLv2(Map<String, String> params, DataService service, RequestCallBack<PromoteInviteUser> callBack);
}
