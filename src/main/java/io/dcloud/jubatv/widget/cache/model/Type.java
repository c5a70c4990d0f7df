package io.dcloud.jubatv.widget.cache.model;

/**
 * Kind of cached content. NORMAL is the default and IMAGE marks bitmaps.
 */
public enum Type {

    NORMAL,//默认
    IMAGE //图片

}
