/*
 * Shows six colour names as list rows; a tap parses the tapped name with Color.parseColor and sets
 * it as the text colour of the hosting Sol_Text_Activity's preview, so the fragment only works
 * inside that activity.
 */
package com.jalrera.text.on.photo.image.write;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

/** Colors tab: choosing a colour colours the preview. */
public class Sol_Color_Fragment extends ListFragment {

    /**
     * Tap positions index this array directly, e.g. position 2 gives red.
     */
    static final String[] COLORS = {"black", "white", "red", "green", "blue", "yellow"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, COLORS));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ((Sol_Text_Activity) getActivity()).preview_txt_1.setTextColor(Color.parseColor(COLORS[position]));
    }
}
