/*
 * Drives the 10級 exam screen, opened with the extra "kyu" 613, and checks its score, its pass
 * mark, leaving it mid-exam and the counts it stores. The helper take answers all 30 questions
 * with values computed from the fragment's own problem, so each test chooses exactly how many
 * answers are right. The asserted scores fit 10 points per みとり and 5 per かけ: 10×10 + 20×5 = 200,
 * and 6×10 = 60.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShikenTest extends Screens {
    private final SharedPreferences data =
            RuntimeEnvironment.getApplication().getSharedPreferences("DataSave", Context.MODE_PRIVATE);

    /**
     * The operation is chosen by stagedata[2]. A value of 1 multiplies the two terms, and 2
     * divides them with Java's truncating long division, so 17 / 5 gives 3. Any other value sums
     * every term, with each Object item cast to Long.
     */
    private static long rightAnswer(ShikenFragment shiken) {
        long first = (Long) shiken.mondai.get(0);
        long second = (Long) shiken.mondai.get(1);
        if (shiken.stagedata[2] == 1) {
            return first * second;
        } else if (shiken.stagedata[2] == 2) {
            return first / second;
        }
        long sum = 0;
        for (Object n : shiken.mondai) {
            sum += (Long) n;
        }
        return sum;
    }

    /** Takes the 10級 exam (10 みとり, then 20 かけ) with the first `right` answers right. */
    private static Base001Activity take(int right) {
        Base001Activity exam = open(613);
        ShikenFragment shiken = upper(exam);
        for (int i = 0; i < 30; i++) {
            assertEquals("No." + (i + 1), text(exam, R.id.title02));
            // From index right onward, each answer is the correct value plus one, so it is scored
            // wrong; take(6) leaves 24 wrong answers.
            type(exam, R.id.answer01, rightAnswer(shiken) + (i < right ? 0 : 1));
            click(exam, R.id.answer02);
        }
        return exam;
    }

    @Test
    public void examToItsScore() {
        // These values are seeded so the test can see them replaced rather than added to: kyu034m
        // goes from 4 to 10, and kyu104m goes from 5 back to 0.
        data.edit().putString("TODAY", "200101").putInt("kyu034m", 4).putInt("kyu104m", 5).commit();
        Base001Activity exam = take(30);
        assertEquals("珠算10級テスト (20分以内)", text(exam, R.id.title01));
        assertEquals("合格！！\n", title());
        assertEquals("得点：200点 (基準:60点)\nみとり：[正解数] 10　[不正解数] 0\n"
                + "かけ　：[正解数] 20　[不正解数] 0\nわり　：[正解数] 0　[不正解数] 0\n", message());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(exam.isFinishing());
        assertEquals(10, data.getInt("kyu034m", 0));
        assertEquals(20, data.getInt("kyu035m", 0));
        assertEquals(0, data.getInt("kyu104m", -1));
    }

    @Test
    public void passMarkAndInterimResult() {
        // Six right answers reach exactly the 60-point pass mark and pass, while five right
        // answers score 50 and fail.
        take(6);
        assertEquals("合格！！\n", title());
        assertTrue(message().startsWith("得点：60点 (基準:60点)\n"));
        take(5);
        assertEquals("不合格！\n", title());
        assertTrue(message().startsWith("得点：50点 (基準:60点)\n"));

        Base001Activity exam = open(613);
        ShikenFragment shiken = upper(exam);
        // Submitting with the answer field empty leaves the screen on question 1.
        click(exam, R.id.answer02);
        assertEquals("No.1", text(exam, R.id.title02));
        idleFor(2000);
        type(exam, R.id.answer01, rightAnswer(shiken));
        click(exam, R.id.answer02);
        idleFor(1000);
        // COUNT is read just before leaving, and the test allows it to grow by at most 10 while
        // the exit is confirmed.
        int saved = data.getInt("COUNT", 0);
        click(exam, R.id.return01);
        // The return button asks for confirmation during an exam. Confirming shows an interim
        // dialog that counts only the one question answered.
        assertEquals("現在試験中です。終了しても良いですか？", message());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(data.getInt("COUNT", 0) - saved <= 10);
        assertEquals("結果！！", title());
        assertTrue(message().startsWith("みとり：[正解数] 1　[不正解数] 0\n"));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void leavingOtherwiseStopsTheClock() {
        openAndDestroy(613);
        // This is 21 minutes of main-looper time, past the 20-minute limit shown in the exam
        // title, yet the destroyed screen shows no dialog.
        idleFor(21 * 60 * 1000);
        assertNull(dialog());
    }
}
