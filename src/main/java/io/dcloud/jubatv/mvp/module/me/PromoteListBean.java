/*
 * Serializable bean carrying one package-private name string, set and read directly.
 */
package io.dcloud.jubatv.mvp.module.me;

import java.io.Serializable;

public class PromoteListBean implements Serializable {
    String name;
}
