/*
 * Checks the abacus board on Base001Activity: how many rods a level shows, how bead taps build the
 * number in answer01, and that moving on clears both. Rod 07 is the ones place and rod 00 the
 * highest of eight places.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbacusTest extends Screens {
    private static int visible(Base001Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void beadsSetTheAnswerAndClearForTheNextProblem() {
        // Level 1 shows rod 00, level 40 starts at rod 04 and level 13 at rod 01.
        assertEquals(View.VISIBLE, visible(open(1), R.id.tama001));
        Base001Activity fourRods = open(40);
        assertEquals(View.INVISIBLE, visible(fourRods, R.id.tama031));
        assertEquals(View.VISIBLE, visible(fourRods, R.id.tama041));

        Base001Activity practice = open(13);
        assertEquals(View.INVISIBLE, visible(practice, R.id.tama001));
        assertEquals(View.VISIBLE, visible(practice, R.id.tama011));
        click(practice, R.id.tama071);
        assertEquals("1", text(practice, R.id.answer01));
        // The upper bead on the ones rod adds 5 to the 1, and three lower beads on the tens rod
        // add 30, giving 36.
        click(practice, R.id.tama075);
        click(practice, R.id.tama063);
        assertEquals("36", text(practice, R.id.answer01));

        click(practice, R.id.next01);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("", text(practice, R.id.answer01));
        // A single tap giving "1" again shows that the beads were reset, not just the text.
        click(practice, R.id.tama071);
        assertEquals("1", text(practice, R.id.answer01));
    }

    @Test
    public void lowerBeadsMoveTogetherAndTheUpperOneAlone() {
        Base001Activity practice = open(1);
        click(practice, R.id.tama074);
        assertEquals("4", text(practice, R.id.answer01));
        ConstraintLayout.LayoutParams raised =
                (ConstraintLayout.LayoutParams) practice.findViewById(R.id.guide_tama071_y01).getLayoutParams();
        assertEquals(0.32f, raised.guidePercent, 0.0001f);
        // Tapping a raised bead lowers it and those above it, so from 4 the second bead leaves 1.
        click(practice, R.id.tama072);
        assertEquals("1", text(practice, R.id.answer01));
        click(practice, R.id.tama075);
        assertEquals("6", text(practice, R.id.answer01));
        // A second tap on the upper bead takes the 5 away again. Lowering the last bead then shows
        // an empty field rather than 0.
        click(practice, R.id.tama075);
        click(practice, R.id.tama071);
        assertEquals("", text(practice, R.id.answer01));
        click(practice, R.id.tama005);
        click(practice, R.id.tama043);
        click(practice, R.id.tama062);
        // Rod 00 with 5 is 5 × 10^7, rod 04 with 3 is 3,000 and rod 06 with 2 is 20.
        assertEquals("50003020", text(practice, R.id.answer01));
    }
}
