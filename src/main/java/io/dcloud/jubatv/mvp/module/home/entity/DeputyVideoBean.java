package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * Holds only the name; the other sample fields are not kept.
 */
public class DeputyVideoBean implements Serializable {
    String name;
}
/*
code=1
count=2
describe=操作成功
index=1,2
name=老友记 第一季,老友记 第一季
net=优酷,优酷*/
