/*
 * Tests the practice screen MondaiFragment inside Base001Activity: right and wrong answers,
 * reveals and skips, and the per-level counters in DataSave. It also covers the prompt to change
 * level, remainder division and the rating request. The problem generator is reached through
 * reflection, and the tests check that the timer stops once the screen is gone and that counts
 * reset on a new day.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends Screens {
    private final SharedPreferences data =
            RuntimeEnvironment.getApplication().getSharedPreferences("DataSave", Context.MODE_PRIVATE);

    private static void answer(Base001Activity practice, long value) {
        type(practice, R.id.answer01, value);
        click(practice, R.id.answer02);
    }

    @Test
    public void answerRightWrongShowAndSkip() {
        Base001Activity practice = open(13);
        MondaiFragment mondai = upper(practice);
        assertEquals("3級みとり算", text(practice, R.id.title01));
        assertEquals("No.1", text(practice, R.id.title02));
        // text10 shows the tenth number of the problem with grouping separators.
        assertEquals(String.format("%,d", mondai.mondai.get(9)), text(practice, R.id.text10));
        // 1.5 s on the looper shows as 00:01, so the timer shows whole seconds only.
        idleFor(1500);
        assertEquals("00:01", text(practice, R.id.timer01));

        answer(practice, rightAnswer(mondai));
        assertEquals("けっか", title());
        assertTrue(message().startsWith("せいかい"));
        // OK after a right answer moves to No.2, empties the field and restarts the timer at
        // 00:00.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("No.2", text(practice, R.id.title02));
        assertEquals("", text(practice, R.id.answer01));
        assertEquals("00:00", text(practice, R.id.timer01));

        answer(practice, rightAnswer(mondai) - 1);
        assertEquals("まちがい", message());
        // The negative button after a wrong answer keeps the same problem.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("No.2", text(practice, R.id.title02));

        // check01 only reveals the answer; the problem number does not change.
        click(practice, R.id.check01);
        assertEquals(String.format("%,d", rightAnswer(mondai)), message());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("No.2", text(practice, R.id.title02));

        click(practice, R.id.next01);
        assertEquals("こたえ：" + String.format("%,d", rightAnswer(mondai)) + "\nつぎのもんだいにすすみます。", message());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("No.3", text(practice, R.id.title02));
        // Right, wrong, reveal and skip leave each of the kyu013m, kyu013b and kyu013n counters at
        // 1. The key carries the level padded to three digits.
        assertEquals(1, data.getInt("kyu013m", 0));
        assertEquals(1, data.getInt("kyu013b", 0));
        assertEquals(1, data.getInt("kyu013n", 0));
    }

    /** Answers `wrong` problems wrongly, then right ones until the level-change dialog comes. */
    private static String pass(int kyu, int wrong) {
        Base001Activity practice = open(kyu);
        MondaiFragment mondai = upper(practice);
        for (int i = 0; i < wrong; i++) {
            answer(practice, rightAnswer(mondai) + 1);
            press(AlertDialog.BUTTON_NEUTRAL);
        }
        for (int i = 0; i < 10 - wrong; i++) {
            answer(practice, rightAnswer(mondai));
            assertFalse(message().contains("つぎのだんかい"));
            press(AlertDialog.BUTTON_POSITIVE);
        }
        answer(practice, rightAnswer(mondai));
        if (!message().contains("つぎのだんかいへ行きますか？")) {
            return null;
        }
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("No.1", text(practice, R.id.title02));
        return text(practice, R.id.title01);
    }

    @Test
    public void levelChangesAfterEightRightOfTheLastTen() {
        // With wrong = 2 the eleventh answer follows two wrong and eight right answers and the
        // prompt comes. With 3 it follows three wrong and seven right, and no prompt comes.
        assertEquals("2級みとり算", pass(12, 2));
        assertEquals(null, pass(12, 3));
        assertEquals("1級わり算", pass(3, 0));
        assertEquals("1級みとり暗算", pass(51, 0));
        assertEquals("9-10級みとり算", pass(37, 0));
        assertEquals("15級みとり算", pass(42, 0));
    }

    @Test
    public void remainderDivision() {
        Base001Activity practice = open(81);
        MondaiFragment mondai = upper(practice);
        // Level 81 gives a division with a remainder; answer04 takes the remainder, and the reveal
        // shows quotient・・・remainder.
        long quotient = mondai.mondai.get(0) / mondai.mondai.get(1);
        long remainder = mondai.mondai.get(0) % mondai.mondai.get(1);
        assertTrue(remainder > 0);
        assertEquals(View.VISIBLE, practice.findViewById(R.id.answer04).getVisibility());
        click(practice, R.id.check01);
        assertEquals(quotient + "・・・" + remainder, message());
        press(AlertDialog.BUTTON_POSITIVE);

        type(practice, R.id.answer01, quotient);
        // A right quotient with a wrong remainder is still wrong.
        type(practice, R.id.answer04, remainder + 1);
        click(practice, R.id.answer02);
        assertEquals("まちがい", message());
        press(AlertDialog.BUTTON_NEGATIVE);
        type(practice, R.id.answer04, remainder);
        click(practice, R.id.answer02);
        assertTrue(message().startsWith("せいかい"));
    }

    @Test
    public void ratingRequestAtProblemSixteen() {
        Base001Activity practice = open(31);
        // Fifteen skips reach No.16, where the rating request opens.
        for (int i = 1; i < 16; i++) {
            click(practice, R.id.next01);
            press(AlertDialog.BUTTON_POSITIVE);
        }
        assertEquals("No.16", text(practice, R.id.title02));
        assertEquals("お願い", title());
        ((RatingBar) dialog().findViewById(R.id.dialog_ratingbar)).setRating(5);
        press(AlertDialog.BUTTON_POSITIVE);
        // Five stars and OK store HYOKA as 1 and start a view intent for the app's store page.
        assertEquals(1, data.getInt("HYOKA", 0));
        Intent store = shadowOf(practice).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=jp.elletor.soroban", store.getDataString());
    }

    @Test
    public void divisionsDivideExactlyAndLevel39StaysWithinTwenty() throws Exception {
        MondaiFragment mondai = upper(open(3));
        // makemondai(int) is private, so the test calls it by reflection and then reads the fields
        // it fills.
        Method makemondai = MondaiFragment.class.getDeclaredMethod("makemondai", int.class);
        makemondai.setAccessible(true);
        int[] levels = {3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36, 53, 56, 59, 62, 65, 68, 71,
                74, 77, 84, 87, 90, 106, 109, 112, 115, 118, 121, 124, 127, 156, 159, 162, 165, 168, 171};
        for (int level : levels) {
            for (int i = 0; i < 200; i++) {
                makemondai.invoke(mondai, level);
                assertEquals(2, mondai.kind);
                // An empty mondai means the problem is decimal and held in mondai2.
                // BigDecimal.divide throws on a non-terminating quotient, so the division itself
                // checks exactness, and the quotient must also be positive.
                if (mondai.mondai.isEmpty()) {
                    BigDecimal quotient = BigDecimal.valueOf(mondai.mondai2.get(0))
                            .divide(BigDecimal.valueOf(mondai.mondai2.get(1)));
                    assertTrue(quotient.signum() > 0);
                } else {
                    assertEquals(level + ": " + mondai.mondai, 0, mondai.mondai.get(0) % mondai.mondai.get(1));
                }
            }
        }
        for (int i = 0; i < 5000; i++) {
            makemondai.invoke(mondai, 39);
            // Level 39's three numbers must sum to between 1 and 20.
            long total = mondai.mondai.get(0) + mondai.mondai.get(1) + mondai.mondai.get(2);
            assertTrue(mondai.mondai.toString(), total >= 1 && total <= 20);
        }
    }

    @Test
    public void minusesNeverTakeTheRunningSumBelowZero() throws Exception {
        MondaiFragment mondai = upper(open(88));
        Method makemondai = MondaiFragment.class.getDeclaredMethod("makemondai", int.class);
        makemondai.setAccessible(true);
        // A fixed seed makes the 30000 problems the same on every run.
        mondai.rand = new Random(1);
        for (int i = 0; i < 30000; i++) {
            makemondai.invoke(mondai, 88);
            long total = 0;
            for (long n : mondai.mondai) {
                total += n;
                assertTrue(mondai.mondai.toString(), total >= 0);
            }
        }
    }

    @Test
    public void leavingStopsTheTimer() {
        openAndDestroy(13);
        idleFor(1000);
        // Robolectric reports Duration.ZERO when the main looper has no task waiting, so the timer
        // left nothing scheduled once the screen was destroyed.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void newDayStartsEveryLevelsCountsAfresh() {
        // Seeds an old TODAY value together with counts for several levels and COUNT.
        data.edit().putString("TODAY", "200101").putInt("COUNT", 999).putInt("kyu013m", 4).putInt("kyu013b", 3)
                .putInt("kyu104m", 5).putInt("kyu154n", 2).commit();
        Base001Activity practice = open(13);
        answer(practice, rightAnswer(upper(practice)));
        // The first answer of a new day zeroes the counters of every level and COUNT, then counts
        // this right answer as 1 in kyu013m.
        assertEquals(1, data.getInt("kyu013m", 0));
        assertEquals(0, data.getInt("kyu013b", -1));
        assertEquals(0, data.getInt("kyu104m", -1));
        assertEquals(0, data.getInt("kyu154n", -1));
        assertEquals(0, data.getInt("COUNT", -1));
    }
}
