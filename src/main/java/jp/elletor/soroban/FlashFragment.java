/*
 * Runs a flash-addition drill. The player sets the digit count, the number of terms and the
 * display speed, then a Handler-driven loop shows a short countdown followed by random terms one
 * at a time in a single text view. digit, quest and secondbase hold the settings, setmondai fills
 * mondai from them, and the check and answer buttons both sum mondai to reveal or verify the
 * total. viewnext swaps the settings controls with the display view. The hosting Base001Activity
 * is used for closing, for clearing the abacus pane and, through settext, for filling the answer
 * field.
 */
package jp.elletor.soroban;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Random;

public class FlashFragment extends Fragment {
    /**
     * Holds the dialog currently shown so its OK button can dismiss it; each check or answer tap
     * replaces it.
     */
    AlertDialog alertDialog;

    Button return01,left01,right01,left02,right02,left03,right03,play01,check01,answer02;
    TextView text01,text02,text03,text04,text05,text06,text07;
    EditText answer01;

    /**
     * Terms of the current run, rebuilt by setmondai on each start. It is empty until the first
     * start, so check shows 0 before then.
     */
    ArrayList<Integer> mondai = new ArrayList<Integer>();

    /**
     * Step counter shared with the playback Runnable. -4 to -1 are countdown steps, 0 to
     * mondai.size()-1 index the terms, and reaching size ends the run.
     */
    int num = 0;
    /**
     * Delay in milliseconds per term, kept between 100 and 1000 in steps of 100 by the speed
     * buttons. second is the delay actually scheduled: 1000 during the countdown, then secondbase.
     */
    int secondbase = 500;
    int second = 1000;
    /**
     * Digits per term run from 1 to 7 and terms per run from 2 to 15; the buttons wrap at both
     * ends.
     */
    int digit = 2;
    int digitmax = 7;
    int digitmin = 1;
    int quest = 4;
    int questmax = 15;
    int questmin = 2;
    /**
     * Scratch value for the term being drawn in setmondai.
     */
    int randomNumber1;

    Random rand = new Random();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_flash, container ,false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //　リソースのインスタンス
        return01 = view.findViewById(R.id.return01);
        left01 = view.findViewById(R.id.left01);
        right01 = view.findViewById(R.id.right01);
        left02 = view.findViewById(R.id.left02);
        right02 = view.findViewById(R.id.right02);
        left03 = view.findViewById(R.id.left03);
        right03 = view.findViewById(R.id.right03);
        play01 = view.findViewById(R.id.play01);
        check01 = view.findViewById(R.id.check01);
        text01 = view.findViewById(R.id.text01);
        text02 = view.findViewById(R.id.text02);
        text03 = view.findViewById(R.id.text03);
        text04 = view.findViewById(R.id.text04);
        text05 = view.findViewById(R.id.text05);
        text06 = view.findViewById(R.id.text06);
        text07 = view.findViewById(R.id.text07);
        answer01 = view.findViewById(R.id.answer01);
        answer02 = view.findViewById(R.id.answer02);

        // initialize
        updateScreen();

        // 戻る
        return01.setOnClickListener(new View.OnClickListener(){
            // Closes the whole host activity, because that activity ignores the back key.
            @Override
            public void onClick(View v) {
                ((Base001Activity)getActivity()).finish();
            }});

        // 桁数ー
        left01.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Wraps around: at 1 digit, minus jumps to 7.
                if(digit>digitmin){
                    digit--;
                }else{
                    digit = digitmax;
                }
                updateScreen();
            }});

        // 桁数＋
        right01.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // At 7 digits, plus wraps to 1.
                if(digit<digitmax){
                    digit++;
                }else{
                    digit = digitmin;
                }
                updateScreen();
            }});

        // 問題数ー
        left02.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(quest>questmin){
                    quest--;
                }else{
                    quest = questmax;
                }
                updateScreen();
            }});

        // 問題数＋
        right02.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(quest<questmax){
                    quest++;
                }else{
                    quest = questmin;
                }
                updateScreen();
            }});

        // 速度ー
        left03.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Minus speed lengthens the delay, so 500 becomes 600; at 1000 it wraps to the
                // fastest setting, 100.
                if(secondbase<1000){
                    secondbase += 100;
                }else{
                    secondbase = 100;
                }
                updateScreen();
            }});
        // 速度＋
        right03.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Plus speed shortens the delay by 100; at 100 it wraps back to 1000.
                if(secondbase>100){
                    secondbase-=100;
                }else{
                    secondbase = 1000;
                }
                updateScreen();
            }});

        // スタート
        play01.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // クリアー
                clear();

                // 問題作成
                viewnext(true);
                // Terms are generated after the settings (including the start button) are hidden
                // for the run and before the counter is reset, so the Runnable only ever reads a
                // complete list.
                setmondai();

                // カウントダウンの設定
                num = -4;
                // The countdown steps use a fixed 1000 ms regardless of the chosen speed.
                second = 1000;

                // handler.post runs the first step at once, and each step reschedules itself with
                // postDelayed until the terms run out. With quest 4 and secondbase 500: countdown
                // symbols show at 0, 1000 and 2000 ms, the start label at 3000 ms, terms at 3500,
                // 4000, 4500 and 5000 ms, and the settings return at 5500 ms.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    int count = 0;
                    @Override
                    public void run() {
                        if(num == -4) {
                            text07.setText("\u2462");
                        }else if(num == -3){
                            text07.setText("\u2461");
                        }else if(num == -2){
                            text07.setText("\u2460");
                        }else if(num == -1) {
                            text07.setText("\u30b9\u30bf\u30fc\u30c8");
                            // Switching to secondbase here makes the start label itself last for
                            // the chosen speed rather than a full second.
                            second = secondbase;
                        }else if(num < mondai.size()){
                            text07.setText("" + String.valueOf(mondai.get(num)));
                        }else{
                            // Returning without postDelayed ends the loop and restores the
                            // settings view.
                            viewnext(false);
                            return;
                        }
                        num++;
                        handler.postDelayed(this,second);
                    }
                });
            }});

        // check
        check01.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The sum is kept in a long. With at most 15 terms below 10,000,000 it stays under
                // 150,000,000. %,d adds grouping separators in the default locale, so 1234567
                // shows as 1,234,567 where commas are used.
                long count = 0;
                for(int i=0; i<mondai.size();i++){
                    count += mondai.get(i);
                }
                alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("こたえ")
                        .setCancelable(false)
                        .setMessage("" + String.format("%,d",count))

                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                alertDialog.dismiss();
                            }

                        })
                        .show();
            }});

        // 確認
        answer02.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                long count = 0;
                for(int i=0; i<mondai.size();i++){
                    count += mondai.get(i);
                }

                // Integer.parseInt fails on an empty or non-numeric field; the exception is only
                // logged, so no result dialog appears.
                try {
                    // The int from parseInt is widened to long for the comparison, so equal totals
                    // match.
                    if(count == Integer.parseInt(answer01.getText().toString())){
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("けっか")
                                .setCancelable(false)
                                .setMessage("せいかい")

                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        alertDialog.dismiss();
                                    }

                                })
                                .show();
                    }else{
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("けっか")
                                .setCancelable(false)
                                .setMessage("まちがい")

                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        alertDialog.dismiss();
                                    }

                                })
                                .show();
                    }
                } catch (Exception e) {
                    Log.d("Exception>", "" + e);
                }

            }});

    }

    /**
     * Shows digit, quest and a speed label for secondbase; the switch covers every value the speed
     * buttons can produce, 100 to 1000 in steps of 100.
     */
    private void updateScreen(){
        // 画面更新
        text02.setText("" + digit);
        text04.setText("" + quest);
        switch (secondbase){
            case 100:
                text06.setText("超高速");
                break;
            case 200:
                text06.setText("超速");
                break;
            case 300:
                text06.setText("高速");
                break;
            case 400:
                text06.setText("はやい");
                break;
            case 500:
                text06.setText("ふつう");
                break;
            case 600:
                text06.setText("やや遅");
                break;
            case 700:
                text06.setText("まぁ遅");
                break;
            case 800:
                text06.setText("おそい");
                break;
            case 900:
                text06.setText("低速");
                break;
            case 1000:
                text06.setText("超低速");
                break;
        }

    }

    /**
     * Each term is drawn uniformly from the numbers with exactly digit digits; for 2 digits,
     * nextInt(90)+10 gives 10 to 99. A term equal to the one before it is rejected by decrementing
     * i so the loop draws again. mondai therefore always ends with exactly quest entries and no
     * two neighbours equal. The default branch is never reached, since digit stays in 1..7.
     */
    private void setmondai(){
        // 問題作成
        mondai.clear();
        for(int i=0; i<quest;i++){
            switch (digit){
                case 1:
                    randomNumber1 = rand.nextInt( 9 ) + 1;
                    break;
                case 2:
                    randomNumber1 = rand.nextInt( 90 ) + 10;
                    break;
                case 3:
                    randomNumber1 = rand.nextInt( 900 ) + 100;
                    break;
                case 4:
                    randomNumber1 = rand.nextInt( 9000 ) + 1000;
                    break;
                case 5:
                    randomNumber1 = rand.nextInt( 90000 ) + 10000;
                    break;
                case 6:
                    randomNumber1 = rand.nextInt( 900000 ) + 100000;
                    break;
                case 7:
                    randomNumber1 = rand.nextInt( 9000000 ) + 1000000;
                    break;
                default:

            }

            // 同じ数字を連続で排除
            if(i != 0) {
                // mondai.get returns an Integer that is unboxed for comparison with the int, so
                // values rather than object identities are compared.
                if (mondai.get(i - 1) != randomNumber1) {
                    mondai.add(randomNumber1);
                } else {
                    i--;
                }
            }else{
                mondai.add(randomNumber1);
            }
        }
    }

    /**
     * true hides every settings control and shows text07 for playback, and false reverses that.
     * return01, answer01 and answer02 keep their visibility in both states.
     */
    private void viewnext(boolean viewnext){
        if(viewnext) {
            // setting
            text01.setVisibility(View.INVISIBLE);
            text02.setVisibility(View.INVISIBLE);
            text03.setVisibility(View.INVISIBLE);
            text04.setVisibility(View.INVISIBLE);
            text05.setVisibility(View.INVISIBLE);
            text06.setVisibility(View.INVISIBLE);
            left01.setVisibility(View.INVISIBLE);
            right01.setVisibility(View.INVISIBLE);
            left02.setVisibility(View.INVISIBLE);
            right02.setVisibility(View.INVISIBLE);
            left03.setVisibility(View.INVISIBLE);
            right03.setVisibility(View.INVISIBLE);
            play01.setVisibility(View.INVISIBLE);
            check01.setVisibility(View.INVISIBLE);

            // playing
            text07.setVisibility(View.VISIBLE);
        }else{
            // setting
            text01.setVisibility(View.VISIBLE);
            text02.setVisibility(View.VISIBLE);
            text03.setVisibility(View.VISIBLE);
            text04.setVisibility(View.VISIBLE);
            text05.setVisibility(View.VISIBLE);
            text06.setVisibility(View.VISIBLE);
            left01.setVisibility(View.VISIBLE);
            right01.setVisibility(View.VISIBLE);
            left02.setVisibility(View.VISIBLE);
            right02.setVisibility(View.VISIBLE);
            left03.setVisibility(View.VISIBLE);
            right03.setVisibility(View.VISIBLE);
            play01.setVisibility(View.VISIBLE);
            check01.setVisibility(View.VISIBLE);

            // playing
            text07.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Casts getActivity() to Base001Activity, so this fragment must be hosted there; it resets the
     * abacus pane before each run.
     */
    private void clear(){
        ((Base001Activity)getActivity()).clear();
    }

    /**
     * Called by Base001Activity.settext when kyu is 200. A positive number is written to the
     * answer field, while zero or a negative value empties it; for example, 0 leaves the field
     * blank.
     */
    public void settext(int num){
        if(num > 0) {
            answer01.setText("" + num);
        }else{
            answer01.setText("");
        }
    }

}
