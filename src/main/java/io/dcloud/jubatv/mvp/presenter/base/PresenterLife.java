/*
 * Lifecycle hooks a presenter receives: creation, binding to a view, and destruction.
 */
package io.dcloud.jubatv.mvp.presenter.base;

import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface PresenterLife {

    void onCreate();

    void onBindView(BaseView baseView);

    void onDestroy();
}
