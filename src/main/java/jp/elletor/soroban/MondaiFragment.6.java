package jp.elletor.soroban;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MondaiFragment extends Fragment {
    EditText answer01 ;
    SharedPreferences data;
    SharedPreferences.Editor editor;

    int kyu = 101;

    // 答えを表示
    public void settext(int num){
        // Zero or negative values clear the field instead of showing a number.
        if (num > 0){
            answer01.setText(""+num);
        }else{
            answer01.setText("");
        }
    }

    private String getToday(){
        final Date date = new Date();
        // The date follows the device's current clock and time zone, so the reset happens at local
        // midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd", Locale.getDefault());
        return sdf.format(date);
    }

    //日付が変わったら回数をリセットし、級と練習の種類（check: 0, 1, それ以外）ごとに回数を記録する
    private void recordkeep(int check){
        Log.d("TODAY:",""+getToday());
        // The stored date and its default use the same six-digit yyMMdd form as getToday, so a
        // plain string comparison detects a new day.
        if (data.getString("TODAY","200101").equals(getToday()) == false){
            editor.putString("TODAY", getToday());
            editor.putInt("COUNT", 0);

            for (int i = 1; i < 100; i++) {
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
        }
        // Keys pad the kyu number to three digits, so 5 gives "kyu005m", 42 gives "kyu042b" and
        // 101 gives "kyu101n".
        if (kyu < 10){
            // The suffix is m for check 0, b for check 1, and n for any other value.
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
        // A single apply writes the date, the reset counters and the increment together, in the
        // background.
        editor.apply();

    }

    //ストアのアプリページのURL
    public String getURL(){
        String url = "https://play.google.com/store/apps/details?id=jp.elletor.soroban";
        return url;
    }

}
