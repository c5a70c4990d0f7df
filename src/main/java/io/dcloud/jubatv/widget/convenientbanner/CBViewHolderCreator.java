/*
 * Factory the banner adapter calls once for each new page view to get its holder.
 */
package io.dcloud.jubatv.widget.convenientbanner;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
