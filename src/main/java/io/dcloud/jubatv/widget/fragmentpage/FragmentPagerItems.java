/*
 * A list of page descriptions built through Creator, which appends items and returns the same
 * list. The context kept here is used only later, to create each page's fragment by class name.
 */
package io.dcloud.jubatv.widget.fragmentpage;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The pages of a FragmentPagerItemAdapter: each a title, a fragment class and its arguments.
 * Built with with(context).add(...).create().
 */
public class FragmentPagerItems extends ArrayList<FragmentPagerItems.Item> {

    private final Context context;

    /**
     * Private, so instances come only from with(context).
     */
    private FragmentPagerItems(Context context) {
        this.context = context;
    }

    public static Creator with(Context context) {
        return new Creator(context);
    }

    /**
     * Makes the fragment of one page with its arguments.
     */
    Fragment instantiate(int position) {
        Item item = get(position);
        // Fragment.instantiate creates the class by reflection, so each page fragment needs a
        // public no-argument constructor; args may be null.
        return Fragment.instantiate(context, item.className, item.args);
    }

    static class Item {
        final CharSequence title;
        final String className;
        final Bundle args;

        Item(CharSequence title, String className, Bundle args) {
            this.title = title;
            this.className = className;
            this.args = args;
        }
    }

    public static class Creator {
        private final FragmentPagerItems items;

        Creator(Context context) {
            items = new FragmentPagerItems(context);
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            // Stores the class name rather than the class, and instantiate creates the fragment
            // from it each time.
            items.add(new Item(title, clazz.getName(), args));
            return this;
        }

        public FragmentPagerItems create() {
            // Returns the list itself, so adding through this Creator afterwards still changes it.
            return items;
        }
    }
}
