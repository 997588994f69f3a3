package jp.elletor.soroban;

import android.util.Log;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Random;

public class MondaiFragment extends Fragment {

    /**
     * 問題のデータを入れるリスト
     */
    ArrayList<Long> mondai = new ArrayList<>();

    Random rand = new Random();

    //解答結果の履歴。直近10件の合計を合格判定に使う。
    ArrayList<Integer> result = new ArrayList<>();

    /**
     * 指定した位置の値を負の数にする。それより前の値の合計が指定位置の値以下なら、
     * 合計と同じ桁数で合計を超えない乱数に置き換えてから負にする。
     *
     * @param stiral trueなら置き換えずにそのまま負にする
     * @param index  負にする位置
     */
    private void setminus(boolean stiral, int... index) {
        long temp = 0, temp2;
        for (int i = 0; i < index.length; i++) {
            temp2 = 0;
            // Sum only the values before this position. Earlier positions may already be negative
            // from previous loop passes, so they lower the sum.
            for (int j = 0; j < index[i]; j++) {
                temp2 += mondai.get(j);
            }
            //stiralならば無視すればよい。
            if (temp2 <= mondai.get(index[i]) && !stiral) {
                //lengthを見てtempを計算。
                switch (String.valueOf(temp2).length()) {
                    case 1:
                        temp = rand.nextInt((int) temp2) + 1;
                        break;
                    case 2: {
                        // For example, a sum of 57 gives nextInt(48) + 10, which is 10 to 57.
                        temp = rand.nextInt((int) temp2 - 9) + 10;
                        break;
                    }
                    case 3: {
                        temp = rand.nextInt((int) temp2 - 99) + 100;
                        break;
                    }
                    case 4: {
                        temp = rand.nextInt((int) temp2 - 999) + 1000;
                        break;
                    }
                    case 5: {
                        temp = rand.nextInt((int) temp2 - 9999) + 10000;
                        break;
                    }
                    case 6: {
                        temp = rand.nextInt((int) temp2 - 99999) + 100000;
                        break;
                    }
                    case 7: {
                        temp = rand.nextInt((int) temp2 - 999999) + 1000000;
                        break;
                    }
                    case 8: {
                        temp = rand.nextInt((int) temp2 - 9999999) + 10000000;
                        break;
                    }
                    //9桁以上は上の桁と下の桁を分けて乱数を作る。
                    case 9: {
                        // For example, a sum of 123456789 gives a top part of 0 to 2345678, then
                        // times 10, plus 0 to 9, plus 100000000, so at most 123456789.
                        temp = rand.nextInt((int) (temp2 / 10) - 9999999) * 10 + rand.nextInt(10) + 100000000;
                        break;
                    }
                    case 10: {
                        Log.d("temp2>>>", temp2 + "," + temp + ":" + String.valueOf(mondai.get(index[i])));
                        temp = rand.nextInt((int) (temp2 / 100) - 9999999) * 100 + rand.nextInt(100) + 1000000000;
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // In every other case the stored value is kept and only its sign changes.
                temp = mondai.get(index[i]);
            }
            mondai.set(index[i], -1 * temp);
        }
    }

    /**
     * 合格かどうか。
     *
     * @return 直近10問のうち8問以上正解ならtrue
     */
    private boolean goukaku(int kyu) {
        boolean gg = false;
        // With fewer than 10 results, reading the last 10 would go out of range.
        if (kyu > 80 || result.size() < 10) {
            return false;
        } else {
            //正解数
            int temp = 0;
            for (int i = 0; i < 10; i++) {

                // Each result is added as is, so a correct answer must be stored as 1.
                temp += result.get(result.size() - 1 - i);
            }
            if (temp >= 8) {
                gg = true;
            }
        }
        return gg;
    }

}
