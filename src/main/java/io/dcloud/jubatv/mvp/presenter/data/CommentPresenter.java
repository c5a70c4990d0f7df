/*
 * Contract for loading a comment list and posting a comment, each from a parameter map and a
 * DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface CommentPresenter {

    void toCommentListData(Map<String, String> map, DataService dataService);

    void addCommentData(Map<String, String> map, DataService dataService);

}
