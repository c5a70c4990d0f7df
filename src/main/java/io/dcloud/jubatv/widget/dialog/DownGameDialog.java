/*
 * Declares an empty class with no fields, methods or behavior.
 */
package io.dcloud.jubatv.widget.dialog;

public class DownGameDialog {
}
