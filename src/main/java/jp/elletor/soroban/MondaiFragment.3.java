package jp.elletor.soroban;

import android.util.Log;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * そろばんの問題を作成するフラグメント。
 */
public class MondaiFragment extends Fragment {

    // 問題種別
    // 0は足し算と引き算
    // 1は掛算
    // 2は割算
    int kind = 0;

    // ジェネレーターで生成された値
    long randomNumber1;
    /**
     * For multiplication this is the second factor; for division it is the divisor and the second
     * entry.
     */
    long randomNumber2;
    /**
     * These doubles hold whole numbers from nextInt until a power-of-ten division turns them into
     * decimals.
     */
    double randomNumber3;
    double randomNumber4;

    // 問題リスト
    ArrayList<Long> mondai = new ArrayList<>();
    /**
     * This list holds only the decimal problems from levels 14, 15, 17, 18, 111 and 112. When it
     * is filled, mondai stays empty.
     */
    ArrayList<Double> mondai2 = new ArrayList<>();

    // 問題ジェネレーター
    Random rand = new Random();

    /**
     * Fills mondai (integers) or mondai2 (decimals) with one problem for the level _kyu and sets
     * kind to 0, 1 or 2. Both lists are cleared first, and each level adds to only one of them.
     */
    private void makemondai(final int _kyu) {

        Log.d("makemondai", "" + _kyu);

        // Both lists are cleared so that reads of index 0 and 1 below, and the single-list output,
        // refer only to this problem.
        mondai.clear();
        mondai2.clear();
        // 級に応じて問題を作成する
        switch (_kyu) {
            case 1: {
                kind = 0;
                // 10L makes the multiply run in long arithmetic. Each value has ten digits,
                // 1,000,000,000 to 9,999,999,999, which is past the int range. Without the L
                // suffix the product would be computed as an int and wrap before it is widened.
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);
                randomNumber1 = (rand.nextInt(900000000) + 100000000) * 10L + rand.nextInt(10);
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    // The first argument is true in the 10-digit and large-number levels (1, 4, 7,
                    // 10, 85) and false in every other group.
                    setminus(true, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(true, 3, 5, 7);
                }
            }
            break;
            case 2: {
                kind = 1;
                randomNumber1 = rand.nextInt(9999000) + 1000;
                // The branch depends on how many digits randomNumber1 has, so the two factors
                // always total 11 digits: 7+4, 6+5, 5+6 or 4+7. The draw is uniform over values,
                // not digit counts, so a 7-digit first factor comes up in 9,000,000 of 9,999,000
                // cases, about 90%.
                if (randomNumber1 >= 1000000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else if (randomNumber1 >= 100000) {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                } else if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(900000) + 100000;
                } else {
                    randomNumber2 = rand.nextInt(9000000) + 1000000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 3: {
                kind = 2;
                randomNumber1 = rand.nextInt(999000) + 1000;
                // The factors total 10 digits: 6+4, 5+5 or 4+6. For example, 12,345 × 67,890 is
                // stored as the dividend 838,102,050 with the divisor 67,890.
                if (randomNumber1 >= 100000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                } else {
                    randomNumber2 = rand.nextInt(900000) + 100000;
                }
                // Division problems store the dividend as a product, so the division is always
                // exact. The quotient is randomNumber1, and it is not stored.
                mondai.add(randomNumber1 * randomNumber2);
                // The second entry of a division problem is the divisor, and the quotient is
                // recovered by dividing the first entry by it.
                mondai.add(randomNumber2);

            }
            break;
            case 4: {
                kind = 0;
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000000) + 100000000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(true, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(true, 3, 5, 7);
                }

            }
            break;
            case 5: {
                kind = 1;
                randomNumber1 = rand.nextInt(999000) + 1000;
                // The multiplier has 4 digits for a 6-digit first number and 5 digits for a 4- or
                // 5-digit one.
                if (randomNumber1 >= 100000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 6: {
                kind = 2;
                randomNumber1 = rand.nextInt(999900) + 100;
                // The factors total 9 digits: 6+3, 5+4, 4+5 or 3+6.
                if (randomNumber1 >= 100000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                } else {
                    randomNumber2 = rand.nextInt(900000) + 100000;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 7: {
                kind = 0;
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000000) + 10000000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(true, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(true, 3, 5, 7);
                }

            }
            break;
            case 8: {
                kind = 1;
                randomNumber1 = rand.nextInt(999900) + 100;
                // As in the division level above, the two factors total 9 digits.
                if (randomNumber1 >= 100000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                } else {
                    randomNumber2 = rand.nextInt(900000) + 100000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 9: {
                kind = 2;
                randomNumber1 = rand.nextInt(99900) + 100;
                // The factors total 8 digits: 5+3, 4+4 or 3+5.
                if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 10: {
                kind = 0;
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(true, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(true, 3, 5, 7);
                }
            }
            break;
            case 11: {
                kind = 1;
                randomNumber1 = rand.nextInt(99900) + 100;
                // As in the division level above, the factors total 8 digits.
                if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 12: {
                kind = 2;
                randomNumber1 = rand.nextInt(99990) + 10;
                // The factors total 7 digits: 5+2, 4+3, 3+4 or 2+5.
                if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 100) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            // There is no break, so level 13 falls through into 16 and produces exactly the same
            // problem.
            case 13:
                kind = 0;
            case 16: {
                // ６桁の足し算・引き算が10口
                kind = 0;
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                // The flag passed here is false, unlike the larger add/subtract levels.
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }
            }
            break;
            // There is no break, so level 14 falls through into 17 and produces the same decimal
            // multiplication problem.
            case 14:
                kind = 1;
            case 17: {
                // 小数点を含む掛算
                kind = 1;
                // 2つの数の桁数の組み合わせを決める
                randomNumber1 = rand.nextInt(4);
                // Each combination totals 7 digits, as integers, before any decimal shift: 5+2,
                // 4+3, 3+4 or 2+5.
                if (randomNumber1 == 0) {
                    randomNumber3 = rand.nextInt(90000) + 10000;
                    randomNumber4 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = rand.nextInt(9000) + 1000;
                    randomNumber4 = rand.nextInt(900) + 100;
                } else if (randomNumber1 == 2) {
                    randomNumber3 = rand.nextInt(900) + 100;
                    randomNumber4 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber3 = rand.nextInt(90) + 10;
                    randomNumber4 = rand.nextInt(90000) + 10000;
                }
                // 0～3は1つ目、4～7は2つ目、8・9は両方の数を小数にする。10以上は整数のまま
                randomNumber1 = rand.nextInt(20);
                if (randomNumber1 == 0) {
                    // The doubles hold whole numbers until here, so dividing by a power of ten
                    // only moves the decimal point. For example, 12,345 / 10000 = 1.2345.
                    randomNumber3 = randomNumber3 / 10000;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = randomNumber3 / 1000;
                } else if (randomNumber1 == 2) {
                    randomNumber3 = randomNumber3 / 100;
                } else if (randomNumber1 == 3) {
                    randomNumber3 = randomNumber3 / 10;
                } else if (randomNumber1 == 4) {
                    randomNumber4 = randomNumber4 / 10000;
                } else if (randomNumber1 == 5) {
                    randomNumber4 = randomNumber4 / 1000;
                } else if (randomNumber1 == 6) {
                    randomNumber4 = randomNumber4 / 100;
                } else if (randomNumber1 == 7) {
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 8) {
                    randomNumber3 = randomNumber3 / 1000;
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 9) {
                    randomNumber3 = randomNumber3 / 100;
                    randomNumber4 = randomNumber4 / 100;
                }
                // A decimal problem goes only to mondai2 and an integer problem goes only to
                // mondai, so exactly one list is filled per call. The check must use the selector
                // drawn just above, not the earlier digit-combination choice.
                if (randomNumber1 <= 9) {

                    mondai2.add(randomNumber3);
                    mondai2.add(randomNumber4);
                } else {
                    // The cast drops nothing: on this branch both doubles are still whole numbers
                    // from nextInt.
                    mondai.add((long) randomNumber3);
                    mondai.add((long) randomNumber4);
                }
            }
            break;
            // There is no break, so level 15 falls through into 18 and produces the same decimal
            // division problem.
            case 15:
                kind = 2;
            case 18: {
                // 小数点を含む割算
                kind = 2;
                // 2つの数の桁数の組み合わせを決める
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber3 = rand.nextInt(9000) + 1000;
                    randomNumber4 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = rand.nextInt(900) + 100;
                    randomNumber4 = rand.nextInt(900) + 100;
                } else {
                    randomNumber3 = rand.nextInt(90) + 10;
                    randomNumber4 = rand.nextInt(9000) + 1000;
                }
                // 0～3は1つ目、4～7は2つ目、8・9は両方の数を小数にする。10以上は整数のまま
                randomNumber1 = rand.nextInt(20);
                if (randomNumber1 == 0) {
                    randomNumber3 = randomNumber3 / 10000;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = randomNumber3 / 1000;
                } else if (randomNumber1 == 2) {
                    randomNumber3 = randomNumber3 / 100;
                } else if (randomNumber1 == 3) {
                    randomNumber3 = randomNumber3 / 10;
                } else if (randomNumber1 == 4) {
                    randomNumber4 = randomNumber4 / 10000;
                } else if (randomNumber1 == 5) {
                    randomNumber4 = randomNumber4 / 1000;
                } else if (randomNumber1 == 6) {
                    randomNumber4 = randomNumber4 / 100;
                } else if (randomNumber1 == 7) {
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 8) {
                    randomNumber3 = randomNumber3 / 1000;
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 9) {
                    randomNumber3 = randomNumber3 / 100;
                    randomNumber4 = randomNumber4 / 100;
                }
                if (randomNumber1 <= 9) {

                    // The dividend is built with BigDecimal, so it is the exact decimal product of
                    // the two shifted numbers before being turned back into a double. Multiplying
                    // the doubles directly can add binary rounding digits; for example, 0.1 * 0.3
                    // gives 0.030000000000000002 instead of 0.03.
                    BigDecimal multiplicand = BigDecimal.valueOf(randomNumber3);
                    BigDecimal multiplier = BigDecimal.valueOf(randomNumber4);

                    mondai2.add(multiplicand.multiply(multiplier).doubleValue());
                    // The divisor is stored as it was shifted, so dividend / divisor gives back
                    // randomNumber3.
                    mondai2.add(randomNumber4);
                } else {
                    // Both casts happen before the multiply, so the product is computed in long.
                    mondai.add((long) randomNumber3 * (long) randomNumber4);
                    mondai.add((long) randomNumber4);
                }
                // The log shows the quotient and the divisor, which are not both stored.
                Log.d("MONDAI", randomNumber3 + ":" + randomNumber4);
            }
            break;
            case 19: {
                // ５桁の足し算・引き算が10口
                kind = 0;
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }
            }
            break;
            case 20: {
                kind = 1;
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(90000) + 10000;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber1 = rand.nextInt(9000) + 1000;
                    randomNumber2 = rand.nextInt(900) + 100;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 21: {
                kind = 2;
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(9000) + 1000;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(900) + 100;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(9000) + 1000;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 22: {
                // 4桁の足し算・引き算が10口
                kind = 0;
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }
            }
            break;
            case 23: {
                kind = 1;
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(9000) + 1000;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(900) + 100;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(9000) + 1000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 24: {
                kind = 2;
                randomNumber1 = rand.nextInt(2);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(900) + 100;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 25: {
                // 3桁の足し算・引き算が10口
                kind = 0;
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }
            }
            break;
            case 26: {
                kind = 1;
                if (rand.nextInt(2) == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(900) + 100;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 27: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 28: {
                // 2桁の足し算・引き算が10口
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }
            }
            break;
            case 29: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 30: {
                kind = 2;
                randomNumber1 = rand.nextInt(900) + 100;
                // The divisor range 1 to 9 includes 1.
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 31: {
                // 2桁の足し算・引き算が8口
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 6);
                }
            }
            break;
            case 32: {
                kind = 1;
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 33: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 34: {
                // 2桁の足し算・引き算が5口
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 足し算か引き算かランダムで降って来る
                if (rand.nextInt(2) == 0) {
                    // 50% of problems call setminus, with a single position drawn from 1 to 4.
                    setminus(false, rand.nextInt(4) + 1);
                }
            }
            break;
            case 35: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 36: {
                kind = 2;
                // randomNumber1 is stored as the divisor here, not randomNumber2. Both are 1 to 9,
                // so the dividend is still an exact multiple of it.
                randomNumber1 = rand.nextInt(9) + 1;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber1);
            }
            break;
            case 37: {
                // 2桁の足し算が3口
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
            }
            break;
            case 38: {
                kind = 0;
                // The value is 2, 3 or 4. 2 starts from a two-digit number in 10 to 19. 3 and 4
                // start from a pair that always reaches at least 10, and they differ only in which
                // of the last two rows is negative.
                randomNumber1 = rand.nextInt(3) + 2;
                if (randomNumber1 == 2) {
                    randomNumber2 = rand.nextInt(10) + 10;
                    mondai.add(randomNumber2);
                    // Negative entries are stored directly as negative longs in mondai, unlike the
                    // level groups that call setminus.
                    randomNumber2 = (rand.nextInt(9) + 1) * -1;
                    mondai.add(randomNumber2);
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber2);
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber2);
                } else {
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber2);
                    // The range is 10 - x to 9, so the first two numbers always add up to at least
                    // 10. For example, x = 3 gives 7 to 9 and a sum of 10 to 12. x is 1 to 9, so
                    // the bound passed to nextInt is never zero.
                    randomNumber2 = rand.nextInt((int) randomNumber2) + (10 - randomNumber2);
                    mondai.add(randomNumber2);
                    if (randomNumber1 == 3) {
                        // マイナスの数字が出てくる
                        randomNumber2 = (rand.nextInt(9) + 1) * -1;
                        mondai.add(randomNumber2);
                        randomNumber2 = rand.nextInt(9) + 1;
                        mondai.add(randomNumber2);
                    } else {
                        randomNumber2 = rand.nextInt(9) + 1;
                        mondai.add(randomNumber2);
                        randomNumber2 = (rand.nextInt(9) + 1) * -1;
                        mondai.add(randomNumber2);
                    }
                }
            }
            break;
            case 39: {
                kind = 0;
                randomNumber1 = rand.nextInt(20) + 1;
                mondai.add(randomNumber1);
                // 1つ目の数以下を引く
                randomNumber1 = (rand.nextInt(Integer.valueOf(mondai.get(0).toString())) + 1) * -1;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(20 - Integer.valueOf(mondai.get(0).toString()) - Integer.valueOf(mondai.get(1).toString()) - 1) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 40: {
                kind = 0;
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                // 1つ目の数以下を引く
                randomNumber1 = (rand.nextInt(Integer.valueOf(mondai.get(0).toString())) + 1) * -1;
                mondai.add(randomNumber1);
                // The bound is 10 - a + |b| - 1, and b is stored negative. For example, a = 7 and
                // b = -3 gives a bound of 5, so the third number is 1 to 5 and the final total is
                // at most 9.
                randomNumber1 = rand.nextInt(10 - Integer.valueOf(mondai.get(0).toString()) - Integer.valueOf(mondai.get(1).toString()) - 1) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 41: {
                kind = 0;
                randomNumber1 = rand.nextInt(7) + 1;
                mondai.add(randomNumber1);
                // The second number is 1 to 8 - a, so the first two add up to at most 8 and the
                // next bound below stays at least 1. For example, a = 3 gives 1 to 5.
                randomNumber1 = rand.nextInt(10 - Integer.valueOf(mondai.get(0).toString()) - 2) + 1;
                mondai.add(randomNumber1);
                // The third number is 1 to 9 - a - b, so the three rows never add up to more than
                // 9. For example, a = 3 and b = 4 gives 1 to 2.
                randomNumber1 = rand.nextInt(10 - Integer.valueOf(mondai.get(0).toString()) - Integer.valueOf(mondai.get(1).toString()) - 1) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 42: {
                // 合計が2～9になる2つの数
                kind = 0;
                randomNumber1 = rand.nextInt(8) + 2;
                // randomNumber1 is the target sum, 2 to 9. randomNumber2 is 1 to sum - 1, so both
                // addends are at least 1. For example, a sum of 2 always gives 1 + 1.
                randomNumber2 = rand.nextInt((int) (randomNumber1 - 1)) + 1;
                mondai.add(randomNumber2);
                mondai.add(randomNumber1 - randomNumber2);
            }
            break;
            case 51: {
                // 3桁の足し算・引き算が10口
                kind = 0;
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }
            }
            break;
            case 52: {
                kind = 1;
                randomNumber1 = rand.nextInt(990) + 10;
                if (randomNumber1 >= 100) {
                    randomNumber2 = rand.nextInt(90) + 10;
                } else {
                    randomNumber2 = rand.nextInt(900) + 100;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 53: {
                kind = 2;
                randomNumber1 = rand.nextInt(990) + 10;
                if (randomNumber1 >= 100) {
                    randomNumber2 = rand.nextInt(90) + 10;
                } else {
                    randomNumber2 = rand.nextInt(900) + 100;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 54: {
                // 3桁の足し算が7口
                kind = 0;
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);

            }
            break;
            case 55: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 56: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 57: {
                // 3桁の足し算が7口
                kind = 0;
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);

            }
            break;
            case 58: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 59: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 60: {
                // 3桁の足し算が5口か7口
                kind = 0;
                // randomNumber1 chooses 5 or 7 rows before being overwritten by the row values in
                // the loop.
                randomNumber1 = rand.nextInt(2);
                if (randomNumber1 == 0) {
                    for (int i = 0; i < 5; i++) {
                        randomNumber1 = rand.nextInt(900) + 100;
                        mondai.add(randomNumber1);
                    }
                } else {
                    for (int i = 0; i < 7; i++) {
                        randomNumber1 = rand.nextInt(900) + 100;
                        mondai.add(randomNumber1);
                    }
                }
            }
            break;
            case 61: {
                kind = 1;
                randomNumber1 = rand.nextInt(2);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(9) + 1;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(90) + 10;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 62: {
                kind = 2;
                randomNumber1 = rand.nextInt(2);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(9) + 1;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(90) + 10;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 63: {
                // 3桁の足し算が5口
                kind = 0;
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
            }
            break;
            case 64: {
                kind = 1;
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 65: {
                kind = 2;
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(9) + 1;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 66: {
                // 3桁か2桁の足し算が5口
                kind = 0;
                randomNumber1 = rand.nextInt(2);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(900) + 100;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(900) + 100;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(900) + 100;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(900) + 100;
                    mondai.add(randomNumber1);
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(90) + 10;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(90) + 10;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(90) + 10;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(90) + 10;
                    mondai.add(randomNumber1);
                }
            }
            break;
            case 67: {
                kind = 1;
                randomNumber1 = rand.nextInt(2);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    mondai.add(randomNumber2);
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    mondai.add(randomNumber2);
                }
            }
            break;
            case 68: {
                kind = 2;
                randomNumber1 = rand.nextInt(2);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1 * randomNumber2);
                    mondai.add(randomNumber2);
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1 * randomNumber2);
                    mondai.add(randomNumber2);
                }
            }
            break;
            case 69: {
                // 2桁の足し算が5口
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
            }
            break;
            case 70: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 71: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 72: {
                // 2桁3口と1桁2口の足し算
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                // シャッフル
                Collections.shuffle(mondai);
            }
            break;
            case 73: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 74: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 75: {
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                // The shuffle moves the single two-digit row to a random position among the four
                // one-digit rows.
                Collections.shuffle(mondai);

            }
            break;
            case 76: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 77: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 78: {
                // 1桁の足し算が3～5口
                kind = 0;
                // The value 0, 1 or 2 gives 3, 4 or 5 one-digit rows.
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                } else if (randomNumber1 == 1) {
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                } else {
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                    randomNumber1 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber1);
                }
            }
            break;
            case 81: {
                // 余りのある割り算
                kind = 2;
                randomNumber1 = rand.nextInt(9) + 1;
                randomNumber2 = rand.nextInt(90) + 10;
                // dividend = quotient × divisor + r, with r in 1 to divisor - 1, so there is
                // always a non-zero remainder smaller than the divisor. For example, 4 × 23 plus 1
                // to 22 gives 93 to 114. The divisor is at least 10, so the nextInt bound is at
                // least 9.
                mondai.add((randomNumber1 * randomNumber2) + rand.nextInt((int) randomNumber2 - 1) + 1);
                mondai.add(randomNumber2);
            }
            break;
            case 82: {
                kind = 0;
                for (int i = 0; i < 10; i++) {
                    // randomNumber1 picks the digit count for this entry: 3, 4 or 5 digits, each
                    // equally likely. The switch is then replaced by the value itself.
                    randomNumber1 = rand.nextInt(3);
                    if (randomNumber1 == 0) {
                        randomNumber1 = rand.nextInt(900) + 100;
                    } else if (randomNumber1 == 1) {
                        randomNumber1 = rand.nextInt(9000) + 1000;
                    } else if (randomNumber1 == 2) {
                        randomNumber1 = rand.nextInt(90000) + 10000;
                    }
                    mondai.add(randomNumber1);
                }
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 1, 3);
                } else if (randomNumber1 == 1) {
                    setminus(false, 2, 5);
                } else if (randomNumber1 == 2) {
                    setminus(false, 3, 7);
                }
            }
            break;
            case 83: {
                kind = 1;
                randomNumber1 = rand.nextInt(9000) + 1000;
                randomNumber2 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 84: {
                kind = 2;
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 85: {
                kind = 0;
                for (int i = 0; i < 10; i++) {
                    // Each entry is 4, 5 or 6 digits, equally likely.
                    randomNumber1 = rand.nextInt(3);
                    if (randomNumber1 == 0) {
                        randomNumber1 = rand.nextInt(9000) + 1000;
                    } else if (randomNumber1 == 1) {
                        randomNumber1 = rand.nextInt(90000) + 10000;
                    } else if (randomNumber1 == 2) {
                        randomNumber1 = rand.nextInt(900000) + 100000;
                    }
                    mondai.add(randomNumber1);
                }
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(10);
                if (randomNumber1 == 0) {
                    setminus(true, 2, 4, 5, 9);
                } else if (randomNumber1 == 1) {
                    setminus(true, 2, 4, 5, 9);
                } else if (randomNumber1 == 2) {
                    setminus(true, 1, 4, 8, 9);
                } else if (randomNumber1 == 3) {
                    setminus(true, 1, 3, 5, 8);
                }
            }
            break;
            case 86: {
                kind = 1;
                randomNumber1 = rand.nextInt(9000) + 1000;
                randomNumber2 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 87: {
                kind = 2;
                randomNumber1 = rand.nextInt(9000) + 1000;
                randomNumber2 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 88: {
                kind = 0;
                for (int i = 0; i < 10; i++) {
                    // Each entry is 2 or 3 digits, equally likely.
                    randomNumber1 = rand.nextInt(2);
                    if (randomNumber1 == 0) {
                        randomNumber1 = rand.nextInt(90) + 10;
                    } else if (randomNumber1 == 1) {
                        randomNumber1 = rand.nextInt(900) + 100;
                    }
                    mondai.add(randomNumber1);
                }
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(10);
                if (randomNumber1 == 0) {
                    setminus(false, 4, 6, 7, 9);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 6, 7, 9);
                } else if (randomNumber1 == 2) {
                    setminus(false, 2, 4, 6, 8);
                } else if (randomNumber1 == 3) {
                    setminus(false, 5, 6, 8, 9);
                }
            }
            break;
            case 89: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 90: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            // Only kind is set, so mondai and mondai2 stay empty after this call.
            case 101: {
                kind = 0;
            }
            break;
            case 102: {
                kind = 1;
            }
            break;
            case 103: {
                kind = 2;
            }
            break;
            case 104: {
                kind = 0;
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }

            }
            break;
            case 105: {
                kind = 1;

                randomNumber1 = rand.nextInt(999900) + 100;
                if (randomNumber1 >= 100000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                } else {
                    randomNumber2 = rand.nextInt(900000) + 100000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 106: {
                kind = 2;

                randomNumber1 = rand.nextInt(99900) + 100;

                if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 107: {
                kind = 0;
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }

            }
            break;
            case 108: {
                kind = 1;
                randomNumber1 = rand.nextInt(99900) + 100;
                if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 109: {
                kind = 2;
                randomNumber1 = rand.nextInt(99990) + 10;
                if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 >= 1000) {
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 >= 100) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 110: {
                // ４桁の足し算・引き算が8口
                kind = 0;
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }

            }
            break;
            case 111: {
                kind = 1;
                // 2つの数の桁数の組み合わせを決める
                randomNumber1 = rand.nextInt(4);
                if (randomNumber1 == 0) {
                    randomNumber3 = rand.nextInt(90000) + 10000;
                    randomNumber4 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = rand.nextInt(9000) + 1000;
                    randomNumber4 = rand.nextInt(900) + 100;
                } else if (randomNumber1 == 2) {
                    randomNumber3 = rand.nextInt(900) + 100;
                    randomNumber4 = rand.nextInt(9000) + 1000;
                } else {
                    randomNumber3 = rand.nextInt(90) + 10;
                    randomNumber4 = rand.nextInt(90000) + 10000;
                }
                // 0～3は1つ目、4～7は2つ目、8・9は両方の数を小数にする。10以上は整数のまま
                randomNumber1 = rand.nextInt(20);
                // This is the same selector scheme as level 17: 50% of draws stay integers and go
                // to mondai; the rest go to mondai2.
                if (randomNumber1 == 0) {
                    randomNumber3 = randomNumber3 / 10000;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = randomNumber3 / 1000;
                } else if (randomNumber1 == 2) {
                    randomNumber3 = randomNumber3 / 100;
                } else if (randomNumber1 == 3) {
                    randomNumber3 = randomNumber3 / 10;
                } else if (randomNumber1 == 4) {
                    randomNumber4 = randomNumber4 / 10000;
                } else if (randomNumber1 == 5) {
                    randomNumber4 = randomNumber4 / 1000;
                } else if (randomNumber1 == 6) {
                    randomNumber4 = randomNumber4 / 100;
                } else if (randomNumber1 == 7) {
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 8) {
                    randomNumber3 = randomNumber3 / 1000;
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 9) {
                    randomNumber3 = randomNumber3 / 100;
                    randomNumber4 = randomNumber4 / 100;
                }
                // Only one of the two lists receives this problem, depending on the selector.
                if (randomNumber1 <= 9) {

                    mondai2.add(randomNumber3);
                    mondai2.add(randomNumber4);
                } else {
                    mondai.add((long) randomNumber3);
                    mondai.add((long) randomNumber4);
                }
            }
            break;
            case 112: {
                kind = 2;
                // 2つの数の桁数の組み合わせを決める
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber3 = rand.nextInt(9000) + 1000;
                    randomNumber4 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = rand.nextInt(900) + 100;
                    randomNumber4 = rand.nextInt(900) + 100;
                } else {
                    randomNumber3 = rand.nextInt(90) + 10;
                    randomNumber4 = rand.nextInt(9000) + 1000;
                }
                // 0～3は1つ目、4～7は2つ目、8・9は両方の数を小数にする。10以上は整数のまま
                randomNumber1 = rand.nextInt(20);
                // This is the same selector scheme as level 18.
                if (randomNumber1 == 0) {
                    randomNumber3 = randomNumber3 / 10000;
                } else if (randomNumber1 == 1) {
                    randomNumber3 = randomNumber3 / 1000;
                } else if (randomNumber1 == 2) {
                    randomNumber3 = randomNumber3 / 100;
                } else if (randomNumber1 == 3) {
                    randomNumber3 = randomNumber3 / 10;
                } else if (randomNumber1 == 4) {
                    randomNumber4 = randomNumber4 / 10000;
                } else if (randomNumber1 == 5) {
                    randomNumber4 = randomNumber4 / 1000;
                } else if (randomNumber1 == 6) {
                    randomNumber4 = randomNumber4 / 100;
                } else if (randomNumber1 == 7) {
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 8) {
                    randomNumber3 = randomNumber3 / 1000;
                    randomNumber4 = randomNumber4 / 10;
                } else if (randomNumber1 == 9) {
                    randomNumber3 = randomNumber3 / 100;
                    randomNumber4 = randomNumber4 / 100;
                }
                if (randomNumber1 <= 9) {

                    // As in level 18, the dividend is the exact BigDecimal product, so the stored
                    // divisor divides it back to randomNumber3.
                    BigDecimal multiplicand = BigDecimal.valueOf(randomNumber3);
                    BigDecimal multiplier = BigDecimal.valueOf(randomNumber4);

                    mondai2.add(multiplicand.multiply(multiplier).doubleValue());
                    mondai2.add(randomNumber4);
                } else {
                    // Both operands are cast to long before multiplying.
                    mondai.add((long) randomNumber3 * (long) randomNumber4);
                    mondai.add((long) randomNumber4);
                }
            }
            break;
            case 113: {
                kind = 0;
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 1, 3, 5);
                }

            }
            break;
            case 114: {
                kind = 1;
                randomNumber1 = rand.nextInt(4);
                // Each pair totals 7 digits.
                if (randomNumber1 == 0) {
                    // 5桁と2桁
                    randomNumber1 = rand.nextInt(90000) + 10000;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    // 4桁と3桁
                    randomNumber1 = rand.nextInt(9000) + 1000;
                    randomNumber2 = rand.nextInt(900) + 100;
                } else if (randomNumber1 == 2) {
                    // 3桁と4桁
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else {
                    // 2桁と5桁
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(90000) + 10000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 115: {
                kind = 2;
                // Each pair totals 6 digits.
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(9000) + 1000;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(900) + 100;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(9000) + 1000;
                }
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 116: {
                kind = 0;
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 1, 3, 5);
                }

            }
            break;
            case 117: {
                kind = 1;
                randomNumber1 = rand.nextInt(3);
                if (randomNumber1 == 0) {
                    randomNumber1 = rand.nextInt(9000) + 1000;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else if (randomNumber1 == 1) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(900) + 100;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(9000) + 1000;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 118: {
                kind = 2;
                if (rand.nextInt(2) == 0) {
                    randomNumber1 = rand.nextInt(900) + 100;
                    randomNumber2 = rand.nextInt(90) + 10;
                } else {
                    randomNumber1 = rand.nextInt(90) + 10;
                    randomNumber2 = rand.nextInt(900) + 100;
                }

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 119: {
                kind = 0;
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 1, 3, 5);
                }
            }
            break;
            case 120: {
                kind = 1;
                if (rand.nextInt(2) == 0) {
                    // 3桁
                    randomNumber1 = rand.nextInt(900) + 100;
                    // 2桁
                    randomNumber2 = rand.nextInt(90) + 10;
                } else {
                    // 2桁
                    randomNumber1 = rand.nextInt(90) + 10;
                    // 3桁
                    randomNumber2 = rand.nextInt(900) + 100;
                }
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 121: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 122: {
                kind = 0;
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4);
                } else if (randomNumber1 == 1) {
                    setminus(false, 1, 3);
                }

            }
            break;
            case 123: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 124: {
                kind = 2;
                randomNumber1 = rand.nextInt(900) + 100;
                // The divisor is 2 to 9, so dividing by 1 never occurs here, unlike the 1 to 9
                // range in some lower levels.
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 125: {
                kind = 0;
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4);
                } else if (randomNumber1 == 1) {
                    setminus(false, 1, 3);
                }

            }
            break;
            case 126: {
                kind = 1;
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 127: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            // Only kind is set, so both lists stay empty after this call.
            case 151: {
                kind = 0;
            }
            break;
            case 152: {
                kind = 1;
            }
            break;
            case 153: {
                kind = 2;
            }
            break;
            case 154: {
                kind = 0;
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 1, 3);
                } else if (randomNumber1 == 1) {
                    setminus(false, 2, 4);
                }

            }
            break;
            case 155: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 156: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 157: {
                kind = 0;
                // 3桁
                randomNumber1 = rand.nextInt(800) + 200;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 3桁
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);

                // 足し算か引き算かランダムで降って来る
                randomNumber1 = rand.nextInt(5);
                if (randomNumber1 == 0) {
                    setminus(false, 1, 3);
                } else if (randomNumber1 == 1) {
                    setminus(false, 2, 4);
                }

            }
            break;
            case 158: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 159: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 160: {
                // ２桁の足し算が5口
                kind = 0;
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);

            }
            break;
            case 161: {
                kind = 1;
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 162: {
                kind = 2;
                // The dividend is 200 to 8,991, so it always has at least three digits.
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(8) + 2;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 163: {
                kind = 0;
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);

            }
            break;
            case 164: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 165: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 166: {
                kind = 0;
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 1桁
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 1桁
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);

            }
            break;
            case 167: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 168: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 169: {
                kind = 0;
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                // 1桁
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                // 2桁
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);

            }
            break;
            case 170: {
                kind = 1;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 171: {
                kind = 2;
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            // An unlisted level leaves both lists empty and kind unchanged from the previous call.
            default:
                break;

        }
        // This runs for every level, including those that leave both lists empty.
        updateScreen();
    }

}
