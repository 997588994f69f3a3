/*
 * Runs the multiplication-table drill: onViewCreated reads "num" from the arguments, setmondai
 * fills mondai with the 81 problems in ascending, reversed or shuffled order, and updateScreen
 * shows the problem at index number. The check button works the product out from the stored code
 * and compares it with the typed answer. OK on the correct-answer dialog moves number on, empties
 * the field, calls clear() on the host activity and redraws. OK on the wrong-answer dialog leaves
 * everything in place, and settext lets a caller write a value into the answer field.
 */
package jp.elletor.soroban;

import android.content.DialogInterface;
import android.os.Bundle;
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
import java.util.Collections;

/**
 * 九九の練習: num 1 は上がり九九 (1×1 … 9×9)、2 は下がり九九 (9×9 … 1×1)、3 はバラバラ九九。
 */
public class KukuFragment extends Fragment {
    /**
     * Holds the dialog shown last, so the wrong-answer OK handler can dismiss it.
     */
    AlertDialog alertDialog;

    Button return01,answer02;
    TextView title01,text01;
    EditText answer01;

    /**
     * The 81 problems, each stored as a × 10 + b: for example 37 is 3 × 7.
     */
    ArrayList<Integer> mondai = new ArrayList<Integer>();

    /**
     * Must be 1, 2 or 3, because updateScreen indexes titlestr[num - 1]; setmondai treats every
     * value other than 2 and 3 as ascending.
     */
    int num = 1;
    // 何問目か(0から)
    int number = 0;
    String[] titlestr = {"上がり九九", "下がり九九", "バラバラ九九"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_kuku, container ,false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //　リソースのインスタンス
        return01 = view.findViewById(R.id.return01);
        title01 = view.findViewById(R.id.title01);
        text01 = view.findViewById(R.id.text01);
        answer01 = view.findViewById(R.id.answer01);
        answer02 = view.findViewById(R.id.answer02);

        // The fragment must be created with arguments; with no "num" key getInt gives 0, and
        // titlestr[-1] then throws in updateScreen.
        num = getArguments().getInt("num");
        // setmondai has to run first, since updateScreen reads mondai.get(number).
        setmondai();
        updateScreen();

        // 戻る
        return01.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((Base001Activity)getActivity()).finish();
            }});

        // 確認
        answer02.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Decodes the stored problem: 37 gives 3 * 7 = 21. An entry beyond int range, such
                // as 3000000000, also fails to parse and ends in the catch below.
                int kotae = (mondai.get(number) / 10) * (mondai.get(number) % 10);
                try {
                    // A blank or non-numeric entry throws NumberFormatException; it is only logged
                    // and no dialog appears.
                    if(kotae == Integer.parseInt(answer01.getText().toString())){
                        // Not cancelable, so OK is the only way out, and OK is what advances to
                        // the next problem.
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("けっか")
                                .setCancelable(false)
                                .setMessage("せいかい")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // 次の問題へ(81問目の次は1問目)
                                        number = (number + 1) % mondai.size();
                                        answer01.setText("");
                                        ((Base001Activity)getActivity()).clear();
                                        updateScreen();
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
                                        // Only closes the dialog; number and the typed entry stay,
                                        // so the same problem can be tried again.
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

    // 問題作成
    private void setmondai(){
        // Clearing first keeps a repeated call from appending a second set of 81.
        mondai.clear();
        for(int a = 1; a <= 9; a++){
            for(int b = 1; b <= 9; b++){
                // a and b both run from 1 to 9, so neither digit is 0, and / 10 and % 10 always
                // recover them: 3 and 7 give 37.
                mondai.add(a * 10 + b);
            }
        }
        if(num == 2){
            Collections.reverse(mondai);
        }else if(num == 3){
            // With no Random argument, shuffle gives a new order on each call.
            Collections.shuffle(mondai);
        }
        number = 0;
    }

    private void updateScreen(){
        // For num 1 and number 0 this reads 上がり九九 1/81.
        title01.setText(titlestr[num - 1] + " " + (number + 1) + "/" + mondai.size());
        text01.setText((mondai.get(number) / 10) + " × " + (mondai.get(number) % 10));
    }

    /**
     * The parameter shadows the field num. 0 or a negative value empties the field instead of
     * writing it, so 7 shows "7" and 0 shows nothing.
     */
    public void settext(int num){
        if(num > 0) {
            answer01.setText("" + num);
        }else{
            answer01.setText("");
        }
    }

}
