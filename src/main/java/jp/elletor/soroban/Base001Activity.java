/*
 * Hosts the practice screens. It reads an integer "kyu" extra from the launching intent, and its
 * value picks which exercise fragment fills the upper container and whether a SorobanFragment
 * fills the second one. The SharedPreferences flag SETTING01 (default true) turns that abacus pane
 * on for most modes, but the 600–699 range shows it regardless. Fragments call back into the
 * activity through setdata, settext and clear, which find their target by the tag setfragment gave
 * it, so those tags and the routing by kyu must stay in step. Ads load only when the debug string
 * resource is 0.
 */
package jp.elletor.soroban;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

// ベース画面
public class Base001Activity extends AppCompatActivity {
    // フラグメント
    YomiageFragment yomiageFragment = new YomiageFragment();
    /**
     * One instance of each fragment is created with the activity and reused by setfragment, which
     * sets its arguments and places it under a fixed tag.
     */
    FlashFragment flashFragment = new FlashFragment();
    MondaiFragment mondaiFragment = new MondaiFragment();
    SorobanFragment sorobanFragment = new SorobanFragment();
    KukuFragment kukuFragment = new KukuFragment();
    ShikenFragment shikenFragment = new ShikenFragment();
    BeginnerFragment beginnerFragment = new BeginnerFragment();

    /**
     * Overwritten in onCreate by the intent extra, which defaults to 0 when absent; settext also
     * reads it later to route numbers.
     */
    int kyu = 100;
    /**
     * transaction and bundle are scratch fields rebuilt on every setfragment call; nothing depends
     * on their value between calls.
     */
    FragmentTransaction transaction;
    Bundle bundle;

    Intent intent;
    SharedPreferences data;

    // 広告
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base001);

        // 広告
        if (Integer.parseInt(getString(R.string.debug)) == 0) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // 級取得
        intent = getIntent();
        kyu = intent.getIntExtra("kyu", 0);
        Log.d("kyu","" + kyu);

        // 画面を縦向きで描画する
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // データ取得
        data = getSharedPreferences("DataSave", MODE_PRIVATE);

        // フラグメント
        if(kyu <= 42){
            // Kyu up to 42 (this includes the default 0 and negatives) pairs the question screen
            // with an abacus whose number steps down from 8 to 4 as kyu grows; kyu 22 passes the
            // 12 and 21 tests and stops at 24, giving 6.
            setfragment("Mondai",kyu);
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                if(kyu <= 12) {
                    setfragment("Soroban", 8);
                }else if(kyu <= 21) {
                    setfragment("Soroban", 7);
                }else if(kyu <= 24) {
                    setfragment("Soroban", 6);
                }else if(kyu <= 27) {
                    setfragment("Soroban", 5);
                }else {
                    setfragment("Soroban", 4);
                }
            }
        }else if(kyu == 43){
            // Kyu 43 and the rest below 100 show only the question screen, with no abacus pane
            // whatever SETTING01 says.
            setfragment("Mondai",kyu);
        }else if(kyu < 100){
            setfragment("Mondai",kyu);
        }else if(kyu < 200){
            // Kyu 100–199 uses its own thresholds: kyu 116 passes 112 and 115 and stops at 118,
            // giving 6. From 151 to 199 no inner branch matches, so no abacus is added even when
            // SETTING01 is true.
            setfragment("Mondai",kyu);
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                if(kyu <= 112) {
                    setfragment("Soroban", 8);
                }else if(kyu <= 115) {
                    setfragment("Soroban", 7);
                }else if(kyu <= 118) {
                    setfragment("Soroban", 6);
                }else if(kyu <= 121) {
                    setfragment("Soroban", 5);
                }else if(kyu <= 150) {
                    setfragment("Soroban", 4);
                }
            }
        }else if(kyu == 200){
            // From 200 to 550 each mode value is matched exactly. The round value shows the abacus
            // pane when SETTING01 allows, and the value plus 50 shows the same exercise without
            // it. Values in between match nothing and leave both containers empty.
            setfragment("Flash",kyu);
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                setfragment("Soroban", 8);
            }
        }else if(kyu == 250){
            setfragment("Flash",kyu);
        }else if(kyu == 300){
            // Kuku receives 1, 2 or 3, selected by the kyu pairs 300/350, 400/450 and 500/550.
            setfragment("Kuku",1);
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                setfragment("Soroban",8);
            }
        }else if(kyu == 350){
            setfragment("Kuku",1);
        }else if(kyu == 400){
            setfragment("Kuku",2);
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                setfragment("Soroban",8);
            }
        }else if(kyu == 450){
            setfragment("Kuku",2);
        }else if(kyu == 500){
            setfragment("Kuku",3);
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                setfragment("Soroban",8);
            }
        }else if(kyu == 550){
            setfragment("Kuku",3);
        }else if(kyu >= 600 && kyu <= 699){
            // The exercise receives kyu minus 600, so 605 passes 5, and the abacus number follows
            // that index: 605 gives 7. From 614 to 699 it falls back to 8. This branch never
            // checks SETTING01.
            setfragment("Shiken",kyu-600);
            // 模擬試験
            if(kyu <= 604){
                setfragment("Soroban", 8);
            }else if(kyu <= 607){
                setfragment("Soroban", 7);
            }else if(kyu <= 608){
                setfragment("Soroban", 6);
            }else if(kyu <= 609){
                setfragment("Soroban", 5);
            }else if(kyu <= 613){
                setfragment("Soroban", 4);
            }else{
                setfragment("Soroban", 8);
            }
        }else if(kyu == 700){
            // 700 and 750 follow the same with/without-abacus pairing as the modes above.
            setfragment("Yomiage",kyu);
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                setfragment("Soroban", 8);
            }
        }else if(kyu == 750){
            setfragment("Yomiage",kyu);
        }else if(kyu == 800){
            // はじめての人
            if(data.getBoolean("SETTING01", true)) { // 同期のストアからBooleanで取得します
                // The abacus and the beginner screen go to different containers, so both stay
                // visible together.
                setfragment("Soroban", 8);
            }
            setfragment("Beginner",kyu);
        }
    }

    /**
     * Builds and commits one transaction per call, each added to the back stack. Only Mondai,
     * Shiken, Kuku and Soroban read args[0], so calling them with no argument throws
     * ArrayIndexOutOfBoundsException. The other names ignore args, and an unknown name does
     * nothing. Mondai and Shiken receive the value under "kyu", Kuku and Soroban under "num".
     */
    public void setfragment(String frag,int... args){
        switch (frag){
            case "Flash":
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                // The tag given here is the one settext looks up later, so renaming it breaks that
                // routing.
                transaction.replace(R.id.fragment001, flashFragment,"flashFragment");
                transaction.commit();
                break;
            case "Mondai":
                bundle = new Bundle();
                bundle.putInt("kyu", args[0]);
                mondaiFragment.setArguments(bundle);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.fragment001, mondaiFragment,"mondaiFragment");
                transaction.commit();
                break;
            case "Yomiage":
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.fragment001, yomiageFragment,"yomiageFragment");
                transaction.commit();
                break;
            case "Shiken":
                bundle = new Bundle();
                bundle.putInt("kyu", args[0]);
                shikenFragment.setArguments(bundle);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.fragment001, shikenFragment,"shikenFragment");
                transaction.commit();
                break;
            case "Beginner":
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.fragment001, beginnerFragment,"beginnerFragment");
                transaction.commit();
                break;
            case "Kuku":
                bundle = new Bundle();
                bundle.putInt("num", args[0]);
                kukuFragment.setArguments(bundle);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.fragment001, kukuFragment,"kukuFragment");
                transaction.commit();
                break;
            case "Soroban":
                bundle = new Bundle();
                bundle.putInt("num", args[0]);
                // Soroban is the only case aimed at fragment002, so it sits beside whatever
                // occupies fragment001 instead of replacing it.
                sorobanFragment.setArguments(bundle);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                //Fragmentの置き換えが複数回起こるとき、上記の「transaction.addToBackStack」を用いる。
                //これを使用すると、今の状態の「Fragment」が保存される。
                transaction.replace(R.id.fragment002, sorobanFragment,"sorobanFragment");
                //Fragment002の内部を、新しい「Fragment」に置き換えることができる。
                transaction.commit();
                break;
        }

    }

    /**
     * With no call to super, the back key neither pops the fragment back stack nor closes the
     * activity, so leaving goes through finish(), as FlashFragment's return button does.
     */
    @Override
    public void onBackPressed() {
        // 戻るボタンを無効にする
    }

    // 画面サイズを取得するメソッド
    public int[] getScreenSize(float row){
        // Returns {full width, height scaled by row} in pixels from the default display. The cast
        // truncates, so a 1920-pixel-high display with row 0.5 gives 960.
        int[] screenSize = new int[2];

        Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        screenSize[0] = point.x;
        screenSize[1] = (int)((double)point.y * row);
        return screenSize;
    }

    /**
     * Forwards an update to the abacus pane found by its tag. When no abacus is shown (SETTING01
     * false, or a mode without one), the lookup returns null and the call does nothing.
     */
    public void setdata(int status, int row, int col) {
        Log.d("BASE>>setdata",status + "," + row + "," + col);
        Fragment sorobanFragment = getSupportFragmentManager().findFragmentByTag("sorobanFragment");
        if (sorobanFragment != null && sorobanFragment instanceof SorobanFragment) {
            ((SorobanFragment) sorobanFragment).setdata(status,row,col);
        }
    }

    /**
     * Routes a number to the exercise fragment matching kyu, using the same split onCreate used to
     * place them. Any kyu not listed, including 250, 350, 450, 550 and 750, falls to the
     * MondaiFragment lookup and has an effect only if one is attached.
     */
    public void settext(int num) {
        if(kyu == 700) {
            Fragment yomiageFragment = getSupportFragmentManager().findFragmentByTag("yomiageFragment");
            if (yomiageFragment != null && yomiageFragment instanceof YomiageFragment) {
                ((YomiageFragment) yomiageFragment).settext(num);
            }
        }else if(kyu == 200) {
            Fragment flashFragment = getSupportFragmentManager().findFragmentByTag("flashFragment");
            if (flashFragment != null && flashFragment instanceof FlashFragment) {
                ((FlashFragment) flashFragment).settext(num);
            }
        }else if(kyu == 300 || kyu == 400 || kyu == 500) {
            Fragment kukuFragment = getSupportFragmentManager().findFragmentByTag("kukuFragment");
            if (kukuFragment != null && kukuFragment instanceof KukuFragment) {
                ((KukuFragment) kukuFragment).settext(num);
            }
        }else if(kyu >= 600 && kyu <= 699){
            Fragment shikenFragment = getSupportFragmentManager().findFragmentByTag("shikenFragment");
            if (shikenFragment != null && shikenFragment instanceof ShikenFragment) {
                ((ShikenFragment) shikenFragment).settext(num);
            }
        }else if(kyu == 800) {
            Fragment beginnerFragment = getSupportFragmentManager().findFragmentByTag("beginnerFragment");
            if (beginnerFragment != null && beginnerFragment instanceof BeginnerFragment) {
                ((BeginnerFragment) beginnerFragment).settext(num);
            }
        }else{
            Fragment mondaiFragment = getSupportFragmentManager().findFragmentByTag("mondaiFragment");
            if (mondaiFragment != null && mondaiFragment instanceof MondaiFragment) {
                ((MondaiFragment) mondaiFragment).settext(num);
            }
        }
    }

    /**
     * Forwards a reset to the abacus pane; FlashFragment calls this before each run, and it does
     * nothing when no abacus is attached.
     */
    public void clear() {
        Fragment sorobanFragment = getSupportFragmentManager().findFragmentByTag("sorobanFragment");
        if (sorobanFragment != null && sorobanFragment instanceof SorobanFragment) {
            ((SorobanFragment) sorobanFragment).clear();
        }
    }
}
