/*
 * Callback through which a presenter hands a loaded list of area-code entries to a screen.
 */
package io.dcloud.jubatv.mvp.view.login.view;

import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import java.util.ArrayList;

public interface AreaCodeView extends BaseView {
    public void toAreaCodeView(ArrayList<BPAreaModelBean> data);
}
