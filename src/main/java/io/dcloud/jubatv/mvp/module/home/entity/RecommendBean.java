/*
 * Declares no fields, so any reply mapped onto it keeps no data beyond the object itself.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class RecommendBean implements Serializable {
}
