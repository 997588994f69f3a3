/*
 * Drives the read-aloud screen, opened with the extra "kyu" 700: it sets the options with the
 * arrow buttons, plays a problem and compares the TextToSpeech shadow's spoken list with the
 * fragment's numbers. It then checks the check dialog and the sum as an answer. A second test
 * destroys the screen and expects the speech engine shut down and no main-looper task left.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YomiageTest extends Screens {
    @Test
    public void numbersAreReadAloudAndTheirSumChecks() {
        Base001Activity yomiage = open(700);
        for (int i = 0; i < 6; i++) {
            click(yomiage, R.id.right01);
        }
        assertEquals("1→7", text(yomiage, R.id.text02));
        assertEquals(View.INVISIBLE, yomiage.findViewById(R.id.text04).getVisibility());
        click(yomiage, R.id.left01);
        click(yomiage, R.id.left02);
        click(yomiage, R.id.left02);
        click(yomiage, R.id.left02);
        click(yomiage, R.id.right03);
        click(yomiage, R.id.right04);
        assertEquals("8", text(yomiage, R.id.text02));
        assertEquals("2", text(yomiage, R.id.text04));
        assertEquals("やや速", text(yomiage, R.id.text06));
        assertEquals("あり", text(yomiage, R.id.text08));

        click(yomiage, R.id.play01);
        assertEquals("■", text(yomiage, R.id.play01));
        // Polls for at most 50 × 100 ms, five seconds of looper time, until the button label
        // changes back from "■" to "読み上げる".
        for (int i = 0; i < 50 && !text(yomiage, R.id.play01).equals("読み上げる"); i++) {
            idleFor(100);
        }
        assertEquals(View.VISIBLE, yomiage.findViewById(R.id.check01).getVisibility());
        List<Integer> numbers = ((YomiageFragment) upper(yomiage)).mondai;
        List<String> spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
        // A negative second number is spoken as "ひいては" followed by its absolute value, so -300
        // gives "ひいては300円では".
        String last = numbers.get(1) > 0 ? numbers.get(1) + "円では" : "ひいては" + -numbers.get(1) + "円では";
        assertEquals(List.of("願いましてーは", numbers.get(0) + "円なーり", last), spoken);
        assertEquals(8, String.valueOf(numbers.get(0)).length());

        long sum = numbers.get(0) + numbers.get(1);
        click(yomiage, R.id.check01);
        // The %,d format groups digits, so a sum of 12345678 appears as 12,345,678 above the two
        // spoken numbers.
        assertEquals(String.format("%,d\n------\n(読み上げ内容)\n%,d\n%,d\n", sum, numbers.get(0), numbers.get(1)), message());
        press(AlertDialog.BUTTON_POSITIVE);
        type(yomiage, R.id.answer01, sum);
        click(yomiage, R.id.answer02);
        assertEquals("せいかい", message());
    }

    @Test
    public void leavingOtherwiseReleasesTheVoiceAndTheClock() {
        openAndDestroy(700);
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        idleFor(1000);
        // Duration.ZERO means the main looper has nothing scheduled after the destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
