/*
 * Robolectric tests that drive the game from end to end. They go from the home screen into a
 * category grid, into MainGameActivity, and back to the tab that owns the question. They check how
 * answers are handled, what the solved-id store ends up holding, and how CategoryActivity.owner
 * maps ids to a category and tab. They reuse the tab ranges and grid helpers from GridTabsTest.
 */
package com.cysano.GrammarEntertainment;

import static com.cysano.GrammarEntertainment.GridTabsTest.BASES;
import static com.cysano.GrammarEntertainment.GridTabsTest.grid;
import static com.cysano.GrammarEntertainment.GridTabsTest.openCategory;
import static com.cysano.GrammarEntertainment.GridTabsTest.progress;
import static com.cysano.GrammarEntertainment.GridTabsTest.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cysano.GrammarEntertainment.Activity.CategoryActivity;
import com.cysano.GrammarEntertainment.Activity.MainActivity;
import com.cysano.GrammarEntertainment.Activity.MainGameActivity;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Built over the same application context as the activities, so it reads the very database the
     * game writes.
     */
    private final DemoHelperClass store = new DemoHelperClass(app);

    private Activity game(Intent intent) {
        // setup() runs create, start and resume, so the check button's listener is already in
        // place.
        return Robolectric.buildActivity(MainGameActivity.class, intent).setup().get();
    }

    private Activity game(int qid) {
        return game(new Intent(app, MainGameActivity.class).putExtra("Key", Integer.toString(qid)));
    }

    /**
     * Types the text, presses check, and returns the latest toast, which is how the game reports
     * every outcome.
     */
    private static String answer(Activity game, String text) {
        ((EditText) game.findViewById(R.id.answer)).setText(text);
        game.findViewById(R.id.check).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asserts that the game finished and opened this category on this tab; returns that intent. */
    private static Intent leftFor(Activity game, int category, int tab) {
        assertTrue(game.isFinishing());
        // The next started intent is the one leave() sent through CategoryActivity.owner.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(category, next.getIntExtra(CategoryActivity.CATEGORY, -1));
        assertEquals(tab, next.getIntExtra(CategoryActivity.TAB, -1));
        return next;
    }

    @Test
    public void fromHomeARightAnswerRecordsTheIdAndReturnsToItsTabMarked() {
        FragmentActivity home = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) shownTab(home).getView()).getChildAt(4).performClick();
        FragmentActivity artsEasy = Robolectric.buildActivity(CategoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Position 1 on base 720 opens question 721.
        grid(artsEasy).performItemClick(null, 1, 1);
        Activity game = game(shadowOf(artsEasy).getNextStartedActivity());
        assertFalse(((TextView) game.findViewById(R.id.question)).getText().toString().isEmpty());

        // The surrounding spaces are trimmed before the answer is compared, so "Picasso" must
        // equal the stored answer for 721.
        assertEquals("Correct!", answer(game, "  Picasso "));
        // Expecting exactly [721] assumes the test starts with no solved ids.
        assertEquals(Collections.singletonList(721), store.GetQid());
        Intent back = leftFor(game, 4, 0);

        // Rebuilding from the returned intent shows the fresh mark: one solved id, held in cell
        // 721 - 720 = 1.
        FragmentActivity again = Robolectric.buildActivity(CategoryActivity.class, back).setup().get();
        assertEquals("1/60", progress(again));
        assertEquals(R.drawable.correctcartoon, grid(again).getAdapter().getItem(1));
    }

    @Test
    public void emptyAndWrongAnswersRecordNothing() {
        Activity game = game(0);
        // Blank input trims to empty and gets its own toast; it is not counted as a wrong answer.
        assertEquals("Type an answer first", answer(game, "   "));
        assertEquals("Wrong answer, try again", answer(game, "wrong"));
        assertTrue(store.GetQid().isEmpty());
        // Neither outcome leaves the game or starts another screen.
        assertFalse(game.isFinishing());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void backAndAMissingQuestionReturnToTheOwningTab() {
        // 361 falls in 360 to 419, the easy range of category 2, so back returns to category 2,
        // tab 0.
        Activity game = game(361);
        game.onBackPressed();
        leftFor(game, 2, 0);

        // 1119 is the last id of category 5's hard range, 1060 to 1119; the test expects it to
        // have no question line, so the game toasts and leaves at once.
        Activity missing = game(1119);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not in the game"));
        leftFor(missing, 5, 2);
        assertTrue(store.GetQid().isEmpty());
    }

    @Test
    public void theOwningTabFollowsTheTabRanges() {
        // Each row is {id, category, tab}. Both edges of a range are covered: 959 is 900 + 59, 179
        // is 120 + 59, and 1000, 1059 and 1060 sit on the edges of the medium and hard
        // Entertainment ranges.
        int[][] owners = {{959, 5, 0}, {1000, 5, 1}, {1059, 5, 1}, {1060, 5, 2}, {179, 0, 2}, {180, 1, 0}};
        for (int[] owner : owners) {
            Intent intent = CategoryActivity.owner(app, owner[0]);
            assertEquals(owner[0] + "", owner[1], intent.getIntExtra(CategoryActivity.CATEGORY, -1));
            assertEquals(owner[0] + "", owner[2], intent.getIntExtra(CategoryActivity.TAB, -1));
        }
        // 960 and 999 lie in the gap between 959 and 1000, and 1120 is past the last range, so no
        // tab owns them and owner falls back to the home screen.
        for (int unowned : new int[]{960, 999, 1120}) {
            assertEquals(MainActivity.class.getName(), CategoryActivity.owner(app, unowned).getComponent().getClassName());
        }
    }

    @Test
    public void theFirstTwoCellsOfEveryTabHaveAQuestion() {
        for (int[] bases : BASES) {
            for (int base : bases) {
                // Each base and base + 1, so 36 games in all. A game that stays open found its
                // question line, since a missing line makes it finish.
                for (int qid = base; qid <= base + 1; qid++) {
                    Activity game = game(qid);
                    assertFalse(qid + "", game.isFinishing());
                    assertFalse(qid + "", ((TextView) game.findViewById(R.id.question)).getText().toString().isEmpty());
                }
            }
        }
    }
}
