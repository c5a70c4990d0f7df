package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * Holds only num, which in the sample includes text such as "更新".
 */
public class TvDramaBean implements Serializable {
    String num;
}
/*
name=机动战士高达00漫画
started=237740
">num=995 更新"*/
