package jp.elletor.soroban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app's screens and works their views and dialogs as a user does. */
abstract class Screens {
    /**
     * setup() creates, starts, resumes and shows the activity, so its views are laid out before a
     * test reads them.
     */
    static MainActivity menu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Base001Activity as the menu starts it, with the extra "kyu". */
    static Base001Activity open(int kyu) {
        return start(kyu).get();
    }

    /** Opens the screen, then destroys it without its return button, as the system may. */
    static void openAndDestroy(int kyu) {
        start(kyu).destroy();
    }

    /**
     * Both open and openAndDestroy use this, so each screen gets the same "kyu" extra and the same
     * setup.
     */
    private static ActivityController<Base001Activity> start(int kyu) {
        Intent intent = new Intent().putExtra("kyu", kyu);
        return Robolectric.buildActivity(Base001Activity.class, intent).setup();
    }

    /** The upper screen of a Base001Activity. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T upper(Base001Activity activity) {
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
        // the result, not here.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragment001);
    }

    static Fragment abacus(Base001Activity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment002);
    }

    static void idle() {
        // This runs only the tasks due now. Delayed tasks wait until idleFor moves the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // This advances the main looper's clock and runs every task that falls due within millis.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets posted work, such as a dialog, appear before the next
        // assertion. type does not idle.
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, Object value) {
        ((TextView) activity.findViewById(id)).setText(String.valueOf(value));
    }

    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog stays known after it is dismissed, so a dialog that is not showing
        // gives null. A showing dialog that is not an AlertDialog throws ClassCastException.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    static String title() {
        // title, message and press throw NullPointerException when no dialog is showing.
        return ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a button of the showing dialog: AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
    static void press(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    /** The whole-number answer of the practice problem on screen. */
    static long rightAnswer(MondaiFragment mondai) {
        // Kind 0 sums every number, kind 1 multiplies the first two, and any other kind divides
        // them with truncation, e.g. 7 / 2 = 3.
        long answer = 0;
        if (mondai.kind == 0) {
            for (long n : mondai.mondai) {
                answer += n;
            }
        } else if (mondai.kind == 1) {
            answer = mondai.mondai.get(0) * mondai.mondai.get(1);
        } else {
            answer = mondai.mondai.get(0) / mondai.mondai.get(1);
        }
        return answer;
    }
}
