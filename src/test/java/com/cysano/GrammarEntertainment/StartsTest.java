/*
 * Robolectric tests drive the app's screens through their real launch paths and check what they
 * show. The home screen is started from the package's launcher intent, and the category screen is
 * started from intents carrying a category index and sometimes a tab index. Each test reads the
 * view tree or intents directly rather than using UI automation. The shared helpers imported from
 * GridTabsTest supply the shown tab fragment, opened category screens and progress text. The reset
 * test relies on the question-id store and the settings tab seeing the same application database.
 */
package com.cysano.GrammarEntertainment;

import static com.cysano.GrammarEntertainment.GridTabsTest.openCategory;
import static com.cysano.GrammarEntertainment.GridTabsTest.progress;
import static com.cysano.GrammarEntertainment.GridTabsTest.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.cysano.GrammarEntertainment.Activity.CategoryActivity;
import com.cysano.GrammarEntertainment.Activity.MainActivity;
import com.cysano.GrammarEntertainment.Tab.ArtsGk.ArtsGkHardTab;
import com.cysano.GrammarEntertainment.Tab.Entertainment.EnterEasyTab;
import com.cysano.GrammarEntertainment.Tab.Geography.GeoEasyTab;
import com.cysano.GrammarEntertainment.Tab.HomeScreen.HomePlayTab;
import com.cysano.GrammarEntertainment.Tab.HomeScreen.HomeSettingTab;
import com.cysano.GrammarEntertainment.Tab.Personality.perMediumTab;
import com.cysano.GrammarEntertainment.Tab.Science.ScienceMediumTab;
import com.cysano.GrammarEntertainment.Tab.Sports.SportHardTab;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterArts;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterEntertainment;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterGeo;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterPersonality;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterScience;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterSports;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartsTest {

    /** The pager's adapter, after checking that it has this many tabs, each titled by one icon. */
    private static PagerAdapter iconTabs(FragmentActivity activity, int count) {
        // The tab strip is laid out inside the pager, so it is expected as the pager's first
        // child.
        ViewPager pager = activity.findViewById(R.id.pager);
        assertTrue(pager.getChildAt(0) instanceof PagerTabStrip);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(count, adapter.getCount());
        for (int i = 0; i < count; i++) {
            // The cast fails unless each title is styled text, so a plain string title fails here
            // just as a missing icon would.
            Spanned title = (Spanned) adapter.getPageTitle(i);
            assertEquals(1, title.getSpans(0, title.length(), ImageSpan.class).length);
        }
        return adapter;
    }

    @Test
    public void homeShowsPlayAndSettingsAndPlayOpensTheCategory() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the intent from the package manager checks the manifest's launcher entry, not
        // just that MainActivity can start.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs the activity through create, start and resume so that views and tab
        // fragments exist before they are inspected.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        FragmentActivity home = controller.get();
        iconTabs(home, 2);
        ViewGroup buttons = (ViewGroup) ((HomePlayTab) shownTab(home)).getView();
        // The play tab holds one button per category, and button order matches category index, so
        // child 2 is expected to send index 2.
        assertEquals(6, buttons.getChildCount());
        Button geography = (Button) buttons.getChildAt(2);
        assertEquals("Geography", geography.getText().toString());

        geography.performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as category 0.
        assertEquals(2, category.getIntExtra(CategoryActivity.CATEGORY, -1));
        // The category screen covers home, which saves its state.
        controller.pause().stop().saveInstanceState(new Bundle());
    }

    @Test
    public void categoryScreenShowsItsThreeTabsOnTheAskedOne() {
        Class<?>[] adapters = {MyPagerAdapterPersonality.class, MyPagerAdapterSports.class, MyPagerAdapterGeo.class,
                MyPagerAdapterScience.class, MyPagerAdapterArts.class, MyPagerAdapterEntertainment.class};
        Class<?>[] shown = {perMediumTab.class, SportHardTab.class, GeoEasyTab.class,
                ScienceMediumTab.class, ArtsGkHardTab.class, EnterEasyTab.class};
        for (int category = 0; category < 6; category++) {
            // Each category opens on a different tab: categories 0 to 5 give tabs 1, 2, 0, 1, 2,
            // 0, which matches the medium, hard and easy classes listed in shown.
            int tab = (category + 1) % 3;
            FragmentActivity activity = openCategory(category, tab);
            PagerAdapter adapter = iconTabs(activity, 3);
            assertEquals(adapters[category], adapter.getClass());
            assertEquals(CategoryActivity.NAMES[category], activity.getTitle().toString());
            assertEquals(tab, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
            assertEquals(shown[category], shownTab(activity).getClass());
        }
        Intent noTab = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra(CategoryActivity.CATEGORY, 3);
        // With no tab extra, the pager is expected to start on the first tab.
        FragmentActivity easy = Robolectric.buildActivity(CategoryActivity.class, noTab).setup().get();
        assertEquals(0, ((ViewPager) easy.findViewById(R.id.pager)).getCurrentItem());

        // A rotation on the hard Arts tab rebuilds the screen there, and it can still close.
        Intent arts = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra(CategoryActivity.CATEGORY, 4);
        ActivityController<CategoryActivity> before = Robolectric.buildActivity(CategoryActivity.class, arts).setup();
        ((ViewPager) before.get().findViewById(R.id.pager)).setCurrentItem(2, false);
        // The bundle is filled by saveInstanceState and reused below as the state handed to the
        // rebuilt activity.
        Bundle state = new Bundle();
        before.pause().stop().saveInstanceState(state).destroy();
        // The intent still has no tab extra, so only the saved state can put the rebuilt pager
        // back on tab 2.
        ActivityController<CategoryActivity> rotated = Robolectric.buildActivity(CategoryActivity.class, arts).setup(state);
        assertEquals(ArtsGkHardTab.class, shownTab(rotated.get()).getClass());
        // Running the rebuilt activity down to destroy checks that the restored screen can shut
        // down without error.
        rotated.pause().stop().destroy();
    }

    @Test
    public void resetClearsEverySolvedId() {
        // Ids are written before the home screen starts, so the reset must clear rows that already
        // exist rather than rows added during the test.
        DemoHelperClass store = new DemoHelperClass(RuntimeEnvironment.getApplication());
        store.InsertQid(5);
        store.InsertQid(700);
        FragmentActivity home = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // Switching pages commits fragment work on the main looper, and idling it lets the
        // settings tab's view exist before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup settings = (ViewGroup) ((HomeSettingTab) shownTab(home)).getView();

        // The first child of the settings view acts as the reset control.
        settings.getChildAt(0).performClick();
        assertTrue(store.GetQid().isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Progress reset"));
        // After the reset, a freshly opened screen for category 0, tab 0 reports zero solved
        // questions out of its total.
        assertEquals("0/60", progress(openCategory(0, 0)));
    }
}
