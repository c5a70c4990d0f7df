package io.dcloud.jubatv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Must match the custom permission in the manifest, or JPush message broadcasts are not
     * delivered.
     */
    public static final String JPUSH_MESSAGE="io.dcloud.jubatv.permission.JPUSH_MESSAGE";
  }
}
