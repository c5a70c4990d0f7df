/*
 * Declares an empty class with no fields or methods.
 */
package io.dcloud.jubatv.uitls;

public class PollingUtil {
}
