/*
 * Serializable bean that holds one package-visible title string and has no accessors.
 */
package io.dcloud.jubatv.mvp.module.me;

import java.io.Serializable;

public class FeedbackBean implements Serializable {

    String title;

}
