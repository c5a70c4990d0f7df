/*
 * Contract for list entries grouped under one letter, which ZSideBar matches against its letters.
 */
package io.dcloud.jubatv.widget.areauitls;

/**
 * An entry of an indexed list: getIndex is the letter it is grouped under.
 */
public interface Indexable {
    String getIndex();
}
