/*
 * Tests Data001 directly. checkAnswer is checked against sums (kind 0), products (kind 1) and
 * quotients (kind 2) of whole and decimal payloads. makemondai's problems are checked for running
 * totals that never go negative and for exact division.
 */
package jp.elletor.soroban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Data001Test {
    private final Data001 data001 = new Data001();

    /**
     * Copies into a fresh ArrayList, so checkAnswer never receives the immutable list from
     * List.of.
     */
    private boolean check(List<?> payload, String answer, int kind, boolean rounding) {
        return data001.checkAnswer(new ArrayList<>(payload), answer, kind, rounding);
    }

    @Test
    public void checkAnswerOfWholeNumbersDecimalsAndText() {
        // 5 + 7 − 2 = 10, and "9.0" is refused for a whole-number quotient of 9.
        assertTrue(check(List.of(5L, 7L, -2L), "10", 0, true));
        assertFalse(check(List.of(5L, 7L, -2L), "14", 0, true));
        assertTrue(check(List.of(12L, 3L), "36", 1, true));
        assertTrue(check(List.of(36L, 4L), "9", 2, true));
        assertFalse(check(List.of(36L, 4L), "9.0", 2, true));

        // 1.23 × 4.567 = 5.61741: with rounding on only 5.617 matches, and with it off the full
        // value does.
        assertTrue(check(List.of(1.23, 4.567), "5.617", 1, true));
        assertFalse(check(List.of(1.23, 4.567), "5.61741", 1, true));
        assertTrue(check(List.of(1.23, 4.567), "5.61741", 1, false));
        // In double arithmetic 0.1 × 0.2 is 0.020000000000000004, so this passing shows the
        // product is not a plain double multiplication.
        assertTrue(check(List.of(0.1, 0.2), "0.02", 1, false));
        assertTrue(check(List.of(0.75, 0.3), "2.5", 2, true));
        assertTrue(check(List.of(7.5, 0.3), "25", 2, false));

        // An unparseable answer, an empty answer and an empty payload each return false rather
        // than throwing.
        assertFalse(check(List.of(12L, 3L), "abc", 1, true));
        assertFalse(check(List.of(0.75, 0.3), "", 2, true));
        assertFalse(check(List.of(), "0", 0, true));
    }

    @Test
    public void additionsWithMinusesNeverFallBelowZero() {
        // 5000 runs sample the random generator for levels 39 and 44.
        for (int i = 0; i < 5000; i++) {
            for (int level : new int[] {39, 44}) {
                long total = 0;
                for (Object n : data001.makemondai(level, 0)) {
                    total += (Long) n;
                    assertTrue(level + ": " + total, total >= 0);
                }
            }
        }
    }

    @Test
    public void examDivisionsDivideExactly() {
        for (int level = 1; level <= 78; level++) {
            if (data001.getKind(level) != 2 || level == 43) { // 43 divides with a remainder
                continue;
            }
            for (int i = 0; i < 200; i++) {
                List<?> payload = data001.makemondai(level, 0);
                if (data001.checkformat(new ArrayList<>(payload)) == 1) {
                    assertEquals(level + ": " + payload, 0, (Long) payload.get(0) % (Long) payload.get(1));
                } else {
                    // Without a MathContext, BigDecimal.divide throws ArithmeticException on a
                    // non-terminating quotient, so this call is the assertion for decimal
                    // payloads.
                    BigDecimal.valueOf((Double) payload.get(0)).divide(BigDecimal.valueOf((Double) payload.get(1)));
                }
            }
        }
    }
}
