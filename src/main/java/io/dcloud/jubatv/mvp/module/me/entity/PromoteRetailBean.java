/*
 * Has no fields. PromoteRetailPresenterImpl receives it in onSuccess and passes it to the view as
 * is.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class PromoteRetailBean implements Serializable {
}
