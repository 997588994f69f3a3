package jp.elletor.soroban;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

/**
 * Shows one abacus practice problem. kyu picks the title, kind picks the layout, and number is the
 * problem number. The operands come from mondai (whole numbers) or, when mondai is empty, from
 * mondai2 (decimals).
 */
public class MondaiFragment extends Fragment {
    TextView answer03;
    EditText answer04;
    Guideline guide01_x1;
    Guideline guide01_x2;
    int imageId1;
    int imageId2;
    TextView text01;
    TextView text02;
    TextView text03;
    TextView text04;
    TextView text05;
    TextView text06;
    TextView text07;
    TextView text08;
    TextView text09;
    TextView text10;
    TextView text50;
    TextView title01;
    TextView title02;
    ImageView waku01;
    /**
     * Whole-number operands. Whenever this list is non-empty it takes priority over mondai2.
     */
    ArrayList<Long> mondai = new ArrayList<>();
    /**
     * Decimal operands. They are read only when mondai is empty, so one of the two lists must hold
     * at least two entries before updateScreen runs.
     */
    ArrayList<Double> mondai2 = new ArrayList<>();
    /**
     * Selects the title in updateScreen. 81 also switches on the remainder answer fields and
     * widens the layout.
     */
    int kyu = 101;

    int number = 1;
    /**
     * 0 lists the numbers down text01 to text10 under imageId1. 1 shows a multiplication and any
     * other value a division, both in text50 under imageId2.
     */
    int kind = 0;

    /**
     * Redraws the whole problem from kyu, kind, number and the operand lists. It must run after
     * those fields are set, because it reads them directly.
     */
    private void updateScreen() {
        // A kyu value with no matching case leaves title01 showing whatever it held before.
        switch (kyu) {
            case 1:
                title01.setText("1級みとり算");
                break;
            case 2:
                title01.setText("1級かけ算");
                break;
            case 3:
                title01.setText("1級わり算");
                break;
            case 4:
                title01.setText("準1級みとり算");
                break;
            case 5:
                title01.setText("準1級かけ算");
                break;
            case 6:
                title01.setText("準1級わり算");
                break;
            case 7:
                title01.setText("2級みとり算");
                break;
            case 8:
                title01.setText("2級かけ算");
                break;
            case 9:
                title01.setText("2級わり算");
                break;
            case 10:
                title01.setText("準2級みとり算");
                break;
            case 11:
                title01.setText("準2級かけ算");
                break;
            case 12:
                title01.setText("準2級わり算");
                break;
            case 13:
                title01.setText("3級みとり算");
                break;
            case 14:
                title01.setText("3級かけ算");
                break;
            case 15:
                title01.setText("3級わり算");
                break;
            case 16:
                title01.setText("準3級みとり算");
                break;
            case 17:
                title01.setText("準3級かけ算");
                break;
            case 18:
                title01.setText("準3級わり算");
                break;
            case 19:
                title01.setText("4級みとり算");
                break;
            case 20:
                title01.setText("4級かけ算");
                break;
            case 21:
                title01.setText("4級わり算");
                break;
            case 22:
                title01.setText("5級みとり算");
                break;
            case 23:
                title01.setText("5級かけ算");
                break;
            case 24:
                title01.setText("5級わり算");
                break;
            case 25:
                title01.setText("6級みとり算");
                break;
            case 26:
                title01.setText("6級かけ算");
                break;
            case 27:
                title01.setText("6級わり算");
                break;
            case 28:
                title01.setText("7級みとり算");
                break;
            case 29:
                title01.setText("7級かけ算");
                break;
            case 30:
                title01.setText("7級わり算");
                break;
            case 31:
                title01.setText("8級みとり算");
                break;
            case 32:
                title01.setText("8級かけ算");
                break;
            case 33:
                title01.setText("8級わり算");
                break;
            case 34:
                title01.setText("9-10級みとり算");
                break;
            case 35:
                title01.setText("9-10級かけ算");
                break;
            case 36:
                title01.setText("9-10級わり算");
                break;
            case 37:
                title01.setText("11級みとり算");
                break;
            case 38:
                title01.setText("12級みとり算");
                break;
            case 39:
                title01.setText("13級みとり算");
                break;
            case 40:
                title01.setText("14級みとり算");
                break;
            case 41:
                title01.setText("15級みとり算");
                break;
            case 42:
                title01.setText("16級みとり算");
                break;

            case 51:
                title01.setText("1級みとり暗算");
                break;
            case 52:
                title01.setText("1級かけ暗算");
                break;
            case 53:
                title01.setText("1級わり暗算");
                break;
            case 54:
                title01.setText("準1級みとり暗算");
                break;
            case 55:
                title01.setText("準1級かけ暗算");
                break;
            case 56:
                title01.setText("準1級わり暗算");
                break;
            case 57:
                title01.setText("2級みとり暗算");
                break;
            case 58:
                title01.setText("2級かけ暗算");
                break;
            case 59:
                title01.setText("2級わり暗算");
                break;
            case 60:
                title01.setText("準2級みとり暗算");
                break;
            case 61:
                title01.setText("準2級かけ暗算");
                break;
            case 62:
                title01.setText("準2級わり暗算");
                break;
            case 63:
                title01.setText("3級みとり暗算");
                break;
            case 64:
                title01.setText("3級かけ暗算");
                break;
            case 65:
                title01.setText("3級わり暗算");
                break;
            case 66:
                title01.setText("準3級みとり暗算");
                break;
            case 67:
                title01.setText("準3級かけ暗算");
                break;
            case 68:
                title01.setText("準3級わり暗算");
                break;
            case 69:
                title01.setText("4級みとり暗算");
                break;
            case 70:
                title01.setText("4級かけ暗算");
                break;
            case 71:
                title01.setText("4級わり暗算");
                break;
            case 72:
                title01.setText("5級みとり暗算");
                break;
            case 73:
                title01.setText("5級かけ暗算");
                break;
            case 74:
                title01.setText("5級わり暗算");
                break;
            case 75:
                title01.setText("6級みとり暗算");
                break;
            case 76:
                title01.setText("6級かけ暗算");
                break;
            case 77:
                title01.setText("6級わり暗算");
                break;
            case 78:
                title01.setText("7級-10級みとり暗算");
                break;
            case 79:
                title01.setText("7級-10級かけ暗算");
                break;
            case 80:
                title01.setText("7級-10級わり暗算");
                break;

            case 81:
                title01.setText("6級余り算");
                break;

            case 82:
                title01.setText("珠算技能3級みとり算");
                break;
            case 83:
                title01.setText("珠算技能3級かけ算");
                break;
            case 84:
                title01.setText("珠算技能3級わり算");
                break;
            case 85:
                title01.setText("珠算技能2級みとり算");
                break;
            case 86:
                title01.setText("珠算技能2級かけ算");
                break;
            case 87:
                title01.setText("珠算技能2級わり算");
                break;
            case 88:
                title01.setText("暗算技能2級みとり算");
                break;
            case 89:
                title01.setText("暗算技能2級かけ算");
                break;
            case 90:
                title01.setText("暗算技能2級わり算");
                break;

            case 101:
                title01.setText("全珠連段位みとり算");
                break;
            case 102:
                title01.setText("全珠連段位かけ算");
                break;
            case 103:
                title01.setText("全珠連段位わり算");
                break;
            case 104:
                title01.setText("全珠連1級みとり算");
                break;
            case 105:
                title01.setText("全珠連1級かけ算");
                break;
            case 106:
                title01.setText("全珠連1級わり算");
                break;
            case 107:
                title01.setText("全珠連2級みとり算");
                break;
            case 108:
                title01.setText("全珠連2級かけ算");
                break;
            case 109:
                title01.setText("全珠連2級わり算");
                break;
            case 110:
                title01.setText("全珠連3級みとり算");
                break;
            case 111:
                title01.setText("全珠連3級かけ算");
                break;
            case 112:
                title01.setText("全珠連3級わり算");
                break;
            case 113:
                title01.setText("全珠連4級みとり算");
                break;
            case 114:
                title01.setText("全珠連4級かけ算");
                break;
            case 115:
                title01.setText("全珠連4級わり算");
                break;
            case 116:
                title01.setText("全珠連5級みとり算");
                break;
            case 117:
                title01.setText("全珠連5級かけ算");
                break;
            case 118:
                title01.setText("全珠連5級わり算");
                break;
            case 119:
                title01.setText("全珠連6級みとり算");
                break;
            case 120:
                title01.setText("全珠連6級かけ算");
                break;
            case 121:
                title01.setText("全珠連6級わり算");
                break;
            case 122:
                title01.setText("全珠連7級みとり算");
                break;
            case 123:
                title01.setText("全珠連7級かけ算");
                break;
            case 124:
                title01.setText("全珠連7級わり算");
                break;
            case 125:
                title01.setText("全珠連8級みとり算");
                break;
            case 126:
                title01.setText("全珠連8級かけ算");
                break;
            case 127:
                title01.setText("全珠連8級わり算");
                break;

            case 151:
                title01.setText("全珠連段位みとり暗算");
                break;
            case 152:
                title01.setText("全珠連段位かけ暗算");
                break;
            case 153:
                title01.setText("全珠連段位わり暗算");
                break;
            case 154:
                title01.setText("全珠連1級みとり暗算");
                break;
            case 155:
                title01.setText("全珠連1級かけ暗算");
                break;
            case 156:
                title01.setText("全珠連1級わり暗算");
                break;
            case 157:
                title01.setText("全珠連2級みとり暗算");
                break;
            case 158:
                title01.setText("全珠連2級かけ暗算");
                break;
            case 159:
                title01.setText("全珠連2級わり暗算");
                break;
            case 160:
                title01.setText("全珠連3級みとり暗算");
                break;
            case 161:
                title01.setText("全珠連3級かけ暗算");
                break;
            case 162:
                title01.setText("全珠連3級わり暗算");
                break;
            case 163:
                title01.setText("全珠連4級みとり暗算");
                break;
            case 164:
                title01.setText("全珠連4級かけ暗算");
                break;
            case 165:
                title01.setText("全珠連4級わり暗算");
                break;
            case 166:
                title01.setText("全珠連5級みとり暗算");
                break;
            case 167:
                title01.setText("全珠連5級かけ暗算");
                break;
            case 168:
                title01.setText("全珠連5級わり暗算");
                break;
            case 169:
                title01.setText("全珠連6級みとり暗算");
                break;
            case 170:
                title01.setText("全珠連6級かけ暗算");
                break;
            case 171:
                title01.setText("全珠連6級わり暗算");
                break;
            case 172:
                title01.setText("全珠連7級みとり暗算");
                break;
            case 173:
                title01.setText("全珠連7級かけ暗算");
                break;
            case 174:
                title01.setText("全珠連7級わり暗算");
                break;
            case 175:
                title01.setText("全珠連8級みとり暗算");
                break;
            case 176:
                title01.setText("全珠連8級かけ暗算");
                break;
            case 177:
                title01.setText("全珠連8級わり暗算");
                break;

        }
        title02.setText("No." + number);

        // ★ リセット
        text01.setText("");
        text02.setText("");
        text03.setText("");
        text04.setText("");
        text05.setText("");
        text06.setText("");
        text07.setText("");
        text08.setText("");
        text09.setText("");
        text10.setText("");
        text50.setText("");

        // With mondai empty, every branch below reads mondai2.get(0) and get(1). If both lists
        // hold fewer than two entries, get throws IndexOutOfBoundsException.
        if (mondai.size() > 0) {
            if (kind == 0) {
                waku01.setImageResource(imageId1);
                // ★表示
                text01.setText("" + String.format("%,d", mondai.get(0)));
                text02.setText("" + String.format("%,d", mondai.get(1)));
                // ★表示 text03~text10

                if (mondai.size() >= 3) {
                    text03.setText("" + String.format("%,d", mondai.get(2)));
                }
                if (mondai.size() >= 4) {
                    text04.setText("" + String.format("%,d", mondai.get(3)));
                }
                if (mondai.size() >= 5) {
                    text05.setText("" + String.format("%,d", mondai.get(4)));
                }
                if (mondai.size() >= 6) {
                    text06.setText("" + String.format("%,d", mondai.get(5)));
                }
                if (mondai.size() >= 7) {
                    text07.setText("" + String.format("%,d", mondai.get(6)));
                }
                if (mondai.size() >= 8) {
                    text08.setText("" + String.format("%,d", mondai.get(7)));
                }
                if (mondai.size() >= 9) {
                    text09.setText("" + String.format("%,d", mondai.get(8)));
                }
                if (mondai.size() >= 10) {
                    text10.setText("" + String.format("%,d", mondai.get(9)));
                }
            } else if (kind == 1) {
                waku01.setImageResource(imageId2);
                text50.setText(String.format("%,d", mondai.get(0)) + " × " + String.format("%,d", mondai.get(1)));
                // Logs the expected product for checking answers. Long multiplication wraps
                // silently if the product exceeds the long range.
                Log.d("ANSWER:", "" + mondai.get(0) * mondai.get(1));
            } else {
                waku01.setImageResource(imageId2);
                text50.setText(String.format("%,d", mondai.get(0)) + " ÷ " + String.format("%,d", mondai.get(1)));
                // This is Long integer division, so 7 ÷ 2 logs 3 and the remainder is dropped. A
                // divisor of 0 throws ArithmeticException here.
                Log.d("ANSWER:", "" + mondai.get(0) / mondai.get(1));
            }
        } else {
            if (kind == 0) {
                waku01.setImageResource(imageId1);
                // ★表示
                text01.setText("" + String.format("%,d", mondai2.get(0)));
                text02.setText("" + String.format("%,d", mondai2.get(1)));
                // ★表示 text03~text10

                if (mondai2.size() >= 3) {
                    text03.setText("" + String.format("%,d", mondai2.get(2)));
                }
                if (mondai2.size() >= 4) {
                    text04.setText("" + String.format("%,d", mondai2.get(3)));
                }
                if (mondai2.size() >= 5) {
                    text05.setText("" + String.format("%,d", mondai2.get(4)));
                }
                if (mondai2.size() >= 6) {
                    text06.setText("" + String.format("%,d", mondai2.get(5)));
                }
                if (mondai2.size() >= 7) {
                    text07.setText("" + String.format("%,d", mondai2.get(6)));
                }
                if (mondai2.size() >= 8) {
                    text08.setText("" + String.format("%,d", mondai2.get(7)));
                }
                if (mondai2.size() >= 9) {
                    text09.setText("" + String.format("%,d", mondai2.get(8)));
                }
                if (mondai2.size() >= 10) {
                    text10.setText("" + String.format("%,d", mondai2.get(9)));
                }
            } else if (kind == 1) {
                waku01.setImageResource(imageId2);
                // 整数値の項は小数点なしで表示
                if (mondai2.get(0).doubleValue() == (float) (int) mondai2.get(0).doubleValue() &&
                        mondai2.get(1).doubleValue() == (float) (int) mondai2.get(1).doubleValue()) {
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " × " + String.format("%,.0f", mondai2.get(1)));
                } else if (mondai2.get(0).doubleValue() == (float) (int) mondai2.get(0).doubleValue()) {
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " × " + String.format("%s", mondai2.get(1)));
                } else if (mondai2.get(1).doubleValue() == (float) (int) mondai2.get(1).doubleValue()) {
                    text50.setText(String.format("%s", mondai2.get(0)) + " × " + String.format("%,.0f", mondai2.get(1)));
                } else {
                    text50.setText(String.format("%s", mondai2.get(0)) + " × " + String.format("%s", mondai2.get(1)));
                }
                // Logs both operands and their double product, separated by colons, for checking
                // answers.
                Log.d("ANSWER:", String.valueOf(mondai2.get(0)) + ":" + String.valueOf(mondai2.get(1)) + ":" + mondai2.get(0) * mondai2.get(1));
            } else {
                waku01.setImageResource(imageId2);
                // 整数値の項は小数点なしで表示
                if (mondai2.get(0).doubleValue() == (float) (int) mondai2.get(0).doubleValue() &&
                        mondai2.get(1).doubleValue() == (float) (int) mondai2.get(1).doubleValue()) {
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " ÷ " + String.format("%,.0f", mondai2.get(1)));
                } else if (mondai2.get(0).doubleValue() == (float) (int) mondai2.get(0).doubleValue()) {
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " ÷ " + String.format("%s", mondai2.get(1)));
                } else if (mondai2.get(1).doubleValue() == (float) (int) mondai2.get(1).doubleValue()) {
                    text50.setText(String.format("%s", mondai2.get(0)) + " ÷ " + String.format("%,.0f", mondai2.get(1)));
                } else {
                    text50.setText(String.format("%s", mondai2.get(0)) + " ÷ " + String.format("%s", mondai2.get(1)));
                }
                // This is floating-point division, so 7.0 ÷ 2.0 logs 3.5 and a 0.0 divisor logs
                // Infinity or NaN instead of throwing.
                Log.d("ANSWER:", String.valueOf(mondai2.get(0)) + ":" + String.valueOf(mondai2.get(1)) + ":" + mondai2.get(0) / mondai2.get(1));
            }
        }

        // Only the remainder problem (81) shows the second pair of answer widgets. The guidelines
        // then narrow the problem area to between 1% and 31% of the width. Every other kyu hides
        // those widgets and restores the range from 10% to 70%.
        if (kyu == 81) {
            answer03.setVisibility(View.VISIBLE);
            answer04.setVisibility(View.VISIBLE);
            guide01_x1.setGuidelinePercent(0.01F);
            guide01_x2.setGuidelinePercent(0.31F);
        } else {
            // INVISIBLE rather than GONE keeps the hidden widgets' space in the layout, so the
            // positions tied to the guidelines do not shift.
            answer03.setVisibility(View.INVISIBLE);
            answer04.setVisibility(View.INVISIBLE);
            guide01_x1.setGuidelinePercent(0.1F);
            guide01_x2.setGuidelinePercent(0.7F);
        }
    }

}
