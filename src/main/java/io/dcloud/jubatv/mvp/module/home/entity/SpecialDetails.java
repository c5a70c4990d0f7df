package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 专题详情的数据模型bean
 */

public class SpecialDetails implements Serializable {
    /*
        disheng_car=forbidden/space.jpg,forbidden/space.jpg
        icon=forbidden/cssprite-search3.png,forbidden/cssprite-search3.png
        ling_car=forbidden/space.jpg,forbidden/space.jpg
        list_name=图标hbl规范,循环轨道
        title=186相关,最后热搜
        typeid=3,2
    "redparameter": 4,
  "greenparameter": 5,
  "blueparameter": 3,
    "name": {
    "typeid": "操作对象id",
    "title": "组标题",
    "icon": "组图标",
    "list_name": "条目名字 空格分隔",
    "list_url": "条目链接 空格分隔",
    "type_car": "小车轨道 图标urls",
    "disheng_car": "底层轨道 图标urls",
    "ling_car": "领导轨道 图标urls"
    }*/
    private ArrayList<SpecialItemDetailsBean> list;

    /**
     * Base address for the item paths in list.
     */
    private String uriserver;
    /**
     * Group header data for the topic, separate from the item list.
     */
    private SpecialGroup group;

    public ArrayList<SpecialItemDetailsBean> getList() {
        return list;
    }

    public void setList(ArrayList<SpecialItemDetailsBean> list) {
        this.list = list;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public SpecialGroup getGroup() {
        return group;
    }

    public void setGroup(SpecialGroup group) {
        this.group = group;
    }

}
