/*
 * Groups a special's id, pic, name and description with its SpecialItemBean entries. These are the
 * same item type SpecialAllItemBean lists, so code reading items can treat both sources alike.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialBean implements Serializable {
    private String id;
    private String pic;
    private String name;
    private String description;
    /**
     * The list is null when the reply omits it. Check for null before looping over getList, since
     * an absent list is not turned into an empty one here.
     */
    private ArrayList<SpecialItemBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<SpecialItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<SpecialItemBean> list) {
        this.list = list;
    }
}
