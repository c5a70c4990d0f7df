/*
 * Callbacks for a library screen: one page of listing data plus two LibraryBean lists, one for
 * categories and one for tags.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import java.util.ArrayList;

public interface FilmLibraryView extends BaseView {
    void toListDataView(HomeAllBean bean);
    void toCategoryListView(ArrayList<LibraryBean> bean);
    void toTagsData(ArrayList<LibraryBean> bean);
}
