/*
 * Tests MainActivity's menu against the DataSave preferences. It covers page turning and labels,
 * which level and screen each button opens, the settings dialog and today's results. It also
 * covers the first-launch prompt, and that return01 leaves a screen where Back does not.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends Screens {
    /**
     * The tests seed this store and read the app's settings, flags and counts from it.
     */
    private final SharedPreferences data =
            RuntimeEnvironment.getApplication().getSharedPreferences("DataSave", Context.MODE_PRIVATE);

    private MainActivity menuWithoutPrompt() {
        // BEGINNER01 at 0 keeps the first-launch prompt from appearing, as
        // firstLaunchPromptsForTheBeginnerMode shows.
        data.edit().putInt("BEGINNER01", 0).commit();
        return menu();
    }

    /** Clicks a button of the menu and returns the level that the started screen gets. */
    private static int opened(MainActivity main, int id) {
        click(main, id);
        // The started intent must target Base001Activity; -1 marks a missing kyu extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Base001Activity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("kyu", -1);
    }

    @Test
    public void pagesChangeTitlesAndLabels() {
        MainActivity main = menuWithoutPrompt();
        assertEquals("日本珠算連盟\n珠算能力検定問題", text(main, R.id.title01));
        assertEquals("16級\nみとり算", text(main, R.id.button042));

        click(main, R.id.right01);
        assertEquals("日本珠算連盟\n暗算能力検定問題", text(main, R.id.title01));
        assertEquals("7~10級\nみとり暗算", text(main, R.id.button028));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.button029).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.play06).getVisibility());

        // Two lefts from the second page pass the first page and wrap to the test-mode page; one
        // right from there returns to the first.
        click(main, R.id.left01);
        click(main, R.id.left01);
        assertEquals("テストモード\n日本珠算連盟", text(main, R.id.title01));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.button014).getVisibility());
        assertEquals("暗算\n10級", text(main, R.id.button031));
        click(main, R.id.right01);
        assertEquals("日本珠算連盟\n珠算能力検定問題", text(main, R.id.title01));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = menuWithoutPrompt();
        assertEquals(1, opened(main, R.id.button001));
        assertEquals(200, opened(main, R.id.play02));
        assertEquals(300, opened(main, R.id.play03));
        click(main, R.id.right01);
        // Each page maps button001 to its own level: 1, 51 and 104 on the first three pages, 81 on
        // the fifth page and 601 on the test-mode page.
        assertEquals(51, opened(main, R.id.button001));
        assertEquals(750, opened(main, R.id.play01));
        click(main, R.id.right01);
        assertEquals(104, opened(main, R.id.button001));
        click(main, R.id.right01);
        click(main, R.id.right01);
        assertEquals(81, opened(main, R.id.button001));
        click(main, R.id.right01);
        assertEquals(601, opened(main, R.id.button001));
        // Eight screens were started, and count ends at 8.
        assertEquals(8, main.count);

        // each id puts its own screen above and the abacus below where it has one
        Class<?>[] screens = {MondaiFragment.class, MondaiFragment.class, FlashFragment.class,
                FlashFragment.class, KukuFragment.class, ShikenFragment.class, YomiageFragment.class,
                BeginnerFragment.class};
        // Pairs each level with its upper fragment class and with whether a SorobanFragment sits
        // below it; 51, 250 and 450 have none.
        int[] ids = {13, 51, 200, 250, 450, 619, 700, 800};
        boolean[] withAbacus = {true, false, true, false, false, true, true, true};
        for (int i = 0; i < ids.length; i++) {
            Base001Activity screen = open(ids[i]);
            assertEquals(screens[i], upper(screen).getClass());
            assertEquals(withAbacus[i], abacus(screen) instanceof SorobanFragment);
        }
    }

    @Test
    public void settingsAreSavedAndHonoured() {
        MainActivity main = menuWithoutPrompt();
        click(main, R.id.setting01);
        assertEquals("設定", title());
        AlertDialog settings = dialog();
        // Tapping the first two items turns both off before OK saves them.
        settings.getListView().performItemClick(settings.getListView().getChildAt(0), 0, 0);
        settings.getListView().performItemClick(settings.getListView().getChildAt(1), 1, 1);
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(data.getBoolean("SETTING01", true));
        assertFalse(data.getBoolean("SETTING02", true));

        // With both settings off, level 13 gets no abacus and level 613 hides its timer.
        Base001Activity practice = open(13);
        assertNull(abacus(practice));
        Base001Activity exam = open(613);
        assertEquals(View.INVISIBLE, exam.findViewById(R.id.timer01).getVisibility());
    }

    @Test
    public void todaysResultsCountAnswers() {
        Base001Activity practice = open(13);
        MondaiFragment mondai = upper(practice);
        type(practice, R.id.answer01, rightAnswer(mondai));
        click(practice, R.id.answer02);
        // One right answer, one wrong one closed with the neutral button and one skip give this
        // level the counts (1,1,1) in today's results.
        press(AlertDialog.BUTTON_POSITIVE);
        type(practice, R.id.answer01, rightAnswer(mondai) + 1);
        click(practice, R.id.answer02);
        press(AlertDialog.BUTTON_NEUTRAL);
        click(practice, R.id.next01);
        press(AlertDialog.BUTTON_POSITIVE);

        MainActivity main = menuWithoutPrompt();
        click(main, R.id.score01);
        assertEquals("今日の結果", title());
        assertTrue(message(), message().startsWith("学習時間："));
        assertTrue(message(), message().contains("日珠連：珠算3級みとり算:(1,1,1)\n"));
    }

    @Test
    public void firstLaunchPromptsForTheBeginnerMode() {
        MainActivity main = menu();
        // Nothing in this test has set BEGINNER01, so the prompt shows, and OK starts the beginner
        // screen with level 800.
        assertEquals("はじめに", title());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(800, shadowOf(main).getNextStartedActivity().getIntExtra("kyu", -1));

        // OK does not switch the prompt off; only the neutral button stores 0, after which the
        // next menu shows no dialog.
        menu();
        assertEquals("はじめに", title());
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(0, data.getInt("BEGINNER01", 1));
        menu();
        assertNull(dialog());
    }

    @Test
    public void returnButtonsLeaveTheirScreens() {
        for (int kyu : new int[]{13, 200, 350, 700, 800}) {
            Base001Activity screen = open(kyu);
            // Back alone leaves each screen open; return01 must finish it.
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            click(screen, R.id.return01);
            assertTrue(kyu + " stays", screen.isFinishing());
        }
    }
}
