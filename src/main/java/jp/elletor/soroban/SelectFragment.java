/*
 * Runs a selection screen in which a fixed grid of 42 numbered buttons and six extra buttons is
 * relabelled for one of six pages. A tap turns the button's number into a numeric id, which is
 * passed to the hosting MainActivity through setfragment. The page index select is the shared
 * state: updateScreen reads it to set the title, labels and visibility, and setbutton reads it to
 * offset the number, so the two must agree on what each page means. A score dialog builds a text
 * summary from per-id counters in the DataSave preferences. A settings dialog stores two booleans
 * there, and a first-run prompt can jump straight to one id.
 */
package jp.elletor.soroban;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Needs MainActivity as its host: setbutton casts getActivity() to that type, and every navigation
 * goes through its setfragment and interCount methods.
 */
public class SelectFragment extends Fragment {
    /**
     * Holds the most recently built dialog. Each OK handler calls dismiss() on whatever this field
     * holds when the handler runs, so a dialog built inside another dialog's handler must be
     * stored here before its own OK can be pressed.
     */
    AlertDialog alertDialog;
    /**
     * Grid of 42 buttons. Each is wired once in onViewCreated to call setbutton with its own
     * number from 1 to 42. The page in select decides what that number means, and updateScreen
     * decides the label and whether the button shows.
     */
    Button button001;
    Button button002;
    Button button003;
    Button button004;
    Button button005;
    Button button006;
    Button button007;
    Button button008;
    Button button009;
    Button button010;
    Button button011;
    Button button012;
    Button button013;
    Button button014;
    Button button015;
    Button button016;
    Button button017;
    Button button018;
    Button button019;
    Button button020;
    Button button021;
    Button button022;
    Button button023;
    Button button024;
    Button button025;
    Button button026;
    Button button027;
    Button button028;
    Button button029;
    Button button030;
    Button button031;
    Button button032;
    Button button033;
    Button button034;
    Button button035;
    Button button036;
    Button button037;
    Button button038;
    Button button039;
    Button button040;
    Button button041;
    Button button042;
    /**
     * The DataSave preferences, opened in onViewCreated. They hold the two setting flags, the
     * BEGINNER01 flag, the COUNT total and the per-id counters that the score dialog reads.
     */
    SharedPreferences data;
    /**
     * One editor is kept for the fragment's life. Each write path ends with apply(), which updates
     * the in-memory values at once and writes to disk in the background.
     */
    SharedPreferences.Editor editor;
    /**
     * Single-line text field, rebuilt on every score tap and used only as the view of the password
     * dialog.
     */
    EditText inputname;
    /**
     * Arrow that steps select back by one page, wrapping from 0 to 5.
     */
    ImageButton left01;
    /**
     * Six extra buttons that pass the fixed numbers 700, 200, 300, 400, 500 and 800 to setbutton.
     * updateScreen shows all six on page 0, the first five on page 1 and none on the other pages.
     */
    Button play01;
    Button play02;
    Button play03;
    Button play04;
    Button play05;
    Button play06;
    /**
     * Arrow that steps select forward by one page, wrapping from 5 to 0.
     */
    ImageButton right01;
    /**
     * Opens the results dialog, which may sit behind a password prompt depending on
     * R.string.debug.
     */
    Button score01;
    /**
     * Opens the settings dialog that edits the two setItem flags.
     */
    Button setting01;
    /**
     * Page heading, rewritten by every branch of updateScreen.
     */
    TextView title01;
    /**
     * Current page, from 0 to 5. Only the two arrow handlers change it, and each maps 0..5 onto
     * 0..5, so it stays in that range. updateScreen and setbutton both have a branch for each of
     * the six values and do nothing for any other value.
     */
    int select = 0;
    /**
     * Text of the results dialog. It is rebuilt from empty on every score tap and read later by
     * the dialog that shows it.
     */
    String message = "";
    String temp = "";
    boolean check = false;
    /**
     * Labels for the score dialog, indexed by id minus 1 for ids 1 to 99. Entries 0 to 41 match
     * page 0's ids 1 to 42, entries 50 to 77 match page 1's ids 51 to 78, and entries 80 to 89
     * match page 4's ids 81 to 90. An empty entry makes the score loop skip that id. For example,
     * id 51 reads str[50], 1級みとり算.
     */
    String[] str = {"1級みとり算", "1級かけ算", "1級わり算",
            "準1級みとり算", "準1級かけ算", "準1級わり算",
            "2級みとり算", "2級かけ算", "2級わり算",
            "準2級みとり算", "準2級かけ算", "準2級わり算",
            "3級みとり算", "3級かけ算", "3級わり算",
            "準3級みとり算", "準3級かけ算", "準3級わり算",
            "4級みとり算", "4級かけ算", "4級わり算",
            "5級みとり算", "5級かけ算", "5級わり算",
            "6級みとり算", "6級かけ算", "6級わり算",
            "7級みとり算", "7級かけ算", "7級わり算",
            "8級みとり算", "8級かけ算", "8級わり算",
            "9~10級みとり算", "9~10級かけ算", "9~10級わり算",
            "11級みとり算", "12級みとり算", "13級みとり算", "14級みとり算", "15級みとり算", "16級みとり算",
            "", "", "", "", "", "", "", "",
            "1級みとり算", "1級かけ算", "1級わり算",
            "準1級みとり算", "準1級かけ算", "準1級わり算",
            "2級みとり算", "2級かけ算", "2級わり算",
            "準2級みとり算", "準2級かけ算", "準2級わり算",
            "3級みとり算", "3級かけ算", "3級わり算",
            "準3級みとり算", "準3級かけ算", "準3級わり算",
            "4級みとり算", "4級かけ算", "4級わり算",
            "5級みとり算", "5級かけ算", "5級わり算",
            "6級みとり算", "6級かけ算", "6級わり算",
            "7~10級みとり算", "7~10級かけ算", "7~10級わり算",
            "準6級余りわり算",
            "珠算技能3級みとり算", "珠算技能3級かけ算", "珠算技能3級わり算",
            "珠算技能2級みとり算", "珠算技能2級かけ算", "珠算技能2級わり算",
            "暗算技能2級みとり算", "暗算技能2級かけ算", "暗算技能2級わり算",
            "", "", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Labels for ids 101 to 199, indexed by id minus 101. Page 2 produces ids 104 to 127 and page
     * 3 produces ids 154 to 171. For example, id 104 reads str2[3], 1級みとり算, and id 154 reads
     * str2[53], the same label in the second block.
     */
    String[] str2 = {"段位みとり算", "段位かけ算", "段位わり算",
            "1級みとり算", "1級かけ算", "1級わり算",
            "2級みとり算", "2級かけ算", "2級わり算",
            "3級みとり算", "3級かけ算", "3級わり算",
            "4級みとり算", "4級かけ算", "4級わり算",
            "5級みとり算", "5級かけ算", "5級わり算",
            "6級みとり算", "6級かけ算", "6級わり算",
            "7級みとり算", "7級かけ算", "7級わり算",
            "8級みとり算", "8級かけ算", "8級わり算",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "",
            "段位みとり算", "段位かけ算", "段位わり算",
            "1級みとり算", "1級かけ算", "1級わり算",
            "2級みとり算", "2級かけ算", "2級わり算",
            "3級みとり算", "3級かけ算", "3級わり算",
            "4級みとり算", "4級かけ算", "4級わり算",
            "5級みとり算", "5級かけ算", "5級わり算",
            "6級みとり算", "6級かけ算", "6級わり算",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""};
    /**
     * Checkbox labels for the settings dialog. Position k pairs with setItem[k] and with
     * preference key SETTING01 or SETTING02.
     */
    String[] setlist = {"そろばんを表示する", "テスト中に時間を表示する"};
    /**
     * Checked state of the two boxes. The defaults here are replaced in onViewCreated by the
     * stored values, and the settings dialog edits this array in place.
     */
    boolean[] setItem = {true, true};
    /**
     * Formatter for the study time in the results dialog. Its zone is set only in onViewCreated.
     * Formatting before that would use the device's default zone, and the nine hours subtracted in
     * the score handler would then no longer cancel out.
     */
    private SimpleDateFormat dataFormat = new SimpleDateFormat("HH:mm:ss", Locale.JAPAN);

    /**
     * Inflates fragment_select with attachToRoot false, because the fragment manager adds the
     * returned view to container itself. The result of the base call is not used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_select, container, false);
    }

    /**
     * Binds every view, loads the stored settings, may show the first-run prompt, draws the
     * current page and wires every click handler. All the finds must run before initialize,
     * because updateScreen touches every bound view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the zone on which the nine-hour subtraction in the score handler depends.
        this.dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));
        // Each findViewById result is cast without a check. If an id is missing from the layout,
        // the field stays null and its first use in updateScreen throws.
        this.title01 = (TextView) view.findViewById(R.id.title01);
        this.left01 = (ImageButton) view.findViewById(R.id.left01);
        this.score01 = (Button) view.findViewById(R.id.score01);
        this.setting01 = (Button) view.findViewById(R.id.setting01);
        this.right01 = (ImageButton) view.findViewById(R.id.right01);
        this.button001 = (Button) view.findViewById(R.id.button001);
        this.button002 = (Button) view.findViewById(R.id.button002);
        this.button003 = (Button) view.findViewById(R.id.button003);
        this.button004 = (Button) view.findViewById(R.id.button004);
        this.button005 = (Button) view.findViewById(R.id.button005);
        this.button006 = (Button) view.findViewById(R.id.button006);
        this.button007 = (Button) view.findViewById(R.id.button007);
        this.button008 = (Button) view.findViewById(R.id.button008);
        this.button009 = (Button) view.findViewById(R.id.button009);
        this.button010 = (Button) view.findViewById(R.id.button010);
        this.button011 = (Button) view.findViewById(R.id.button011);
        this.button012 = (Button) view.findViewById(R.id.button012);
        this.button013 = (Button) view.findViewById(R.id.button013);
        this.button014 = (Button) view.findViewById(R.id.button014);
        this.button015 = (Button) view.findViewById(R.id.button015);
        this.button016 = (Button) view.findViewById(R.id.button016);
        this.button017 = (Button) view.findViewById(R.id.button017);
        this.button018 = (Button) view.findViewById(R.id.button018);
        this.button019 = (Button) view.findViewById(R.id.button019);
        this.button020 = (Button) view.findViewById(R.id.button020);
        this.button021 = (Button) view.findViewById(R.id.button021);
        this.button022 = (Button) view.findViewById(R.id.button022);
        this.button023 = (Button) view.findViewById(R.id.button023);
        this.button024 = (Button) view.findViewById(R.id.button024);
        this.button025 = (Button) view.findViewById(R.id.button025);
        this.button026 = (Button) view.findViewById(R.id.button026);
        this.button027 = (Button) view.findViewById(R.id.button027);
        this.button028 = (Button) view.findViewById(R.id.button028);
        this.button029 = (Button) view.findViewById(R.id.button029);
        this.button030 = (Button) view.findViewById(R.id.button030);
        this.button031 = (Button) view.findViewById(R.id.button031);
        this.button032 = (Button) view.findViewById(R.id.button032);
        this.button033 = (Button) view.findViewById(R.id.button033);
        this.button034 = (Button) view.findViewById(R.id.button034);
        this.button035 = (Button) view.findViewById(R.id.button035);
        this.button036 = (Button) view.findViewById(R.id.button036);
        this.button037 = (Button) view.findViewById(R.id.button037);
        this.button038 = (Button) view.findViewById(R.id.button038);
        this.button039 = (Button) view.findViewById(R.id.button039);
        this.button040 = (Button) view.findViewById(R.id.button040);
        this.button041 = (Button) view.findViewById(R.id.button041);
        this.button042 = (Button) view.findViewById(R.id.button042);
        // The extra buttons are bound here, before initialize, because updateScreen sets their
        // visibility on every page.
        this.play01 = (Button) view.findViewById(R.id.play01);
        this.play02 = (Button) view.findViewById(R.id.play02);
        this.play03 = (Button) view.findViewById(R.id.play03);
        this.play04 = (Button) view.findViewById(R.id.play04);
        this.play05 = (Button) view.findViewById(R.id.play05);
        this.play06 = (Button) view.findViewById(R.id.play06);

        // getActivity must not be null here. The fragment must be attached when its view
        // is created, or this line throws.
        this.data = getActivity().getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        // edit() is called once, and the same editor serves both the first-run prompt and the
        // settings dialog.
        this.editor = this.data.edit();

        // A missing key gives true, so both settings count as on until the settings dialog saves
        // them.
        this.setItem[0] = this.data.getBoolean("SETTING01", true);
        this.setItem[1] = this.data.getBoolean("SETTING02", true);

        // BEGINNER01 defaults to 1 when absent, so the prompt appears on each view creation until
        // the neutral button stores 0. The positive button leaves the flag at 1, so the prompt
        // comes back next time. setCancelable(false) means the back key cannot close it, and one
        // of the two buttons must be chosen.
        if (this.data.getInt("BEGINNER01", 1) == 1) {
            this.alertDialog = new AlertDialog.Builder(getContext()).setTitle("はじめに").setCancelable(false).setMessage("そろばんの珠の使い方が分からない方のために初心者モードをご用意しております。初心者モードに移動しますか？\n\n※初心者モードは選択画面からも移動することができます。").setPositiveButton("初心者モードへ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // With select at 0, setbutton turns this into id 800, the same id that play06
                    // sends on page 0.
                    setbutton(800);
                }
            }).setNeutralButton("移動しない", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Storing 0 is what stops the prompt from appearing on later visits.
                    editor.putInt("BEGINNER01", 0);
                    editor.apply();
                }
            }).show();
        }
        // show() returns without waiting for a choice, so this draws the page behind the prompt.
        // On a new fragment select is 0, so page 0 appears.
        initialize();
        this.left01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps 1..5 down by one and 0 up to 5. The chain is else-if, so exactly one
                // branch fires for each tap.
                if (select == 0) {
                    select = 5;
                } else if (select == 1) {
                    select = 0;
                } else if (select == 2) {
                    select = 1;
                } else if (select == 3) {
                    select = 2;
                } else if (select == 4) {
                    select = 3;
                } else if (select == 5) {
                    select = 4;
                }
                // The redraw is needed because setbutton and the labels both depend on select.
                // Without it, the labels would show the old page while taps used the new offsets.
                updateScreen();
            }
        });
        // Builds the day's summary and shows it, either at once or after a password, depending on
        // R.string.debug.
        this.score01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first, because message is a field and each tap appends to it.
                message = "";
                // COUNT is stored in units of 100 ms, so it is multiplied by 100 to get
                // milliseconds. Subtracting 32400000 ms (9 hours) cancels the +09:00 zone that
                // dataFormat is set to, so HH:mm:ss shows the elapsed time and not a clock time. For
                // example, COUNT 36000 gives 3600000 ms, which prints 01:00:00 under a +09:00
                // zone. The product is an int and overflows once COUNT passes about 21.4 million.
                // The format has no day field, so any time of 24 hours or more wraps around.
                message += "学習時間：" + dataFormat.format((data.getInt("COUNT", 0) * 100) - 32400000) + "\n";
                message += "※問題を解くのに5分以上かかった場合は離席とし、カウントされません。\n\n";
                message += "【各級について、当日の正解、間違い、Nextボタン押下の数が表示されます。】\n";
                // Covers ids 1 to 99 using str[i - 1]. An empty label skips the id entirely, so
                // the blank slots, ids 43 to 50 and 80 and up past the last page-4 id, never
                // produce a line.
                for (int i = 1; i < 100; i++) {
                    check = false;
                    temp = "";
                    if (!str[i - 1].equals("")) {
                        // The key is kyu plus the id padded to three digits: id 7 gives kyu007 and
                        // id 42 gives kyu042. That is why this branch adds two zeros and the next
                        // adds one.
                        if (i < 10) {
                            // A line is written only if at least one of the counters m, b and n is
                            // non-zero. A missing key reads as 0, so an id never used adds
                            // nothing.
                            if (data.getInt("kyu00" + i + "m", 0) != 0 || data.getInt("kyu00" + i + "b", 0) != 0 || data.getInt("kyu00" + i + "n", 0) != 0) {
                                // The three values are printed in the order m, b, n, which the
                                // heading line above names as correct answers, mistakes and Next
                                // presses.
                                message += "日珠連：珠算" + str[i - 1] + ":(";
                                message += data.getInt("kyu00" + i + "m", 0);
                                message += ",";
                                message += data.getInt("kyu00" + i + "b", 0);
                                message += ",";
                                message += data.getInt("kyu00" + i + "n", 0);
                                message += ")\n";
                            }
                        } else if (i < 50) {
                            if (data.getInt("kyu0" + i + "m", 0) != 0 || data.getInt("kyu0" + i + "b", 0) != 0 || data.getInt("kyu0" + i + "n", 0) != 0) {
                                message += "日珠連：珠算" + str[i - 1] + ":(";
                                message += data.getInt("kyu0" + i + "m", 0);
                                message += ",";
                                message += data.getInt("kyu0" + i + "b", 0);
                                message += ",";
                                message += data.getInt("kyu0" + i + "n", 0);
                                message += ")\n";
                            }
                        } else if (data.getInt("kyu0" + i + "m", 0) != 0 || data.getInt("kyu0" + i + "b", 0) != 0 || data.getInt("kyu0" + i + "n", 0) != 0) {
                            message += "日珠連：暗算" + str[i - 1] + ":(";
                            message += data.getInt("kyu0" + i + "m", 0);
                            message += ",";
                            message += data.getInt("kyu0" + i + "b", 0);
                            message += ",";
                            message += data.getInt("kyu0" + i + "n", 0);
                            message += ")\n";
                        }
                    }
                }
                // Index i runs from 101 to 199 over str2[i-101]. Below 150 the label reads 珠算,
                // and from 150 up it reads 暗算. The key needs no padding here, for example kyu104m.
                for (int i = 101; i < 200; i++) {
                    check = false;
                    temp = "";
                    // The same rule applies as in the first loop: an id is listed only when its
                    // label is non-empty and one of its three counters is non-zero. For example,
                    // id 154 reads kyu154m, kyu154b and kyu154n and, being 150 or more, prints
                    // 全珠連：暗算1級みとり算.
                    if (!str2[i - 101].equals("") && (data.getInt("kyu" + i + "m", 0) != 0 || data.getInt("kyu" + i + "b", 0) != 0 || data.getInt("kyu" + i + "n", 0) != 0)) {
                        if (i < 150) {
                            message += "全珠連：珠算" + str2[i - 101] + ":(";
                        } else {
                            message += "全珠連：暗算" + str2[i - 101] + ":(";
                        }
                        message += data.getInt("kyu" + i + "m", 0);
                        message += ",";
                        message += data.getInt("kyu" + i + "b", 0);
                        message += ",";
                        message += data.getInt("kyu" + i + "n", 0);
                        message += ")\n";
                    }
                }
                // A new field is made on each tap because a view can have only one parent, and the
                // dialog from an earlier tap may still own the old one.
                inputname = new EditText(getActivity());
                inputname.setInputType(InputType.TYPE_CLASS_TEXT);
                inputname.setMaxLines(1);
                inputname.setText("");
                // R.string.debug must hold an integer string, or parseInt throws
                // NumberFormatException. A value of 0 shows the results at once; any other value
                // puts a password dialog in front of them.
                if (Integer.parseInt(getString(R.string.debug)) == 0) {
                    // The message is complete at this point, since both loops above run before
                    // either dialog is built.
                    alertDialog = new AlertDialog.Builder(getActivity()).setTitle("今日の結果").setCancelable(false).setMessage("" + message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Dismisses this results dialog, which was stored in alertDialog when
                            // it was shown.
                            alertDialog.dismiss();
                        }
                    }).show();
                    // The return stops the password dialog below from being built as well.
                    return;
                }
                // Password dialog whose only content is the new text field. It cannot be
                // cancelled, so OK is the only way out.
                alertDialog = new AlertDialog.Builder(getActivity()).setTitle("パスワードを入力してください").setCancelable(false).setView(inputname).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The entry is compared to a fixed string exactly, with no trimming, so
                        // added spaces make the comparison fail.
                        if (inputname.getText().toString().equals("125")) {
                            // Stored in alertDialog so that its own OK dismisses it rather than
                            // the password dialog.
                            alertDialog = new AlertDialog.Builder(getActivity()).setTitle("今日の結果").setCancelable(false).setMessage("" + message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    alertDialog.dismiss();
                                }
                            }).show();
                            return;
                        }
                        // A wrong entry ends here with no message, and the results are not shown.
                        alertDialog.dismiss();
                    }
                }).show();
            }
        });
        // Opens the two-checkbox settings dialog and saves the choices when OK is pressed.
        this.setting01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setItem is passed as the initial checked state, and the listener writes each
                // toggle straight back into it, so the array follows the boxes before OK is
                // pressed. The dialog cannot be cancelled and has only OK, so closing it goes
                // through the save below.
                alertDialog = new AlertDialog.Builder(getActivity()).setTitle("設定").setCancelable(false).setMultiChoiceItems(setlist, setItem, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        setItem[which] = isChecked;
                    }
                }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog.dismiss();
                        // SETTING01 and SETTING02 are the keys read back into setItem in
                        // onViewCreated.
                        editor.putBoolean("SETTING01", setItem[0]);
                        editor.putBoolean("SETTING02", setItem[1]);
                        editor.apply();
                    }
                }).show();
            }
        });
        // Moves to the next page and redraws it.
        this.right01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps 0..4 up by one and wraps 5 to 0, mirroring the left arrow.
                if (select == 0) {
                    select = 1;
                } else if (select == 1) {
                    select = 2;
                } else if (select == 2) {
                    select = 3;
                } else if (select == 3) {
                    select = 4;
                } else if (select == 4) {
                    select = 5;
                } else if (select == 5) {
                    select = 0;
                }
                // The redraw keeps the labels in step with the offsets that setbutton now applies.
                updateScreen();
            }
        });
        // Each grid button passes only its own fixed number. The page-specific meaning is added in
        // setbutton, so no listener needs rewiring when the page changes.
        this.button001.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(1);
            }
        });
        this.button002.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(2);
            }
        });
        this.button003.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(3);
            }
        });
        this.button004.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(4);
            }
        });
        this.button005.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(5);
            }
        });
        this.button006.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(6);
            }
        });
        this.button007.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(7);
            }
        });
        this.button008.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(8);
            }
        });
        this.button009.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(9);
            }
        });
        this.button010.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(10);
            }
        });
        this.button011.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(11);
            }
        });
        this.button012.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(12);
            }
        });
        this.button013.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(13);
            }
        });
        this.button014.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(14);
            }
        });
        this.button015.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(15);
            }
        });
        this.button016.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(16);
            }
        });
        this.button017.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(17);
            }
        });
        this.button018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(18);
            }
        });
        this.button019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(19);
            }
        });
        this.button020.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(20);
            }
        });
        this.button021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(21);
            }
        });
        this.button022.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(22);
            }
        });
        this.button023.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(23);
            }
        });
        this.button024.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(24);
            }
        });
        this.button025.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(25);
            }
        });
        this.button026.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(26);
            }
        });
        this.button027.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(27);
            }
        });
        // button028 is visible on pages 0, 1 and 5, giving ids 28, 78 and 628.
        this.button028.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(28);
            }
        });
        this.button029.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(29);
            }
        });
        // button029 to button031 are visible only on pages 0 and 5. Page 0 gives ids 29 to 31, and
        // page 5 gives ids 629 to 631.
        this.button030.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(30);
            }
        });
        this.button031.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(31);
            }
        });
        this.button032.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(32);
            }
        });
        this.button033.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(33);
            }
        });
        this.button034.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(34);
            }
        });
        this.button035.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(35);
            }
        });
        this.button036.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(36);
            }
        });
        // button037 to button042 are visible only on page 0, where ids 37 to 42 match the 11級 to
        // 16級 labels in str.
        this.button037.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(37);
            }
        });
        this.button038.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(38);
            }
        });
        this.button039.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(39);
            }
        });
        this.button040.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(40);
            }
        });
        this.button041.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(41);
            }
        });
        // button042 is shown on page 0 alone, so 42 reaches setbutton only with select 0, giving
        // id 42.
        this.button042.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(42);
            }
        });
        // setbutton offsets 700 by select*50, giving 700 on page 0 and 750 on page 1, the only
        // pages where this button is visible.
        this.play01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(700);
            }
        });
        // play02 to play05 work the same way: for example, play03 gives 300 on page 0 and 350 on
        // page 1.
        this.play02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(200);
            }
        });
        this.play03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(300);
            }
        });
        this.play04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(400);
            }
        });
        this.play05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(500);
            }
        });
        // play06 shows only on page 0, so it always gives 800, the same id as the positive button
        // of the first-run prompt.
        this.play06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbutton(800);
            }
        });
    }

    /**
     * Draws whatever page select holds. On a new fragment that is page 0, but a fragment that
     * keeps its fields across a view rebuild returns to the page it was on.
     */
    private void initialize() {
        updateScreen();
    }

    /**
     * Sets the title, button labels and visibility for the page in select. Visibility is not reset
     * between pages, so each branch must set every button whose state it relies on. A label left
     * from an earlier page does no harm only because that button is hidden. INVISIBLE rather than
     * GONE keeps each hidden button's space, so the rest keep their grid positions. button001 is
     * never touched here and keeps its layout visibility on every page.
     */
    private void updateScreen() {
        // Page 0 shows all 42 grid buttons and all six extra buttons, and its ids equal the button
        // numbers.
        if (this.select == 0) {
            this.title01.setText("日本珠算連盟\n珠算能力検定問題");
            this.button001.setText("1級\nみとり算");
            this.button002.setText("1級\nかけ算");
            this.button003.setText("1級\nわり算");
            this.button004.setText("準1級\nみとり算");
            this.button005.setText("準1級\nかけ算");
            this.button006.setText("準1級\nわり算");
            this.button007.setText("2級\nみとり算");
            this.button008.setText("2級\nかけ算");
            this.button009.setText("2級\nわり算");
            this.button010.setText("準2級\nみとり算");
            this.button011.setText("準2級\nかけ算");
            this.button012.setText("準2級\nわり算");
            this.button013.setText("3級\nみとり算");
            this.button014.setText("3級\nかけ算");
            this.button015.setText("3級\nわり算");
            this.button016.setText("準3級\nみとり算");
            this.button017.setText("準3級\nかけ算");
            this.button018.setText("準3級\nわり算");
            this.button019.setText("4級\nみとり算");
            this.button020.setText("4級\nかけ算");
            this.button021.setText("4級\nわり算");
            this.button022.setText("5級\nみとり算");
            this.button023.setText("5級\nかけ算");
            this.button024.setText("5級\nわり算");
            this.button025.setText("6級\nみとり算");
            this.button026.setText("6級\nかけ算");
            this.button027.setText("6級\nわり算");
            this.button028.setText("7級\nみとり算");
            this.button029.setText("7級\nかけ算");
            this.button030.setText("7級\nわり算");
            this.button031.setText("8級\nみとり算");
            this.button032.setText("8級\nかけ算");
            this.button033.setText("8級\nわり算");
            this.button034.setText("9~10級\nみとり算");
            this.button035.setText("9~10級\nかけ算");
            this.button036.setText("9~10級\nわり算");
            this.button037.setText("11級\nみとり算");
            this.button038.setText("12級\nみとり算");
            this.button039.setText("13級\nみとり算");
            this.button040.setText("14級\nみとり算");
            this.button041.setText("15級\nみとり算");
            this.button042.setText("16級\nみとり算");
            this.button002.setVisibility(View.VISIBLE);
            this.button003.setVisibility(View.VISIBLE);
            this.button004.setVisibility(View.VISIBLE);
            this.button005.setVisibility(View.VISIBLE);
            this.button006.setVisibility(View.VISIBLE);
            this.button007.setVisibility(View.VISIBLE);
            this.button008.setVisibility(View.VISIBLE);
            this.button009.setVisibility(View.VISIBLE);
            this.button010.setVisibility(View.VISIBLE);
            this.button011.setVisibility(View.VISIBLE);
            this.button012.setVisibility(View.VISIBLE);
            this.button013.setVisibility(View.VISIBLE);
            this.button014.setVisibility(View.VISIBLE);
            this.button015.setVisibility(View.VISIBLE);
            this.button016.setVisibility(View.VISIBLE);
            this.button017.setVisibility(View.VISIBLE);
            this.button018.setVisibility(View.VISIBLE);
            this.button019.setVisibility(View.VISIBLE);
            this.button020.setVisibility(View.VISIBLE);
            this.button021.setVisibility(View.VISIBLE);
            this.button022.setVisibility(View.VISIBLE);
            this.button023.setVisibility(View.VISIBLE);
            this.button024.setVisibility(View.VISIBLE);
            this.button025.setVisibility(View.VISIBLE);
            this.button026.setVisibility(View.VISIBLE);
            this.button027.setVisibility(View.VISIBLE);
            this.button028.setVisibility(View.VISIBLE);
            this.button029.setVisibility(View.VISIBLE);
            this.button030.setVisibility(View.VISIBLE);
            this.button031.setVisibility(View.VISIBLE);
            this.button032.setVisibility(View.VISIBLE);
            this.button033.setVisibility(View.VISIBLE);
            this.button034.setVisibility(View.VISIBLE);
            this.button035.setVisibility(View.VISIBLE);
            this.button036.setVisibility(View.VISIBLE);
            this.button037.setVisibility(View.VISIBLE);
            this.button038.setVisibility(View.VISIBLE);
            this.button039.setVisibility(View.VISIBLE);
            this.button040.setVisibility(View.VISIBLE);
            this.button041.setVisibility(View.VISIBLE);
            this.button042.setVisibility(View.VISIBLE);
            this.play01.setVisibility(View.VISIBLE);
            this.play02.setVisibility(View.VISIBLE);
            this.play03.setVisibility(View.VISIBLE);
            this.play04.setVisibility(View.VISIBLE);
            this.play05.setVisibility(View.VISIBLE);
            this.play06.setVisibility(View.VISIBLE);
        } else if (this.select == 1) {
            this.title01.setText("日本珠算連盟\n暗算能力検定問題");
            this.button001.setText("1級\nみとり暗算");
            this.button002.setText("1級\nかけ暗算");
            this.button003.setText("1級\nわり暗算");
            this.button004.setText("準1級\nみとり暗算");
            this.button005.setText("準1級\nかけ暗算");
            this.button006.setText("準1級\nわり暗算");
            this.button007.setText("2級\nみとり暗算");
            this.button008.setText("2級\nかけ暗算");
            this.button009.setText("2級\nわり暗算");
            this.button010.setText("準2級\nみとり暗算");
            this.button011.setText("準2級\nかけ暗算");
            this.button012.setText("準2級\nわり暗算");
            this.button013.setText("3級\nみとり暗算");
            this.button014.setText("3級\nかけ暗算");
            this.button015.setText("3級\nわり暗算");
            this.button016.setText("準3級\nみとり暗算");
            this.button017.setText("準3級\nかけ暗算");
            this.button018.setText("準3級\nわり暗算");
            this.button019.setText("4級\nみとり暗算");
            this.button020.setText("4級\nかけ暗算");
            this.button021.setText("4級\nわり暗算");
            this.button022.setText("5級\nみとり暗算");
            this.button023.setText("5級\nかけ暗算");
            this.button024.setText("5級\nわり暗算");
            this.button025.setText("6級\nみとり暗算");
            this.button026.setText("6級\nかけ暗算");
            this.button027.setText("6級\nわり暗算");
            this.button028.setText("7~10級\nみとり暗算");
            this.button002.setVisibility(View.VISIBLE);
            this.button003.setVisibility(View.VISIBLE);
            this.button004.setVisibility(View.VISIBLE);
            this.button005.setVisibility(View.VISIBLE);
            this.button006.setVisibility(View.VISIBLE);
            this.button007.setVisibility(View.VISIBLE);
            this.button008.setVisibility(View.VISIBLE);
            this.button009.setVisibility(View.VISIBLE);
            this.button010.setVisibility(View.VISIBLE);
            this.button011.setVisibility(View.VISIBLE);
            this.button012.setVisibility(View.VISIBLE);
            this.button013.setVisibility(View.VISIBLE);
            this.button014.setVisibility(View.VISIBLE);
            this.button015.setVisibility(View.VISIBLE);
            this.button016.setVisibility(View.VISIBLE);
            this.button017.setVisibility(View.VISIBLE);
            this.button018.setVisibility(View.VISIBLE);
            this.button019.setVisibility(View.VISIBLE);
            this.button020.setVisibility(View.VISIBLE);
            this.button021.setVisibility(View.VISIBLE);
            this.button022.setVisibility(View.VISIBLE);
            this.button023.setVisibility(View.VISIBLE);
            this.button024.setVisibility(View.VISIBLE);
            this.button025.setVisibility(View.VISIBLE);
            this.button026.setVisibility(View.VISIBLE);
            this.button027.setVisibility(View.VISIBLE);
            this.button028.setVisibility(View.VISIBLE);
            this.button029.setVisibility(View.INVISIBLE);
            this.button030.setVisibility(View.INVISIBLE);
            this.button031.setVisibility(View.INVISIBLE);
            this.button032.setVisibility(View.INVISIBLE);
            this.button033.setVisibility(View.INVISIBLE);
            this.button034.setVisibility(View.INVISIBLE);
            this.button035.setVisibility(View.INVISIBLE);
            this.button036.setVisibility(View.INVISIBLE);
            this.button037.setVisibility(View.INVISIBLE);
            this.button038.setVisibility(View.INVISIBLE);
            this.button039.setVisibility(View.INVISIBLE);
            this.button040.setVisibility(View.INVISIBLE);
            this.button041.setVisibility(View.INVISIBLE);
            this.button042.setVisibility(View.INVISIBLE);
            this.play01.setVisibility(View.VISIBLE);
            this.play02.setVisibility(View.VISIBLE);
            this.play03.setVisibility(View.VISIBLE);
            this.play04.setVisibility(View.VISIBLE);
            this.play05.setVisibility(View.VISIBLE);
            this.play06.setVisibility(View.INVISIBLE);
        } else if (this.select == 2) {
            this.title01.setText("全国珠算連盟\n珠算能力検定問題");
            this.button001.setText("1級\nみとり暗算");
            this.button002.setText("1級\nかけ暗算");
            this.button003.setText("1級\nわり暗算");
            this.button004.setText("2級\nみとり暗算");
            this.button005.setText("2級\nかけ暗算");
            this.button006.setText("2級\nわり暗算");
            this.button007.setText("3級\nみとり暗算");
            this.button008.setText("3級\nかけ暗算");
            this.button009.setText("3級\nわり暗算");
            this.button010.setText("4級\nみとり暗算");
            this.button011.setText("4級\nかけ暗算");
            this.button012.setText("4級\nわり暗算");
            this.button013.setText("5級\nみとり暗算");
            this.button014.setText("5級\nかけ暗算");
            this.button015.setText("5級\nわり暗算");
            this.button016.setText("6級\nみとり暗算");
            this.button017.setText("6級\nかけ暗算");
            this.button018.setText("6級\nわり暗算");
            this.button019.setText("7級\nみとり暗算");
            this.button020.setText("7級\nかけ暗算");
            this.button021.setText("7級\nわり暗算");
            this.button022.setText("8級\nみとり暗算");
            this.button023.setText("8級\nかけ暗算");
            this.button024.setText("8級\nわり暗算");
            this.button002.setVisibility(View.VISIBLE);
            this.button003.setVisibility(View.VISIBLE);
            this.button004.setVisibility(View.VISIBLE);
            this.button005.setVisibility(View.VISIBLE);
            this.button006.setVisibility(View.VISIBLE);
            this.button007.setVisibility(View.VISIBLE);
            this.button008.setVisibility(View.VISIBLE);
            this.button009.setVisibility(View.VISIBLE);
            this.button010.setVisibility(View.VISIBLE);
            this.button011.setVisibility(View.VISIBLE);
            this.button012.setVisibility(View.VISIBLE);
            this.button013.setVisibility(View.VISIBLE);
            this.button014.setVisibility(View.VISIBLE);
            this.button015.setVisibility(View.VISIBLE);
            this.button016.setVisibility(View.VISIBLE);
            this.button017.setVisibility(View.VISIBLE);
            this.button018.setVisibility(View.VISIBLE);
            this.button019.setVisibility(View.VISIBLE);
            this.button020.setVisibility(View.VISIBLE);
            this.button021.setVisibility(View.VISIBLE);
            this.button022.setVisibility(View.VISIBLE);
            this.button023.setVisibility(View.VISIBLE);
            this.button024.setVisibility(View.VISIBLE);
            this.button025.setVisibility(View.INVISIBLE);
            this.button026.setVisibility(View.INVISIBLE);
            this.button027.setVisibility(View.INVISIBLE);
            this.button028.setVisibility(View.INVISIBLE);
            this.button029.setVisibility(View.INVISIBLE);
            this.button030.setVisibility(View.INVISIBLE);
            this.button031.setVisibility(View.INVISIBLE);
            this.button032.setVisibility(View.INVISIBLE);
            this.button033.setVisibility(View.INVISIBLE);
            this.button034.setVisibility(View.INVISIBLE);
            this.button035.setVisibility(View.INVISIBLE);
            this.button036.setVisibility(View.INVISIBLE);
            this.button037.setVisibility(View.INVISIBLE);
            this.button038.setVisibility(View.INVISIBLE);
            this.button039.setVisibility(View.INVISIBLE);
            this.button040.setVisibility(View.INVISIBLE);
            this.button041.setVisibility(View.INVISIBLE);
            this.button042.setVisibility(View.INVISIBLE);
            this.play01.setVisibility(View.INVISIBLE);
            this.play02.setVisibility(View.INVISIBLE);
            this.play03.setVisibility(View.INVISIBLE);
            this.play04.setVisibility(View.INVISIBLE);
            this.play05.setVisibility(View.INVISIBLE);
            this.play06.setVisibility(View.INVISIBLE);
        } else if (this.select == 3) {
            this.title01.setText("全国珠算連盟\n暗算能力検定問題");
            this.button001.setText("1級\nみとり暗算");
            this.button002.setText("1級\nかけ暗算");
            this.button003.setText("1級\nわり暗算");
            this.button004.setText("2級\nみとり暗算");
            this.button005.setText("2級\nかけ暗算");
            this.button006.setText("2級\nわり暗算");
            this.button007.setText("3級\nみとり暗算");
            this.button008.setText("3級\nかけ暗算");
            this.button009.setText("3級\nわり暗算");
            this.button010.setText("4級\nみとり暗算");
            this.button011.setText("4級\nかけ暗算");
            this.button012.setText("4級\nわり暗算");
            this.button013.setText("5級\nみとり暗算");
            this.button014.setText("5級\nかけ暗算");
            this.button015.setText("5級\nわり暗算");
            this.button016.setText("6級\nみとり暗算");
            this.button017.setText("6級\nかけ暗算");
            this.button018.setText("6級\nわり暗算");
            this.button002.setVisibility(View.VISIBLE);
            this.button003.setVisibility(View.VISIBLE);
            this.button004.setVisibility(View.VISIBLE);
            this.button005.setVisibility(View.VISIBLE);
            this.button006.setVisibility(View.VISIBLE);
            this.button007.setVisibility(View.VISIBLE);
            this.button008.setVisibility(View.VISIBLE);
            this.button009.setVisibility(View.VISIBLE);
            this.button010.setVisibility(View.VISIBLE);
            this.button011.setVisibility(View.VISIBLE);
            this.button012.setVisibility(View.VISIBLE);
            this.button013.setVisibility(View.VISIBLE);
            this.button014.setVisibility(View.VISIBLE);
            this.button015.setVisibility(View.VISIBLE);
            this.button016.setVisibility(View.VISIBLE);
            this.button017.setVisibility(View.VISIBLE);
            this.button018.setVisibility(View.VISIBLE);
            this.button019.setVisibility(View.INVISIBLE);
            this.button020.setVisibility(View.INVISIBLE);
            this.button021.setVisibility(View.INVISIBLE);
            this.button022.setVisibility(View.INVISIBLE);
            this.button023.setVisibility(View.INVISIBLE);
            this.button024.setVisibility(View.INVISIBLE);
            this.button025.setVisibility(View.INVISIBLE);
            this.button026.setVisibility(View.INVISIBLE);
            this.button027.setVisibility(View.INVISIBLE);
            this.button028.setVisibility(View.INVISIBLE);
            this.button029.setVisibility(View.INVISIBLE);
            this.button030.setVisibility(View.INVISIBLE);
            this.button031.setVisibility(View.INVISIBLE);
            this.button032.setVisibility(View.INVISIBLE);
            this.button033.setVisibility(View.INVISIBLE);
            this.button034.setVisibility(View.INVISIBLE);
            this.button035.setVisibility(View.INVISIBLE);
            this.button036.setVisibility(View.INVISIBLE);
            this.button037.setVisibility(View.INVISIBLE);
            this.button038.setVisibility(View.INVISIBLE);
            this.button039.setVisibility(View.INVISIBLE);
            this.button040.setVisibility(View.INVISIBLE);
            this.button041.setVisibility(View.INVISIBLE);
            this.button042.setVisibility(View.INVISIBLE);
            this.play01.setVisibility(View.INVISIBLE);
            this.play02.setVisibility(View.INVISIBLE);
            this.play03.setVisibility(View.INVISIBLE);
            this.play04.setVisibility(View.INVISIBLE);
            this.play05.setVisibility(View.INVISIBLE);
            this.play06.setVisibility(View.INVISIBLE);
        } else if (this.select == 4) {
            this.title01.setText("特別問題+\n日本計算技能試験");
            this.button001.setText("6級\n余り算");
            this.button002.setText("技能検定3級\n珠算みとり算");
            this.button003.setText("技能検定3級\n珠算かけ算");
            this.button004.setText("技能検定3級\n珠算わり算");
            this.button005.setText("技能検定2級\n珠算みとり算");
            this.button006.setText("技能検定2級\n珠算かけ算");
            this.button007.setText("技能検定2級\n珠算わり算");
            this.button008.setText("技能検定2級\n暗算みとり算");
            this.button009.setText("技能検定2級\n暗算かけ算");
            this.button010.setText("技能検定2級\n暗算わり算");
            this.button003.setVisibility(View.VISIBLE);
            this.button004.setVisibility(View.VISIBLE);
            this.button005.setVisibility(View.VISIBLE);
            this.button006.setVisibility(View.VISIBLE);
            this.button007.setVisibility(View.VISIBLE);
            this.button008.setVisibility(View.VISIBLE);
            this.button009.setVisibility(View.VISIBLE);
            this.button010.setVisibility(View.VISIBLE);
            this.button011.setVisibility(View.INVISIBLE);
            this.button012.setVisibility(View.INVISIBLE);
            this.button013.setVisibility(View.INVISIBLE);
            this.button014.setVisibility(View.INVISIBLE);
            this.button015.setVisibility(View.INVISIBLE);
            this.button016.setVisibility(View.INVISIBLE);
            this.button017.setVisibility(View.INVISIBLE);
            this.button018.setVisibility(View.INVISIBLE);
            this.button019.setVisibility(View.INVISIBLE);
            this.button020.setVisibility(View.INVISIBLE);
            this.button021.setVisibility(View.INVISIBLE);
            this.button022.setVisibility(View.INVISIBLE);
            this.button023.setVisibility(View.INVISIBLE);
            this.button024.setVisibility(View.INVISIBLE);
            this.button025.setVisibility(View.INVISIBLE);
            this.button026.setVisibility(View.INVISIBLE);
            this.button027.setVisibility(View.INVISIBLE);
            this.button028.setVisibility(View.INVISIBLE);
            this.button029.setVisibility(View.INVISIBLE);
            this.button030.setVisibility(View.INVISIBLE);
            this.button031.setVisibility(View.INVISIBLE);
            this.button032.setVisibility(View.INVISIBLE);
            this.button033.setVisibility(View.INVISIBLE);
            this.button034.setVisibility(View.INVISIBLE);
            this.button035.setVisibility(View.INVISIBLE);
            this.button036.setVisibility(View.INVISIBLE);
            this.button037.setVisibility(View.INVISIBLE);
            this.button038.setVisibility(View.INVISIBLE);
            this.button039.setVisibility(View.INVISIBLE);
            this.button040.setVisibility(View.INVISIBLE);
            this.button041.setVisibility(View.INVISIBLE);
            this.button042.setVisibility(View.INVISIBLE);
            this.play01.setVisibility(View.INVISIBLE);
            this.play02.setVisibility(View.INVISIBLE);
            this.play03.setVisibility(View.INVISIBLE);
            this.play04.setVisibility(View.INVISIBLE);
            this.play05.setVisibility(View.INVISIBLE);
            this.play06.setVisibility(View.INVISIBLE);
        } else if (this.select == 5) {
            this.title01.setText("テストモード\n日本珠算連盟");
            this.button001.setText("珠算\n1級");
            this.button002.setText("珠算\n準1級");
            this.button003.setText("珠算\n2級");
            this.button004.setText("珠算\n準2級");
            this.button005.setText("珠算\n3級");
            this.button006.setText("珠算\n準3級");
            this.button007.setText("珠算\n4級");
            this.button008.setText("珠算\n5級");
            this.button009.setText("珠算\n6級");
            this.button010.setText("珠算\n7級");
            this.button011.setText("珠算\n8級");
            this.button012.setText("珠算\n9級");
            this.button013.setText("珠算\n10級");
            this.button019.setText("暗算\n1級");
            this.button020.setText("暗算\n準1級");
            this.button021.setText("暗算\n2級");
            this.button022.setText("暗算\n準2級");
            this.button023.setText("暗算\n3級");
            this.button024.setText("暗算\n準3級");
            this.button025.setText("暗算\n4級");
            this.button026.setText("暗算\n5級");
            this.button027.setText("暗算\n6級");
            this.button028.setText("暗算\n7級");
            this.button029.setText("暗算\n8級");
            this.button030.setText("暗算\n9級");
            this.button031.setText("暗算\n10級");
            this.button002.setVisibility(View.VISIBLE);
            this.button003.setVisibility(View.VISIBLE);
            this.button004.setVisibility(View.VISIBLE);
            this.button005.setVisibility(View.VISIBLE);
            this.button006.setVisibility(View.VISIBLE);
            this.button007.setVisibility(View.VISIBLE);
            this.button008.setVisibility(View.VISIBLE);
            this.button009.setVisibility(View.VISIBLE);
            this.button010.setVisibility(View.VISIBLE);
            this.button011.setVisibility(View.VISIBLE);
            this.button012.setVisibility(View.VISIBLE);
            this.button013.setVisibility(View.VISIBLE);
            // These five stay hidden so that the 暗算 group starts on button 19, where its labels
            // are set.
            this.button014.setVisibility(View.INVISIBLE);
            this.button015.setVisibility(View.INVISIBLE);
            this.button016.setVisibility(View.INVISIBLE);
            this.button017.setVisibility(View.INVISIBLE);
            this.button018.setVisibility(View.INVISIBLE);
            this.button019.setVisibility(View.VISIBLE);
            this.button020.setVisibility(View.VISIBLE);
            this.button021.setVisibility(View.VISIBLE);
            this.button022.setVisibility(View.VISIBLE);
            this.button023.setVisibility(View.VISIBLE);
            this.button024.setVisibility(View.VISIBLE);
            this.button025.setVisibility(View.VISIBLE);
            this.button026.setVisibility(View.VISIBLE);
            this.button027.setVisibility(View.VISIBLE);
            this.button028.setVisibility(View.VISIBLE);
            this.button029.setVisibility(View.VISIBLE);
            this.button030.setVisibility(View.VISIBLE);
            this.button031.setVisibility(View.VISIBLE);
            this.button032.setVisibility(View.INVISIBLE);
            this.button033.setVisibility(View.INVISIBLE);
            this.button034.setVisibility(View.INVISIBLE);
            this.button035.setVisibility(View.INVISIBLE);
            this.button036.setVisibility(View.INVISIBLE);
            this.button037.setVisibility(View.INVISIBLE);
            this.button038.setVisibility(View.INVISIBLE);
            this.button039.setVisibility(View.INVISIBLE);
            this.button040.setVisibility(View.INVISIBLE);
            this.button041.setVisibility(View.INVISIBLE);
            this.button042.setVisibility(View.INVISIBLE);
            this.play01.setVisibility(View.INVISIBLE);
            this.play02.setVisibility(View.INVISIBLE);
            this.play03.setVisibility(View.INVISIBLE);
            this.play04.setVisibility(View.INVISIBLE);
            this.play05.setVisibility(View.INVISIBLE);
            this.play06.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns a button number into an id from select and passes it, with the name BaseActivity, to
     * setfragment, then calls interCount(1). The cast throws ClassCastException if the host is
     * some other activity. The null check covers only a detached fragment, where the tap does
     * nothing.
     */
    private void setbutton(int number) {
        MainActivity main = (MainActivity) getActivity();
        if (main != null) {
            // Pages 0 and 1 add select*50. Number 5 gives 5 on page 0 and 55 on page 1, and
            // play06's 800 gives 800 on page 0.
            if (this.select == 0 || this.select == 1) {
                main.setfragment("BaseActivity", (this.select * 50) + number);
            } else if (this.select == 2 || this.select == 3) {
                // Pages 2 and 3 add 3 plus select*50, that is 103 or 153, so their ids start at
                // 104 and 154. Those ids line up with indexes 3 and 53 of str2 in the score
                // dialog.
                main.setfragment("BaseActivity", number + 3 + (this.select * 50));
            } else if (this.select == 4) {
                // Page 4 adds 80, so number 1 gives 81, which the score dialog reads as str[80].
                main.setfragment("BaseActivity", number + 80);
            } else if (this.select == 5) {
                // Page 5 adds 600, giving ids 601 to 613 and 619 to 631. These are above 199, so
                // neither score loop lists them.
                main.setfragment("BaseActivity", number + 600);
            }
        }
        // interCount runs after setfragment on each tap that reaches the host, behind the same
        // null guard.
        if (main != null) {
            main.interCount(1);
        }
    }
}
