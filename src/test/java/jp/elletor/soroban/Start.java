/*
 * Starts MainActivity as a launcher would, prints its title and the label of each visible button
 * to standard output, and saves a PNG of the whole window. NATIVE graphics mode is what makes
 * Canvas drawing produce real pixels under Robolectric.
 */
package jp.elletor.soroban;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as its launcher does, prints the menu and writes target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        System.out.println(((TextView) root.findViewById(R.id.title01)).getText().toString().replace('\n', ' '));
        print(root);
        // The bitmap takes the decor view's laid-out size. FileOutputStream throws if the target
        // directory does not exist.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void print(View view) {
        // Walks the view tree depth-first and replaces newlines in labels with spaces. Visibility
        // is tested only on the button itself, so a visible button inside a hidden parent is still
        // printed.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            System.out.println("[" + ((Button) view).getText().toString().replace('\n', ' ') + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
