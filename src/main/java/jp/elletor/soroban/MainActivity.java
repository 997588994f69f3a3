/*
 * Menu activity: it locks the screen to portrait and puts SelectFragment into the fragment001
 * container. When setfragment gets "BaseActivity" it starts Base001Activity for a level, and
 * interCount adds to count.
 */
package jp.elletor.soroban;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

// 選択画面
public class MainActivity extends AppCompatActivity {
    // フラグメント
    SelectFragment selectFragment = new SelectFragment();
    FragmentTransaction transaction;

    Intent intent;

    // 開いた画面の数(インタースティシャル広告を出す回数の目安)
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 画面を縦向きで描画する
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        transaction = getSupportFragmentManager().beginTransaction();
        // replace, rather than add, leaves the container holding only this tagged fragment.
        transaction.replace(R.id.fragment001, selectFragment, "selectFragment");
        transaction.commit();
    }

    /**
     * For "BaseActivity", args needs at least one value or args[0] throws; any other frag string
     * does nothing.
     */
    public void setfragment(String frag, int... args) {
        switch (frag) {
            case "BaseActivity":
                // Base001Activity.onCreate reads the level from the extra "kyu".
                intent = new Intent(this, Base001Activity.class);
                intent.putExtra("kyu", args[0]);
                startActivity(intent);
                break;
        }
    }

    // インタースティシャル広告の回数カウント(広告サービスは無いので数えるだけ)
    public void interCount(int num) {
        count += num;
    }
}
