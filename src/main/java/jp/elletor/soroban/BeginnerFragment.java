/*
 * Presents a fixed course of 70 soroban exercises one at a time and checks a result handed in from
 * outside against the current exercise's expected value. onViewCreated binds the views, wires four
 * buttons and schedules the first load of stage 1 after 200 ms. The previous and next buttons step
 * stagenum through 1 to 70 with wraparound, and each step calls setmondai, which fills the two
 * texts, stores the expected result in answer and passes three more numbers to the hosting
 * Base001Activity through setdata. The checked value arrives only through settext, which stores it
 * in kaitou, and the answer button compares kaitou with answer and reports the outcome in a
 * dialog.
 */
package jp.elletor.soroban;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BeginnerFragment extends Fragment {

    /**
     * Shows the current stage number, written from stagenum by setmondai.
     */
    TextView   stage01;
    /**
     * Receives the heading string, slot 0 of the table in setmondai.
     */
    TextView   text01;
    /**
     * Receives the instruction string, slot 1 of the table, and is made scrollable in
     * onViewCreated.
     */
    TextView   text02;
    Button     return01;
    Button     left01;
    Button     right01;
    Button     answer02;
    /**
     * Current stage, kept within 1 to 70 by the wrap checks in the left and right handlers;
     * setmondai only displays it and picks the content from its own argument.
     */
    int        stagenum = 1;
    /**
     * Expected result of the current stage, parsed from slot 2 of the table; it is 0 until the
     * first setmondai call.
     */
    int        answer = 0;
    /**
     * Value last delivered through settext. Nothing in this class resets it when the stage
     * changes, and it starts at 0, so pressing the answer button before any settext call compares
     * answer with 0.
     */
    int        kaitou = 0;
    /**
     * Both strings are overwritten on every answer press before the dialog is built, so their
     * initial empty values are never shown.
     */
    String     title = "";
    String     message = "";
    /**
     * Kept in a field so the OK handler can reach the dialog; it is assigned from show()'s return
     * value, which happens before any click on the dialog can be dispatched.
     */
    AlertDialog  alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_beginner,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        // Each cast throws ClassCastException at runtime if the layout gives these ids to other
        // widget types.
        stage01    = (TextView) view.findViewById(R.id.stage01);
        return01   = (Button) view.findViewById(R.id.return01);
        left01     = (Button) view.findViewById(R.id.left01);
        right01    = (Button) view.findViewById(R.id.right01);
        answer02   = (Button) view.findViewById(R.id.answer02);
        text01     = (TextView) view.findViewById(R.id.text01);
        text02     = (TextView) view.findViewById(R.id.text02);
        // A TextView does not scroll without a movement method, so instructions longer than the
        // view's height would otherwise be cut off.
        text02.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Bound to the main looper so the delayed setmondai call runs on the UI thread, where the
        // views may be changed.
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This passes 1 directly, which only agrees with stagenum because stagenum starts
                // at 1. A screen left within the 200 ms has nothing to load.
                if (isAdded()) {
                    setmondai(1);
                }
            }
        }, 200L);
        // finish closes the hosting activity and this fragment with it; the cast throws
        // ClassCastException if the host is any other activity.
        return01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Base001Activity)getActivity()).finish();    // Activity終了
            }
        });
        left01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on stage 1 the decrement gives 0, which the check turns into 70, so
                // stepping back from the first stage shows the last.
                stagenum--;
                if (stagenum <= 0){
                    stagenum = 70;
                }
                setmondai(stagenum);
            }
        });
        right01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on stage 70 the increment gives 71, which the check turns into 1, so
                // stepping forward from the last stage shows the first.
                stagenum++;
                if (stagenum >= 71){
                    stagenum = 1;
                }
                setmondai(stagenum);
            }
        });
        answer02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Plain int comparison of the stored values. Example: on stage 24 (8 plus 5)
                // answer is 13, so the correct dialog appears only if settext last received 13.
                if (answer == kaitou){
                    title = "正解！！"; message = "この調子で次の問題を解いてみよう。";
                } else {
                    title = "間違い。"; message = "もう一度考えてみよう。";
                }
                // setCancelable(false) keeps the back key and outside taps from closing the
                // dialog, so OK is the only way to leave it.
                alertDialog = new AlertDialog.Builder(getContext())
                        .setTitle(title).setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Forwards to the host's clear(); like the other host calls it needs the host to be a
     * Base001Activity.
     */
    private void clear () {
        ((Base001Activity)getActivity()).clear();
    }

    /**
     * Loads stage i: picks six strings from the table, shows the stage number, heading and
     * instructions, stores the expected result and passes the remaining three numbers to the host.
     */
    private void setmondai(int i) {
        // Slots: 0 heading, 1 instructions, 2 expected result, 3 to 5 the arguments of setdata in
        // that order. Every case, default included, overwrites all six, which matters because
        // slots 2 to 5 go to Integer.parseInt and an empty string would throw
        // NumberFormatException.
        String[] ss = {"","","","","",""};
        // Stages come in blocks: 1 to 10 enter a single number, 11 to 30 add, 31 to 50 subtract,
        // 51 to 60 multiply in two-stage pairs, 61 to 70 divide in two-stage pairs.
        switch(i) {
            // In stages 1 to 10 slots 2 and 3 both hold the number to enter, and slots 4 and 5 are
            // 0.
            case 1:
                ss[0] = "1を入力してみましょう"; ss[1] = "色が変更されている珠を親指で上に上げます";
                ss[2] = "1";ss[3] = "1";ss[4]="0";ss[5]="0";
                break;
            case 2:
                ss[0] = "2を入力してみましょう"; ss[1] = "色が変更されている珠をまとめて1度に親指で上げます";
                ss[2] = "2";ss[3] = "2";ss[4]="0";ss[5]="0";
                break;
            case 3:
                ss[0] = "3を入力してみましょう"; ss[1] = "色が変更されている珠をまとめて1度に親指で上げます";
                ss[2] = "3";ss[3] = "3";ss[4]="0";ss[5]="0";
                break;
            case 4:
                ss[0] = "4を入力してみましょう"; ss[1] = "色が変更されている珠をまとめて1度に親指で上げます";
                ss[2] = "4";ss[3] = "4";ss[4]="0";ss[5]="0";
                break;
            case 5:
                ss[0] = "5を入力してみましょう"; ss[1] = "色が変更されている珠を人差し指で下げます";
                ss[2] = "5";ss[3] = "5";ss[4]="0";ss[5]="0";
                break;
            case 6:
                ss[0] = "6を入力してみましょう"; ss[1] = "色が変更されている珠を親指と人差し指でつまみます。(つまめない場合は、1つずつ入力します)";
                ss[2] = "6";ss[3] = "6";ss[4]="0";ss[5]="0";
                break;
            case 7:
                ss[0] = "7を入力してみましょう"; ss[1] = "色が変更されている珠を親指と人差し指でつまみます。(つまめない場合は、1つずつ入力します)";
                ss[2] = "7";ss[3] = "7";ss[4]="0";ss[5]="0";
                break;
            case 8:
                ss[0] = "8を入力してみましょう"; ss[1] = "色が変更されている珠を親指と人差し指でつまみます。(つまめない場合は、1つずつ入力します)";
                ss[2] = "8";ss[3] = "8";ss[4]="0";ss[5]="0";
                break;
            case 9:
                ss[0] = "9を入力してみましょう"; ss[1] = "色が変更されている珠を親指と人差し指でつまみます。(つまめない場合は、1つずつ入力します)";
                ss[2] = "9";ss[3] = "9";ss[4]="0";ss[5]="0";
                break;
            case 10:
                ss[0] = "10を入力してみましょう"; ss[1] = "色が変更されている珠を親指と人差し指でつまみます。(つまめない場合は、1つずつ入力します)";
                ss[2] = "10";ss[3] = "10";ss[4]="0";ss[5]="0";
                break;
            // In the addition stages slot 5 holds the number the heading says is already entered,
            // and slot 2 holds that number plus the addend; stage 11: 1 plus 1 gives 2.
            case 11:
                ss[0] = "入力されている1に1を足してみましょう"; ss[1] = "色が変更されている珠を親指で上にあげます。";
                ss[2] = "2";ss[3] = "2";ss[4]="1";ss[5]="1";
                break;
            case 12:
                ss[0] = "入力されている2に2を足してみましょう"; ss[1] = "色が変更されている珠を親指で上にあげます。";
                ss[2] = "4";ss[3] = "4";ss[4]="2";ss[5]="2";
                break;
            case 13:
                ss[0] = "入力されている2に3を足してみましょう"; ss[1] = "上段の珠を下に人差し指でさげ、下段の珠も下に人差し指でさげます。下段の空きは2で3を入れるには1つ足りないため、上段の珠を下げて下段の球を全て開放するイメージです。";
                ss[2] = "5";ss[3] = "7";ss[4]="0";ss[5]="2";
                break;
            case 14:
                ss[0] = "入力されている3に4を足してみましょう"; ss[1] = "上段の珠を下に人差し指でさげ、下段の珠も下に人差し指でさげます。";
                ss[2] = "7";ss[3] = "8";ss[4]="2";ss[5]="3";
                break;
            case 15:
                ss[0] = "入力されている4に2を足してみましょう"; ss[1] = "上段の珠を下に人差し指でさげ、下段の珠も下に人差し指でさげます。";
                ss[2] = "6";ss[3] = "9";ss[4]="1";ss[5]="4";
                break;
            case 16:
                ss[0] = "入力されている5に2を足してみましょう"; ss[1] = "色が変更されている珠を上に親指であげます。";
                ss[2] = "7";ss[3] = "2";ss[4]="0";ss[5]="5";
                break;
            case 17:
                ss[0] = "入力されている6に1を足してみましょう"; ss[1] = "色が変更されている珠を上に親指であげます。";
                ss[2] = "7";ss[3] = "2";ss[4]="1";ss[5]="6";
                break;
            case 18:
                ss[0] = "入力されている6に2を足してみましょう"; ss[1] = "色が変更されている珠を上に親指であげます。";
                ss[2] = "8";ss[3] = "8";ss[4]="6";ss[5]="6";
                break;
            case 19:
                ss[0] = "入力されている7に2を足してみましょう"; ss[1] = "色が変更されている珠を上に親指であげます。";
                ss[2] = "9";ss[3] = "9";ss[4]="7";ss[5]="7";
                break;
            case 20:
                ss[0] = "入力されている8に1を足してみましょう"; ss[1] = "色が変更されている珠を上に親指であげます。";
                ss[2] = "9";ss[3] = "9";ss[4]="8";ss[5]="8";
                break;
            case 21:
                ss[0] = "入力されている9に1を足してみましょう"; ss[1] = "1の位の下段の珠を人差し指で下げ、1の位の上段の珠を人差し指であげます。そして10の位の珠を親指であげます。";
                ss[2] = "10";ss[3] = "19";ss[4]="0";ss[5]="9";
                break;
            case 22:
                ss[0] = "入力されている7に3を足してみましょう"; ss[1] = "1の位の下段の珠を人差し指で下げ、1の位の上段の珠も人差し指であげます。そして10の位の色が変更されている珠を親指であげます。";
                ss[2] = "10";ss[3] = "17";ss[4]="0";ss[5]="7";
                break;
            case 23:
                ss[0] = "入力されている8に3を足してみましょう"; ss[1] = "1の位の下段の珠を人差し指で下げ、1の位の上段の珠も人差し指であげます。そして10の位の色が変更されている珠を親指であげます。";
                ss[2] = "11";ss[3] = "18";ss[4]="1";ss[5]="8";
                break;
            case 24:
                ss[0] = "入力されている8に5を足してみましょう"; ss[1] = "1の位の上段の珠を人差し指であげます。そして10の位の珠を親指であげます。";
                ss[2] = "13";ss[3] = "15";ss[4]="0";ss[5]="8";
                break;
            case 25:
                ss[0] = "入力されている3に7を足してみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。そして10の位の珠を親指であげます。";
                ss[2] = "10";ss[3] = "13";ss[4]="0";ss[5]="3";
                break;
            case 26:
                ss[0] = "入力されている3に8を足してみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。そして10の位の珠を親指であげます。";
                ss[2] = "11";ss[3] = "13";ss[4]="1";ss[5]="3";
                break;
            case 27:
                ss[0] = "入力されている4に9を足してみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。そして10の位の珠を親指であげます。";
                ss[2] = "13";ss[3] = "14";ss[4]="3";ss[5]="4";
                break;
            case 28:
                ss[0] = "入力されている6に7を足してみましょう"; ss[1] = "1の位の下段の珠を親指であげ、1の位の上段の珠を人差し指であげます。そして10の位の珠を親指であげます。";
                ss[2] = "13";ss[3] = "18";ss[4]="1";ss[5]="6";
                break;
            case 29:
                ss[0] = "入力されている8に6を足してみましょう"; ss[1] = "1の位の下段の珠を親指であげ、1の位の上段の珠を人差し指であげます。そして10の位の珠を親指であげます。";
                ss[2] = "14";ss[3] = "19";ss[4]="3";ss[5]="8";
                break;
            case 30:
                ss[0] = "入力されている8に8を足してみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。そして10の位の珠を親指であげます。";
                ss[2] = "16";ss[3] = "18";ss[4]="6";ss[5]="8";
                break;

            // In the subtraction stages slot 5 again holds the starting number and slot 2 the
            // difference; stage 41: 10 minus 6 gives 4.
            case 31:
                ss[0] = "入力されている2から1を引いてみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。";
                ss[2] = "1";ss[3] = "2";ss[4]="1";ss[5]="2";
                break;
            case 32:
                ss[0] = "入力されている3から1を引いてみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。";
                ss[2] = "2";ss[3] = "3";ss[4]="2";ss[5]="3";
                break;
            case 33:
                ss[0] = "入力されている4から2を引いてみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。";
                ss[2] = "2";ss[3] = "4";ss[4]="2";ss[5]="4";
                break;
            case 34:
                ss[0] = "入力されている7から1を引いてみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。";
                ss[2] = "6";ss[3] = "2";ss[4]="1";ss[5]="7";
                break;
            case 35:
                ss[0] = "入力されている8から3を引いてみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげます。";
                ss[2] = "5";ss[3] = "3";ss[4]="0";ss[5]="8";
                break;
            case 36:
                ss[0] = "入力されている5から1を引いてみましょう"; ss[1] = "1の位の下段の珠を親指であげ、1の位の上段の珠を人差し指であげます。1に4を足せば5になるので、4を入力した後、5を取るという考え方です。";
                ss[2] = "4";ss[3] = "9";ss[4]="0";ss[5]="5";
                break;
            case 37:
                ss[0] = "入力されている6から2を引いてみましょう"; ss[1] = "1の位の下段の珠を親指であげ、1の位の上段の珠を人差し指であげます。2に3を足せば5になるので、3を入力した後、5を取るという考え方です。";
                ss[2] = "4";ss[3] = "9";ss[4]="1";ss[5]="6";
                break;
            case 38:
                ss[0] = "入力されている7から4を引いてみましょう"; ss[1] = "1の位の下段の珠を親指であげ、1の位の上段の珠を人差し指であげます。";
                ss[2] = "3";ss[3] = "8";ss[4]="2";ss[5]="7";
                break;
            case 39:
                ss[0] = "入力されている8から5を引いてみましょう"; ss[1] = "1の位の上段の珠を人差し指であげます。";
                ss[2] = "3";ss[3] = "5";ss[4]="0";ss[5]="8";
                break;
            case 40:
                ss[0] = "入力されている9から6を引いてみましょう"; ss[1] = "1の位の下段の珠を人差し指でさげ、1の位の上段の珠を人差し指であげます。";
                ss[2] = "3";ss[3] = "9";ss[4]="3";ss[5]="9";
                break;
            case 41:
                ss[0] = "入力されている10から6を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の下段の珠を親指であげます。6に4を足すと10になるので10を引いて4を足すイメージです。";
                ss[2] = "4";ss[3] = "14";ss[4]="0";ss[5]="10";
                break;
            case 42:
                ss[0] = "入力されている11から8を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の下段の珠を親指であげます。8に2を足すと10になるので10を引いて2を足すイメージです。";
                ss[2] = "3";ss[3] = "13";ss[4]="1";ss[5]="11";
                break;
            case 43:
                ss[0] = "入力されている13から9を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の下段の珠を親指であげます。";
                ss[2] = "4";ss[3] = "14";ss[4]="3";ss[5]="13";
                break;
            case 44:
                ss[0] = "入力されている12から5を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の上段の珠を人差し指でさげます。5に5を足すと10になるので10を引いて5を足すイメージです。";
                ss[2] = "7";ss[3] = "15";ss[4]="0";ss[5]="12";
                break;
            case 45:
                ss[0] = "入力されている11から3を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の上段と下段の珠を親指と人差し指でつまみます。3に7を足すと10になるので10を引いて7を足すイメージです。(つまめない場合は、1つずつ入力します)";
                ss[2] = "8";ss[3] = "18";ss[4]="1";ss[5]="11";
                break;
            case 46:
                ss[0] = "入力されている13から4を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の上段と下段の珠を親指と人差し指でつまみます。4に6を足すと10になるので10を引いて6を足すイメージです。(つまめない場合は、1つずつ入力します)";
                ss[2] = "9";ss[3] = "19";ss[4]="3";ss[5]="13";
                break;
            case 47:
                ss[0] = "入力されている11から6を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の上段の珠を人差し指でさげて、1の位の下段の珠を人差し指でさげます。6に4を足すと10になりますが1があるので4+1=5で5を入力するイメージです。";
                ss[2] = "5";ss[3] = "16";ss[4]="0";ss[5]="11";
                break;
            case 48:
                ss[0] = "入力されている12から6を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の上段の珠を人差し指でさげて、1の位の下段の珠を人差し指でさげます。";
                ss[2] = "6";ss[3] = "17";ss[4]="1";ss[5]="12";
                break;
            case 49:
                ss[0] = "入力されている14から9を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の上段の珠を人差し指でさげて、1の位の下段の珠を人差し指でさげます。";
                ss[2] = "5";ss[3] = "19";ss[4]="0";ss[5]="14";
                break;
            case 50:
                ss[0] = "入力されている13から7を引いてみましょう"; ss[1] = "10の位の下段の珠を人差し指でさげ、1の位の上段の珠を人差し指でさげて、1の位の下段の珠を人差し指でさげます。";
                ss[2] = "6";ss[3] = "18";ss[4]="1";ss[5]="13";
                break;
            // In each multiplication pair the second stage's slot 5 equals the first stage's slot
            // 2: stage 51 expects 150, and stage 52 receives 150 in slot 5 and expects 175, which
            // is 150 plus 5×5.
            case 51:
                ss[0] = "35×5の計算(その1：30×5を計算してみよう)"; ss[1] = "最初に大きい位同士(10の位と1の位)をかけます。10の位は2桁目、1の位は1桁目なので、足した3桁目から始めます。3×5=15なので3桁目に1、2桁目に5を入力しましょう。";
                ss[2] = "150";ss[3] = "150";ss[4]="0";ss[5]="0";
                break;
            case 52:
                ss[0] = "35×5の計算(その2：5×5を計算してみよう)"; ss[1] = "次に1の位同士をかけます。1の位は1桁目なので、1+1=2桁目から始めます。5×5=25なので2桁目に2、1桁目に5を足しましょう。";
                ss[2] = "175";ss[3] = "25";ss[4]="0";ss[5]="150";
                break;
            case 53:
                ss[0] = "27×6の計算(その1：20×6を計算してみよう)"; ss[1] = "20は2桁、6は1桁なので、2+1=3桁目から始めます。";
                ss[2] = "120";ss[3] = "120";ss[4]="0";ss[5]="0";
                break;
            case 54:
                ss[0] = "27×6の計算(その2：7×6を計算してみよう)"; ss[1] = "あらかじめ20×6=120が入力されている状態で7×6の結果を足し合わせます。";
                ss[2] = "162";ss[3] = "72";ss[4]="10";ss[5]="120";
                break;
            case 55:
                ss[0] = "25×4の計算(その1：20×4を計算してみよう)"; ss[1] = "20は2桁、4は1桁なので、2+1=3桁目から始めたいところですが、九九で『が』がつくときは1桁下げたところから始めます。2×4は「にし『が』はち」となるので1桁下げた2桁目に8を入力します。";
                ss[2] = "80";ss[3] = "80";ss[4]="0";ss[5]="0";
                break;
            case 56:
                ss[0] = "25×4の計算(その2：5×4を計算してみよう)"; ss[1] = "あらかじめ20×4=80が入力されている状態で5×4の結果を足し合わせます。";
                ss[2] = "100";ss[3] = "180";ss[4]="0";ss[5]="80";
                break;
            case 57:
                ss[0] = "34×3の計算(その1:30×3を計算してみよう)"; ss[1] = "3×3は「さざん『が』く」なので3桁から1桁下げた2桁の部分に9を入力します。";
                ss[2] = "90";ss[3] = "90";ss[4]="0";ss[5]="0";
                break;
            case 58:
                ss[0] = "34×3の計算(その2:4×3を計算してみよう)"; ss[1] = "あらかじめ30×3=90が入力されている状態で4×3の結果を足し合わせます。";
                ss[2] = "102";ss[3] = "192";ss[4]="0";ss[5]="90";
                break;
            case 59:
                ss[0] = "79×7の計算(その1:70×7を計算してみよう)"; ss[1] = "70×7は2桁+1桁=3桁なので入力していきます。";
                ss[2] = "490";ss[3] = "490";ss[4]="0";ss[5]="0";
                break;
            case 60:
                ss[0] = "79×7の計算(その2:9×7を計算してみよう)"; ss[1] = "あらかじめ70×7=490が入力されている状態で9×7の結果を足し合わせます。";
                ss[2] = "553";ss[3] = "943";ss[4]="0";ss[5]="490";
                break;
            // The division pairs chain the same way: stage 61 expects 9020, and stage 62 receives
            // 9020 in slot 5 and expects 23, the quotient of 69 by 3. The largest number in the
            // table, 96000, fits easily in an int.
            case 61:
                ss[0] = "69÷3の計算(その1:6÷3を計算してみよう)"; ss[1] = "割られる数字の69を左側に置いた状態で、まず6÷3を計算します。答えを2桁目に入力した後、割られた69のうち60を引きます。";
                ss[2] = "9020";ss[3] = "60020";ss[4]="0";ss[5]="69000";
                break;
            case 62:
                ss[0] = "69÷3の計算(その2:9÷3を計算してみよう)"; ss[1] = "左側に9が残った状態なので、9÷3の計算をし、答えを1桁目に入力した後、割られた9を引いて0にします。";
                ss[2] = "23";ss[3] = "9003";ss[4]="0";ss[5]="9020";
                break;
            case 63:
                ss[0] = "84÷4の計算(その1:8÷4を計算してみよう)"; ss[1] = "割られる数字の84を左側に置いた状態で、まず8÷4を計算します。答えを2桁目に入力した後、割られた84のうち80を引きます。";
                ss[2] = "4020";ss[3] = "80020";ss[4]="0";ss[5]="84000";
                break;
            case 64:
                ss[0] = "84÷4の計算(その2:4÷4を計算してみよう)"; ss[1] = "左側に4が残った状態なので、4÷4の計算をし、答えを1桁目に入力した後、割られた4を引いて0にします。";
                ss[2] = "21";ss[3] = "4001";ss[4]="0";ss[5]="4020";
                break;
            case 65:
                ss[0] = "72÷3の計算(その1:7÷3を計算してみよう)"; ss[1] = "割られる数字の72を左側に置いた状態で、まず7÷3を計算します。2あまり1となるので答え2を2桁目に入力した後、割られた数字7から6を引きます。";
                ss[2] = "12020";ss[3] = "70020";ss[4]="10000";ss[5]="72000";
                break;
            case 66:
                ss[0] = "72÷3の計算(その2:12÷3を計算してみよう)"; ss[1] = "左側に12が残った状態なので、12÷3の計算をし、答えを1桁目に入力した後、割られた12を引いて0にします。";
                ss[2] = "24";ss[3] = "12004";ss[4]="0";ss[5]="12020";
                break;
            case 67:
                ss[0] = "96÷8の計算(その1:9÷8を計算してみよう)"; ss[1] = "割られる数字の96を左側に置いた状態で、まず9÷8を計算します。1あまり1となるので答え1を2桁目に入力した後、割られた数字9から8を引きます。";
                ss[2] = "16010";ss[3] = "90010";ss[4]="10000";ss[5]="96000";
                break;
            case 68:
                ss[0] = "96÷8の計算(その2:16÷8を計算してみよう)"; ss[1] = "左側に16が残った状態なので、16÷8の計算をし、答えを1桁目に入力した後、割られた16を引いて0にします。";
                ss[2] = "12";ss[3] = "16002";ss[4]="0";ss[5]="16010";
                break;
            case 69:
                ss[0] = "85÷5の計算(その1:8÷5を計算してみよう)"; ss[1] = "割られる数字の85を左側に置いた状態で、まず8÷5を計算します。1あまり3となるので答え1を2桁目に入力した後、割られた数字8から5を引きます。";
                ss[2] = "35010";ss[3] = "80010";ss[4]="30000";ss[5]="85000";
                break;
            case 70:
                ss[0] = "85÷5の計算(その2:35÷5を計算してみよう)"; ss[1] = "左側に35が残った状態なので、35÷5の計算をし、答えを1桁目に入力した後、割られた35を引いて0にします。";
                ss[2] = "17";ss[3] = "35007";ss[4]="0";ss[5]="35010";
                break;
            // Reached only for an argument outside 1 to 70, and repeats stage 1's content while
            // stage01 still shows stagenum.
            default :
                ss[0] = "1を入力してみましょう"; ss[1] = "色が変更されている珠を親指で上に上げます";
                ss[2] = "1";ss[3] = "1";ss[4]="0";ss[5]="0";
                break;
        }
        // Concatenating with "" passes a String; TextView.setText(int) would instead treat the
        // number as a string resource id and fail to find it.
        stage01.setText(""+stagenum);
        text01.setText(""+ss[0]);
        text02.setText(""+ss[1]);
        // answer is updated here while kaitou keeps its old value. The three setdata arguments are
        // parsed in slot order 3, 4, 5, after the texts and answer are already set.
        answer = Integer.parseInt(ss[2]);
        ((Base001Activity)getActivity()).setdata(Integer.parseInt(ss[3]),Integer.parseInt(ss[4]),Integer.parseInt(ss[5]));
    }

    /**
     * The only way the checked value enters this class; it is stored unchecked and is read when
     * the answer button is pressed.
     */
    public void settext(int i){
        kaitou = i;
    }
}
