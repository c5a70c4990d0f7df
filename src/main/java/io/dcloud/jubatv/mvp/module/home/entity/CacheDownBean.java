package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * Holds only the name; the other sample fields have no matching member.
 */
public class CacheDownBean implements Serializable {
    String name;
}
/*    "name": "妖精的尾巴第一季",
      "episode": "145集全",
      "progress": "56.8mb/100.7mb",
      "status": "等待中"*/
