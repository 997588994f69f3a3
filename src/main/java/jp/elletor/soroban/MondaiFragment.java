/*
 * Generates and grades abacus and mental-arithmetic drill problems inside one Android fragment,
 * one problem at a time. onViewCreated reads the level code kyu from the arguments, then
 * initialize has makemondai fill the integer list mondai or the decimal list mondai2 for that
 * level, makemondai hands off to updateScreen to draw it, and a Handler-driven runnable ticks the
 * elapsed time. The answer, check and next buttons recompute the expected result from those same
 * lists, record each attempt in SharedPreferences through recordkeep, and in their dialog handlers
 * call clear before initialize so the old timer chain is removed before a new one is posted. The
 * result history feeds goukaku, which can move kyu to another level, and hyoka now and then asks
 * for a store rating.
 */
package jp.elletor.soroban;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Fragment that presents an abacus practice problem.
 * Sets up the views, the timer and the check, answer and next-problem buttons.
 * Hosts one question at a time, tracks elapsed time and asks for a rating.
 * そろばんの問題を作成するフラグメント。
 * Shows one abacus practice problem. kyu picks the title, kind picks the layout, and number is the
 * problem number. The operands come from mondai (whole numbers) or, when mondai is empty, from
 * mondai2 (decimals).
 */
public class MondaiFragment extends Fragment {

    /**
     * Holds the most recently built dialog; button handlers call dismiss on it and hyoka reads the
     * rating bar back out of it, so every new dialog overwrites the reference and a handler always
     * acts on the dialog shown last.
     */
    AlertDialog alertDialog;
    /**
     * Main answer field: for integer problems its text goes to Long.parseLong, for decimal ones to
     * Double.parseDouble, and on level 81 it carries the quotient while answer04 carries the
     * remainder.
     */
    EditText answer01;
    Button answer02;
    /**
     * Shown together with answer04 only while kyu is 81; on every other level updateScreen makes
     * both INVISIBLE, which hides them but still keeps their space in the layout.
     */
    TextView answer03;
    EditText answer04;
    Button check01;
    /**
     * Looked up from the rating dialog each time its OK button is pressed, not in onViewCreated,
     * because the bar lives in the dialog's own inflated layout rather than in the fragment view.
     */
    RatingBar dialog_ratingbar;
    /**
     * updateScreen moves guide01_x1 and guide01_x2 to 0.01 and 0.31 of the width for level 81 and
     * to 0.1 and 0.7 otherwise; the two y guidelines are only looked up in this file, never moved.
     */
    Guideline guide01_x1;
    Guideline guide01_x2;
    Guideline guide01_y1;
    Guideline guide01_y2;
    /**
     * Drawable ids resolved by name at runtime through getIdentifier, which yields 0 when no
     * drawable of that name exists. imageId1 frames the column of up to ten rows for kind 0,
     * imageId2 the single-line × or ÷ problem.
     */
    int imageId1;
    int imageId2;
    Button next01;
    // ジェネレーターで生成された値
    long randomNumber1;
    /**
     * Scratch values shared by the cases of makemondai; each case writes them before reading them,
     * and only what lands in mondai or mondai2 carries on to updateScreen and the buttons.
     * randomNumber1 often first holds a branch selector and is then overwritten with an operand.
     */
    long randomNumber2;
    /**
     * randomNumber3 and randomNumber4 are doubles because the decimal levels shift them by powers
     * of ten, e.g. 4567 / 100 gives 45.67; the long fields stay whole so products such as 999999 ×
     * 9999 fit without int overflow.
     */
    double randomNumber3;
    double randomNumber4;
    Button return01;
    /**
     * Rows for kind 0: row n shows element n − 1 of the active list, and rows beyond the list
     * length are left empty by updateScreen, so a five-row problem leaves text06 to text10 blank.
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
    /**
     * Single line used for kind 1 and kind 2, holding text such as "12,345 × 67" or "553.5 ÷ 45";
     * it is emptied before every redraw.
     */
    TextView text50;
    TextView title01;
    TextView title02;
    /**
     * Frame image behind the problem, switched between imageId1 and imageId2 on each redraw to
     * match the kind of the new problem.
     */
    ImageView waku01;
    // 問題リスト
    /**
     * 問題のデータを入れるリスト
     * Whole-number operands. Whenever this list is non-empty it takes priority over mondai2.
     */
    ArrayList<Long> mondai = new ArrayList<>();
    /**
     * This list holds only the decimal problems from levels 14, 15, 17, 18, 111 and 112. When it
     * is filled, mondai stays empty. One of the two lists must hold at least two entries before
     * updateScreen runs.
     */
    ArrayList<Double> mondai2 = new ArrayList<>();
    // 問題ジェネレーター
    Random rand = new Random();
    /**
     * Level code, overwritten from the "kyu" argument in onViewCreated and changed by the level-up
     * dialog. makemondai switches on it to pick the generator and updateScreen to pick the title;
     * codes above 80 never pass goukaku, and 81 also switches on the remainder fields.
     */
    int kyu = 101;
    // 現在、何個目の問題か
    int number = 1;
    // 問題種別
    // 0は足し算と引き算
    // 1は掛算
    // 2は割算
    /**
     * 0 lists the numbers down text01 to text10 under imageId1. 1 shows a multiplication and any
     * other value a division, both in text50 under imageId2.
     * The operation: 0 sums every operand, 1 multiplies the first two, and 2 divides the first by
     * the second.
     */
    int kind = 0;
    //解答結果の履歴。直近10件の合計を合格判定に使う。
    ArrayList<Integer> result = new ArrayList<>();
    String str = "";

    View view2;
    /**
     * Preferences file DataSave holds TODAY, COUNT, HYOKA and the per-level counters. editor is
     * one Editor shared by recordkeep, clear and hyoka, so a put made in one place is written by
     * whichever apply runs next.
     */
    SharedPreferences data;
    SharedPreferences.Editor editor;
    /**
     * Shows the elapsed time of the current problem; the runnable rewrites it every tick and clear
     * puts it back to zero.
     */
    private TextView timer01;
    // ハンドラ
    private Handler handler =new Handler();

    /**
     * Milliseconds between timer ticks; onViewCreated sets it to 100, and the runnable both
     * multiplies by it for display and waits for it between runs.
     */
    private int period;
    /**
     * Ticks since the current problem's timer started, so elapsed time is count * period
     * milliseconds, tenths of a second at period 100. clear adds it to the COUNT total and resets
     * it, and the result dialogs print it as じかん.
     */
    private int count;
    /**
     * Formats a millisecond count as minutes and seconds; the mm field only runs 0 to 59, so an
     * hour or more wraps. Example: count 754 × period 100 = 75400 ms prints "01:15".
     */
    private SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss", Locale.JAPAN);

    /**
     * Each run adds one tick, shows the new elapsed time and schedules this same instance again
     * period ms later, so once posted the chain keeps running until
     * handler.removeCallbacks(runnable) drops it.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            count++;
            timer01.setText(dataFormat.format(count * period));

            // Reposting this one object keeps a single chain; if a second chain were posted
            // without removing the first, count would rise twice per period and the shown time
            // would run double.
            handler.postDelayed(this,period);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflates fragment_mondai without attaching it to container, because the fragment manager
        // adds the returned view itself; attaching here as well would add it twice.
        super.onCreateView(inflater, container, savedInstanceState);

        View root =inflater.inflate(R.layout.fragment_mondai, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // Binds every view, loads the level from the arguments, opens the preferences, builds the
        // first problem and wires the four buttons; the buttons rely on all the fields set here,
        // so none of them may fire before this method finishes.
        super.onViewCreated(view, savedInstanceState);

        waku01 =(ImageView)view.findViewById(R.id.waku01);
        return01 =(Button)view.findViewById(R.id.return01);
        check01 =(Button)view.findViewById(R.id.check01);
        next01 =(Button)view.findViewById(R.id.next01);
        title01 =(TextView)view.findViewById(R.id.title01);
        title02 =(TextView)view.findViewById(R.id.title02);
        timer01 =(TextView)view.findViewById(R.id.timer01);
        text01 =(TextView)view.findViewById(R.id.text01);
        text02 =(TextView)view.findViewById(R.id.text02);
        text03 =(TextView)view.findViewById(R.id.text03);
        text04 =(TextView)view.findViewById(R.id.text04);

        text05 =(TextView)view.findViewById(R.id.text05);
        text06 =(TextView)view.findViewById(R.id.text06);
        text07 =(TextView)view.findViewById(R.id.text07);
        text08 =(TextView)view.findViewById(R.id.text08);
        text09 =(TextView)view.findViewById(R.id.text09);
        text10 =(TextView)view.findViewById(R.id.text10);
        text50 =(TextView)view.findViewById(R.id.text50);

        answer01 =(EditText)view.findViewById(R.id.answer01);
        answer02 =(Button)view.findViewById(R.id.answer02);
        answer03 =(TextView)view.findViewById(R.id.answer03);
        answer04 =(EditText)view.findViewById(R.id.answer04);

        guide01_x1 =(Guideline)view.findViewById(R.id.guide01_x1);
        guide01_x2 =(Guideline)view.findViewById(R.id.guide01_x2);
        guide01_y1 =(Guideline)view.findViewById(R.id.guide01_y1);
        guide01_y2 =(Guideline)view.findViewById(R.id.guide01_y2);

        // Keeps the root view passed in, alongside the individual views bound above.
        view2=view;

        // getArguments is null when the fragment was created without setArguments, so the next
        // line needs the caller to supply a bundle; Bundle.getInt yields 0 for a missing "kyu"
        // key.
        Bundle args =getArguments();

        kyu=args.getInt("kyu");
        imageId1=getResources().getIdentifier("waku", "drawable", getActivity().getPackageName());
        imageId2=getResources().getIdentifier("waku2", "drawable", getActivity().getPackageName());
        // Every visit starts counting problems at 1, whatever level it opens on.
        number=1;

        // MODE_PRIVATE keeps the file to this app; the same Editor instance is reused for the life
        // of the fragment instead of calling edit() for each save.
        data =getActivity().getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        editor =data.edit();

        // initialize runs before count, period and the formatter's time zone are set below; that
        // still works because handler.post only queues the runnable, which first runs after
        // onViewCreated returns and so already sees period 100 and the UTC formatter.
        initialize();

        count= 0;
        period= 100;
        // Elapsed time, not a clock time: formatted in UTC so no zone offset shifts it.
        dataFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Shows zero elapsed time right away instead of waiting for the first tick of the
        // runnable.
        timer01.setText(dataFormat.format(0));

        return01.setOnClickListener(new View.OnClickListener(){
            // Finishing the host activity ends the drill; the cast requires the host to be a
            // Base001Activity, and onDestroy then stops the timer chain.
            public void onClick(View v) {
                ((Base001Activity) getActivity()).finish();
            }
        });

        check01.setOnClickListener(new View.OnClickListener(){
            // Shows the expected answer without recording anything and without moving on: the
            // problem, the timer and the result history all stay as they are, and the OK button
            // only closes the dialog.
            public void onClick(View v) {
                //クリックした時の処理

                if(kyu==81) {
                    // Level 81 carries a remainder, so both parts are shown as "q・・・r"; e.g.
                    // operands 166 and 23 give quotient 7 and remainder 5, displayed "7・・・5".
                    long shou =mondai.get(0) / mondai.get(1);
                    long amari =mondai.get(0) % mondai.get(1);
                    alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle("こたえ")
                            .setCancelable(false)
                            .setMessage(String.format("%,d", shou) +"・・・" +String.format("%,d", amari))
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    alertDialog.dismiss();
                                }
                            })
                            .show();
                }else{

                    // Computed the same way as in answer02 for the integer list: kind 0 sums every
                    // row, and because subtractions are stored as negative rows the plain sum
                    // already is the answer.
                    long answer =0;
                    if(kind==0) {
                        for (int i = 0; i < mondai.size(); i++) {
                            answer = answer + mondai.get(i);
                        }
                    }else if(kind==1){
                        answer=mondai.get(0)*mondai.get(1);
                    }else if(kind==2){
                        answer=mondai.get(0) / mondai.get(1);
                    }
                    alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle("こたえ")
                            .setCancelable(false)
                            .setMessage("" +String.format("%,d", answer))
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    alertDialog.dismiss();
                                }
                            })
                            .show();
                }

            }
        });

        // Gives up on the current problem: it is recorded under check 2, the answer is shown, and
        // the dialog's button moves on with number + 1 and an emptied result history, so a skip
        // restarts the ten-answer run goukaku needs.
        next01.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                // Recorded before any dialog appears, so the skip is counted even though the
                // player has not yet pressed the button.
                recordkeep(2);

                // A non-empty mondai means an integer problem; only when it is empty are the
                // operands read from mondai2.
                if(mondai.size()>0) {
                    if(kyu==81) {
                        long shou =mondai.get(0) / mondai.get(1);
                        long amari =mondai.get(0) % mondai.get(1);
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("こたえ")
                                .setCancelable(false)
                                .setMessage(String.format("%,d", shou) +"・・・" +String.format("%,d", amari))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Same order as every other move to a new problem: result
                                        // is cleared here, then clear saves the old count and
                                        // removes the timer chain before initialize builds the
                                        // next problem and posts a fresh chain.
                                        number++;
                                        result.clear();
                                        clear();
                                        initialize();
                                    }
                                })
                                .show();
                    }else{
                        long answer =0;
                        if(kind==0) {
                            for (int i = 0; i < mondai.size(); i++) {
                                answer = answer + mondai.get(i);
                            }
                        }else if(kind==1){
                            answer=mondai.get(0)*mondai.get(1);
                        }else{
                            answer=mondai.get(0) / mondai.get(1);
                        }

                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("かくにん")
                                .setCancelable(false)
                                .setMessage("こたえ：" +String.format("%,d", answer) + "\n" +"つぎのもんだいにすすみます。")
                                .setPositiveButton("はい", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        number++;
                                        result.clear();
                                        clear();
                                        initialize();
                                    }
                                })
                                .show();
                    }
                }else {
                    if(kyu==81) {
                        // 小数の問題では商と余りを求めず、0 を表示する
                        long shou =0;
                        long amari =0;
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("こたえ")
                                .setCancelable(false)
                                .setMessage(String.format("%,d", shou) +"・・・" +String.format("%,d", amari))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        number++;
                                        result.clear();
                                        clear();
                                        initialize();
                                    }
                                })
                                .show();
                    }else{
                        // Decimal problems are graded from mondai2 through BigDecimal so the shown
                        // answer has the digits a person would write rather than a binary
                        // approximation.
                        double answer =0;
                        if(kind==0) {
                            for (int i = 0; i < mondai2.size(); i++) {
                                // BigDecimal.valueOf uses the shortest decimal string of each
                                // double, so for instance 0.1 + 0.2 becomes exactly 0.3 instead of
                                // the 0.30000000000000004 that plain double addition gives.
                                answer = BigDecimal.valueOf(answer).add(BigDecimal.valueOf(mondai2.get(i))).doubleValue();
                            }
                        }else if(kind==1){
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            // The product is exact in decimal before the conversion back to
                            // double, e.g. 45.67 × 321 = 14660.07.
                            BigDecimal a3= a1.multiply(a2);
                            answer=a3.doubleValue();
                        }else{
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            // divide without a MathContext only succeeds for a terminating
                            // quotient; mondai2[0] was built in makemondai as randomNumber3 times
                            // mondai2[1], so the quotient is that factor, e.g. 553.5 ÷ 45 = 12.3.
                            BigDecimal a3= a1.divide(a2);
                            answer=a3.doubleValue();
                        }

                        // A whole result is printed through the integer format with digit
                        // grouping, e.g. 1.5 × 4 = 6.0 shows "6"; a fractional one goes through
                        // %s, e.g. 0.25 × 3 shows "0.75". A result beyond int range does not equal
                        // its cast and so also takes the %s branch.
                        int intAnswer = (int)answer;
                        if(answer==intAnswer){
                            alertDialog = new AlertDialog.Builder(getActivity())
                                    .setTitle("かくにん")
                                    .setCancelable(false)
                                    .setMessage("こたえ：" +String.format("%,d", intAnswer) + "\n" +"つぎのもんだいにすすみます。")
                                    .setPositiveButton("はい", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            number++;
                                            result.clear();
                                            clear();
                                            initialize();
                                        }
                                    })
                                    .show();
                        }else{
                            alertDialog = new AlertDialog.Builder(getActivity())
                                    .setTitle("かくにん")
                                    .setCancelable(false)
                                    .setMessage("こたえ：" +String.format("%s", answer) + "\n" +"つぎのもんだいにすすみます。")
                                    .setPositiveButton("はい", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            number++;
                                            result.clear();
                                            clear();
                                            initialize();
                                        }
                                    })
                                    .show();
                        }
                    }
                }
            }
        });

        answer02.setOnClickListener(new View.OnClickListener(){
            // Grades the typed answer. Each wrong attempt is recorded and offers つぎへ, which counts
            // a miss and moves on, or もういちど, which only closes the dialog so the same problem and
            // the still-running timer stay in place.
            public void onClick(View v) {

                if(kyu==81) {

                    // Quotient and remainder of the stored operands; level 81 always keeps two
                    // integers in mondai, with a remainder from 1 up to the divisor minus 1.
                    long s=mondai.get(0) / mondai.get(1);
                    long a=mondai.get(0) % mondai.get(1);

                    // An empty or non-numeric field makes parseLong throw; on level 81 the catch
                    // below only logs it, so nothing is recorded and no dialog appears.
                    try {
                        long ans=Long.parseLong(answer01.getText().toString());

                        // Both fields must match, e.g. 7 in answer01 and 5 in answer04 for 166 ÷
                        // 23; the remainder is parsed only when the quotient already matches,
                        // because && stops at the first false.
                        if(ans==s && Long.parseLong(answer04.getText().toString())==a) {

                            // The attempt is recorded before the dialog opens, so it counts even
                            // if the dialog is left on screen.
                            recordkeep(0);

                            alertDialog = new AlertDialog.Builder(getActivity())
                                    .setTitle("けっか")
                                    .setCancelable(false)
                                    .setMessage("せいかい" +"\n" +"じかん：" + dataFormat.format(count * period))
                                    .setPositiveButton("つぎのもんだいへ", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            number++;
                                            // The 1 joins the history only after the button is
                                            // pressed, and level 81 never levels up because
                                            // goukaku rejects codes above 80.
                                            result.add(1);
                                            clear();
                                            initialize();
                                        }
                                    })
                                    .show();
                        }else {
                            // Each もういちど retry that is wrong again calls recordkeep(1) once more,
                            // so one problem can add several entries to the b counter.
                            recordkeep(1);
                            alertDialog = new AlertDialog.Builder(getActivity())
                                    .setTitle("けっか")
                                    .setCancelable(false)
                                    .setMessage("まちがい")
                                    .setNeutralButton("つぎへ", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            number++;
                                            result.add(0);
                                            clear();
                                            initialize();
                                        }
                                    })
                                    .setNegativeButton("もういちど", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            alertDialog.dismiss();
                                        }
                                    })
                                    .show();
                        }

                    } catch (Exception e) {
                        Log.d("Exception>", "" +e);
                    }

                }else {

                    // ans2 receives the integer answer and ans3 the decimal one; only the variable
                    // that matches the list in use is filled, the other stays 0.
                    long ans2 = 0;
                    double ans3 = 0;

                    if(mondai.size()>0) {
                        if (kind == 0) {
                            for (int i = 0; i < mondai.size(); i++) {
                                ans2 = ans2 + mondai.get(i);
                            }
                        } else if (kind == 1) {
                            ans2 = mondai.get(0) * mondai.get(1);
                        } else {
                            // Integer division is exact here because every case in makemondai that
                            // fills mondai with kind 2, except level 81 which the branch above
                            // handles, stores divisor × quotient as the dividend.
                            ans2 = (mondai.get(0) / mondai.get(1));
                        }
                    }else{
                        if (kind == 0) {
                            for (int i = 0; i < mondai2.size(); i++) {
                                // Same BigDecimal summation as in next01, so the value compared
                                // below equals the value that next01 would show as the answer.
                                ans3 = BigDecimal.valueOf(ans3).add(BigDecimal.valueOf(mondai2.get(i))).doubleValue();
                            }
                        } else if (kind == 1) {
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            BigDecimal a3= a1.multiply(a2);
                            ans3=a3.doubleValue();
                        } else {
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            BigDecimal a3= a1.divide(a2);
                            ans3=a3.doubleValue();
                        }
                    }

                    // Every parse and comparison sits inside this try, so an unparsable answer
                    // lands in the catch at the end and is graded as wrong instead of ending the
                    // handler.
                    try {
                        long ans = 0;
                        if(mondai.size()>0) {
                            // The typed text must be plain digits with an optional sign; a grouped
                            // entry such as "1,234" cannot be parsed and is counted as wrong.
                            ans = Long.parseLong(answer01.getText().toString());

                            if (ans == ans2) {

                                recordkeep(0);

                                // goukaku runs before this answer is added to result, so it judges
                                // the ten answers before this one; when it passes, result is
                                // cleared instead of receiving the 1.
                                if(goukaku(kyu)){
                                    alertDialog = new AlertDialog.Builder(getActivity())
                                            .setTitle("けっか")
                                            .setCancelable(false)
                                            .setMessage("せいかい。" +"\n" +"じかん：" +dataFormat.format(count * period) + "\n" +"つぎのだんかいへ行きますか？")
                                            .setPositiveButton("つぎへ", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    // A new level starts again at problem 1; the level
                                                    // change itself is described in the comment below.
                                                    number=1;
                                                    // Level changes work as follows. Levels 1, 3 and 51,
                                                    // the tops of their series, stay where they are.
                                                    // Other levels of 38 and above go down by one. 37 goes
                                                    // to 34. Below that, multiples of 3 go down by 5 and
                                                    // other levels go up by 1. For example, 37 → 34 → 35
                                                    // → 36 → 31 → 32 → 33 → 28.
                                                    if (kyu == 1 || kyu == 3 || kyu == 51) {
                                                        // the tops of their series stay
                                                    } else if (kyu >= 38) {
                                                        kyu--;
                                                    } else if (kyu == 37) {
                                                        kyu = kyu - 3;
                                                    } else if (kyu % 3 == 0) {
                                                        kyu = kyu - 5;
                                                    } else {
                                                        kyu++;
                                                    }
                                                    // Clearing the history means at least ten further
                                                    // answers are needed before the next level-up offer.
                                                    result.clear();
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .setNegativeButton("まだここで", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    // Staying on the level still counts as finishing the
                                                    // problem, so number advances, but the cleared
                                                    // history again requires ten new answers before
                                                    // goukaku can pass.
                                                    number++;
                                                    result.clear();
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .show();
                                }else{
                                    alertDialog = new AlertDialog.Builder(getActivity())
                                            .setTitle("けっか")
                                            .setCancelable(false)
                                            .setMessage("せいかい" +"\n" +"じかん：" + dataFormat.format(count * period))
                                            .setPositiveButton("つぎのもんだいへ", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    number++;
                                                    // Only this non-passing branch appends 1; the
                                                    // wrong-answer branches append 0 through つぎへ, and
                                                    // もういちど appends nothing.
                                                    result.add(1);
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                recordkeep(1);
                                alertDialog = new AlertDialog.Builder(getActivity())
                                        .setTitle("けっか")
                                        .setCancelable(false)
                                        .setMessage("まちがい")
                                        .setNeutralButton("つぎへ", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                number++;
                                                result.add(0);
                                                clear();
                                                initialize();
                                            }
                                        })
                                        .setNegativeButton("もういちど", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                alertDialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }else{

                            Log.d("比較", ans3 + ":" +Double.parseDouble(answer01.getText().toString()));

                            // Compared as doubles: ans3 came from BigDecimal arithmetic and the
                            // typed text from parseDouble, so "12.3" and "12.30" both equal 12.3
                            // and a typed "6" matches a product of 6.0.
                            if (ans3 == Double.parseDouble(answer01.getText().toString())) {

                                recordkeep(0);

                                // The decimal path gives the same level-up offer as the integer
                                // path; a whole-number product or quotient can arrive here as well
                                // as through mondai when it came out of mondai2.
                                if(goukaku(kyu)){
                                    alertDialog = new AlertDialog.Builder(getActivity())
                                            .setTitle("けっか")
                                            .setCancelable(false)
                                            .setMessage("せいかい。" +"\n" +"じかん：" +dataFormat.format(count * period) + "\n" +"つぎのだんかいへ行きますか？")
                                            .setPositiveButton("つぎへ", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    number=1;
                                                    if (kyu == 1 || kyu == 3 || kyu == 51) {
                                                        // the tops of their series stay
                                                    } else if (kyu >= 38) {
                                                        kyu--;
                                                    } else if (kyu == 37) {
                                                        kyu = kyu - 3;
                                                    } else if (kyu % 3 == 0) {
                                                        kyu = kyu - 5;
                                                    } else {
                                                        kyu++;
                                                    }
                                                    result.clear();
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .setNegativeButton("まだここで", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    number++;
                                                    result.clear();
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .show();
                                }else {
                                    alertDialog = new AlertDialog.Builder(getActivity())
                                            .setTitle("けっか")
                                            .setCancelable(false)
                                            .setMessage("せいかい" +"\n" +"じかん：" + dataFormat.format(count * period))
                                            .setPositiveButton("つぎのもんだいへ", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    number++;
                                                    result.add(1);
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                recordkeep(1);
                                alertDialog = new AlertDialog.Builder(getActivity())
                                        .setTitle("けっか")
                                        .setCancelable(false)
                                        .setMessage("まちがい")
                                        .setNeutralButton("つぎへ", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                number++;
                                                result.add(0);
                                                clear();
                                                initialize();
                                            }
                                        })
                                        .setNegativeButton("もういちど", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                alertDialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    } catch (Exception e) {
                        Log.d("Exception>", "" +e);
                        // Reached by any exception raised inside the try, such as parseLong or
                        // parseDouble on an empty field, or divide on a non-terminating quotient;
                        // it records a miss exactly as a wrong number does.
                        recordkeep(1);
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("けっか")
                                .setCancelable(false)
                                .setMessage("まちがい")
                                .setNeutralButton("つぎへ", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        number++;
                                        result.add(0);
                                        clear();
                                        initialize();
                                    }
                                })
                                .setNegativeButton("もういちど", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        alertDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    // Leaving the screen stops the timer, which otherwise reposts itself for ever.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the one runnable instance this fragment ever posts; clear removes the same
        // instance when a problem ends.
        handler.removeCallbacks(runnable);
    }

    // --------------------------------------------------------------------------
    // クリア処理
    // --------------------------------------------------------------------------
    private void clear(){
        // カウント値がオーバーしていなければ累計に加算して保存
        if(count < 3000){
            // count < 3000 means under 300000 ms, five minutes at period 100, so longer problems
            // are left out of the COUNT total. COUNT is stored in ticks, e.g. a count of 754 adds
            // 754 to the total.
            editor.putInt("COUNT",count+data.getInt("COUNT",0));
            // 保存
            editor.apply();
        }
        // 絵を消す
        ((Base001Activity)getActivity()).clear();
        // タイマーを削除
        handler.removeCallbacks(runnable);
        // 表示を初期化
        timer01.setText(dataFormat.format(0));
        // Reset only after the save above, which reads the old value; the next initialize starts
        // counting from zero.
        count = 0;
    }

    // --------------------------------------------------------------------------
    // 次の問題
    // --------------------------------------------------------------------------

    private void initialize(){
        // 問題をセットし直してタイマーリセット
        makemondai(kyu);
        // Both answer fields are emptied, the remainder field too, so nothing typed for the
        // previous problem carries over.
        answer01.setText("");
        answer04.setText("");
        // post rather than postDelayed, so the first run comes as soon as the queue reaches it and
        // count reaches 1 at once; callers must have run clear first, or the previous chain would
        // keep running alongside this one.
        handler.post(runnable);
        // 評価の表示
        if(Integer.parseInt(getString(R.string.debug))==0) {
            hyoka();
        }
    }

    private void hyoka(){
        // Asks on problems 16, 36, 56 and so on, where number % 20 is 16, until HYOKA is stored as
        // 1; the dialog has no cancel button of its own.
        if( number % 20 == 16  &&   data.getInt("HYOKA",0) != 1 ){
            alertDialog = new AlertDialog.Builder(getActivity())
                    //setTitleやsetMessageなどで見栄えを整える
                    .setView(R.layout.rank_dialog)
                    .setTitle("お願い")
                    .setMessage("アプリ評価☆☆☆☆☆をお願いします。☆を設定しOKを押してください。")
                    //setPositiveButtonは右側のボタンに対する設定
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        //POSITIVEボタンが押された時の動作
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The bar belongs to rank_dialog, which was inflated into the dialog
                            // by setView, so it is found through alertDialog rather than through
                            // the fragment's view.
                            dialog_ratingbar = (RatingBar) alertDialog.findViewById(R.id.dialog_ratingbar);
                            float rating = dialog_ratingbar.getRating();
                            Log.d(">>>>>", "rathing"+rating);
                            // Ratings of 4 or 5 store HYOKA = 1 and open the store page from
                            // getURL; 0 stores nothing, so the request returns 20 problems later;
                            // any other rating stores HYOKA = 1 without opening the page.
                            if (  rating == 5.0  || rating == 4.0 ) {
                                Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                                        "サイトへの評価もお願いします", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                editor.putInt("HYOKA", 1);
                                editor.apply();
                                Uri uri = Uri.parse(getURL());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // An ACTION_VIEW intent hands the parsed address to whatever
                                // installed app handles it.
                                startActivity(intent);
                            } else if(rating == 0.0 ) {
                                Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                                        "次回評価をお願いします。", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }else{
                                Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                                        "ありがとうございました。", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                editor.putInt("HYOKA",1);
                                editor.apply();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Clears both lists, sets kind and fills one list for the level _kyu, then calls updateScreen.
     * For kind 0 each entry is one row of the sum and a subtraction is stored as a negative entry;
     * for kind 1 and 2 the list holds the two operands.
     */
    private void makemondai(final int _kyu) {

        Log.d("makemondai", "" + _kyu);

        // Both lists are emptied because updateScreen and the buttons pick between them by whether
        // mondai is empty; a leftover integer entry would send a decimal problem down the integer
        // path.
        mondai.clear();
        mondai2.clear();
        // 級に応じて問題を作成する
        switch (_kyu) {
            case 1: {
                kind = 0;
                // Each row is a ten-digit number: 100000000 to 999999999 times 10 plus one digit 0
                // to 9 gives 1000000000 to 9999999999. The 10L makes the product a long, since an
                // int would overflow.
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
                // Values 0 and 1 negate three rows (2, 4, 6 or 3, 5, 7) and 2 to 4 leave every row
                // an addition, so three problems in five are pure sums. negateOnly true negates
                // the rows as drawn, so the total may end below zero.
                if (randomNumber1 == 0) {
                    setminus(true, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(true, 3, 5, 7);
                }
            }
            break;
            case 2: {
                kind = 1;
                // The digit counts always add to 11: a seven-digit first number gets a four-digit
                // second, six-digit gets five, five gets six, four gets seven. About 90 % of the
                // range 1000 to 9999999 is seven-digit, so 4-digit multipliers dominate.
                randomNumber1 = rand.nextInt(9999000) + 1000;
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
                // The quotient runs 1000 to 999999 and the divisor is picked so the two total ten
                // digits: six-digit quotient with four-digit divisor, five with five, four with
                // six.
                randomNumber1 = rand.nextInt(999000) + 1000;
                if (randomNumber1 >= 100000) {
                    randomNumber2 = rand.nextInt(9000) + 1000;
                } else if (randomNumber1 >= 10000) {
                    randomNumber2 = rand.nextInt(90000) + 10000;
                } else {
                    randomNumber2 = rand.nextInt(900000) + 100000;
                }
                // The dividend is stored as quotient × divisor and the divisor second, so the
                // division comes out whole; both factors are long fields, so a product near 10^10
                // does not overflow.
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);

            }
            break;
            case 4: {
                kind = 0;
                // Ten nine-digit rows, 100000000 to 999999999, each well inside int range before
                // being boxed into the Long list.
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
                // A six-digit first number gets a four-digit second; a four- or five-digit first
                // number gets a five-digit second.
                randomNumber1 = rand.nextInt(999000) + 1000;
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
                // Quotient 100 to 999999 with a divisor chosen so the digits total nine: six with
                // three, five with four, four with five, three with six.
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
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 7: {
                kind = 0;
                // Ten eight-digit rows, 10000000 to 99999999, with the same negation pattern as
                // levels 1 and 4.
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
                // Same digit pairing as level 6 (six with three up to three with six), but the two
                // numbers are multiplied instead of divided.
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
            case 9: {
                kind = 2;
                // Quotient 100 to 99999 with the digits totalling eight: five-digit quotient with
                // three-digit divisor, four with four, three with five.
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
            case 10: {
                kind = 0;
                // Ten seven-digit rows, 1000000 to 9999999.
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
                // Same pairing as level 9 (five with three, four with four, three with five),
                // multiplied.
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
            case 12: {
                kind = 2;
                // Quotient 10 to 99999 with the digits totalling seven: five with two, four with
                // three, three with four, two with five.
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
            // Level 13 sets kind and falls through into case 16 with no break, so 13 and 16 draw
            // the same ten six-digit rows.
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
                if (randomNumber1 == 0) {
                    // negateOnly false lets setminus replace a row that would pull the running
                    // total below zero, so at each negated row the total stays at zero or above.
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 3, 5, 7);
                }
            }
            break;
            // Level 14 falls through into case 17, and 15 below into case 18, so each pair shares
            // one generator.
            case 14:
                kind = 1;
            case 17: {
                // 小数点を含む掛算
                kind = 1;
                // 2つの数の桁数の組み合わせを決める
                randomNumber1 = rand.nextInt(4);
                // The four digit pairs are five with two, four with three, three with four and two
                // with five, seven digits in all before any decimal shift.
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
                    // Dividing the whole number by a power of ten moves the decimal point, e.g.
                    // 4567 / 100 = 45.67; the doubles hold the operands as shifted before they are
                    // stored.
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
                // Selectors 0 to 9, half the draws, produce a decimal problem in mondai2; 10 to 19
                // keep both numbers whole and store them in mondai, so they are graded on the
                // integer path.
                if (randomNumber1 <= 9) {

                    mondai2.add(randomNumber3);
                    mondai2.add(randomNumber4);
                } else {
                    // No shift happened on this branch, so the casts drop nothing; e.g. 4567.0
                    // becomes 4567.
                    mondai.add((long) randomNumber3);
                    mondai.add((long) randomNumber4);
                }
            }
            break;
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

                    // The dividend is built through BigDecimal so the product of two decimals
                    // keeps its exact digits, e.g. 12.3 × 45 = 553.5; the divisor is stored next,
                    // so the quotient the player must find is randomNumber3.
                    BigDecimal multiplicand = BigDecimal.valueOf(randomNumber3);
                    BigDecimal multiplier = BigDecimal.valueOf(randomNumber4);

                    mondai2.add(multiplicand.multiply(multiplier).doubleValue());
                    mondai2.add(randomNumber4);
                } else {
                    // Whole case: both casts are exact, and the long product becomes the dividend
                    // with randomNumber4 as divisor.
                    mondai.add((long) randomNumber3 * (long) randomNumber4);
                    mondai.add((long) randomNumber4);
                }
                Log.d("MONDAI", randomNumber3 + ":" + randomNumber4);
            }
            break;
            case 19: {
                // ５桁の足し算・引き算が10口
                kind = 0;
                // Ten five-digit rows, 10000 to 99999, with the same optional negation as levels
                // 13 and 16.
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
                // Picks one of three digit pairs: five with two, four with three, or two with
                // five.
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
                // Quotient and divisor digit pairs: four with two, three with three, or two with
                // four; the product becomes the dividend.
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
                // Ten four-digit rows, 1000 to 9999.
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
                // Same three digit pairs as level 21 (four with two, three with three, two with
                // four), but multiplied.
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
                // Either a three-digit quotient with a two-digit divisor or a two-digit quotient
                // with a three-digit divisor, with equal chance.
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
                // Ten three-digit rows, 100 to 999.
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
                // Three digits by two or two by three, chosen with equal chance.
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
                // Two-digit quotient and two-digit divisor; the dividend therefore runs from 100
                // to 9801.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 28: {
                // 2桁の足し算・引き算が10口
                kind = 0;
                // Ten two-digit rows, 10 to 99.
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
                // Two two-digit numbers, each 10 to 99.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 30: {
                kind = 2;
                randomNumber1 = rand.nextInt(900) + 100;
                // One-digit divisor 1 to 9 and three-digit quotient 100 to 999, e.g. 345 × 7 =
                // 2415 shown as 2415 ÷ 7.
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 31: {
                // 2桁の足し算・引き算が8口
                kind = 0;
                // Eight two-digit rows; the negation pattern below works on indexes 2 and 4 or 3
                // and 6, all within these eight.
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
                // Three-digit number times one digit from 1 to 9.
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 33: {
                kind = 2;
                // Two-digit quotient with a one-digit divisor from 1 to 9.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 34: {
                // 2桁の足し算・引き算が5口
                kind = 0;
                // Five two-digit rows, the smallest sum with a subtraction in this series.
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
                    // Only half the draws negate anything, and then just one row chosen from 1 to
                    // 4, so row 0 always stays positive.
                    setminus(false, rand.nextInt(4) + 1);
                }
            }
            break;
            case 35: {
                kind = 1;
                // Two-digit number times one digit from 1 to 9.
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 36: {
                kind = 2;
                // Here the divisor is randomNumber1 and the quotient randomNumber2, both 1 to 9,
                // e.g. 6 × 7 = 42 is shown as 42 ÷ 6.
                randomNumber1 = rand.nextInt(9) + 1;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber1);
            }
            break;
            case 37: {
                // 2桁の足し算が3口
                kind = 0;
                // Three two-digit rows with no negation.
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
                // Selector 2 to 4: 2 starts with a teen and subtracts a digit; 3 and 4 start with
                // a pair of digits that always carries.
                randomNumber1 = rand.nextInt(3) + 2;
                if (randomNumber1 == 2) {
                    // Row 0 runs 10 to 19 and row 1 subtracts 1 to 9, so after two rows the total
                    // is 1 to 18.
                    randomNumber2 = rand.nextInt(10) + 10;
                    mondai.add(randomNumber2);
                    randomNumber2 = (rand.nextInt(9) + 1) * -1;
                    mondai.add(randomNumber2);
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber2);
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber2);
                } else {
                    randomNumber2 = rand.nextInt(9) + 1;
                    mondai.add(randomNumber2);
                    // nextInt(a) + (10 − a) lies between 10 − a and 9, so the first two rows
                    // always add to 10 or more; e.g. a = 7 gives 3 to 9 and totals 10 to 16.
                    randomNumber2 = rand.nextInt((int) randomNumber2) + (10 - randomNumber2);
                    mondai.add(randomNumber2);
                    // Selector 3 subtracts on the third row and adds on the fourth; selector 4
                    // swaps that order.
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
                // Row 0 runs 1 to 20.
                randomNumber1 = rand.nextInt(20) + 1;
                mondai.add(randomNumber1);
                // 1つ目の数以下を引く
                randomNumber1 = (rand.nextInt(Integer.valueOf(mondai.get(0).toString())) + 1) * -1;
                mondai.add(randomNumber1);
                // The bound 20 − a − b (b is already negative) keeps the three rows at most 20,
                // e.g. a = 15, b = −4 gives a running 11 and a third row of 1 to 9. The Long
                // values reach int through toString and Integer.valueOf.
                randomNumber1 = rand.nextInt(20 - Integer.valueOf(mondai.get(0).toString()) - Integer.valueOf(mondai.get(1).toString())) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 40: {
                kind = 0;
                // Row 0 runs 1 to 9.
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                // 1つ目の数以下を引く
                randomNumber1 = (rand.nextInt(Integer.valueOf(mondai.get(0).toString())) + 1) * -1;
                mondai.add(randomNumber1);
                // The bound 10 − a − b − 1 keeps the total at most 9, e.g. a = 6, b = −2 gives
                // bound 5, a third row of 1 to 5 and a total of at most 4 + 5 = 9.
                randomNumber1 = rand.nextInt(10 - Integer.valueOf(mondai.get(0).toString()) - Integer.valueOf(mondai.get(1).toString()) - 1) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 41: {
                kind = 0;
                // All three rows are additions, row 0 running 1 to 7 so room stays for the two
                // rows after it.
                randomNumber1 = rand.nextInt(7) + 1;
                mondai.add(randomNumber1);
                // Second row runs 1 to 8 − a, so the first two rows total at most 8.
                randomNumber1 = rand.nextInt(10 - Integer.valueOf(mondai.get(0).toString()) - 2) + 1;
                mondai.add(randomNumber1);
                // Third row runs 1 to 9 − (a + b), e.g. a = 3, b = 4 gives 1 or 2 and a total of
                // at most 9.
                randomNumber1 = rand.nextInt(10 - Integer.valueOf(mondai.get(0).toString()) - Integer.valueOf(mondai.get(1).toString()) - 1) + 1;
                mondai.add(randomNumber1);
            }
            break;
            case 42: {
                // 合計が2～9になる2つの数
                kind = 0;
                randomNumber1 = rand.nextInt(8) + 2;
                // r2 runs 1 to r1 − 1 and the second row is r1 − r2, so neither row is 0; e.g. r1
                // = 5, r2 = 2 gives 2 + 3.
                randomNumber2 = rand.nextInt((int) (randomNumber1 - 1)) + 1;
                mondai.add(randomNumber2);
                mondai.add(randomNumber1 - randomNumber2);
            }
            break;
            case 51: {
                // 3桁の足し算・引き算が10口
                kind = 0;
                // Ten three-digit rows, the same draw as level 25, with the same optional
                // negation.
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
                // A three-digit first number gets a two-digit second, a two-digit first number
                // gets a three-digit second.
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
                // Same pairing as level 52 for quotient and divisor; the product becomes the
                // dividend.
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
                // Two two-digit numbers multiplied.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 56: {
                kind = 2;
                // Two-digit quotient and divisor.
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
                // Equal chance of five or seven three-digit rows, all additions.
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
                // Either three digits by one digit, or two digits by two digits.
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
                // Same two pairings as level 61 for quotient and divisor.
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
                // Three digits by one digit from 1 to 9.
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 65: {
                kind = 2;
                // Three-digit quotient with a one-digit divisor.
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(9) + 1;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 66: {
                // 3桁か2桁の足し算が5口
                kind = 0;
                // Five rows that are either all three-digit or all two-digit, with equal chance.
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
                // Either three digits or two digits times one digit.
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
                // Same pairing as level 67 for quotient and divisor.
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
                // Five two-digit rows, all additions.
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
                // The three two-digit and two one-digit rows are drawn in a fixed order and then
                // shuffled, so the one-digit rows can land on any line.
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
                // Two-digit quotient with a one-digit divisor.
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
                // Shuffling lets the single two-digit row appear on any of the five lines instead
                // of always first.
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
                // Three, four or five one-digit rows with equal chance.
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
                // Quotient 1 to 9 and divisor 10 to 99.
                randomNumber1 = rand.nextInt(9) + 1;
                randomNumber2 = rand.nextInt(90) + 10;
                // Adding 1 to divisor − 1 leaves a remainder that is never 0, e.g. 7 × 23 + 5 =
                // 166, so 166 ÷ 23 is 7 remainder 5.
                mondai.add((randomNumber1 * randomNumber2) + rand.nextInt((int) randomNumber2 - 1) + 1);
                mondai.add(randomNumber2);
            }
            break;
            case 82: {
                kind = 0;
                // Each of the ten rows independently has three, four or five digits.
                for (int i = 0; i < 10; i++) {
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
                // Selectors 0 to 2 negate two rows each (1 and 3, 2 and 5, or 3 and 7) while 3 and
                // 4 leave all additions.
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
                // Each of the ten rows independently has four, five or six digits.
                for (int i = 0; i < 10; i++) {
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
                // Selectors 0 and 1 give the same pattern, so it is twice as likely; 4 to 9 leave
                // all rows positive. negateOnly true negates as drawn, so the total may end below
                // zero.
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
                // Each of the ten rows independently has two or three digits.
                for (int i = 0; i < 10; i++) {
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
                // Four negation patterns of four rows each; 4 to 9 of the ten selector values
                // leave all additions.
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
                // Eight rows with lengths seven, six, seven, five, six, five, six and five digits
                // in that order.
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

                // Same digit pairing as level 6: six with three up to three with six, multiplied.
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

                // Same pairing as level 9 for quotient and divisor, eight digits in all.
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
                // Eight rows with lengths six, five, six, four, five, four, five and four digits.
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
                // Same pairing as level 11: five with three, four with four, three with five.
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
                // Same pairing as level 12 for quotient and divisor, seven digits in all.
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
                // Eight four-digit rows; the negation patterns reach index 7, the last row.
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
                // Same digit pairs and decimal shifts as cases 14 and 17; half the draws stay
                // whole and go to mondai.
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
                // Same scheme as cases 15 and 18: the dividend is built through BigDecimal as
                // quotient × divisor.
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

                    BigDecimal multiplicand = BigDecimal.valueOf(randomNumber3);
                    BigDecimal multiplier = BigDecimal.valueOf(randomNumber4);

                    mondai2.add(multiplicand.multiply(multiplier).doubleValue());
                    mondai2.add(randomNumber4);
                } else {
                    mondai.add((long) randomNumber3 * (long) randomNumber4);
                    mondai.add((long) randomNumber4);
                }
            }
            break;
            case 113: {
                kind = 0;
                // Seven rows of five, four, three, four, five, four and three digits.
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
                // The second pattern here starts at row 1, so the second row itself can be the one
                // subtracted.
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4, 6);
                } else if (randomNumber1 == 1) {
                    setminus(false, 1, 3, 5);
                }

            }
            break;
            case 114: {
                kind = 1;
                // Selector picks one of four digit pairs, each seven digits in all.
                randomNumber1 = rand.nextInt(4);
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
                // Same three pairings as level 21 for quotient and divisor.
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
                // Seven rows, four-digit except the fourth and seventh, which have three digits.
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
                // Same three digit pairs as level 23, multiplied.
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
                // Three-digit quotient with a two-digit divisor, or the reverse, with equal
                // chance.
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
                // Seven rows, three-digit except the fourth and seventh, which have two digits.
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
                // Three digits by two or two by three, with equal chance.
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
                // Two-digit quotient and divisor.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 122: {
                // Five rows alternating three, two, three, two and three digits.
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
                // Negates rows 2 and 4 or rows 1 and 3; row 0 is never subtracted.
                if (randomNumber1 == 0) {
                    setminus(false, 2, 4);
                } else if (randomNumber1 == 1) {
                    setminus(false, 1, 3);
                }

            }
            break;
            case 123: {
                kind = 1;
                // Two two-digit numbers multiplied.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 124: {
                kind = 2;
                // Divisor runs 2 to 9, so division by 1 never appears.
                randomNumber1 = rand.nextInt(900) + 100;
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
                // Three digits times a digit from 2 to 9.
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 127: {
                kind = 2;
                // Two-digit quotient with a divisor from 2 to 9.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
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
                // Two two-digit numbers multiplied.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 156: {
                kind = 2;
                // Two-digit quotient and divisor.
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
                // Two two-digit numbers multiplied.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 159: {
                kind = 2;
                // Two-digit quotient and divisor.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            case 160: {
                // ２桁の足し算が5口
                kind = 0;
                // Five two-digit rows, all additions.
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
                // Three digits times a digit from 2 to 9.
                randomNumber1 = rand.nextInt(900) + 100;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 162: {
                kind = 2;
                // Three-digit quotient with a divisor from 2 to 9.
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
                // Two digits times a digit from 2 to 9.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 165: {
                kind = 2;
                // Two-digit quotient with a divisor from 2 to 9.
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
                // Two digits times a digit from 2 to 9.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 168: {
                kind = 2;
                // Two-digit quotient with a divisor from 2 to 9.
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
                // Two digits times a digit from 2 to 9.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;
                mondai.add(randomNumber1);
                mondai.add(randomNumber2);
            }
            break;
            case 171: {
                kind = 2;
                // Two-digit quotient with a divisor from 2 to 9.
                randomNumber1 = rand.nextInt(90) + 10;
                randomNumber2 = rand.nextInt(8) + 2;

                mondai.add(randomNumber1 * randomNumber2);
                mondai.add(randomNumber2);
            }
            break;
            // A code with no case here leaves kind from the previous problem and both lists empty.
            default:
                break;

        }
        // Called only after a list is filled, because updateScreen reads the operands straight
        // from mondai or mondai2.
        updateScreen();
    }

    /**
     * 指定した位置の値を負の数にする。それより前の値の合計が指定位置の値以下なら、
     * 合計と同じ桁数で合計を超えない乱数に置き換えてから負にする。
     *
     * @param negateOnly trueなら置き換えずにそのまま負にする
     * @param index  負にする位置
     */
    private void setminus(boolean negateOnly, int... index) {
        // temp holds the magnitude to negate; it is declared outside the loop, so each index sets
        // it in one of the branches before the mondai.set below uses it.
        long temp = 0, temp2;
        for (int i = 0; i < index.length; i++) {
            temp2 = 0;
            // temp2 sums every row above the target, including rows this call has already negated,
            // because the indexes are walked in the order given; e.g. for (2, 4) the total for row
            // 4 already contains the negative row 2.
            for (int j = 0; j < index[i]; j++) {
                temp2 += mondai.get(j);
            }
            //negateOnlyならば無視すればよい。
            if (temp2 <= mondai.get(index[i]) && !negateOnly) {
                //lengthを見てtempを計算。
                switch (String.valueOf(temp2).length()) {
                    case 1:
                        // A sum of 0 leaves nothing to take away, so the value stays a plus.
                        if (temp2 == 0) continue;
                        // A one-digit total s gives 1 to s, e.g. s = 7 gives 1 to 7, leaving a
                        // total of 0 to 6.
                        temp = rand.nextInt((int) temp2) + 1;
                        break;
                    case 2: {
                        // For a two-digit total s, nextInt(s − 9) + 10 gives 10 to s, so the
                        // replacement has as many digits as the total and the new total is 0 to s
                        // − 10; e.g. s = 57 against a row of 80 gives 10 to 57.
                        temp = rand.nextInt((int) temp2 - 9) + 10;
                        break;
                    }
                    case 3: {
                        // Same pattern one digit longer: a total of 450 gives a replacement of 100
                        // to 450.
                        temp = rand.nextInt((int) temp2 - 99) + 100;
                        break;
                    }
                    case 4: {
                        // Four digits: a total of 4500 gives 1000 to 4500.
                        temp = rand.nextInt((int) temp2 - 999) + 1000;
                        break;
                    }
                    case 5: {
                        // Five digits: the offset 9999 keeps the lowest replacement at 10000.
                        temp = rand.nextInt((int) temp2 - 9999) + 10000;
                        break;
                    }
                    case 6: {
                        // Six digits: a total of 250000 gives 100000 to 250000.
                        temp = rand.nextInt((int) temp2 - 99999) + 100000;
                        break;
                    }
                    case 7: {
                        // Seven digits: the offset 999999 keeps the lowest replacement at 1000000.
                        temp = rand.nextInt((int) temp2 - 999999) + 1000000;
                        break;
                    }
                    case 8: {
                        // Eight digits: a total of 30000000 gives 10000000 to 30000000.
                        temp = rand.nextInt((int) temp2 - 9999999) + 10000000;
                        break;
                    }
                    //9桁以上は上の桁と下の桁を分けて乱数を作る。
                    case 9: {
                        // For example, a sum of 123456789 gives a top part of 0 to 2345678, then
                        // times 10, plus 0 to 9, plus 100000000, so at most 123456789. The low
                        // digits may pass a sum such as 123456780, so the result is held to the sum.
                        temp = Math.min(temp2, rand.nextInt((int) (temp2 / 10) - 9999999) * 10 + rand.nextInt(10) + 100000000);
                        break;
                    }
                    case 10: {
                        Log.d("temp2>>>", temp2 + "," + temp + ":" + String.valueOf(mondai.get(index[i])));
                        // Ten digits use the top eight: e.g. 1234567890 gives 0 to 2345678, times
                        // 100, plus 0 to 99, plus 1000000000; the cap keeps the result at most the
                        // total.
                        temp = Math.min(temp2, rand.nextInt((int) (temp2 / 100) - 9999999) * 100 + rand.nextInt(100) + 1000000000);
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Reached when the row is already smaller than the total above it, or when
                // negateOnly is set; the row is negated unchanged, e.g. total 57 and row 30 give
                // −30 and a total of 27.
                temp = mondai.get(index[i]);
            }
            // Writes the result back in place, so the next index of this same call sees this row
            // as negative when it builds its own total.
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
        // Codes above 80 never pass, and fewer than ten recorded answers cannot pass; since every
        // path that clears result also resets the run, a pass needs ten answers in a row since the
        // last clear.
        if (kyu > 80 || result.size() < 10) {
            return false;
        } else {
            //正解数
            int temp = 0;
            // Walks back from the newest entry; entries are 1 or 0, so temp counts correct
            // answers, e.g. 1, 1, 0, 1, 1, 1, 1, 0, 1, 1 gives 8 and passes.
            for (int i = 0; i < 10; i++) {

                temp += result.get(result.size() - 1 - i);
            }
            if (temp >= 8) {
                gg = true;
            }
        }
        return gg;
    }

    /**
     * Sets the title for kyu and the problem number, then writes the problem from mondai if it has
     * entries, else from mondai2, and finally switches the answer row for level 81. A code without
     * a title case leaves title01 showing the previous text.
     */
    private void updateScreen() {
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
        // number is shown as is, so after a level change the label reads No.1 again.
        title02.setText("No." + number);

        // ★ リセット
        text01.setText("");
        // Every row is emptied first, so a shorter problem does not leave rows of the previous one
        // on screen.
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
                // Operands are grouped the same way, e.g. 12,345 × 67; the log line beneath prints
                // the product for debugging only.
                text50.setText(String.format("%,d", mondai.get(0)) + " × " + String.format("%,d", mondai.get(1)));
                Log.d("ANSWER:", "" + mondai.get(0) * mondai.get(1));
            } else {
                waku01.setImageResource(imageId2);
                // The dividend is printed in full, so the displayed problem reads like 2,415 ÷ 7
                // for the stored product 345 × 7.
                text50.setText(String.format("%,d", mondai.get(0)) + " ÷ " + String.format("%,d", mondai.get(1)));
                Log.d("ANSWER:", "" + mondai.get(0) / mondai.get(1));
            }
        } else {
            if (kind == 0) {
                waku01.setImageResource(imageId1);
                // ★表示
                text01.setText("" + String.format("%s", mondai2.get(0)));
                text02.setText("" + String.format("%s", mondai2.get(1)));
                // ★表示 text03~text10

                if (mondai2.size() >= 3) {
                    text03.setText("" + String.format("%s", mondai2.get(2)));
                }
                if (mondai2.size() >= 4) {
                    text04.setText("" + String.format("%s", mondai2.get(3)));
                }
                if (mondai2.size() >= 5) {
                    text05.setText("" + String.format("%s", mondai2.get(4)));
                }
                if (mondai2.size() >= 6) {
                    text06.setText("" + String.format("%s", mondai2.get(5)));
                }
                if (mondai2.size() >= 7) {
                    text07.setText("" + String.format("%s", mondai2.get(6)));
                }
                if (mondai2.size() >= 8) {
                    text08.setText("" + String.format("%s", mondai2.get(7)));
                }
                if (mondai2.size() >= 9) {
                    text09.setText("" + String.format("%s", mondai2.get(8)));
                }
                if (mondai2.size() >= 10) {
                    text10.setText("" + String.format("%s", mondai2.get(9)));
                }
            } else if (kind == 1) {
                waku01.setImageResource(imageId2);
                // 整数値の項は小数点なしで表示
                if (mondai2.get(0).doubleValue() == (int) mondai2.get(0).doubleValue() &&
                        mondai2.get(1).doubleValue() == (int) mondai2.get(1).doubleValue()) {
                    // Whole operands use %,.0f, so 321.0 prints as 321 while a decimal keeps its
                    // Double.toString form, e.g. "45.67 × 321"; the three branches cover which
                    // side is whole.
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " × " + String.format("%,.0f", mondai2.get(1)));
                } else if (mondai2.get(0).doubleValue() == (int) mondai2.get(0).doubleValue()) {
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " × " + String.format("%s", mondai2.get(1)));
                } else if (mondai2.get(1).doubleValue() == (int) mondai2.get(1).doubleValue()) {
                    text50.setText(String.format("%s", mondai2.get(0)) + " × " + String.format("%,.0f", mondai2.get(1)));
                } else {
                    text50.setText(String.format("%s", mondai2.get(0)) + " × " + String.format("%s", mondai2.get(1)));
                }
                Log.d("ANSWER:", String.valueOf(mondai2.get(0)) + ":" + String.valueOf(mondai2.get(1)) + ":" + mondai2.get(0) * mondai2.get(1));
            } else {
                waku01.setImageResource(imageId2);
                // 整数値の項は小数点なしで表示
                if (mondai2.get(0).doubleValue() == (int) mondai2.get(0).doubleValue() &&
                        mondai2.get(1).doubleValue() == (int) mondai2.get(1).doubleValue()) {
                    // Same formatting rule as the multiplication branch, e.g. a dividend of 553.5
                    // and divisor 45.0 print "553.5 ÷ 45".
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " ÷ " + String.format("%,.0f", mondai2.get(1)));
                } else if (mondai2.get(0).doubleValue() == (int) mondai2.get(0).doubleValue()) {
                    text50.setText(String.format("%,.0f", mondai2.get(0)) + " ÷ " + String.format("%s", mondai2.get(1)));
                } else if (mondai2.get(1).doubleValue() == (int) mondai2.get(1).doubleValue()) {
                    text50.setText(String.format("%s", mondai2.get(0)) + " ÷ " + String.format("%,.0f", mondai2.get(1)));
                } else {
                    text50.setText(String.format("%s", mondai2.get(0)) + " ÷ " + String.format("%s", mondai2.get(1)));
                }
                Log.d("ANSWER:", String.valueOf(mondai2.get(0)) + ":" + String.valueOf(mondai2.get(1)) + ":" + mondai2.get(0) / mondai2.get(1));
            }
        }

        // Level 81 needs the remainder field, so the two guidelines move left and narrow to 0.01
        // and 0.31 of the width while answer03 and answer04 are shown.
        if (kyu == 81) {
            answer03.setVisibility(View.VISIBLE);
            answer04.setVisibility(View.VISIBLE);
            guide01_x1.setGuidelinePercent(0.01F);
            guide01_x2.setGuidelinePercent(0.31F);
        } else {
            answer03.setVisibility(View.INVISIBLE);
            answer04.setVisibility(View.INVISIBLE);
            // Any other level restores the 0.1 to 0.7 span and hides the remainder views, so
            // switching away from 81 undoes the layout above.
            guide01_x1.setGuidelinePercent(0.1F);
            guide01_x2.setGuidelinePercent(0.7F);
        }
    }

    // 答えを表示
    public void settext(int num){
        // Only positive values are written; 0 or a negative number empties answer01, e.g.
        // settext(0) clears the field and settext(42) shows 42.
        if (num > 0){
            answer01.setText(""+num);
        }else{
            answer01.setText("");
        }
    }

    /**
     * Returns the current day as six digits, year, month and day, in the device's default time
     * zone; recordkeep compares it with the stored TODAY to detect a new day.
     */
    private String getToday(){
        final Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd", Locale.getDefault());
        return sdf.format(date);
    }

    //日付が変わったら回数をリセットし、級と練習の種類（check: 0, 1, それ以外）ごとに回数を記録する
    private void recordkeep(int check){
        Log.d("TODAY:",""+getToday());
        // A stored day different from today's string starts a new day: TODAY is updated and COUNT
        // plus every per-level counter is set back to 0 before today's first increment.
        if (data.getString("TODAY","200101").equals(getToday()) == false){
            editor.putString("TODAY", getToday());
            editor.putInt("COUNT", 0);

            // Keys are "kyu" plus the level padded to three digits plus a letter, e.g. 7 gives
            // kyu007m, 42 gives kyu042b and 105 gives kyu105n; levels 1 to 199 are zeroed, three
            // keys each.
            for (int i = 1; i < 200; i++) {
                if (i < 10) {
                    editor.putInt("kyu00"+i+"m",0);
                    editor.putInt("kyu00"+i+"b",0);
                    editor.putInt("kyu00"+i+"n",0);
                } else if (i < 100) {
                    editor.putInt("kyu0"+i+"m",0);
                    editor.putInt("kyu0"+i+"b",0);
                    editor.putInt("kyu0"+i+"n",0);
                } else {
                    editor.putInt("kyu"+i+"m",0);
                    editor.putInt("kyu"+i+"b",0);
                    editor.putInt("kyu"+i+"n",0);
                }
            }
            // The zeros are applied now, so the increment below reads them and not yesterday's counts.
            editor.apply();
        }
        // check 0 (correct answer) increments the m key, 1 (wrong answer) the b key, and any other
        // value, such as next01's 2, the n key; padding follows the same three-digit rule as the
        // reset loop.
        if (kyu < 10){
            if (check == 0){
                editor.putInt("kyu00" + kyu + "m", data.getInt("kyu00" + kyu + "m", 0) + 1);
            }else if (check == 1){
                editor.putInt("kyu00" + kyu + "b", data.getInt("kyu00" + kyu + "b", 0) + 1);
            }else{
                editor.putInt("kyu00" + kyu + "n", data.getInt("kyu00" + kyu + "n", 0) + 1);
            }
        }else if (kyu < 100){
            if (check == 0){
                editor.putInt("kyu0" + kyu + "m", data.getInt("kyu0" + kyu + "m", 0) + 1);
            }else if (check == 1){
                editor.putInt("kyu0" + kyu + "b", data.getInt("kyu0" + kyu + "b", 0) + 1);
            }else{
                editor.putInt("kyu0" + kyu + "n", data.getInt("kyu0" + kyu + "n", 0) + 1);
            }
        }else{
            if (check == 0){
                editor.putInt("kyu" + kyu + "m", data.getInt("kyu" + kyu + "m", 0) + 1);
            }else if (check == 1){
                editor.putInt("kyu" + kyu + "b", data.getInt("kyu" + kyu + "b", 0) + 1);
            }else{
                editor.putInt("kyu" + kyu + "n", data.getInt("kyu" + kyu + "n", 0) + 1);
            }
        }
        // This apply writes the increment in the background.
        editor.apply();

    }

    //ストアのアプリページのURL
    public String getURL(){
        // The fixed store-page address that hyoka opens after a rating of 4 or 5.
        String url = "https://play.google.com/store/apps/details?id=jp.elletor.soroban";
        return url;
    }
}
