/*
 * Drives the flash-number screen opened with 200. The arrow buttons change the settings shown in
 * text02, text04 and text06. play runs a countdown and then flashes numbers in text07, and the sum
 * of those numbers is checked through the reveal and answer dialogs.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlashTest extends Screens {
    @Test
    public void numbersFlashAfterTheCountdownAndTheirSumChecks() {
        Base001Activity flash = open(200);
        assertEquals("2", text(flash, R.id.text02));
        click(flash, R.id.left01);
        click(flash, R.id.left01);
        assertEquals("7", text(flash, R.id.text02));
        click(flash, R.id.right01);
        click(flash, R.id.right02);
        assertEquals("5", text(flash, R.id.text04));
        click(flash, R.id.right03);
        assertEquals("はやい", text(flash, R.id.text06));

        click(flash, R.id.play01);
        assertEquals(View.INVISIBLE, flash.findViewById(R.id.play01).getVisibility());
        List<String> shown = new ArrayList<>();
        // Polls in 100 ms steps until play01 shows again, keeping each text07 value that differs
        // from the one before it.
        while (flash.findViewById(R.id.play01).getVisibility() != View.VISIBLE) {
            String now = text(flash, R.id.text07);
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(now)) {
                shown.add(now);
            }
            idleFor(100);
        }
        assertEquals(List.of("③", "②", "①", "スタート"), shown.subList(0, 4));
        // Nine values are the four countdown marks plus five one-digit numbers.
        assertEquals(9, shown.size());
        assertEquals(View.INVISIBLE, flash.findViewById(R.id.text07).getVisibility());
        long sum = 0;
        for (String number : shown.subList(4, 9)) {
            assertEquals(1, number.length());
            sum += Long.parseLong(number);
        }

        click(flash, R.id.check01);
        // The reveal uses grouping separators, so 1234 would show as 1,234.
        assertEquals(String.format("%,d", sum), message());
        press(AlertDialog.BUTTON_POSITIVE);
        // One more than the sum must be refused before the exact sum is accepted.
        type(flash, R.id.answer01, sum + 1);
        click(flash, R.id.answer02);
        assertEquals("まちがい", message());
        press(AlertDialog.BUTTON_POSITIVE);
        type(flash, R.id.answer01, sum);
        click(flash, R.id.answer02);
        assertEquals("せいかい", message());
    }
}
