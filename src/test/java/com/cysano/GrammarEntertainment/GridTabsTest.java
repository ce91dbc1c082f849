/*
 * Robolectric tests of the eighteen grid tabs. They seed the store with known solved ids, open
 * each category on each tab, and check the progress text, the solved marks, the cell count and
 * label, and the intent a tap sends to the game. The static helpers here find the pager's current
 * tab and its views, and GameTest uses them too.
 */
package com.cysano.GrammarEntertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cysano.GrammarEntertainment.Activity.CategoryActivity;
import com.cysano.GrammarEntertainment.Activity.MainGameActivity;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridTabsTest {
    /**
     * Mirrors CategoryActivity.BASES entry for entry; the tests only prove the tabs if the two
     * tables agree.
     */
    static final int[][] BASES = {{0, 60, 120}, {180, 240, 300}, {360, 420, 480}, {540, 600, 660},
            {720, 780, 840}, {900, 1000, 1060}};

    static FragmentActivity openCategory(int category, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra(CategoryActivity.CATEGORY, category).putExtra(CategoryActivity.TAB, tab);
        // setup() drives the activity to resumed, by which point the pager has built its tab
        // fragments.
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    /** The pager's current tab: the one fragment that the adapter left with a visible menu. */
    static Fragment shownTab(FragmentActivity activity) {
        // The pager also builds the tabs on either side of the current one, so the first fragment
        // found is not always the shown one.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab is shown");
    }

    static GridView grid(FragmentActivity activity) {
        // Views come from the shown fragment only, since the neighbouring tabs have grids of their
        // own.
        return shownTab(activity).getView().findViewById(R.id.gridview);
    }

    static String progress(FragmentActivity activity) {
        return ((TextView) shownTab(activity).getView().findViewById(R.id.progressText)).getText().toString();
    }

    @Test
    public void eachTabMarksOnlyItsOwnIdsAndOpensTheGameOnThem() {
        DemoHelperClass store = new DemoHelperClass(RuntimeEnvironment.getApplication());
        // Tab t of each category has its first t + 1 cells and its last cell solved; 960 is in no tab.
        for (int[] bases : BASES) {
            for (int tab = 0; tab < 3; tab++) {
                for (int cell = 0; cell <= tab; cell++) {
                    // Tab t gets cells 0 to t solved, plus cell 59 below. Tab 2, for example,
                    // holds cells 0, 1, 2 and 59, so it shows "4/60".
                    store.InsertQid(bases[tab] + cell);
                }
                store.InsertQid(bases[tab] + 59);
            }
        }
        // 960 lies in no tab's range, so it must raise no tab's count.
        store.InsertQid(960);

        for (int category = 0; category < 6; category++) {
            for (int tab = 0; tab < 3; tab++) {
                int base = BASES[category][tab];
                FragmentActivity activity = openCategory(category, tab);
                GridView grid = grid(activity);
                String where = "tab " + base;
                // t + 1 cells at the start plus cell 59 give t + 2; the easy tab shows "2/60".
                assertEquals(where, (tab + 2) + "/60", progress(activity));
                assertEquals(where, 60, grid.getAdapter().getCount());
                assertEquals(where, R.drawable.correctcartoon, grid.getAdapter().getItem(0));
                assertEquals(where, R.drawable.correctcartoon, grid.getAdapter().getItem(59));
                // Cell t + 1 is the first unsolved cell, so it must still carry the plain image.
                assertEquals(where, R.drawable.transparent, grid.getAdapter().getItem(tab + 1));
                // Builds cell 59's view directly through the adapter to check that the subclass's
                // label reached the cell.
                assertFalse(where, label(grid.getAdapter().getView(59, null, grid)).isEmpty());

                // Position 7 must send the Key base + 7 as a String, for example "547" on the easy
                // Science tab.
                grid.performItemClick(null, 7, 7);
                Intent game = shadowOf(activity).getNextStartedActivity();
                assertEquals(where, MainGameActivity.class.getName(), game.getComponent().getClassName());
                assertEquals(where, Integer.toString(base + 7), game.getStringExtra("Key"));
                // The tab finishes its host when the game starts, so the grid is rebuilt on
                // return.
                assertTrue(where, activity.isFinishing());
            }
        }
    }

    private static String label(View cell) {
        return ((TextView) cell.findViewById(R.id.cellLabel)).getText().toString();
    }
}
