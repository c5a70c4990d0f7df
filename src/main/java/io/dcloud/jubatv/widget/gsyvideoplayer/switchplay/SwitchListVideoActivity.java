/*
 * Replaces the parent's content with a vertical layout: the player at a fixed height, with a list
 * of history entry names below it. A tapped row loads that entry's source into the current player
 * and starts it.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.switchplay;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.DetailControlActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail player above the list of watched videos from the local history; tapping a row
 * switches the player to that video.
 */
public class SwitchListVideoActivity extends DetailControlActivity {

    /**
     * Called from the parent's onCreate after the history is loaded and the player is built, so
     * both can be used here.
     */
    @Override
    protected View createContentView() {
        List<String> names = new ArrayList<>();
        for (HistoryVideoBean bean : history) {
            // Rows follow the history order, so a row position indexes history directly.
            names.add(bean.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Updating these fields keeps them in step with what is playing, since the parent's
            // option builder reads url and title.
            url = history.get(position).getPath_source();
            title = history.get(position).getName();
            // false turns off caching during playback, as in the parent's builder.
            detailPlayer.getCurrentPlayer().setUp(url, false, title);
            detailPlayer.getCurrentPlayer().startPlay();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(detailPlayer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIutils.dip2px(220)));
        // A height of 0 with weight 1 lets the list fill whatever space the 220dp player leaves.
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }
}
