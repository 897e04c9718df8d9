/*
 * Lets the user type the text to place on a photo, shows it live in a preview, and offers colour
 * and font tabs for styling it. The editor is pre-filled from static fields of other screens when
 * a flag on Sol_EditPhoto_Activity is set. Each edit is copied into the preview. The done image
 * and the toolbar item both go through setTextImageview, which closes the screen. The chosen text
 * and style are passed on through public static fields, not through the result intent.
 */
package com.jalrera.text.on.photo.image.write;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class Sol_Text_Activity extends AppCompatActivity {

    /**
     * Static so the fragments and the calling screen can read the chosen style after this activity
     * finishes; each font choice overwrites it.
     */
    public static Typeface typeface;

    EditText edit_Text;
    TextView preview_txt_1;
    public static Drawable textDrawable;
    static int shadow_Color_last;
    ImageView done_text_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sol_activity_text);

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(this, getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.slidingtab_1);
        tabLayout.setupWithViewPager(viewPager);

        preview_txt_1 = findViewById(R.id.preview_2);

        edit_Text = findViewById(R.id.typetxt_edt_2);

        // textRec is checked first, so OCR text wins when both flags are set. A
        // NullPointerException here is only logged, leaving the editor and preview empty.
        try {
            if (Sol_EditPhoto_Activity.textRec) {

                edit_Text.setText(Sol_Main_Activity.ocrText);
                preview_txt_1.setText(edit_Text.getText().toString());
            } else if (Sol_EditPhoto_Activity.quoteRec) {

                edit_Text.setText(Sol_Quotes_Activity.selQuote);
                preview_txt_1.setText(edit_Text.getText().toString());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        edit_Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole editor content on every change rather than using s, so the
                // preview always matches the field exactly.
                preview_txt_1.setText(edit_Text.getText().toString());


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        done_text_1 = findViewById(R.id.done_text_Ed);
        done_text_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTextImageview();
            }
        });
    }

    // check in app purchased or not
    private boolean getPrefForInAPPPurchase(String name) {
        // Mode 0 is MODE_PRIVATE. A missing key reads as false, so the purchase counts as not made
        // until the flag is stored.
        SharedPreferences pref = getSharedPreferences("inAppPurchase",0);

        return pref.getBoolean(name,false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the toolbar's up arrow behave exactly like the system back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The launcher menu is inflated only while the "inApp" purchase flag is false. Returning
        // true still lets the menu show, even when it is empty.
        if (!getPrefForInAPPPurchase("inApp")) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.sol_launcher, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Same path as tapping the done image.
            case R.id.done_text_1: {
                setTextImageview();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void setTextImageview() {
        // Only an exactly empty string is refused; whitespace-only text is accepted.
        if (edit_Text.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "You did not select any text", Toast.LENGTH_LONG).show();
        } else {
            // The intent carries no extras, so the caller has to read the text and style from
            // static state.
            setResult(RESULT_OK, new Intent());


        }
        // Runs in both branches, so empty text still closes the screen, with the default
        // RESULT_CANCELED unless a result was set earlier.
        finish();

    }

    /**
     * Supplies the two styling tabs; page order here must match the titles in getPageTitle.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        Context mContext;

        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public int getCount() {
            // With only two pages, the fallback branches in getItem and getPageTitle are never
            // reached through the pager.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new Sol_Color_Fragment();
            } else if (position == 1) {
                return new Sol_FontFragment();
            } else {
                return new Sol_Color_Fragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Colors";
            } else if (position == 1) {
                return "Fonts";
            } else {
                return null;
            }
        }

    }

}
