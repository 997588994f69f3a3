/*
 * Runs a timed, scored calculation exam for one grade number passed in the fragment arguments as
 * "kyu". That number fixes the question count, the minute limit, the question type at each
 * position and the pass mark. onViewCreated binds the views and opens the "DataSave" preferences,
 * then initialize starts a 100 ms tick loop and setstage shows the first question built by
 * Data001. Each submitted answer is checked, tallied in correctdata by kind, added to per-day
 * preference counters, and followed by the next question. Running out of questions, reaching the
 * time limit or confirming the return button ends the exam with a result dialog that finishes the
 * host activity.
 */
package jp.elletor.soroban;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Must be hosted by Base001Activity: several paths cast getActivity() to it to call its clear()
 * and finish().
 */
public class ShikenFragment extends Fragment {

    /**
     * Frame behind the question; updateScreen sets it to the "waku" drawable for kind-0 questions
     * and to "waku2" for kinds 1 and 2.
     */
    ImageView waku01;
    Button return01;
    TextView title01;
    TextView title02;
    private TextView timer01;
    /**
     * text01 to text10 show up to ten operands of a kind-0 question, one per row; text50 shows a
     * kind-1 or kind-2 question on one line with × or ÷.
     */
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
    /**
     * Read by the answer button; settext fills it and setstage empties it for each new question.
     */
    EditText answer01;
    Button answer02;
    /**
     * answer03 and answer04 are visible only while the question type is 43; answer04 is emptied
     * together with answer01 on each new question.
     */
    TextView answer03;
    EditText answer04;
    /**
     * updateScreen moves x1 and x2 to 0.01 and 0.31 for type 43 and back to 0.1 and 0.7 for every
     * other type.
     */
    Guideline guide01_x1;
    Guideline guide01_x2;
    Guideline guide01_y1;
    Guideline guide01_y2;

    /**
     * Holds the dialog shown most recently; each OK or Cancel handler dismisses through this
     * field, which at that moment refers to the dialog on screen.
     */
    AlertDialog alertDialog;

    /**
     * Holds the current question's operands. They are Longs when data001.checkformat(mondai) ==
     * 1 and are cast to double otherwise, so the list is left untyped.
     */
    ArrayList mondai =new ArrayList();
    ArrayList<Integer> result = new ArrayList<>();

    // stagedata: kyu, stage, kind, number, time
    int[] stagedata = {1,0,0,0,5};

    /**
     * Correct and wrong counts in pairs per question kind: index kind*2 counts correct answers and
     * kind*2+1 wrong ones, so a wrong kind-1 (×) answer increments index 3. The result dialogs
     * label kinds 0, 1 and 2 as みとり, かけ and わり.
     */
    int[] correctdata = {0,0,0,0,0,0};

    /**
     * Must be opened before initialize runs, because initialize reads SETTING02 through it.
     */
    SharedPreferences data;
    /**
     * One editor reused for every write; each batch of puts is followed by apply.
     */
    SharedPreferences.Editor editor;

    /**
     * Drawable ids looked up by name in onViewCreated; getIdentifier gives 0 when no drawable has
     * that name.
     */
    int imageId1;
    int imageId2;

    /**
     * Scratch text for dialog messages; str2 carries the pass or fail title.
     */
    String str;
    String str2;

    /**
     * Drives the clock: runnable reposts itself here every period milliseconds, and
     * removeCallbacks on this handler stops it.
     */
    private Handler handler = new Handler();
    /**
     * Ticks since the exam began, one per period ms; at period 100, 600 ticks make one minute.
     */
    private int count;
    private int period;
    /**
     * Formats count * period milliseconds as minutes and seconds, e.g. 1,234 ticks → 123,400 ms →
     * "02:03".
     */
    private SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss", Locale.JAPAN);

    View view2;

    /**
     * Value of count when the last answer was handled, so count - backcount is the ticks spent on
     * the question now on screen.
     */
    private int backcount = 0;

    /**
     * Supplies each question list (makemondai), its kind index (getKind), its operand format
     * (checkformat) and the answer check (checkAnswer).
     */
    Data001 data001 = new Data001();

    /**
     * Only inflates fragment_shiken without attaching it; views are looked up in onViewCreated
     * once the layout exists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_shiken, container, false);
    }

    /**
     * Views and preferences are bound before initialize because initialize sets the timer's
     * visibility from SETTING02 and setstage writes into the views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        waku01 = view.findViewById(R.id.waku01);
        return01 = view.findViewById(R.id.return01);
        title01 = view.findViewById(R.id.title01);
        title02 = view.findViewById(R.id.title02);
        timer01 = view.findViewById(R.id.timer01);
        text01 = view.findViewById(R.id.text01);
        text02 = view.findViewById(R.id.text02);
        text03 = view.findViewById(R.id.text03);
        text04 = view.findViewById(R.id.text04);
        text05 = view.findViewById(R.id.text05);
        text06 = view.findViewById(R.id.text06);
        text07 = view.findViewById(R.id.text07);
        text08 = view.findViewById(R.id.text08);
        text09 = view.findViewById(R.id.text09);
        text10 = view.findViewById(R.id.text10);
        text50 = view.findViewById(R.id.text50);
        answer01 = view.findViewById(R.id.answer01);
        answer02 = view.findViewById(R.id.answer02);
        answer03 = view.findViewById(R.id.answer03);
        answer04 = view.findViewById(R.id.answer04);
        guide01_x1 =  view.findViewById(R.id.guide01_x1);
        guide01_x2 =  view.findViewById(R.id.guide01_x2);
        guide01_y1 =  view.findViewById(R.id.guide01_y1);
        guide01_y2 =  view.findViewById(R.id.guide01_y2);

        view2 = view;

        imageId1 = getResources().getIdentifier("waku","drawable",getActivity().getPackageName());
        imageId2 = getResources().getIdentifier("waku2","drawable",getActivity().getPackageName());

        //保存データ取得
        data = getActivity().getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        editor = data.edit();

        initialize();

        // Set after initialize; the tick runnable initialize posts reads count and period only
        // when it runs.
        count = 0;
        period = 100;
        // Elapsed time, not a clock time: formatted in UTC so no zone offset shifts it.
        dataFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Shows 00:00 until the first tick.
        timer01.setText(dataFormat.format(0));

        // Asks before abandoning the exam; OK stops it through clear() and then shows only the
        // correct and wrong counts, with no score or pass mark, before finishing the activity.
        return01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                str = "";
                str += "現在試験中です。終了しても良いですか？";

                alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("確認")
                        .setCancelable(false)
                        .setMessage(str + "")
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Runs before the counts are shown, so the clock stops and
                                        // the last question's time is saved while the result
                                        // dialog is still open.
                                        clear();

                                        str = "";
                                        str += "みとり：[正解数] " + correctdata[0] + "　[不正解数] " + correctdata[1] + "\n";
                                        str += "かけ　：[正解数] " + correctdata[2] + "　[不正解数] " + correctdata[3] + "\n";
                                        str += "わり　：[正解数] " + correctdata[4] + "　[不正解数] " + correctdata[5] + "\n";

                                        alertDialog = new AlertDialog.Builder(getActivity())
                                                .setTitle("結果！！")
                                                .setCancelable(false)
                                                .setMessage(str + "")
                                                .setPositiveButton("OK",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog,
                                                                                int which) {
                                                                alertDialog.dismiss();
                                                                ((Base001Activity)getActivity()).finish();
                                                            }
                                                        })
                                                .show();
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Only closes the dialog; the clock kept ticking while it
                                        // was showing.
                                        alertDialog.dismiss();
                                    }
                                })
                        .show();
            }});

        // Submits the typed answer; an empty field is ignored, so nothing is tallied and the
        // question stays.
        answer02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(answer01.getText().toString().length() != 0){

                    // stagedata[2] is the kind of the question on screen, set in setstage when
                    // that question was built.
                    if(data001.checkAnswer(mondai,answer01.getText().toString(),stagedata[2],data.getBoolean("SETTING02",true))){
                        // Example: a correct kind-2 answer increments correctdata[4]; a wrong one
                        // increments correctdata[5] in the branch below.
                        correctdata[stagedata[2] * 2] += 1;
                        recordkeep(0);
                    }else{
                        correctdata[stagedata[2] * 2 + 1] += 1;
                        recordkeep(1);
                    }

                    Log.d("correctdata",correctdata[0] + "," + correctdata[1] + "," + correctdata[2] + "," + correctdata[3] + "," + correctdata[4] + "," + correctdata[5]);

                    // Only answers that took under 3000 ticks (5 minutes) add their time to COUNT;
                    // 450 ticks adds 45 seconds' worth. backcount moves forward either way, so a
                    // longer gap is dropped and never reaches COUNT later.
                    if(count-backcount < 3000){
                        editor.putInt("COUNT",count-backcount + data.getInt("COUNT",0));
                        editor.apply();
                    }
                    backcount = count;

                    // Must follow recordkeep: setstage increments stagedata[1], which recordkeep
                    // uses to find the type of the question just answered, and it may end the
                    // exam.
                    setstage();
                }
            }
        });
    }

    /**
     * Ends the exam: saves the ticks since the last answer (the earlier ones are already saved),
     * stops the timer and resets the display. They are saved only if under 5000 ticks (about 8
     * minutes 20 seconds).
     */
    private void clear() {
        if(count - backcount < 5000){
            editor.putInt("COUNT",count - backcount + data.getInt("COUNT",0));
            editor.apply();
        }

        ((Base001Activity)getActivity()).clear();

        // Removes the pending tick, so the clock stops here.
        handler.removeCallbacks(runnable);

        timer01.setText(dataFormat.format(0));
        count = 0;
    }

    /**
     * One tick per period ms: while count is below the minute limit × 600 it advances the display
     * and reposts itself; at the limit it does not repost, so the loop ends and the graded result
     * is shown. Example: a 12-minute grade ends after 7,200 ticks, 720,000 ms, shown as 12:00.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            //処理の開始
            if(count < stagedata[4] * 600){
                count ++;
                timer01.setText(dataFormat.format(count * period));
                handler.postDelayed(this, period);
            }else{
                //時間終了

                if(totalpoint(stagedata[0],correctdata)[1] == 1){
                    str2 = "合格！！\n";
                }else{
                    str2 = "不合格！\n";
                }

                str = "";
                // totalpoint only reads correctdata, so its three calls for one message all return
                // the same values.
                str += "得点：" + totalpoint(stagedata[0],correctdata)[0] + "点 (基準:" + totalpoint(stagedata[0],correctdata)[2] + "点)" + "\n";
                str += "みとり：[正解数] " + correctdata[0] + "　[不正解数] " + correctdata[1] + "\n";
                str += "かけ　：[正解数] " + correctdata[2] + "　[不正解数] " + correctdata[3] + "\n";
                str += "わり　：[正解数] " + correctdata[4] + "　[不正解数] " + correctdata[5] + "\n";

                alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(str2 + "")
                        .setCancelable(false)
                        .setMessage(str + "")
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        alertDialog.dismiss();

                                        ((Base001Activity)getActivity()).finish();
                                    }
                                })
                        .show();
            }
        }
    };

    /**
     * Leaving the screen in any other way than the return button stops the clock too.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    /**
     * Sets up the exam from the arguments. A missing "kyu" key reads as 0, which falls to every
     * switch's default: one question of type 1, 0 minutes and a pass mark of 0.
     */
    private void initialize() {

        Bundle extras = getArguments();

        stagedata[0] = extras.getInt("kyu");
        stagedata[3] = getendnum(stagedata[0]);
        // Replaces the initial 5 minutes in stagedata[4]; stagedata[1] is still 0 when passed
        // here.
        stagedata[4] = endtime(stagedata[0],stagedata[1]);

        Log.d("stagedata",stagedata[0] + "," + stagedata[1] + "," + stagedata[2] + "," + stagedata[3] + "," + stagedata[4]);

        // Starts the clock before the first question is shown.
        handler.post(runnable);

        // Only visibility changes; a hidden timer keeps counting.
        if(data.getBoolean("SETTING02",true)){
            timer01.setVisibility(View.VISIBLE);
        }else{
            timer01.setVisibility(View.INVISIBLE);
        }

        // Shows question 1, since setstage first raises stagedata[1] from 0.
        setstage();
    }

    /**
     * Advances to the next question or ends the exam. It is called once from initialize and once
     * per accepted answer, so stagedata[1] runs from 1 to stagedata[3] for questions and reaching
     * stagedata[3] + 1 ends the exam; grade 10 has 30 questions, so the 31st call ends it.
     */
    private void setstage() {

        stagedata[1] ++;

        ((Base001Activity)getActivity()).clear();

        if(stagedata[1] <= stagedata[3]){
            // shikenkind is evaluated with the same arguments here and for getKind, so the
            // question and its kind come from one type.
            mondai = data001.makemondai(shikenkind(stagedata[0],stagedata[1]),0);

            // The kind indexes correctdata pairs, so it must be 0, 1 or 2 or the answer tally goes
            // out of range.
            stagedata[2] = data001.getKind(shikenkind(stagedata[0],stagedata[1]));

            updateScreen();

            answer01.setText("");
            answer04.setText("");
        }else{

            //得点計算
            if(totalpoint(stagedata[0],correctdata)[1] == 1){
                str2 = "合格！！\n";
            }else{
                str2 = "不合格！\n";
            }

            // Comes after the score is computed and leaves correctdata untouched; it stops the
            // clock so the time-up path cannot fire as well, and saves the last question's time.
            clear();

            str = "";
            str += "得点：" + totalpoint(stagedata[0],correctdata)[0] + "点 (基準:" + totalpoint(stagedata[0],correctdata)[2] + "点)" + "\n";
            str += "みとり：[正解数] " + correctdata[0] + "　[不正解数] " + correctdata[1] + "\n";
            str += "かけ　：[正解数] " + correctdata[2] + "　[不正解数] " + correctdata[3] + "\n";
            str += "わり　：[正解数] " + correctdata[4] + "　[不正解数] " + correctdata[5] + "\n";

            alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(str2 + "")
                    .setCancelable(false)
                    .setMessage(str + "")
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    alertDialog.dismiss();

                                    ((Base001Activity)getActivity()).finish();
                                }
                            })
                    .show();
        }
    }

    /**
     * Returns {score, passed flag, pass mark}. Only correct answers score: 10 per kind-0, 5 per
     * kind-1 and 5 per kind-2, and wrong answers cost nothing. Example: grade 3 with 15, 10 and 10
     * correct scores 150 + 50 + 50 = 250 ≥ 240, giving {250, 1, 240}. The parameter data hides the
     * SharedPreferences field inside this method.
     */
    private int[] totalpoint(int kyu, int[] data){

        int[] totaldata = {0,0,0};

        totaldata[0] += data[0] * 10;
        totaldata[0] += data[2] * 5;
        totaldata[0] += data[4] * 5;

        switch(kyu){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                totaldata[2] = 240;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            case 7:
            case 8:
            case 9:
                totaldata[2] = 210;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            case 10:
            case 11:
            case 12:
                totaldata[2] = 120;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            case 13:
                totaldata[2] = 60;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                totaldata[2] = 400;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            case 29:
                totaldata[2] = 350;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            case 30:
                totaldata[2] = 300;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            case 31:
                totaldata[2] = 250;
                if(totaldata[0] >= totaldata[2]){
                    totaldata[1] = 1;
                }
                break;
            // Grades 14 to 18 and any other unlisted value land here with mark 0 and flag 0, so
            // their result always shows as failed.
            default:
                break;
        }

        return totaldata;
    }

    /**
     * Redraws the question from mondai and stagedata: title per grade, question number, then the
     * operands. Every row is emptied first, so a shorter question leaves none of the previous
     * question's operands showing.
     */
    private void updateScreen() {
        // Unlisted grades leave the title as it was.
        switch(stagedata[0]){
            case 1:
                title01.setText("珠算1級テスト (30分以内)");
                break;
            case 2:
                title01.setText("珠算準1級テスト (30分以内)");
                break;
            case 3:
                title01.setText("珠算2級テスト (30分以内)");
                break;
            case 4:
                title01.setText("珠算準2級テスト (30分以内)");
                break;
            case 5:
                title01.setText("珠算3級テスト (30分以内)");
                break;
            case 6:
                title01.setText("珠算準3級テスト (30分以内)");
                break;
            case 7:
                title01.setText("珠算4級テスト (30分以内)");
                break;
            case 8:
                title01.setText("珠算5級テスト (30分以内)");
                break;
            case 9:
                title01.setText("珠算6級テスト (30分以内)");
                break;
            case 10:
                title01.setText("珠算7級テスト (20分以内)");
                break;
            case 11:
                title01.setText("珠算8級テスト (20分以内)");
                break;
            case 12:
                title01.setText("珠算9級テスト (20分以内)");
                break;
            case 13:
                title01.setText("珠算10級テスト (20分以内)");
                break;
            case 19:
                title01.setText("暗算1級テスト (12分以内)");
                break;
            case 20:
                title01.setText("暗算準1級テスト (12分以内)");
                break;
            case 21:
                title01.setText("暗算2級テスト (12分以内)");
                break;
            case 22:
                title01.setText("暗算準2級テスト (12分以内)");
                break;
            case 23:
                title01.setText("暗算3級テスト (12分以内)");
                break;
            case 24:
                title01.setText("暗算準3級テスト (12分以内)");
                break;
            case 25:
                title01.setText("暗算4級テスト (12分以内)");
                break;
            case 26:
                title01.setText("暗算5級テスト (12分以内)");
                break;
            case 27:
                title01.setText("暗算6級テスト (12分以内)");
                break;
            case 28:
                title01.setText("暗算7級テスト (12分以内)");
                break;
            case 29:
                title01.setText("暗算8級テスト (12分以内)");
                break;
            case 30:
                title01.setText("暗算9級テスト (12分以内)");
                break;
            case 31:
                title01.setText("暗算10級テスト (12分以内)");
                break;
            default:
                break;
        }

        title02.setText("No." + stagedata[1]);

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

        // Format 1 means Long operands, which %,d prints with the default locale's grouping, e.g.
        // 12345 → "12,345" where commas group.
        if(data001.checkformat(mondai) == 1){
            // get(0) and get(1) are read unconditionally, so a kind-0 question needs at least two
            // operands; there are rows for no more than ten.
            if(stagedata[2] == 0) {
                waku01.setImageResource(imageId1);
                text01.setText("" + String.format("%,d", mondai.get(0)));
                text02.setText("" + String.format("%,d", mondai.get(1)));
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
            }else if(stagedata[2] == 1){
                waku01.setImageResource(imageId2);
                text50.setText("" + String.format("%,d", mondai.get(0)) + " × " + String.format("%,d", mondai.get(1)));
            }else{
                waku01.setImageResource(imageId2);
                text50.setText("" + String.format("%,d", mondai.get(0)) + " ÷ " + String.format("%,d", mondai.get(1)));
            }
        }else{
            if(stagedata[2] == 0) {
                waku01.setImageResource(imageId1);
                text01.setText("" + String.format("%,d", mondai.get(0)));
                text02.setText("" + String.format("%,d", mondai.get(1)));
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
            }else if(stagedata[2] == 1) {
                waku01.setImageResource(imageId2);
                // An operand equal to its int truncation is whole and printed with %,.0f (2500.0 →
                // "2,500"); any other is printed with %s, which gives Double.toString (0.25 →
                // "0.25"). The four branches cover each whole or non-whole pair.
                if(((double)mondai.get(0) == (int)(double)mondai.get(0)) && ((double)mondai.get(1) == (int)(double)mondai.get(1))){
                    text50.setText("" + String.format("%,.0f", mondai.get(0)) + " × " + String.format("%,.0f", mondai.get(1)));
                }else if((double)mondai.get(0) == (int)(double)mondai.get(0)){
                    text50.setText("" + String.format("%,.0f", mondai.get(0)) + " × " + String.format("%s", mondai.get(1)));
                }else if((double)mondai.get(1) == (int)(double)mondai.get(1)){
                    text50.setText("" + String.format("%s", mondai.get(0)) + " × " + String.format("%,.0f", mondai.get(1)));
                }else{
                    text50.setText("" + String.format("%s", mondai.get(0)) + " × " + String.format("%s", mondai.get(1)));
                }
                // Logs both operands and their product under the "ANSWER:" tag.
                Log.d("ANSWER:",mondai.get(0) + ":" + mondai.get(1) + ":" + (double)mondai.get(0) * (double)mondai.get(1));
            }else{
                waku01.setImageResource(imageId2);

                if(((double)mondai.get(0) == (int)(double)mondai.get(0)) && ((double)mondai.get(1) == (int)(double)mondai.get(1))){
                    text50.setText("" + String.format("%,.0f", mondai.get(0)) + " ÷ " + String.format("%,.0f", mondai.get(1)));
                }else if((double)mondai.get(0) == (int)(double)mondai.get(0)){
                    text50.setText("" + String.format("%,.0f", mondai.get(0)) + " ÷ " + String.format("%s", mondai.get(1)));
                }else if((double)mondai.get(1) == (int)(double)mondai.get(1)){
                    text50.setText("" + String.format("%s", mondai.get(0)) + " ÷ " + String.format("%,.0f", mondai.get(1)));
                }else{
                    text50.setText("" + String.format("%s", mondai.get(0)) + " ÷ " + String.format("%s", mondai.get(1)));
                }
                Log.d("ANSWER:",mondai.get(0) + ":" + mondai.get(1) + ":" + (double)mondai.get(0) / (double)mondai.get(1));
            }
        }

        //事前答えブロック
        if(shikenkind(stagedata[0],stagedata[1]) == 43){
            // Both branches set all four views, so each question undoes the layout left by the
            // previous one.
            answer03.setVisibility(View.VISIBLE);
            answer04.setVisibility(View.VISIBLE);
            guide01_x1.setGuidelinePercent(0.01F);
            guide01_x2.setGuidelinePercent(0.31F);
        }else{
            answer03.setVisibility(View.INVISIBLE);
            answer04.setVisibility(View.INVISIBLE);
            guide01_x1.setGuidelinePercent(0.1F);
            guide01_x2.setGuidelinePercent(0.7F);
        }

    }


    /**
     * A positive number is shown as its digits; zero or a negative value clears the field, so 0
     * cannot be entered this way.
     */
    public void settext(int i) {

        if(i > 0){
            answer01.setText("" + i);
        }else{
            answer01.setText("");
        }
    }


    /**
     * Today's date as six digits, two each for year, month and day, in the device's default time
     * zone; recordkeep compares it with the stored "TODAY" to detect a new day.
     */
    private String getToday(){

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Counts one answer for today under the current question type. check 0 increments the "m" key
     * (correct), 1 the "b" key (wrong), and any other value the "n" key.
     */
    private void recordkeep(int check){

        // Type of the question just answered; stagedata[1] still points at it because the answer
        // button calls this before setstage.
        int n = shikenkind(stagedata[0],stagedata[1]);

        Log.d("TODAY:","" + getToday());

        // On the first answer of a new day, COUNT and every per-type tally for types 1–199 are
        // reset before today's answer is counted.
        if(data.getString("TODAY","200101").equals(getToday()) == false){
            editor.putString("TODAY", getToday());
            editor.putInt("COUNT",0);
            for(int i=1;i<200;i++) {
                // Keys are padded to three digits: type 5 gives "kyu005m", type 51 gives
                // "kyu051m" and the practice screen's type 104 gives "kyu104m".
                if (i < 10) {
                    editor.putInt("kyu00" + i + "m", 0);
                    editor.putInt("kyu00" + i + "b", 0);
                    editor.putInt("kyu00" + i + "n", 0);
                } else if (i < 100) {
                    editor.putInt("kyu0" + i + "m", 0);
                    editor.putInt("kyu0" + i + "b", 0);
                    editor.putInt("kyu0" + i + "n", 0);
                } else {
                    editor.putInt("kyu" + i + "m", 0);
                    editor.putInt("kyu" + i + "b", 0);
                    editor.putInt("kyu" + i + "n", 0);
                }
            }
            // The zeros are applied now, so the increment below reads them and not yesterday's counts.
            editor.apply();
        }

        // shikenkind yields only types 1 to 78, so two paddings are enough here: type 8 →
        // "kyu008m", type 52 → "kyu052m", matching the keys the reset loop writes.
        if(n < 10) {
            if (check == 0) {
                editor.putInt("kyu00" + n + "m", data.getInt("kyu00" + n + "m", 0) + 1);
            } else if (check == 1) {
                editor.putInt("kyu00" + n + "b", data.getInt("kyu00" + n + "b", 0) + 1);
            } else {
                editor.putInt("kyu00" + n + "n", data.getInt("kyu00" + n + "n", 0) + 1);
            }
        }else{
            if (check == 0) {
                editor.putInt("kyu0" + n + "m", data.getInt("kyu0" + n + "m", 0) + 1);
            } else if (check == 1) {
                editor.putInt("kyu0" + n + "b", data.getInt("kyu0" + n + "b", 0) + 1);
            } else {
                editor.putInt("kyu0" + n + "n", data.getInt("kyu0" + n + "n", 0) + 1);
            }
        }

        editor.apply();

    }

    /**
     * Minutes allowed: 30 for grades 1–9, 20 for 10–13, 12 for 19–31 and 0 otherwise. The tick
     * runnable multiplies this by 600, so 0 ends the exam on its first tick.
     */
    private int endtime(int kyu,int stage){

        int i=0;

        switch(kyu){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:i=30;break;
            case 10:
            case 11:
            case 12:
            case 13:i=20;break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:i=12;break;
            default:i=0;break;
        }

        return i;
    }

    /**
     * Question count: 50 for grades 1–9, 30 for 10–13, 80 for 19–27, 50 for 28–31 and 1 for any
     * other grade, so setstage ends such an exam after one question.
     */
    private int getendnum(int kyu){

        int i=0;

        switch(kyu){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:i=50;break;
            case 10:
            case 11:
            case 12:
            case 13:i=30;break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:i=80;break;
            case 28:
            case 29:
            case 30:
            case 31:i=50;break;
            default:i=1;break;
        }

        return i;
    }

    /**
     * Maps grade and 1-based question number to the question type handed to Data001, splitting an
     * exam into blocks of up to three types. Grades 1–9 use kyu*3-2 for questions 1–10, kyu*3-1
     * for 11–30 and kyu*3 for 31–50, so grade 3 gives types 7, 8 and 9.
     */
    private int shikenkind(int kyu,int stage){

        int i=0;

        switch(kyu){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                if(stage <= 10){
                    i = kyu * 3 -2;
                }else if(stage <= 30){
                    i = kyu * 3 - 1;
                }else{
                    i = kyu * 3;
                }
                break;
            // Grades 10 and 11 split their 30 questions 10/10/10; grade 11 gives types 31, 32 and
            // 33.
            case 10:
            case 11:
                if(stage <= 10){
                    i = kyu * 3 -2;
                }else if(stage <= 20){
                    i = kyu * 3 - 1;
                }else{
                    i = kyu * 3;
                }
                break;
            // Grade 12 has 10 questions of type 34 followed by 20 of type 35.
            case 12:
                if(stage <= 10){
                    i = kyu * 3 -2;
                }else{
                    i = kyu * 3 - 1;
                }
                break;
            // Grade 13 counts from kyu - 1, so it reuses grade 12's types 34 and 35 with the same
            // split.
            case 13:
                if(stage <= 10){
                    i = (kyu -1) * 3 -2;
                }else{
                    i = (kyu - 1) * 3 - 1;
                }
                break;
            // Grades 19–27 split 80 questions at 20 and 50, starting from (kyu-2)*3: grade 19
            // gives 51, 52, 53 and grade 27 gives 75, 76, 77.
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                if(stage <= 20){
                    i = (kyu - 2) * 3;
                }else if(stage <= 50){
                    i = (kyu - 2) * 3 + 1;
                }else{
                    i = (kyu - 2) * 3 + 2;
                }
                break;
            case 28:
            case 29:
            case 30:
            // Grades 28–31 use type 78 for every question.
            case 31: i = 78; break;
            // Any other grade, including 0 from a missing argument, gets type 1.
            default: i = 1;break;
        }

        return i;
    }
}
