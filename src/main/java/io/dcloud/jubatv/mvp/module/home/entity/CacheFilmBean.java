package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * Holds only the name; the sample's size fields are not mapped.
 */
public class CacheFilmBean implements Serializable {
    String name;
}
/*
name=机动战士高达00第一季
started=238556
totalsize=965
downloadsize=800*/
