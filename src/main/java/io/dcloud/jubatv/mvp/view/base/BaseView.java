/*
 * Callbacks a presenter uses to drive error, progress and loading display.
 */
package io.dcloud.jubatv.mvp.view.base;

public interface BaseView  {

    void showErrorMsg(String msg);

    void showProgress(boolean refresh);

    void hideProgress();

    void loadData(boolean refresh);
}
