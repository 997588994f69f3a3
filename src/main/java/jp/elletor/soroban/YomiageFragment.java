/*
 * Runs a spoken abacus drill: the player picks a digit mode, a question count, a reading speed and
 * whether subtractions appear, and the play button fills mondai with random numbers that
 * TextToSpeech reads aloud one at a time. Reading is not a loop. After each utterance finishes,
 * onDone in setTtsListener posts the next speechText call to the main thread 100 ms later, and num
 * tracks how far the chain has got. A separate self-reposting runnable adds one to count every 100
 * ms, and recordtime adds that count to totals kept in SharedPreferences when the last number is
 * queued. Afterwards the answer button shows every number and their sum, or the typed answer is
 * checked against that sum.
 */
package jp.elletor.soroban;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * 読み上げ問題<BR>
 */
public class YomiageFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Log tag for engine start-up and utterance progress messages.
     */
    private static final String TAG = "TestTTS";
    /**
     * ArrayList データ保持<BR>
     */
    ArrayList<Integer> mondai = new ArrayList<>();
    /**
     * TextToSpeechオブジェクト<BR>
     */
    private TextToSpeech tts;
    /**
     * アラートダイアログオブジェクト<BR>
     */
    AlertDialog alertDialog;

    /**
     * データ保存SharedPreferences<BR>
     */
    SharedPreferences data;

    /**
     * データ保存Editor<BR>
     */
    SharedPreferences.Editor editor;

    /**
     * Created in onViewCreated and used only by setview, which posts the end-of-reading button
     * reset through it.
     */
    Handler handler;

    /**
     * この画面を閉じるボタン<BR>
     */
    Button return01;

    /**
     * 桁数を減らすボタン<BR>
     */
    Button left01;

    /**
     * 桁数を増やすボタン<BR>
     */
    Button right01;

    /**
     * 問題数を減らすボタン<BR>
     */
    Button left02;

    /**
     * 問題数を増やすボタン<BR>
     */
    Button right02;

    /**
     * 読み上げスピードを下げるボタン<BR>
     */
    Button left03;

    /**
     * 読み上げスピードを上げるボタン<BR>
     */
    Button right03;

    /**
     * マイナス表示切替ボタン<BR>
     */
    Button left04;

    /**
     * マイナス表示切替ボタン<BR>
     */
    Button right04;

    /**
     * 読み上げを開始/停止するボタン<BR>
     */
    Button play01;

    /**
     * 答えを表示するボタン<BR>
     */
    Button check01;

    /**
     * 桁数表示<BR>
     */
    TextView text02;
    /**
     * 問題数表示<BR>
     */
    TextView text04;
    /**
     * 読み上げスピード表示<BR>
     */
    TextView text06;
    /**
     * マイナス表示<BR>
     */
    TextView text08;

    /**
     * 答え入力<BR>
     */
    EditText answer01;

    /**
     * 答え合わせボタン<BR>
     */
    Button answer02;

    int second = 2000;
    /**
     * 桁数<BR>
     */
    int digit = 3;
    /**
     * 桁数最大<BR>
     */
    int digitmax = 13;
    /**
     * 桁数最小<BR>
     */
    int digitmin = 1;
    /**
     * 読み上げる問題数<BR>
     */
    int quest = 5;
    /**
     * 読み上げる問題数最大<BR>
     */
    int questmax = 20;
    /**
     * 読み上げる問題数最小<BR>
     */
    int questmin = 2;
    /**
     * 読み上げスピード<BR>
     */
    int speed = 3;
    /**
     * 読み上げスピード最大<BR>
     */
    int speedmax = 8;
    /**
     * 読み上げスピード最小<BR>
     */
    int speedmin = 1;
    /**
     * マイナス表示<BR>
     */
    int minus = 1;
    /**
     * マイナス表示最大<BR>
     */
    int minusmax = 2;
    /**
     * マイナス表示最小<BR>
     */
    int minusmin = 1;

    /**
     * One generator shared by every branch of setmondai.
     */
    Random rand = new Random();

    /**
     * Scratch value for setmondai; in the mixed-length modes it first holds the chosen length
     * bucket and then the number of that length.
     */
    int randomNumber1;
    /**
     * True once the stop button is pressed; onDone checks it before posting the next number, and
     * play resets it to false.
     */
    boolean stopflag = false;
    /**
     * Text of the answer dialog, rebuilt from scratch on each press of check01.
     */
    String str1 = "";

    /**
     * Index into mondai of the next number to speak; play sets it to 0, and it reaches
     * mondai.size() + 1 only after the last number's utterance has finished.
     */
    int num = 0;
    /**
     * 繰り返し回数<BR>
     */
    private int count;
    /**
     * ハンドラ<BR>
     */
    private Handler handler2 = new Handler();
    /**
     * 繰り返し周期<BR>
     */
    private int period;
    /**
     * 日時フォーマット<BR>
     */
    private SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss", Locale.JAPAN);
    /**
     * 桁数表示<BR>
     */
    private String[] digitstr = {"1", "2", "3", "4", "5", "6", "7", "8", "1→7", "1~5", "2~6", "3~7", "1~8"};
    /**
     * 読み上げスピード<BR>
     */
    private String[] speedstr = {"遅い", "やや遅", "普通", "やや速", "速い", "高速", "超速", "鬼速"};
    /**
     * マイナス表示<BR>
     */
    private String[] minusstr = {"なし", "あり"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_yomiage, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The engine starts asynchronously and reports success or failure through onInit on this
        // fragment.
        tts = new TextToSpeech(getContext(), this);        // TextToSpeechオブジェクトの生成
        return01 = view.findViewById(R.id.return01);

        left01 = view.findViewById(R.id.left01);
        right01 = view.findViewById(R.id.right01);
        left02 = view.findViewById(R.id.left02);
        right02 = view.findViewById(R.id.right02);
        left03 = view.findViewById(R.id.left03);
        right03 = view.findViewById(R.id.right03);
        left04 = view.findViewById(R.id.left04);
        right04 = view.findViewById(R.id.right04);

        play01 = view.findViewById(R.id.play01);
        check01 = view.findViewById(R.id.check01);

        text02 = view.findViewById(R.id.text02);
        text04 = view.findViewById(R.id.text04);
        text06 = view.findViewById(R.id.text06);
        text08 = view.findViewById(R.id.text08);

        answer01 = view.findViewById(R.id.answer01);
        answer02 = view.findViewById(R.id.answer02);

        // Private preferences file that recordtime adds to; the editor is kept so recordtime can
        // reuse it.
        data = this.getActivity().getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        editor = data.edit();

        // Starts the tick counter as soon as the screen opens; each play press restarts it from
        // zero.
        initialize();

        // Needs every view found above, since it writes to the labels and toggles the buttons'
        // visibility.
        updateScreen();

        handler = new Handler();

        /* この画面を閉じるボタン */
        return01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the ticks and releases the engine before finishing; the cast requires a
                // Base001Activity host, and any other host throws ClassCastException.
                clear();
                shutDown();
                ((Base001Activity) getActivity()).finish();
            }
        });
        // Each arrow button steps its setting by one and wraps at the ends: left01 at digit 1
        // jumps to 13 (the 1~8 mode), and right01 at 13 returns to 1.
        left01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (digit > digitmin) {
                    digit--;
                } else {
                    digit = digitmax;
                }
                updateScreen();
            }
        });
        right01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (digit < digitmax) {
                    digit++;
                } else {
                    digit = digitmin;
                }
                updateScreen();
            }
        });
        // Question count runs from 2 to 20 and wraps the same way; mode 9 ignores it.
        left02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quest > questmin) {
                    quest--;
                } else {
                    quest = questmax;
                }
                updateScreen();
            }
        });
        right02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quest < questmax) {
                    quest++;
                } else {
                    quest = questmin;
                }
                updateScreen();
            }
        });
        // Speed runs from 1 to 8; speechText turns it into a speech rate each time something is
        // spoken.
        left03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speed > speedmin) {
                    speed--;
                } else {
                    speed = speedmax;
                }
                updateScreen();
            }
        });
        right03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speed < speedmax) {
                    speed++;
                } else {
                    speed = speedmin;
                }
                updateScreen();
            }
        });
        // Minus has only two values (1 none, 2 with subtractions), so either button toggles it.
        left04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (minus > minusmin) {
                    minus--;
                } else {
                    minus = minusmax;
                }
                updateScreen();
            }
        });
        right04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (minus < minusmax) {
                    minus++;
                } else {
                    minus = minusmin;
                }
                updateScreen();
            }
        });
        play01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as the state: "読み上げる" means idle, and any other label
                // means a reading is in progress.
                if (play01.getText().equals("読み上げる")) {
                    stopflag = false;
                    // Clear then initialize restarts the tick chain at zero, so recordtime
                    // measures this reading only.
                    clear();
                    initialize();
                    play01.setText("■");
                    // Stays hidden until setview shows it after the last number's utterance has
                    // ended.
                    check01.setVisibility(View.INVISIBLE);
                    // The numbers are generated and num is reset before the greeting, because the
                    // greeting's onDone already reads mondai[num].
                    setmondai();
                    num = 0;
                    // The greeting is not in mondai; its completion sets off the reading of the
                    // first number.
                    speechText("願いましてーは");
                } else {
                    play01.setText("読み上げる");
                    // Set before tts.stop so any onDone that arrives afterwards posts no further
                    // number.
                    stopflag = true;
                    tts.stop();
                    // A runnable that onDone posted before the flag was set can still call
                    // speechText within its 100 ms delay. This second stop silences that utterance
                    // too.
                    // It is skipped when play was pressed again meanwhile, so the new reading goes on.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (stopflag) {
                                tts.stop();
                            }
                        }
                    }, 100);
                }
            }
        });
        check01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total comes first, then each number on its own line; for 345, -120, 678 it
                // reads 903, a rule, then 345, -120, 678, with digits grouped by "%,d" in the
                // default locale.
                str1 = "";
                // A long, so the total cannot overflow whatever the count or length of the
                // numbers.
                long bun = 0;
                for (int i = 0; i < mondai.size(); i++) {
                    str1 = str1 + String.format("%,d", mondai.get(i)) + "\n";
                    bun = bun + mondai.get(i);
                }
                str1 = String.format("%,d", bun) + "\n------\n(読み上げ内容)" + "\n" + str1;
                // Kept in the shared field so the OK handler can dismiss it; setCancelable(false)
                // leaves OK as the only way out.
                alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("こたえ")
                        .setCancelable(false)
                        .setMessage(str1)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                alertDialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        answer02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same sum as the answer dialog, recomputed from the current mondai.
                long bun = 0;
                for (int i = 0; i < mondai.size(); i++) {
                    bun = bun + mondai.get(i);
                }
                try {
                    // parseInt throws on empty input, non-digits, grouping commas or values beyond
                    // int range; the catch below logs these, and no result dialog appears. Typing
                    // 903 for the example set gives せいかい.
                    if (bun == Integer.parseInt(answer01.getText().toString())) {
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("けっか")
                                .setCancelable(false)
                                .setMessage("せいかい")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        alertDialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("けっか")
                                .setCancelable(false)
                                .setMessage("まちがい")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        alertDialog.dismiss();
                                    }
                                })
                                .show();

                    }
                } catch (Exception e) {
                    // Also catches anything thrown while building the dialog, and only logs it.
                    Log.d("Exception>", "" + e);
                }
            }
        });
    }

    /**
     * Leaving the screen in any other way than the return button releases the engine and the
     * ticks too.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler2.removeCallbacks(runnable);
        shutDown();
    }

    /**
     * 初期化<BR>
     */
    private void initialize() {
        // Each tick is 100 ms, so count is elapsed time in tenths of a second; callers run clear
        // first, because every post starts its own self-reposting chain.
        count = 0;
        period = 100;
        handler2.post(runnable);
    }

    /**
     * 画面更新<BR>
     */
    private void updateScreen() {
        // digit 1 to 13 indexes digitstr at digit - 1, so digit 9 shows "1→7" and digit 13 shows
        // "1~8".
        text02.setText(digitstr[digit - 1]);
        text04.setText(quest + "");
        // Mode 9 always reads seven positive numbers, so the question-count and minus controls
        // have no effect there and are hidden.
        if (digit == 9) {
            text04.setVisibility(View.INVISIBLE);
            left02.setVisibility(View.INVISIBLE);
            right02.setVisibility(View.INVISIBLE);
            text08.setVisibility(View.INVISIBLE);
            left04.setVisibility(View.INVISIBLE);
            right04.setVisibility(View.INVISIBLE);
        } else {
            text04.setVisibility(View.VISIBLE);
            left02.setVisibility(View.VISIBLE);
            right02.setVisibility(View.VISIBLE);
            text08.setVisibility(View.VISIBLE);
            left04.setVisibility(View.VISIBLE);
            right04.setVisibility(View.VISIBLE);
        }
        // speed and minus start at 1, so both index their label arrays at value - 1.
        text06.setText(speedstr[speed - 1]);
        text08.setText(minusstr[minus - 1]);
    }

    /**
     * 問題生成<BR>
     */
    private void setmondai() {
        // Emptied first, so each play press gets a fresh set.
        mondai.clear();
        // Modes 1 to 8 give numbers of exactly that many digits, nextInt(9·10^(d-1)) + 10^(d-1);
        // digit 3 gives 100 to 999.
        if (digit <= digitmax - 5) {
            for (int i = 0; i < quest; i++) {
                switch (digit) {
                    case 1:
                        randomNumber1 = rand.nextInt(9) + 1;
                        break;
                    case 2:
                        randomNumber1 = rand.nextInt(90) + 10;
                        break;
                    case 3:
                        randomNumber1 = rand.nextInt(900) + 100;
                        break;
                    case 4:
                        randomNumber1 = rand.nextInt(9000) + 1000;
                        break;
                    case 5:
                        randomNumber1 = rand.nextInt(90000) + 10000;
                        break;
                    case 6:
                        randomNumber1 = rand.nextInt(900000) + 100000;
                        break;
                    case 7:
                        randomNumber1 = rand.nextInt(9000000) + 1000000;
                        break;
                    case 8:
                        randomNumber1 = rand.nextInt(90000000) + 10000000;
                        break;
                }
                // マイナスありの場合、1/3の確率で引き算にする(合計が負にならない場合のみ)
                int rand10 = rand.nextInt(3);
                // A number is turned negative only when it is smaller than the sum so far, so the
                // running total stays above zero and the first number is never negative. With 345
                // and 120 read (465), 300 becomes -300 and leaves 165, while 500 would stay
                // positive.
                if (minus == 2 && rand10 == 0) {
                    // An int is enough: at most 20 numbers below 100,000,000 sum to under
                    // 2,000,000,000.
                    int keisan = 0;
                    for (int j = 0; j < mondai.size(); j++) {
                        keisan = keisan + mondai.get(j);
                    }
                    if (randomNumber1 < keisan) {
                        randomNumber1 = -1 * randomNumber1;
                    }
                }
                mondai.add(randomNumber1);
            }
        } else {
            // Mode 9 reads exactly seven numbers, one of each length from 1 to 7 digits in
            // ascending order, ignoring quest and minus.
            if (digit == digitmax - 4) {    // 1→7
                randomNumber1 = rand.nextInt(9) + 1;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90) + 10;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900) + 100;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000) + 1000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(90000) + 10000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(900000) + 100000;
                mondai.add(randomNumber1);
                randomNumber1 = rand.nextInt(9000000) + 1000000;
                mondai.add(randomNumber1);
            } else if (digit == digitmax - 3) {
                // Mode 10 (1~5) picks one of five lengths at random for each number and then a
                // number of that length; bucket 2 gives 100 to 999.
                for (int i = 0; i < quest; i++) {
                    randomNumber1 = rand.nextInt(5);
                    switch (randomNumber1) {
                        case 0:
                            randomNumber1 = rand.nextInt(9) + 1;
                            break;
                        case 1:
                            randomNumber1 = rand.nextInt(90) + 10;
                            break;
                        case 2:
                            randomNumber1 = rand.nextInt(900) + 100;
                            break;
                        case 3:
                            randomNumber1 = rand.nextInt(9000) + 1000;
                            break;
                        case 4:
                            randomNumber1 = rand.nextInt(90000) + 10000;
                            break;
                    }
                    int rand10 = rand.nextInt(3);
                    if (minus == 2 && rand10 == 0) {
                        int keisan = 0;
                        for (int j = 0; j < mondai.size(); j++) {
                            keisan = keisan + mondai.get(j);
                        }
                        if (randomNumber1 < keisan) {
                            randomNumber1 = -1 * randomNumber1;
                        }
                    }
                    mondai.add(randomNumber1);
                }
            } else if (digit == digitmax - 2) { // 2~6
                // Mode 11 (2~6) works the same way, with the buckets shifted to lengths 2 to 6.
                for (int i = 0; i < quest; i++) {
                    randomNumber1 = rand.nextInt(5);
                    switch (randomNumber1) {
                        case 0:
                            randomNumber1 = rand.nextInt(90) + 10;
                            break;
                        case 1:
                            randomNumber1 = rand.nextInt(900) + 100;
                            break;
                        case 2:
                            randomNumber1 = rand.nextInt(9000) + 1000;
                            break;
                        case 3:
                            randomNumber1 = rand.nextInt(90000) + 10000;
                            break;
                        case 4:
                            randomNumber1 = rand.nextInt(900000) + 100000;
                            break;
                    }
                    int rand10 = rand.nextInt(3);
                    if (minus == 2 && rand10 == 0) {
                        int keisan = 0;
                        for (int j = 0; j < mondai.size(); j++) {
                            keisan = keisan + mondai.get(j);
                        }
                        if (randomNumber1 < keisan) {
                            randomNumber1 = -1 * randomNumber1;
                        }
                    }
                    mondai.add(randomNumber1);
                }
            } else if (digit == digitmax - 1) {
                // Mode 12 (3~7) uses lengths 3 to 7.
                for (int i = 0; i < quest; i++) {
                    randomNumber1 = rand.nextInt(5);
                    switch (randomNumber1) {
                        case 0:
                            randomNumber1 = rand.nextInt(900) + 100;
                            break;
                        case 1:
                            randomNumber1 = rand.nextInt(9000) + 1000;
                            break;
                        case 2:
                            randomNumber1 = rand.nextInt(90000) + 10000;
                            break;
                        case 3:
                            randomNumber1 = rand.nextInt(900000) + 100000;
                            break;
                        case 4:
                            randomNumber1 = rand.nextInt(9000000) + 1000000;
                            break;
                    }
                    int rand10 = rand.nextInt(3);
                    if (minus == 2 && rand10 == 0) {
                        int keisan = 0;
                        for (int j = 0; j < mondai.size(); j++) {
                            keisan = keisan + mondai.get(j);
                        }
                        if (randomNumber1 < keisan) {
                            randomNumber1 = -1 * randomNumber1;
                        }
                    }
                    mondai.add(randomNumber1);
                }
            } else {
                // Mode 13 (1~8) chooses among eight lengths, 1 to 8 digits.
                if (digit == digitmax) {
                    for (int i = 0; i < quest; i++) {
                        randomNumber1 = rand.nextInt(8);
                        switch (randomNumber1) {
                            case 0:
                                randomNumber1 = rand.nextInt(9) + 1;
                                break;
                            case 1:
                                randomNumber1 = rand.nextInt(90) + 10;
                                break;
                            case 2:
                                randomNumber1 = rand.nextInt(900) + 100;
                                break;
                            case 3:
                                randomNumber1 = rand.nextInt(9000) + 1000;
                                break;
                            case 4:
                                randomNumber1 = rand.nextInt(90000) + 10000;
                                break;
                            case 5:
                                randomNumber1 = rand.nextInt(900000) + 100000;
                                break;
                            case 6:
                                randomNumber1 = rand.nextInt(9000000) + 1000000;
                                break;
                            case 7:
                                randomNumber1 = rand.nextInt(90000000) + 10000000;
                                break;
                        }
                        int rand10 = rand.nextInt(3);
                        if (minus == 2 && rand10 == 0) {
                            int keisan = 0;
                            for (int j = 0; j < mondai.size(); j++) {
                                keisan = keisan + mondai.get(j);
                            }
                            if (randomNumber1 < keisan) {
                                randomNumber1 = -1 * randomNumber1;
                            }
                        }
                        mondai.add(randomNumber1);
                    }
                }
            }
        }
    }

    @Override
    public void onInit(int status) {
        // Engineの初期化が完了した時に呼び出される
        if (status == TextToSpeech.SUCCESS) {
            // TTSエンジンの初期化に成功
            Log.d(TAG, "initialized");
        } else {
            // TTSエンジンの初期化に失敗
            Log.e(TAG, "failed to initialize");
            // Only failure reaches the user, as a dialog with the device setting to check; success
            // is only logged.
            alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("エラー")
                    .setCancelable(false)
                    .setMessage("TTSの本体設定がされていない可能性があります。\n[設定]->[言語と文字入力]->[テキスト読み上げ]で設定してください。")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            alertDialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * シャットダウン<BR>
     */
    private void shutDown() {
        // tts is assigned in onViewCreated; both the return button and onDestroy come through
        // here.
        if (null != tts) {
            tts.shutdown();
        }
    }

    /**
     * 音声再生<BR>
     */
    private void speechText(String str) {
        // An empty string speaks nothing and registers no listener.
        if (str.length() > 0) {
            // If an utterance is still playing, it is stopped and this call returns without
            // speaking str.
            if (tts.isSpeaking()) {
                tts.stop();
                Log.d("tts", "isSpeaking()");
                return;
            }
            // Speed maps to rate as 1→0.5, 2→0.8, 3→1.0, 4→1.2, 5→1.5, 6→2.0, 7→2.5, 8→3.0; pitch
            // stays 1.0 in every case.
            switch (speed) {
                case 1:
                    setSpeechRate(0.5f);
                    setSpeechPitch(1.0f);
                    break;
                case 2:
                    setSpeechRate(0.8f);
                    setSpeechPitch(1.0f);
                    break;
                case 3:
                    setSpeechRate(1.0f);
                    setSpeechPitch(1.0f);
                    break;
                case 4:
                    setSpeechRate(1.2f);
                    setSpeechPitch(1.0f);
                    break;
                case 5:
                    setSpeechRate(1.5f);
                    setSpeechPitch(1.0f);
                    break;
                case 6:
                    setSpeechRate(2.0f);
                    setSpeechPitch(1.0f);
                    break;
                case 7:
                    setSpeechRate(2.5f);
                    setSpeechPitch(1.0f);
                    break;
                case 8:
                    setSpeechRate(3.0f);
                    setSpeechPitch(1.0f);
                    break;
            }

            // Both paths pass the utterance ID "messageID", which is the ID the progress listener
            // receives in onDone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // APIレベル21 以上
                tts.speak(str, TextToSpeech.QUEUE_FLUSH, null, "messageID");
            } else {
                // Engines before API 21 take the utterance ID through this parameter map.
                HashMap<String, String> map = new HashMap<>();
                map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "messageID");
                tts.speak(str, TextToSpeech.QUEUE_FLUSH, map);
            }
            // Registered after every speak call, each time replacing the previous listener.
            setTtsListener();
        }
    }
    /**
     * 音声速度設定<BR>
     */
    private void setSpeechRate(float rate) {
        if (tts != null) {
            tts.setSpeechRate(rate);
        }
    }

    /**
     * 音声ピッチ設定<BR>
     */
    private void setSpeechPitch(float pitch) {
        if (tts != null) {
            tts.setPitch(pitch);
        }
    }

    private void setview() {
        // Runs on handler's thread; it is reached from a main-thread runnable.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Restores the idle label so the next press of play starts a new reading.
                play01.setText("読み上げる");
                check01.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setTtsListener() {
        // onDone is delivered on the engine's thread, so each step is posted to the main looper,
        // where num, mondai and the views are touched.
        int listenerResult = tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onDone(String utteranceId) {
                Log.d(TAG, "progress on Done " + utteranceId);
                // Once stop is pressed, finishing utterances no longer advance the chain.
                if (!stopflag) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.postDelayed(new Runnable() {
                        public void run() {
                            // メインスレッドでの処理
                            if (num < mondai.size() - 1) {
                                // Middle numbers end in "円なーり". A positive number gets "くわえて" only
                                // after a negative one. A negative number gets "ひいては" only after a
                                // positive one, and otherwise only its absolute value is read. For
                                // 345, -120, -50, 678 the chain says 345, ひいては120, 50, then
                                // くわえて678円では.
                                if (mondai.get(num) >= 0) {
                                    // The first number has no predecessor to check.
                                    if (num <= 0) {
                                        speechText(String.valueOf(mondai.get(num)) + "円なーり");
                                    } else {
                                        if (mondai.get(num-1) >= 0) {
                                            speechText(String.valueOf(mondai.get(num)) + "円なーり");
                                        } else {
                                            speechText("くわえて"+String.valueOf(mondai.get(num)) + "円なーり");
                                        }
                                    }
                                } else {
                                    // num - 1 is at least 0 here, because mondai[0] is never
                                    // negative.
                                    if (mondai.get(num-1) >= 0) {
                                        speechText("ひいては" + (mondai.get(num)) * -1 + "円なーり");
                                    } else {
                                        speechText(((mondai.get(num)) * -1) + "円なーり");
                                    }
                                }
                            } else if (num == mondai.size() - 1) {
                                // The last number ends in "円では" instead.
                                if (mondai.get(num) >= 0) {
                                    if (num <= 0) {
                                        speechText(String.valueOf(mondai.get(num)) + "円では");
                                    } else {
                                        if (mondai.get(num-1) >= 0) {
                                            speechText(String.valueOf(mondai.get(num)) + "円では");
                                        } else {
                                            speechText("くわえて"+String.valueOf(mondai.get(num)) + "円では");
                                        }
                                    }
                                } else {
                                    // A negative last number always gets "ひいては", whatever came
                                    // before it.
                                    speechText("ひいては" + (mondai.get(num)) * -1 + "円では");
                                }
                                // Recorded when the last number is queued, not when it finishes;
                                // the ticks keep running.
                                recordtime();
                            }
                            num++;
                            // With 5 numbers, the greeting's onDone reads index 0, and the onDone
                            // of indexes 0 to 4 raise num to 5; the onDone of index 4 speaks
                            // nothing and sets num to 6, which equals size + 1 and ends the
                            // reading.
                            if (num == (mondai.size() + 1)) {
                                setview();
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onError(String utteranceId) {
                // Only logged: no next number is posted, so the reading stops here.
                Log.d(TAG, "progress on Error " + utteranceId);
            }

            @Override
            public void onStart(String utteranceId) {
                Log.d(TAG, "progress on Start " + utteranceId);

            }
        });
        // A failed registration is only logged, and the reading would not advance past the current
        // utterance.
        if (listenerResult != TextToSpeech.SUCCESS) {
            Log.e(TAG, "failed to add utterance progress listener");
        }
    }
    /**
     * 繰り返し処理<BR>
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself, so it keeps counting until removeCallbacks runs; a 30-second reading
            // adds about 300.
            ++count;
            handler2.postDelayed(this, period);
        }
    };

    /**
     * クリア<BR>
     */
    private void clear() {
        ((Base001Activity) getActivity()).clear();
        // Drops the pending tick, ending the chain; count is zeroed for the next initialize.
        handler2.removeCallbacks(runnable);
        count = 0;
    }

    /**
     * テキスト表示設定<BR>
     *
     * @param num 答え入力欄に表示する数値(0以下なら空欄)
     */
    public void settext(int num) {
        // Values of 0 or below leave the field empty instead of showing a number.
        if (num > 0) {
            answer01.setText("" + num);
        } else {
            answer01.setText("");
        }
    }

    private void recordtime() {
        Log.d("COUNT", count + "");
        // Both totals get the same increment, added to their saved values; with 500 saved and a
        // count of 123, COUNT becomes 623.
        editor.putInt("COUNT", count + data.getInt("COUNT", 0));
        editor.putInt("COUNTYOMI", count + data.getInt("COUNTYOMI", 0));
        // apply saves in the background without blocking the main thread.
        editor.apply();
    }
}
