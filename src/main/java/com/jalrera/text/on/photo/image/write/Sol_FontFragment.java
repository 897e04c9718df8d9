/*
 * Lists three platform font family names; a tap creates a normal-style Typeface for the tapped
 * name, stores it in Sol_Text_Activity's static typeface field and sets it on the hosting
 * activity's preview text.
 */
package com.jalrera.text.on.photo.image.write;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

/** Fonts tab: choosing a platform font sets the typeface. */
public class Sol_FontFragment extends ListFragment {

    static final String[] FONTS = {"sans-serif", "serif", "monospace"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, FONTS));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The field is static, so the last choice stays readable through
        // Sol_Text_Activity.typeface after this fragment is gone.
        Sol_Text_Activity.typeface = Typeface.create(FONTS[position], Typeface.NORMAL);
        ((Sol_Text_Activity) getActivity()).preview_txt_1.setTypeface(Sol_Text_Activity.typeface);
    }
}
