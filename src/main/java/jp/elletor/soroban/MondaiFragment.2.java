package jp.elletor.soroban;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Hosts one question at a time, tracks elapsed time and asks for a rating.
 */
public class MondaiFragment extends Fragment {
    private int count;
    SharedPreferences data;
    SharedPreferences.Editor editor;
    private TextView timer01;
    private SimpleDateFormat dataFormat = new SimpleDateFormat( "mm:ss", Locale.JAPAN );
    EditText answer01,answer04;
    AlertDialog alertDialog;
    RatingBar dialog_ratingbar;

    int kyu=101;
    int number=1;  // 現在、何個目の問題か
    // ハンドラ
    private Handler handler = new Handler();

    // --------------------------------------------------------------------------
    // クリア処理
    // --------------------------------------------------------------------------
    private void clear(){
        // カウント値がオーバーしていなければ累計に加算して保存
        if(count < 3000){
            // Adds this round's count to the saved COUNT total, but only when count is below 3000,
            // so an overrun timer never adds to it.
            editor.putInt("COUNT",count+data.getInt("COUNT",0));
            // 保存
            editor.apply();
        }
        // 絵を消す
        ((Base001Activity)getLifecycleActivity()).clear();
        // タイマーを削除
        handler.removeCallbacks(runnable);
        // 表示を初期化
        timer01.setText(dataFormat.format(0));
        // Resetting after saving makes a second clear() in a row add nothing more to the total.
        count = 0;
    }

    // --------------------------------------------------------------------------
    // 次の問題
    // --------------------------------------------------------------------------

    private void initialize(){
        // 問題をセットし直してタイマーリセット
        makemondai(kyu);
        answer01.setText("");
        answer04.setText("");
        // Starts the timer again after clear() removed it.
        handler.post(runnable);
        // 評価の表示
        if(Integer.parseInt(getString(R.string.debug))==0) {
            hyoka();
        }
    }

    private void hyoka(){
        // The dialog shows on questions 16, 36, 56 and so on, since number % 20 == 16, and stops
        // once HYOKA is 1.
        if( number % 20 == 16  &&   data.getInt("HYOKA",0) != 1 ){
            alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                    //setTitleやsetMessageなどで見栄えを整える
                    .setView(R.layout.rank_dialog)
                    .setTitle("お願い")
                    .setMessage("アプリ評価☆☆☆☆☆をお願いします。☆を設定しOKを押してください。")
                    //setPositiveButtonは右側のボタンに対する設定
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        //POSITIVEボタンが押された時の動作
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The rating bar comes from the dialog's own layout, so it can only be
                            // found once the dialog is shown, inside the click handler.
                            dialog_ratingbar = (RatingBar) alertDialog.findViewById(R.id.dialog_ratingbar);
                            float rating = dialog_ratingbar.getRating();
                            Log.d(">>>>>", "rathing"+rating);
                            // Only 4 and 5 stars open the store page; 0 means the bar was left
                            // unset, so HYOKA stays unset and the dialog can appear again.
                            // Half-star values like 4.5 fall to the else branch.
                            if (  rating == 5.0  || rating == 4.0 ) {
                                Toast toast = Toast.makeText(getLifecycleActivity().getApplicationContext(),
                                        "サイトへの評価もお願いします", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // Setting HYOKA to 1 turns the dialog off for good, here and for 1
                                // to 3 stars.
                                editor.putInt("HYOKA", 1);
                                editor.apply();
                                Uri uri = Uri.parse(getURL());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else if(rating == 0.0 ) {
                                Toast toast = Toast.makeText(getLifecycleActivity().getApplicationContext(),
                                        "次回評価をお願いします。", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }else{
                                Toast toast = Toast.makeText(getLifecycleActivity().getApplicationContext(),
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
}
