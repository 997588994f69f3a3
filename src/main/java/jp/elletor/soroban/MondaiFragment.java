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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Fragment that presents an abacus practice problem.
 * Sets up the views, the timer and the check, answer and next-problem buttons.
 */
public class MondaiFragment extends Fragment {

    AlertDialog alertDialog;
    EditText answer01;
    Button answer02;
    TextView answer03;
    EditText answer04;
    Button check01;
    RatingBar dialog_ratingbar;
    Guideline guide01_x1;
    Guideline guide01_x2;
    Guideline guide01_y1;
    Guideline guide01_y2;
    int imageId1;
    int imageId2;
    Button next01;
    long randomNumber1;
    long randomNumber2;
    double randomNumber3;
    double randomNumber4;
    Button return01;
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
     * These are the integer operands of the current problem. A non-empty list marks an integer
     * problem; otherwise the operands are in mondai2.
     */
    ArrayList<Long> mondai = new ArrayList<>();
    /**
     * These are the decimal operands, used only when mondai is empty.
     */
    ArrayList<Double> mondai2 = new ArrayList<>();
    Random rand = new Random();
    int kyu = 101;
    /**
     * This is the problem counter within the current level. It starts at 1 and returns to 1 when
     * the level changes.
     */
    int number = 1;
    /**
     * The operation: 0 sums every operand, 1 multiplies the first two, and 2 divides the first by
     * the second.
     */
    int kind = 0;
    /**
     * One entry per finished problem: 1 for correct, 0 for wrong. Skipping a problem or choosing
     * "まだここで" empties it.
     */
    ArrayList<Integer> result = new ArrayList<>();
    String str = "";

    View view2;
    SharedPreferences data;
    SharedPreferences.Editor editor;
    private TextView timer01;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * timer runs on that thread and may touch timer01 directly.
     */
    private Handler handler =new Handler();

    private int period;
    private int count;
    private SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss", Locale.JAPAN);

    private Runnable runnable = new Runnable() {
        public void run() {
            count++;
            // The elapsed time is count × period milliseconds, shown as mm:ss. For example, count
            // 25 and period 100 give 2500 ms, which displays as "00:02".
            timer01.setText(dataFormat.format(count * period));

            // The runnable posts itself again after period ms, so the clock keeps ticking until
            // its callbacks are removed from this handler.
            handler.postDelayed(this,period);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root =inflater.inflate(R.layout.fragment_mondai, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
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

        view2=view;

        Bundle args =getArguments();

        // The arguments must carry "kyu". If the key is missing, getInt returns 0, and no branch
        // here treats 0 as a level.
        kyu=args.getInt("kyu");
        // Drawables are looked up by name, and the lookup yields 0 when no drawable has that name.
        imageId1=getResources().getIdentifier("waku", "drawable", getLifecycleActivity().getPackageName());
        imageId2=getResources().getIdentifier("waku2", "drawable", getLifecycleActivity().getPackageName());
        number=1;

        // The editor is kept in a field so that every later write to "DataSave" goes through this
        // one instance.
        data =getLifecycleActivity().getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        editor =data.edit();

        initialize();

        // The counter and the display are reset before any problem is answered, so the first
        // answer time counts from 00:00.
        count= 0;
        period= 100;
        timer01.setText(dataFormat.format(0));

        // The cast assumes the host activity is a Base001Activity, and it throws
        // ClassCastException otherwise.
        return01.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                ((Base001Activity) getLifecycleActivity()).finish();
            }
        });

        check01.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                //クリックした時の処理

                if(kyu==81) {
                    // Level 81 is division with a remainder, shown as "quotient・・・remainder". For
                    // example, 17 and 5 show "3・・・2". A divisor of 0 throws ArithmeticException
                    // here.
                    long shou =mondai.get(0) / mondai.get(1);
                    long amari =mondai.get(0) % mondai.get(1);
                    alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                            .setTitle("こたえ")
                            .setCancelable(false)
                            .setMessage(String.format("%,d", shou) +"・・・" +String.format("%,d", amari))
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // This only closes the dialog, so the same problem stays on
                                    // screen and nothing is recorded.
                                    alertDialog.dismiss();
                                }
                            })
                            .show();
                }else{

                    long answer =0;
                    // kind picks the operation: the sum of all operands, the product of the first
                    // two, or the truncated quotient of the first two. For example, 7 / 2 gives 3.
                    if(kind==0) {
                        for (int i = 0; i < mondai.size(); i++) {
                            answer = answer + mondai.get(i);
                        }
                    }else if(kind==1){
                        answer=mondai.get(0)*mondai.get(1);
                    }else if(kind==2){
                        answer=mondai.get(0) / mondai.get(1);
                    }
                    alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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

        next01.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                // The skip is recorded before the answer dialog appears. The dialog cannot be
                // cancelled, so each skip moves on to a new problem.
                recordkeep(2);

                // A non-empty mondai means an integer problem. Otherwise the operands come from
                // mondai2.
                if(mondai.size()>0) {
                    if(kyu==81) {
                        long shou =mondai.get(0) / mondai.get(1);
                        long amari =mondai.get(0) % mondai.get(1);
                        alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                                .setTitle("こたえ")
                                .setCancelable(false)
                                .setMessage(String.format("%,d", shou) +"・・・" +String.format("%,d", amari))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        number++;
                                        // Skipping empties the result history, so a run of correct
                                        // answers counted by result starts over.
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

                        alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
                        mondai2.get(0).doubleValue();
                        mondai2.get(1).doubleValue();
                        mondai2.get(0).doubleValue();
                        mondai2.get(1).doubleValue();
                        long shou =0;
                        long amari =0;
                        alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
                        double answer =0;
                        if(kind==0) {
                            for (int i = 0; i < mondai2.size(); i++) {
                                answer = answer + mondai2.get(i);
                            }
                        }else if(kind==1){
                            // BigDecimal.valueOf goes through the double's decimal string, so 0.1
                            // × 0.2 gives exactly 0.02 rather than the binary product
                            // 0.020000000000000004.
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            BigDecimal a3= a1.multiply(a2);
                            answer=a3.doubleValue();
                        }else{
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            BigDecimal a3= a1.divide(a2);
                            answer=a3.doubleValue();
                        }

                        // A whole-number result is shown as an integer with grouping. For example,
                        // 2.5 × 4 = 10.0 shows "10". A fractional result keeps its decimal form
                        // through %s. The cast truncates, so only answers with no fractional part
                        // take the first branch.
                        int intAnswer = (int)answer;
                        if(answer==intAnswer){
                            alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
                            alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
            public void onClick(View v) {

                if(kyu==81) {

                    // Quotient and remainder are computed outside the try, so only a failure to
                    // parse either input field reaches the catch.
                    long s=mondai.get(0) / mondai.get(1);
                    long a=mondai.get(0) % mondai.get(1);

                    try {
                        long ans=Long.parseLong(answer01.getText().toString());

                        // The answer counts only when the quotient in answer01 and the remainder
                        // in answer04 both match.
                        if(ans==s && Long.parseLong(answer04.getText().toString())==a) {

                            recordkeep(0);

                            alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
                        }else {
                            recordkeep(1);
                            alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
                        // For level 81, unparsable input is only logged. No dialog appears and
                        // nothing is recorded, so the same problem stays.
                        Log.d("Exception>", "" +e);
                    }

                }else {

                    // ans2 holds the expected integer answer and ans3 the expected decimal answer.
                    // Only the one matching the problem type is filled.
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
                            // The quotient is truncated, so for 7 and 2 the expected entry is 3.
                            ans2 = (mondai.get(0) / mondai.get(1));
                        }
                    }else{
                        if (kind == 0) {
                            for (int i = 0; i < mondai2.size(); i++) {
                                ans3 = ans3 + mondai2.get(i);
                            }
                        } else if (kind == 1) {
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            BigDecimal a3= a1.multiply(a2);
                            ans3=a3.doubleValue();
                        } else {
                            BigDecimal a1= BigDecimal.valueOf(mondai2.get(0));
                            BigDecimal a2= BigDecimal.valueOf(mondai2.get(1));
                            // The answer is computed before the try block, so the catch below
                            // covers only parsing the player's input.
                            BigDecimal a3= a1.divide(a2);
                            ans3=a3.doubleValue();
                        }
                    }

                    try {
                        long ans = 0;
                        if(mondai.size()>0) {
                            // Integer problems accept only whole-number input. Text such as "3.0"
                            // fails to parse and is graded as wrong in the catch.
                            ans = Long.parseLong(answer01.getText().toString());

                            if (ans == ans2) {

                                recordkeep(0);

                                // goukaku decides from the current level whether this correct
                                // answer qualifies the player for the next level.
                                if(goukaku(kyu)){
                                    alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                                            .setTitle("けっか")
                                            .setCancelable(false)
                                            .setMessage("せいかい。" +"\n" +"じかん：" +dataFormat.format(count * period) + "\n" +"つぎのだんかいへ行きますか？")
                                            .setPositiveButton("つぎへ", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    // The problem counter restarts at 1 on the new
                                                    // level.
                                                    number=1;
                                                    // Level changes work as follows. Level 1 stays where
                                                    // it is. Level 38 and above go down by one. 37 goes
                                                    // to 34. Below that, multiples of 3 go down by 5 and
                                                    // other levels go up by 1. For example, 37 → 34 → 35
                                                    // → 36 → 31 → 32 → 33 → 28.
                                                    if (kyu == 1) {
                                                        kyu = 1;
                                                    } else if (kyu >= 38) {
                                                        kyu--;
                                                    } else if (kyu == 37) {
                                                        kyu = kyu - 3;
                                                    } else if (kyu % 3 == 0) {
                                                        kyu = kyu - 5;
                                                    } else {
                                                        kyu++;
                                                    }
                                                    // The history is emptied so that the new level
                                                    // starts with no earlier results counting toward
                                                    // goukaku.
                                                    result.clear();
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .setNegativeButton("まだここで", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    // Staying at this level moves to the next problem
                                                    // but still empties the history.
                                                    number++;
                                                    result.clear();
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .show();
                                }else{
                                    alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                                            .setTitle("けっか")
                                            .setCancelable(false)
                                            .setMessage("せいかい" +"\n" +"じかん：" + dataFormat.format(count * period))
                                            .setPositiveButton("つぎのもんだいへ", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    number++;
                                                    // The correct answer is appended only after the
                                                    // dialog is confirmed. recordkeep(0) has already run
                                                    // before that.
                                                    result.add(1);
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                recordkeep(1);
                                alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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

                            // This logs the expected decimal answer and the parsed input so a
                            // failed comparison can be traced.
                            Log.d("比較", ans3 + ":" +Double.parseDouble(answer01.getText().toString()));

                            // The comparison is exact double equality. It works because ans3 comes
                            // from BigDecimal, so typing "0.02" matches the product 0.1 × 0.2. Any
                            // extra or different rounding in the input counts as wrong.
                            if (ans3 == Double.parseDouble(answer01.getText().toString())) {

                                recordkeep(0);

                                if(goukaku(kyu)){
                                    alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                                            .setTitle("けっか")
                                            .setCancelable(false)
                                            .setMessage("せいかい。" +"\n" +"じかん：" +dataFormat.format(count * period) + "\n" +"つぎのだんかいへ行きますか？")
                                            .setPositiveButton("つぎへ", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    number=1;
                                                    // This uses the same level progression as for
                                                    // integer problems, so both paths must change
                                                    // together.
                                                    if (kyu == 1) {
                                                        kyu = 1;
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
                                                    // This behaves like the integer branch: it moves on
                                                    // within the level and starts the history over.
                                                    number++;
                                                    result.clear();
                                                    clear();
                                                    initialize();
                                                }
                                            })
                                            .show();
                                }else {
                                    alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
                                alertDialog = new AlertDialog.Builder(getLifecycleActivity())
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
                        // For levels other than 81, any exception while reading the input counts
                        // as a wrong answer. That includes empty text or text that is not a
                        // number. The exception is also recorded through recordkeep(1).
                        Log.d("Exception>", "" +e);
                        recordkeep(1);
                        alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                                .setTitle("けっか")
                                .setCancelable(false)
                                .setMessage("まちがい")
                                .setNeutralButton("つぎへ", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Moving on after a failed parse adds a 0 to the history,
                                        // the same as a wrong answer.
                                        number++;
                                        result.add(0);
                                        clear();
                                        initialize();
                                    }
                                })
                                .setNegativeButton("もういちど", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Retrying leaves the same problem and history in place.
                                        // recordkeep(1) has already been called for this attempt.
                                        alertDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }
}
