package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An ad list plus a base address. In the sample, status uses 0 for offline and 1 for online, and
 * type is video, ad or activity.
 */
public class AdVideoAllBean implements Serializable {

    /**
     * uriserver : string
     * list : [{"adid":"广告id","name":"广告名称","image":"广告图片地址","content":"广告内容","status":"广告状态 0下线,1上线","type":"广告类型 video:视频,ad:广告,activity:活动","typeid":"视频或广告ID","url":"url地址","index":"排序","page":"页数"}]
     */

    private String uriserver;

    /**
     * adid : 广告id
     * name : 广告名称
     * image : 广告图片地址
     * content : 广告内容
     * status : 广告状态 0下线,1上线
     * type : 广告类型 video:视频,ad:广告,activity:活动
     * typeid : 视频或广告ID
     * url : url地址
     * index : 排序
     * page : 页数
     */

    private ArrayList<AdVideoBean> list;

    /**
     * Base address from the response; nothing here joins it to the item paths.
     */
    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<AdVideoBean> getList() {
        return list;
    }

    public void setList(ArrayList<AdVideoBean> list) {
        this.list = list;
    }
}
