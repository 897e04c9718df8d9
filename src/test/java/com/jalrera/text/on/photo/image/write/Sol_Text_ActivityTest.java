/*
 * Runs Sol_Text_Activity under Robolectric and checks how it prefills and mirrors text, returns a
 * result, builds its toolbar menu and reacts to taps in its two list tabs. Most tests build a
 * fresh activity through start(), and tab() also selects a tab and returns that tab's fragment
 * list. Static fields in the other screens' classes carry input between screens, so tests set them
 * before start(), and clearFlags resets the two flags after each test.
 */
package com.jalrera.text.on.photo.image.write;

import static com.jalrera.text.on.photo.image.write.Sol_Text_Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ListFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Sol_Text_ActivityTest {

    private Sol_Text_Activity a;

    private void start() {
        a = Robolectric.buildActivity(Sol_Text_Activity.class).setup().get();
    }

    /**
     * Assumes the fragment manager lists the tab fragments in tab order, so position 0 gives the
     * colours list and 1 the fonts list.
     */
    private ListView tab(int position) {
        start();
        ((TabLayout) a.findViewById(R.id.slidingtab_1)).getTabAt(position).select();
        return ((ListFragment) a.getSupportFragmentManager().getFragments().get(position)).getListView();
    }

    @After
    public void clearFlags() {
        // Static flags outlive the activity, so without this later tests would start as if text
        // had been recognised or a quote chosen.
        Sol_EditPhoto_Activity.textRec = Sol_EditPhoto_Activity.quoteRec = false;
    }

    @Test
    public void launcherStartsWithTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalrera.text.on.photo.image.write");
        TabLayout tabs = Robolectric.buildActivity(Sol_Text_Activity.class, launch).setup().get().findViewById(R.id.slidingtab_1);
        assertEquals(Sol_Text_Activity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Colors", tabs.getTabAt(0).getText());
        assertEquals("Fonts", tabs.getTabAt(1).getText());
    }

    @Test
    public void previewShowsWholeText() {
        start();
        // Setting then appending checks that the preview shows the whole field text, Hello, not
        // only the appended part.
        a.edit_Text.setText("Hel");
        a.edit_Text.append("lo");
        assertEquals("Hello", a.preview_txt_1.getText().toString());
    }

    @Test
    public void prefillPrefersRecognisedTextThenQuote() {
        Sol_Main_Activity.ocrText = "ocr";
        Sol_Quotes_Activity.selQuote = "quote";
        Sol_EditPhoto_Activity.quoteRec = true;
        start();
        assertEquals("quote", a.preview_txt_1.getText().toString());
        // With both flags true, the recognised ocr text wins over the quote and also fills the
        // edit field.
        Sol_EditPhoto_Activity.textRec = true;
        start();
        assertEquals("ocr", a.edit_Text.getText().toString());
        assertEquals("ocr", a.preview_txt_1.getText().toString());
    }

    @Test
    public void doneImageReturnsOkOnlyWithText() {
        start();
        a.done_text_1.performClick();
        assertEquals("You did not select any text", ShadowToast.getTextOfLatestToast());
        assertEquals(RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // A new activity is needed because the first one is already finishing.
        start();
        a.edit_Text.setText("Hi");
        a.done_text_1.performClick();
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void doneMenuItemUnlessPurchased() {
        start();
        a.edit_Text.setText("Hi");
        assertTrue(((Toolbar) a.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().performIdentifierAction(R.id.done_text_1, 0));
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        // The preference is stored at app level, so the next start() sees inApp true and leaves
        // out the done item.
        a.getSharedPreferences("inAppPurchase", 0).edit().putBoolean("inApp", true).commit();
        start();
        assertNull(((Toolbar) a.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(R.id.done_text_1));
    }

    @Test
    public void upClosesTheScreen() {
        start();
        a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }

    @Test
    public void colorsTabColoursThePreview() {
        ListView colors = tab(0);
        // Position 2 is red and position 4 is blue in the colours array.
        colors.performItemClick(null, 2, 2);
        assertEquals(Color.RED, a.preview_txt_1.getCurrentTextColor());
        colors.performItemClick(null, 4, 4);
        assertEquals(Color.BLUE, a.preview_txt_1.getCurrentTextColor());
    }

    @Test
    public void fontsTabSetsTheTypeface() {
        ListView fonts = tab(1);
        // Position 1 is serif and position 2 is monospace; the created typefaces are expected to
        // equal the platform constants.
        fonts.performItemClick(null, 1, 1);
        assertEquals(Typeface.SERIF, typeface);
        fonts.performItemClick(null, 2, 2);
        assertEquals(Typeface.MONOSPACE, typeface);
        assertSame(typeface, a.preview_txt_1.getTypeface());
    }
}
