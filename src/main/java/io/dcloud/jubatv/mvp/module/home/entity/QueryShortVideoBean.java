/*
 * Result type of the short-video search in QueryInteractorImpl: a uriserver string and a list of
 * ShortVideoListBean. That is the same bean type ShortVideoInteractor delivers for a detail
 * request.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryShortVideoBean implements Serializable {

    /**
     * uriserver : string
     * list : [{"vid":"短视频id","name":"名称","image":"图片地址","vodtime":"优质时间","year":"年份","area":"地域","content":"描述","pubdate":"更新时间","score":"评分","hit":"影片热度","type":"类型"}]
     */

    private String uriserver;
    private ArrayList<ShortVideoListBean> list;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<ShortVideoListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ShortVideoListBean> list) {
        this.list = list;
    }
}
