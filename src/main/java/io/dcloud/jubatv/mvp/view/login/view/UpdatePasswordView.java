/*
 * Marker view type for a password screen that adds no callbacks to BaseView.
 */
package io.dcloud.jubatv.mvp.view.login.view;

import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface UpdatePasswordView extends BaseView {
}
