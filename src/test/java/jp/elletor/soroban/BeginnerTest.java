/*
 * Walks the beginner mode opened with 800 through its steps. Each step shows a prompt and marks
 * the beads to press with the tama2 drawable; left01 and right01 move between steps. check taps
 * answer02, returns the result dialog's title and closes the dialog.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BeginnerTest extends Screens {
    /**
     * Reads the newest dialog through Robolectric's shadow, presses its positive button, then
     * idles before the next step is read.
     */
    private static String check(Base001Activity beginner) {
        click(beginner, R.id.answer02);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String title = shadowOf(dialog).getTitle().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return title;
    }

    private static int bead(Base001Activity beginner, int id) {
        // Returns the drawable resource the bead's bitmap background was built from, which tells a
        // marked bead from a plain one.
        return shadowOf((BitmapDrawable) beginner.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void stepsLightTheBeadsAndCheckTheBoard() {
        Base001Activity beginner = open(800);
        idleFor(300);
        assertEquals("1", text(beginner, R.id.stage01));
        assertEquals("1を入力してみましょう", text(beginner, R.id.text01));
        assertEquals(R.drawable.tama2, bead(beginner, R.id.tama071));
        assertEquals(R.drawable.tama, bead(beginner, R.id.tama072));
        click(beginner, R.id.tama071);
        assertEquals("正解！！", check(beginner));

        click(beginner, R.id.right01);
        assertEquals("2を入力してみましょう", text(beginner, R.id.text01));
        assertEquals(R.drawable.tama2, bead(beginner, R.id.tama072));
        assertEquals("間違い。", check(beginner));

        click(beginner, R.id.right01);
        click(beginner, R.id.left01);
        click(beginner, R.id.left01);
        click(beginner, R.id.left01);
        // Going left from step 1 wraps to the last step, 70: right leads to 3, then three lefts
        // pass 2 and 1.
        assertEquals("70", text(beginner, R.id.stage01));
        // step 70 starts from 35010 on the board: 35 ÷ 5 = 7 goes into the ones, 35 comes off
        click(beginner, R.id.tama075);
        click(beginner, R.id.tama072);
        // The 7 alone is wrong while the 35 is still on the board.
        assertEquals("間違い。", check(beginner));
        // tama031 lowers the 3 and tama045 the upper bead's 5, taking the 35 off.
        click(beginner, R.id.tama031);
        click(beginner, R.id.tama045);
        assertEquals("正解！！", check(beginner));

        for (int i = 0; i < 4; i++) {
            // Four lefts from 70 reach step 66.
            click(beginner, R.id.left01);
        }
        // step 66 starts from 12020: 12 ÷ 3 = 4 goes into the ones, 12 comes off
        click(beginner, R.id.tama074);
        click(beginner, R.id.tama031);
        click(beginner, R.id.tama041);
        assertEquals("正解！！", check(beginner));
    }
}
