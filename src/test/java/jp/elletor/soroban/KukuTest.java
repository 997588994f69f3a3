/*
 * Runs the multiplication drill in its three orders, opened with 300, 450 and 550, answering both
 * by abacus taps and by typing.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KukuTest extends Screens {
    @Test
    public void threeOrdersAnsweredThroughTheAbacusOrTyping() {
        Base001Activity up = open(300);
        assertEquals("上がり九九 1/81", text(up, R.id.title01));
        assertEquals("1 × 1", text(up, R.id.text01));
        // An empty field gives no dialog at all.
        click(up, R.id.answer02);
        assertNull(dialog());
        // One tap on the ones rod's lowest bead writes 1, the answer to 1 × 1.
        click(up, R.id.tama071);
        click(up, R.id.answer02);
        assertEquals("せいかい", message());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("上がり九九 2/81", text(up, R.id.title01));
        assertEquals("1 × 2", text(up, R.id.text01));
        assertEquals("", text(up, R.id.answer01));
        type(up, R.id.answer01, 3);
        click(up, R.id.answer02);
        assertEquals("まちがい", message());
        press(AlertDialog.BUTTON_POSITIVE);
        // After a wrong answer the problem stays at 1 × 2.
        assertEquals("1 × 2", text(up, R.id.text01));

        Base001Activity down = open(450);
        assertEquals("下がり九九 1/81", text(down, R.id.title01));
        assertEquals("9 × 9", text(down, R.id.text01));

        Base001Activity shuffled = open(550);
        String first = text(shuffled, R.id.text01);
        Set<String> seen = new HashSet<>();
        // Answers all 81 shuffled problems correctly. The set proves that no problem repeats, and
        // after the 81st the screen wraps back to the first problem at 1/81.
        for (int i = 1; i <= 81; i++) {
            assertEquals("バラバラ九九 " + i + "/81", text(shuffled, R.id.title01));
            String[] factors = text(shuffled, R.id.text01).split(" × ");
            seen.add(text(shuffled, R.id.text01));
            // Each answer comes from the factors on screen, so "6 × 8" is answered with 48.
            type(shuffled, R.id.answer01, Integer.parseInt(factors[0]) * Integer.parseInt(factors[1]));
            click(shuffled, R.id.answer02);
            press(AlertDialog.BUTTON_POSITIVE);
        }
        assertEquals(81, seen.size());
        assertEquals(first, text(shuffled, R.id.text01));
        assertEquals("バラバラ九九 1/81", text(shuffled, R.id.title01));
    }
}
