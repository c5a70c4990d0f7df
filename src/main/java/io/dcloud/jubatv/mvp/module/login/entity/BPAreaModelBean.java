/*
 * Serializable area entry that fits into an indexed list through Indexable, and its index is taken
 * from the initial field. The name and area_code fields carry the entry's name and area code.
 */
package io.dcloud.jubatv.mvp.module.login.entity;

import io.dcloud.jubatv.widget.areauitls.Indexable;

import java.io.Serializable;

public class BPAreaModelBean implements Indexable, Serializable {

    private String name;

    private String area_code;

    private String sort;

    private String initial;


    @Override
    public String getIndex() {
        // Longer initials are cut to their first character, so "ZH" gives "Z". A one-character or
        // null initial is returned unchanged.
        if (null!= getSortLetters()&&getSortLetters().length()>1){
            return getSortLetters().substring(0,1);
        }
      return getSortLetters();
    }


    /**
     * getSortLetters and getFirst both read the initial field, and both setters write it, so
     * either setter changes getIndex.
     */
    public String getSortLetters() {
        return initial;
    }

    public void setSortLetters(String sortLetter) {
        this.initial = sortLetter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaNum() {
        return area_code;
    }

    public void setAreaNum(String areaNum) {
        this.area_code = areaNum;
    }

    public String getFirst() {
        return initial;
    }

    public void setFirst(String first) {
        this.initial = first;
    }
}
