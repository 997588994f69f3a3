/*
 * Draws an eight-rod abacus and keeps each bead's position in the 8x5 boolean grid state. Row 0 is
 * the rod worth 10^7 and row 7 the ones rod. Columns 0–3 are beads worth one unit and column 4 the
 * bead worth five. A tap on one of the 40 bead buttons goes to setstate, which flips that bead
 * together with its neighbours. updateScreen then moves every bead by setting its two guidelines
 * in settama, and settama also totals the grid and hands the value to the host activity. The host
 * drives the board through clear and setdata, and setdata reads decimal numbers digit by digit
 * into bead positions (settamaconvert) and bead backgrounds (brighttama).
 */
package jp.elletor.soroban;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

/**
 * Fragment that owns the bead grid and every view it moves. Every method below reads or writes the
 * fields bound in onViewCreated, so none of them may run before that binding has finished. settama
 * casts the host activity to Base001Activity, so this fragment can only live inside that activity;
 * any other host throws ClassCastException on the first redraw.
 */
public class SorobanFragment extends Fragment {

    /**
     * Rod background images, one per rod from row 0 to row 7. setkomasuu hides the leading ones
     * together with that rod's bead buttons when fewer than eight rods are wanted.
     */
    ImageView sorobanbak01,sorobanbak02,sorobanbak03,sorobanbak04,sorobanbak05,sorobanbak06,sorobanbak07,sorobanbak08;
    /**
     * Nine guidelines that divide the board between the rods. setkomasuu places the first eight at
     * fractions from 0 upward and collapses the ones in front of hidden rods onto 0.
     * guide_tama09_t01 is bound but is never moved here.
     */
    Guideline guide_tama01_t01,guide_tama02_t01,guide_tama03_t01,guide_tama04_t01,guide_tama05_t01,guide_tama06_t01,guide_tama07_t01,guide_tama08_t01,guide_tama09_t01;

    /**
     * Two guidelines per bead for row 0. tama00x_y01 and tama00x_y02 bound bead x, and settama
     * sets them to one pair of entries from locate. The blocks below repeat this for rows 1 to 7,
     * with the row as the middle digit of the name.
     */
    Guideline guide_tama001_y01,guide_tama001_y02,guide_tama002_y01,guide_tama002_y02,guide_tama003_y01,guide_tama003_y02,
            guide_tama004_y01,guide_tama004_y02,guide_tama005_y01,guide_tama005_y02;

    Guideline guide_tama011_y01,guide_tama011_y02,guide_tama012_y01,guide_tama012_y02,guide_tama013_y01,guide_tama013_y02,
            guide_tama014_y01,guide_tama014_y02,guide_tama015_y01,guide_tama015_y02;

    Guideline guide_tama021_y01,guide_tama021_y02,guide_tama022_y01,guide_tama022_y02,guide_tama023_y01,guide_tama023_y02,
            guide_tama024_y01,guide_tama024_y02,guide_tama025_y01,guide_tama025_y02;

    Guideline guide_tama031_y01,guide_tama031_y02,guide_tama032_y01,guide_tama032_y02,guide_tama033_y01,guide_tama033_y02,
            guide_tama034_y01,guide_tama034_y02,guide_tama035_y01,guide_tama035_y02;

    Guideline guide_tama041_y01,guide_tama041_y02,guide_tama042_y01,guide_tama042_y02,guide_tama043_y01,guide_tama043_y02,
            guide_tama044_y01,guide_tama044_y02,guide_tama045_y01,guide_tama045_y02;

    Guideline guide_tama051_y01,guide_tama051_y02,guide_tama052_y01,guide_tama052_y02,guide_tama053_y01,guide_tama053_y02,
            guide_tama054_y01,guide_tama054_y02,guide_tama055_y01,guide_tama055_y02;

    Guideline guide_tama061_y01,guide_tama061_y02,guide_tama062_y01,guide_tama062_y02,guide_tama063_y01,guide_tama063_y02,
            guide_tama064_y01,guide_tama064_y02,guide_tama065_y01,guide_tama065_y02;

    Guideline guide_tama071_y01,guide_tama071_y02,guide_tama072_y01,guide_tama072_y02,guide_tama073_y01,guide_tama073_y02,
            guide_tama074_y01,guide_tama074_y02,guide_tama075_y01,guide_tama075_y02;

    /**
     * Bead buttons named by row digit and position 1–5. The row digit indexes state and the
     * position is the column plus one, so tama063 is state[6][2]. Position 5 is the bead worth
     * five on that rod.
     */
    Button tama001,tama002,tama003,tama004,tama005;
    Button tama011,tama012,tama013,tama014,tama015;
    Button tama021,tama022,tama023,tama024,tama025;
    Button tama031,tama032,tama033,tama034,tama035;
    Button tama041,tama042,tama043,tama044,tama045;
    Button tama051,tama052,tama053,tama054,tama055;
    Button tama061,tama062,tama063,tama064,tama065;
    Button tama071,tama072,tama073,tama074,tama075;

    /**
     * Bead grid indexed state[row][column], where true means the bead is counted. Row r carries
     * place value 10^(7-r). Within columns 0–3, setstate and settamaconvert keep the true beads as
     * a run that starts at column 0. settama depends on that run, or a counted bead and an
     * uncounted one would be drawn in the same slot.
     */
    boolean[][] state = {
                {false, false, false, false, false, },
                {false, false, false, false, false, },
                {false, false, false, false, false, },
                {false, false, false, false, false, },
                {false, false, false, false, false, },
                {false, false, false, false, false, },
                {false, false, false, false, false, },
                {false, false, false, false, false, },
        };
    /**
     * Number of rods to show. onViewCreated replaces this with the "num" argument before
     * initialize passes it to setkomasuu. Values of 4 or less give four rods, and values of 8 or
     * more give all eight.
     */
    int tamaretsu=4;
    /**
     * Number of beads walked by updateScreen: 8 rows times 5 beads. It has to match the size of
     * state, because updateScreen derives row and column from it without a bounds check.
     */
    int tamamax=40;
    int[] shoki={0,0,0};
    /**
     * Guideline fractions in seven adjacent pairs, (0,1) up to (12,13), each pair being one slot a
     * bead can occupy. The five-bead sits in slot (0,1) when uncounted and (2,3) when counted.
     * One-bead k (1–4) sits in pair (2k+2, 2k+3) when counted and in the next pair when not. The
     * range from 0.27 to 0.32 belongs to no slot, so counted beads gather on both sides of it.
     */
    float[] locate={0.05f,0.16f,0.16f,0.27f,0.32f,0.446f,0.446f,0.572f,0.572f,0.698f,0.698f,0.824f,0.824f,0.95f};

    /**
     * Inflates the board layout. All view lookups happen later, in onViewCreated.
     */
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_soroban, container, false);
    }

    /**
     * Binds every rod image, guideline and bead button, then draws the initial board and wires the
     * 40 tap handlers. The order matters: initialize dereferences the bound views, so it has to
     * come after every findViewById below.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an arguments Bundle. getInt returns 0 when "num" is missing, and setkomasuu
        // treats 0 like 4, so a missing key shows four rods.
        tamaretsu =getArguments().getInt("num");

        // The casts must match the view types in fragment_soroban, or a ClassCastException is
        // thrown here.
        sorobanbak01 = (ImageView)view.findViewById(R.id.sorobanbak01);
        sorobanbak02 = (ImageView)view.findViewById(R.id.sorobanbak02);
        sorobanbak03 = (ImageView)view.findViewById(R.id.sorobanbak03);
        sorobanbak04 = (ImageView)view.findViewById(R.id.sorobanbak04);
        sorobanbak05 = (ImageView)view.findViewById(R.id.sorobanbak05);
        sorobanbak06 = (ImageView)view.findViewById(R.id.sorobanbak06);
        sorobanbak07 = (ImageView)view.findViewById(R.id.sorobanbak07);
        sorobanbak08 = (ImageView)view.findViewById(R.id.sorobanbak08);

        // The rod-divider guidelines that setkomasuu respaces.
        guide_tama01_t01 = (Guideline)view.findViewById(R.id.guide_tama01_t01);
        guide_tama02_t01 = (Guideline)view.findViewById(R.id.guide_tama02_t01);
        guide_tama03_t01 = (Guideline)view.findViewById(R.id.guide_tama03_t01);
        guide_tama04_t01 = (Guideline)view.findViewById(R.id.guide_tama04_t01);
        guide_tama05_t01 = (Guideline)view.findViewById(R.id.guide_tama05_t01);
        guide_tama06_t01 = (Guideline)view.findViewById(R.id.guide_tama06_t01);
        guide_tama07_t01 = (Guideline)view.findViewById(R.id.guide_tama07_t01);
        guide_tama08_t01 = (Guideline)view.findViewById(R.id.guide_tama08_t01);
        guide_tama09_t01 = (Guideline)view.findViewById(R.id.guide_tama09_t01);

        // Bead guidelines for row 0, two per bead, in the same order as the buttons tama001 to
        // tama005.
        guide_tama001_y01 = (Guideline)view.findViewById(R.id.guide_tama001_y01);
        guide_tama001_y02 = (Guideline)view.findViewById(R.id.guide_tama001_y02);
        guide_tama002_y01 = (Guideline)view.findViewById(R.id.guide_tama002_y01);
        guide_tama002_y02 = (Guideline)view.findViewById(R.id.guide_tama002_y02);
        guide_tama003_y01 = (Guideline)view.findViewById(R.id.guide_tama003_y01);
        guide_tama003_y02 = (Guideline)view.findViewById(R.id.guide_tama003_y02);
        guide_tama004_y01 = (Guideline)view.findViewById(R.id.guide_tama004_y01);
        guide_tama004_y02 = (Guideline)view.findViewById(R.id.guide_tama004_y02);
        guide_tama005_y01 = (Guideline)view.findViewById(R.id.guide_tama005_y01);
        guide_tama005_y02 = (Guideline)view.findViewById(R.id.guide_tama005_y02);

        guide_tama011_y01 = (Guideline)view.findViewById(R.id.guide_tama011_y01);
        guide_tama011_y02 = (Guideline)view.findViewById(R.id.guide_tama011_y02);
        guide_tama012_y01 = (Guideline)view.findViewById(R.id.guide_tama012_y01);
        guide_tama012_y02 = (Guideline)view.findViewById(R.id.guide_tama012_y02);
        guide_tama013_y01 = (Guideline)view.findViewById(R.id.guide_tama013_y01);
        guide_tama013_y02 = (Guideline)view.findViewById(R.id.guide_tama013_y02);
        guide_tama014_y01 = (Guideline)view.findViewById(R.id.guide_tama014_y01);
        guide_tama014_y02 = (Guideline)view.findViewById(R.id.guide_tama014_y02);
        guide_tama015_y01 = (Guideline)view.findViewById(R.id.guide_tama015_y01);
        guide_tama015_y02 = (Guideline)view.findViewById(R.id.guide_tama015_y02);

        guide_tama021_y01 = (Guideline)view.findViewById(R.id.guide_tama021_y01);
        guide_tama021_y02 = (Guideline)view.findViewById(R.id.guide_tama021_y02);
        guide_tama022_y01 = (Guideline)view.findViewById(R.id.guide_tama022_y01);
        guide_tama022_y02 = (Guideline)view.findViewById(R.id.guide_tama022_y02);
        guide_tama023_y01 = (Guideline)view.findViewById(R.id.guide_tama023_y01);
        guide_tama023_y02 = (Guideline)view.findViewById(R.id.guide_tama023_y02);
        guide_tama024_y01 = (Guideline)view.findViewById(R.id.guide_tama024_y01);
        guide_tama024_y02 = (Guideline)view.findViewById(R.id.guide_tama024_y02);
        guide_tama025_y01 = (Guideline)view.findViewById(R.id.guide_tama025_y01);
        guide_tama025_y02 = (Guideline)view.findViewById(R.id.guide_tama025_y02);

        guide_tama031_y01 = (Guideline)view.findViewById(R.id.guide_tama031_y01);
        guide_tama031_y02 = (Guideline)view.findViewById(R.id.guide_tama031_y02);
        guide_tama032_y01 = (Guideline)view.findViewById(R.id.guide_tama032_y01);
        guide_tama032_y02 = (Guideline)view.findViewById(R.id.guide_tama032_y02);
        guide_tama033_y01 = (Guideline)view.findViewById(R.id.guide_tama033_y01);
        guide_tama033_y02 = (Guideline)view.findViewById(R.id.guide_tama033_y02);
        guide_tama034_y01 = (Guideline)view.findViewById(R.id.guide_tama034_y01);
        guide_tama034_y02 = (Guideline)view.findViewById(R.id.guide_tama034_y02);
        guide_tama035_y01 = (Guideline)view.findViewById(R.id.guide_tama035_y01);
        guide_tama035_y02 = (Guideline)view.findViewById(R.id.guide_tama035_y02);

        guide_tama041_y01 = (Guideline)view.findViewById(R.id.guide_tama041_y01);
        guide_tama041_y02 = (Guideline)view.findViewById(R.id.guide_tama041_y02);
        guide_tama042_y01 = (Guideline)view.findViewById(R.id.guide_tama042_y01);
        guide_tama042_y02 = (Guideline)view.findViewById(R.id.guide_tama042_y02);
        guide_tama043_y01 = (Guideline)view.findViewById(R.id.guide_tama043_y01);
        guide_tama043_y02 = (Guideline)view.findViewById(R.id.guide_tama043_y02);
        guide_tama044_y01 = (Guideline)view.findViewById(R.id.guide_tama044_y01);
        guide_tama044_y02 = (Guideline)view.findViewById(R.id.guide_tama044_y02);
        guide_tama045_y01 = (Guideline)view.findViewById(R.id.guide_tama045_y01);
        guide_tama045_y02 = (Guideline)view.findViewById(R.id.guide_tama045_y02);

        guide_tama051_y01 = (Guideline)view.findViewById(R.id.guide_tama051_y01);
        guide_tama051_y02 = (Guideline)view.findViewById(R.id.guide_tama051_y02);
        guide_tama052_y01 = (Guideline)view.findViewById(R.id.guide_tama052_y01);
        guide_tama052_y02 = (Guideline)view.findViewById(R.id.guide_tama052_y02);
        guide_tama053_y01 = (Guideline)view.findViewById(R.id.guide_tama053_y01);
        guide_tama053_y02 = (Guideline)view.findViewById(R.id.guide_tama053_y02);
        guide_tama054_y01 = (Guideline)view.findViewById(R.id.guide_tama054_y01);
        guide_tama054_y02 = (Guideline)view.findViewById(R.id.guide_tama054_y02);
        guide_tama055_y01 = (Guideline)view.findViewById(R.id.guide_tama055_y01);
        guide_tama055_y02 = (Guideline)view.findViewById(R.id.guide_tama055_y02);

        guide_tama061_y01 = (Guideline)view.findViewById(R.id.guide_tama061_y01);
        guide_tama061_y02 = (Guideline)view.findViewById(R.id.guide_tama061_y02);
        guide_tama062_y01 = (Guideline)view.findViewById(R.id.guide_tama062_y01);
        guide_tama062_y02 = (Guideline)view.findViewById(R.id.guide_tama062_y02);
        guide_tama063_y01 = (Guideline)view.findViewById(R.id.guide_tama063_y01);
        guide_tama063_y02 = (Guideline)view.findViewById(R.id.guide_tama063_y02);
        guide_tama064_y01 = (Guideline)view.findViewById(R.id.guide_tama064_y01);
        guide_tama064_y02 = (Guideline)view.findViewById(R.id.guide_tama064_y02);
        guide_tama065_y01 = (Guideline)view.findViewById(R.id.guide_tama065_y01);
        guide_tama065_y02 = (Guideline)view.findViewById(R.id.guide_tama065_y02);

        guide_tama071_y01 = (Guideline)view.findViewById(R.id.guide_tama071_y01);
        guide_tama071_y02 = (Guideline)view.findViewById(R.id.guide_tama071_y02);
        guide_tama072_y01 = (Guideline)view.findViewById(R.id.guide_tama072_y01);
        guide_tama072_y02 = (Guideline)view.findViewById(R.id.guide_tama072_y02);
        guide_tama073_y01 = (Guideline)view.findViewById(R.id.guide_tama073_y01);
        guide_tama073_y02 = (Guideline)view.findViewById(R.id.guide_tama073_y02);
        guide_tama074_y01 = (Guideline)view.findViewById(R.id.guide_tama074_y01);
        guide_tama074_y02 = (Guideline)view.findViewById(R.id.guide_tama074_y02);
        guide_tama075_y01 = (Guideline)view.findViewById(R.id.guide_tama075_y01);
        guide_tama075_y02 = (Guideline)view.findViewById(R.id.guide_tama075_y02);


        // Bead buttons, bound row by row. setkomasuu toggles their visibility and brighttama
        // changes their backgrounds.
        tama001 = (Button)view.findViewById(R.id.tama001);
        tama002 = (Button)view.findViewById(R.id.tama002);
        tama003 = (Button)view.findViewById(R.id.tama003);
        tama004 = (Button)view.findViewById(R.id.tama004);
        tama005 = (Button)view.findViewById(R.id.tama005);

        tama011 = (Button)view.findViewById(R.id.tama011);
        tama012 = (Button)view.findViewById(R.id.tama012);
        tama013 = (Button)view.findViewById(R.id.tama013);
        tama014 = (Button)view.findViewById(R.id.tama014);
        tama015 = (Button)view.findViewById(R.id.tama015);

        tama021 = (Button)view.findViewById(R.id.tama021);
        tama022 = (Button)view.findViewById(R.id.tama022);
        tama023 = (Button)view.findViewById(R.id.tama023);
        tama024 = (Button)view.findViewById(R.id.tama024);
        tama025 = (Button)view.findViewById(R.id.tama025);

        tama031 = (Button)view.findViewById(R.id.tama031);
        tama032 = (Button)view.findViewById(R.id.tama032);
        tama033 = (Button)view.findViewById(R.id.tama033);
        tama034 = (Button)view.findViewById(R.id.tama034);
        tama035 = (Button)view.findViewById(R.id.tama035);

        tama041 = (Button)view.findViewById(R.id.tama041);
        tama042 = (Button)view.findViewById(R.id.tama042);
        tama043 = (Button)view.findViewById(R.id.tama043);
        tama044 = (Button)view.findViewById(R.id.tama044);
        tama045 = (Button)view.findViewById(R.id.tama045);

        tama051 = (Button)view.findViewById(R.id.tama051);
        tama052 = (Button)view.findViewById(R.id.tama052);
        tama053 = (Button)view.findViewById(R.id.tama053);
        tama054 = (Button)view.findViewById(R.id.tama054);
        tama055 = (Button)view.findViewById(R.id.tama055);

        tama061 = (Button)view.findViewById(R.id.tama061);
        tama062 = (Button)view.findViewById(R.id.tama062);
        tama063 = (Button)view.findViewById(R.id.tama063);
        tama064 = (Button)view.findViewById(R.id.tama064);
        tama065 = (Button)view.findViewById(R.id.tama065);

        tama071 = (Button)view.findViewById(R.id.tama071);
        tama072 = (Button)view.findViewById(R.id.tama072);
        tama073 = (Button)view.findViewById(R.id.tama073);
        tama074 = (Button)view.findViewById(R.id.tama074);
        tama075 = (Button)view.findViewById(R.id.tama075);

        // Draws the all-zero board and reports 0 to the host before any tap handler exists, so a
        // tap cannot reach setstate while state is still being reset.
        initialize();

        // Each handler passes its button's code, row*10+position, to setstate. This one is row 0
        // position 1, which is state[0][0].
        tama001.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(1);
            }
        });
        tama002.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(2);
            }
        });
        tama003.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(3);
            }
        });
        tama004.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(4);
            }
        });
        tama005.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(5);
            }
        });

        // Row 1 beads, codes 11–15, mapping to state[1][0] through state[1][4].
        tama011.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(11);
            }
        });
        tama012.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(12);
            }
        });
        tama013.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(13);
            }
        });
        tama014.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(14);
            }
        });
        tama015.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(15);
            }
        });

        // Row 2 beads, codes 21–25.
        tama021.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(21);
            }
        });
        tama022.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(22);
            }
        });
        tama023.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(23);
            }
        });
        tama024.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(24);
            }
        });
        tama025.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(25);
            }
        });

        // Row 3 beads, codes 31–35.
        tama031.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(31);
            }
        });
        tama032.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(32);
            }
        });
        tama033.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(33);
            }
        });
        tama034.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(34);
            }
        });
        tama035.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(35);
            }
        });

        // Row 4 beads, codes 41–45.
        tama041.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(41);
            }
        });
        tama042.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(42);
            }
        });
        tama043.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(43);
            }
        });
        tama044.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(44);
            }
        });
        tama045.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(45);
            }
        });

        // Row 5 beads, codes 51–55.
        tama051.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(51);
            }
        });
        tama052.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(52);
            }
        });
        tama053.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(53);
            }
        });
        tama054.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(54);
            }
        });
        tama055.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(55);
            }
        });

        // Row 6 beads, codes 61–65. This row is the tens rod.
        tama061.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(61);
            }
        });
        tama062.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(62);
            }
        });
        tama063.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(63);
            }
        });
        tama064.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(64);
            }
        });
        tama065.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(65);
            }
        });

        // Row 7 beads, codes 71–75. This row is the ones rod, where tama075 is worth 5 and tama071
        // to tama074 are worth 1 each.
        tama071.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(71);
            }
        });
        tama072.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(72);
            }
        });
        tama073.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(73);
            }
        });
        tama074.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(74);
            }
        });
        tama075.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                setstate(75);
            }
        });

    }

    /**
     * Resets every bead to uncounted, reapplies the rod count and redraws, so the host receives 0.
     * Bead backgrounds set by brighttama are left as they are.
     */
    private void initialize()
    {
        // Built fresh on each call, so the grid never keeps row arrays left over from an earlier
        // board.
        boolean[][] stateX = {
                {false, false, false, false, false,},
                {false, false, false, false, false,},
                {false, false, false, false, false,},
                {false, false, false, false, false,},
                {false, false, false, false, false,},
                {false, false, false, false, false,},
                {false, false, false, false, false,},
                {false, false, false, false, false,},
        };
        // clone copies only the outer array. The row arrays it holds are the new ones from stateX,
        // so state gets eight new all-false rows.
        state = stateX.clone();
        // Visibility and rod spacing are applied before the beads are positioned, and both of them
        // read tamaretsu as it is at that moment.
        setkomasuu(tamaretsu);
        updateScreen();
    }

    /**
     * Repositions all 40 beads from state. Callers change state first and then call this once.
     */
    private void updateScreen()
    {
        // Walks i from 0 to 39. For example, i = 37 gives row 7 and column 2, which is code 73 and
        // therefore tama073.
        for (int i=0;i<tamamax;i++)
        {
            // Five beads per row, so i/5 is the row and i%5 the column.
            int y=i/5;
            int x=i%5;
            // y*10+x+1 rebuilds the button code that settama switches on, the same code the tap
            // handlers pass to setstate.
            settama(y*10+x+1,state[y][x]);
        }
    }

    private boolean getstate(int number)
    {
        int i=(number-1)/10;
        int j=(number-1)%10;
        return state[i][j];
    }

    /**
     * Applies a tap on bead code number and redraws. The code must be row*10+position with row 0–7
     * and position 1–5. The tap handlers are the callers that pass these codes.
     */
    private void setstate(int number)
    {
        // Turns the code back into indices. For code 63, (63-1)/10 = 6 and (63-1)%10 = 2, which is
        // state[6][2].
        int i=(number-1)/10;
        int j=(number-1)%10;
        // A tap on a counted bead removes it. For a one-bead, every counted bead in a higher
        // column of the same rod goes with it, which keeps the counted one-beads a run starting at
        // column 0.
        if (state[i][j]==true) {
            //outset
            switch (number % 10) {
                // Position 1 is column 0, so j+3 is column 3 and the whole one-bead group of the
                // rod is cleared. Every case below stays inside columns 0–3.
                case 1:
                    state[i][j + 0] = false;
                    state[i][j + 1] = false;
                    state[i][j + 2] = false;
                    state[i][j + 3] = false;
                    break;
                case 2:
                    state[i][j + 0] = false;
                    state[i][j + 1] = false;
                    state[i][j + 2] = false;
                    break;
                case 3:
                    state[i][j + 0] = false;
                    state[i][j + 1] = false;
                    break;
                case 4:
                    state[i][j + 0] = false;
                    break;
                // The five-bead moves on its own and never touches the one-beads.
                case 5:
                    state[i][j + 0] = false;
                    break;
                default:
            }
        }
        else {
            //inset
            switch (number % 10) {
                // A tap on an uncounted bead counts it together with every one-bead in a lower
                // column. For example, with state[7] = {T,T,F,F,F} (value 2), tapping tama073 sets
                // columns 0–2 and the ones rod reads 3.
                case 1:
                    state[i][j + 0] = true;
                    break;
                // Position 2 means j = 1, so j-1 is column 0. In each case j-k never goes below 0.
                case 2:
                    state[i][j - 1] = true;
                    state[i][j + 0] = true;
                    break;
                case 3:
                    state[i][j - 2] = true;
                    state[i][j - 1] = true;
                    state[i][j + 0] = true;
                    break;
                case 4:
                    state[i][j - 3] = true;
                    state[i][j - 2] = true;
                    state[i][j - 1] = true;
                    state[i][j + 0] = true;
                    break;
                // Counting the five-bead leaves the one-beads as they are, so ones rod value 3
                // plus the five-bead gives 8.
                case 5:
                    state[i][j + 0] = true;
                    break;
                default:
            }
        }
        // Redraws every bead, not just the tapped ones, and the host receives the new total.
        updateScreen();
    }

    /**
     * Moves one bead's pair of guidelines to its counted or uncounted slot from locate, then
     * recomputes the board total and sends it to the host. A code with no matching case moves
     * nothing, but the total is still computed and sent.
     */
    private void settama(int number,boolean upon)
    {
        // When a bead is counted, each one-bead takes the slot one pair lower in locate than when
        // uncounted, and the five-bead one pair higher. In both cases the bead moves toward the
        // 0.27–0.32 gap.
        if (upon) {
            switch (number) {
                // Row 0 one-bead in column 0, counted: slot 0.32–0.446, the first slot after the
                // gap.
                case 1:
                    guide_tama001_y01.setGuidelinePercent(locate[4]);
                    guide_tama001_y02.setGuidelinePercent(locate[5]);
                    break;
                case 2:
                    guide_tama002_y01.setGuidelinePercent(locate[6]);
                    guide_tama002_y02.setGuidelinePercent(locate[7]);
                    break;
                case 3:
                    guide_tama003_y01.setGuidelinePercent(locate[8]);
                    guide_tama003_y02.setGuidelinePercent(locate[9]);
                    break;
                case 4:
                    guide_tama004_y01.setGuidelinePercent(locate[10]);
                    guide_tama004_y02.setGuidelinePercent(locate[11]);
                    break;
                // Row 0 five-bead, counted: slot 0.16–0.27, right before the gap.
                case 5:
                    guide_tama005_y01.setGuidelinePercent(locate[2]);
                    guide_tama005_y02.setGuidelinePercent(locate[3]);
                    break;

                // Rows 1 to 7 repeat the same slot choices as row 0. Only the guidelines change.
                case 11:
                    guide_tama011_y01.setGuidelinePercent(locate[4]);
                    guide_tama011_y02.setGuidelinePercent(locate[5]);
                    break;
                case 12:
                    guide_tama012_y01.setGuidelinePercent(locate[6]);
                    guide_tama012_y02.setGuidelinePercent(locate[7]);
                    break;
                case 13:
                    guide_tama013_y01.setGuidelinePercent(locate[8]);
                    guide_tama013_y02.setGuidelinePercent(locate[9]);
                    break;
                case 14:
                    guide_tama014_y01.setGuidelinePercent(locate[10]);
                    guide_tama014_y02.setGuidelinePercent(locate[11]);
                    break;
                case 15:
                    guide_tama015_y01.setGuidelinePercent(locate[2]);
                    guide_tama015_y02.setGuidelinePercent(locate[3]);
                    break;

                case 21:
                    guide_tama021_y01.setGuidelinePercent(locate[4]);
                    guide_tama021_y02.setGuidelinePercent(locate[5]);
                    break;
                case 22:
                    guide_tama022_y01.setGuidelinePercent(locate[6]);
                    guide_tama022_y02.setGuidelinePercent(locate[7]);
                    break;
                case 23:
                    guide_tama023_y01.setGuidelinePercent(locate[8]);
                    guide_tama023_y02.setGuidelinePercent(locate[9]);
                    break;
                case 24:
                    guide_tama024_y01.setGuidelinePercent(locate[10]);
                    guide_tama024_y02.setGuidelinePercent(locate[11]);
                    break;
                case 25:
                    guide_tama025_y01.setGuidelinePercent(locate[2]);
                    guide_tama025_y02.setGuidelinePercent(locate[3]);
                    break;

                case 31:
                    guide_tama031_y01.setGuidelinePercent(locate[4]);
                    guide_tama031_y02.setGuidelinePercent(locate[5]);
                    break;
                case 32:
                    guide_tama032_y01.setGuidelinePercent(locate[6]);
                    guide_tama032_y02.setGuidelinePercent(locate[7]);
                    break;
                case 33:
                    guide_tama033_y01.setGuidelinePercent(locate[8]);
                    guide_tama033_y02.setGuidelinePercent(locate[9]);
                    break;
                case 34:
                    guide_tama034_y01.setGuidelinePercent(locate[10]);
                    guide_tama034_y02.setGuidelinePercent(locate[11]);
                    break;
                case 35:
                    guide_tama035_y01.setGuidelinePercent(locate[2]);
                    guide_tama035_y02.setGuidelinePercent(locate[3]);
                    break;

                case 41:
                    guide_tama041_y01.setGuidelinePercent(locate[4]);
                    guide_tama041_y02.setGuidelinePercent(locate[5]);
                    break;
                case 42:
                    guide_tama042_y01.setGuidelinePercent(locate[6]);
                    guide_tama042_y02.setGuidelinePercent(locate[7]);
                    break;
                case 43:
                    guide_tama043_y01.setGuidelinePercent(locate[8]);
                    guide_tama043_y02.setGuidelinePercent(locate[9]);
                    break;
                case 44:
                    guide_tama044_y01.setGuidelinePercent(locate[10]);
                    guide_tama044_y02.setGuidelinePercent(locate[11]);
                    break;
                case 45:
                    guide_tama045_y01.setGuidelinePercent(locate[2]);
                    guide_tama045_y02.setGuidelinePercent(locate[3]);
                    break;

                case 51:
                    guide_tama051_y01.setGuidelinePercent(locate[4]);
                    guide_tama051_y02.setGuidelinePercent(locate[5]);
                    break;
                case 52:
                    guide_tama052_y01.setGuidelinePercent(locate[6]);
                    guide_tama052_y02.setGuidelinePercent(locate[7]);
                    break;
                case 53:
                    guide_tama053_y01.setGuidelinePercent(locate[8]);
                    guide_tama053_y02.setGuidelinePercent(locate[9]);
                    break;
                case 54:
                    guide_tama054_y01.setGuidelinePercent(locate[10]);
                    guide_tama054_y02.setGuidelinePercent(locate[11]);
                    break;
                case 55:
                    guide_tama055_y01.setGuidelinePercent(locate[2]);
                    guide_tama055_y02.setGuidelinePercent(locate[3]);
                    break;

                case 61:
                    guide_tama061_y01.setGuidelinePercent(locate[4]);
                    guide_tama061_y02.setGuidelinePercent(locate[5]);
                    break;
                case 62:
                    guide_tama062_y01.setGuidelinePercent(locate[6]);
                    guide_tama062_y02.setGuidelinePercent(locate[7]);
                    break;
                case 63:
                    guide_tama063_y01.setGuidelinePercent(locate[8]);
                    guide_tama063_y02.setGuidelinePercent(locate[9]);
                    break;
                case 64:
                    guide_tama064_y01.setGuidelinePercent(locate[10]);
                    guide_tama064_y02.setGuidelinePercent(locate[11]);
                    break;
                case 65:
                    guide_tama065_y01.setGuidelinePercent(locate[2]);
                    guide_tama065_y02.setGuidelinePercent(locate[3]);
                    break;

                case 71:
                    guide_tama071_y01.setGuidelinePercent(locate[4]);
                    guide_tama071_y02.setGuidelinePercent(locate[5]);
                    break;
                case 72:
                    guide_tama072_y01.setGuidelinePercent(locate[6]);
                    guide_tama072_y02.setGuidelinePercent(locate[7]);
                    break;
                case 73:
                    guide_tama073_y01.setGuidelinePercent(locate[8]);
                    guide_tama073_y02.setGuidelinePercent(locate[9]);
                    break;
                case 74:
                    guide_tama074_y01.setGuidelinePercent(locate[10]);
                    guide_tama074_y02.setGuidelinePercent(locate[11]);
                    break;
                case 75:
                    guide_tama075_y01.setGuidelinePercent(locate[2]);
                    guide_tama075_y02.setGuidelinePercent(locate[3]);
                    break;

            }
        }
        else
        {
            // Uncounted positions are one slot farther from the gap. A counted run in columns
            // 0..m-1 ends before the first uncounted bead's slot, with one free slot between them,
            // so no two beads overlap.
            switch (number) {
                // Row 0 one-bead in column 0, uncounted: slot 0.446–0.572. That is the counted
                // slot of column 1, which is why column 1 can only be counted while column 0 is.
                case 1:
                    guide_tama001_y01.setGuidelinePercent(locate[6]);
                    guide_tama001_y02.setGuidelinePercent(locate[7]);
                    break;
                case 2:
                    guide_tama002_y01.setGuidelinePercent(locate[8]);
                    guide_tama002_y02.setGuidelinePercent(locate[9]);
                    break;
                case 3:
                    guide_tama003_y01.setGuidelinePercent(locate[10]);
                    guide_tama003_y02.setGuidelinePercent(locate[11]);
                    break;
                case 4:
                    guide_tama004_y01.setGuidelinePercent(locate[12]);
                    guide_tama004_y02.setGuidelinePercent(locate[13]);
                    break;
                // Row 0 five-bead, uncounted: slot 0.05–0.16.
                case 5:
                    guide_tama005_y01.setGuidelinePercent(locate[0]);
                    guide_tama005_y02.setGuidelinePercent(locate[1]);
                    break;

                case 11:
                    guide_tama011_y01.setGuidelinePercent(locate[6]);
                    guide_tama011_y02.setGuidelinePercent(locate[7]);
                    break;
                case 12:
                    guide_tama012_y01.setGuidelinePercent(locate[8]);
                    guide_tama012_y02.setGuidelinePercent(locate[9]);
                    break;
                case 13:
                    guide_tama013_y01.setGuidelinePercent(locate[10]);
                    guide_tama013_y02.setGuidelinePercent(locate[11]);
                    break;
                case 14:
                    guide_tama014_y01.setGuidelinePercent(locate[12]);
                    guide_tama014_y02.setGuidelinePercent(locate[13]);
                    break;
                case 15:
                    guide_tama015_y01.setGuidelinePercent(locate[0]);
                    guide_tama015_y02.setGuidelinePercent(locate[1]);
                    break;

                case 21:
                    guide_tama021_y01.setGuidelinePercent(locate[6]);
                    guide_tama021_y02.setGuidelinePercent(locate[7]);
                    break;
                case 22:
                    guide_tama022_y01.setGuidelinePercent(locate[8]);
                    guide_tama022_y02.setGuidelinePercent(locate[9]);
                    break;
                case 23:
                    guide_tama023_y01.setGuidelinePercent(locate[10]);
                    guide_tama023_y02.setGuidelinePercent(locate[11]);
                    break;
                case 24:
                    guide_tama024_y01.setGuidelinePercent(locate[12]);
                    guide_tama024_y02.setGuidelinePercent(locate[13]);
                    break;
                case 25:
                    guide_tama025_y01.setGuidelinePercent(locate[0]);
                    guide_tama025_y02.setGuidelinePercent(locate[1]);
                    break;

                case 31:
                    guide_tama031_y01.setGuidelinePercent(locate[6]);
                    guide_tama031_y02.setGuidelinePercent(locate[7]);
                    break;
                case 32:
                    guide_tama032_y01.setGuidelinePercent(locate[8]);
                    guide_tama032_y02.setGuidelinePercent(locate[9]);
                    break;
                case 33:
                    guide_tama033_y01.setGuidelinePercent(locate[10]);
                    guide_tama033_y02.setGuidelinePercent(locate[11]);
                    break;
                case 34:
                    guide_tama034_y01.setGuidelinePercent(locate[12]);
                    guide_tama034_y02.setGuidelinePercent(locate[13]);
                    break;
                case 35:
                    guide_tama035_y01.setGuidelinePercent(locate[0]);
                    guide_tama035_y02.setGuidelinePercent(locate[1]);
                    break;

                case 41:
                    guide_tama041_y01.setGuidelinePercent(locate[6]);
                    guide_tama041_y02.setGuidelinePercent(locate[7]);
                    break;
                case 42:
                    guide_tama042_y01.setGuidelinePercent(locate[8]);
                    guide_tama042_y02.setGuidelinePercent(locate[9]);
                    break;
                case 43:
                    guide_tama043_y01.setGuidelinePercent(locate[10]);
                    guide_tama043_y02.setGuidelinePercent(locate[11]);
                    break;
                case 44:
                    guide_tama044_y01.setGuidelinePercent(locate[12]);
                    guide_tama044_y02.setGuidelinePercent(locate[13]);
                    break;
                case 45:
                    guide_tama045_y01.setGuidelinePercent(locate[0]);
                    guide_tama045_y02.setGuidelinePercent(locate[1]);
                    break;

                case 51:
                    guide_tama051_y01.setGuidelinePercent(locate[6]);
                    guide_tama051_y02.setGuidelinePercent(locate[7]);
                    break;
                case 52:
                    guide_tama052_y01.setGuidelinePercent(locate[8]);
                    guide_tama052_y02.setGuidelinePercent(locate[9]);
                    break;
                case 53:
                    guide_tama053_y01.setGuidelinePercent(locate[10]);
                    guide_tama053_y02.setGuidelinePercent(locate[11]);
                    break;
                case 54:
                    guide_tama054_y01.setGuidelinePercent(locate[12]);
                    guide_tama054_y02.setGuidelinePercent(locate[13]);
                    break;
                case 55:
                    guide_tama055_y01.setGuidelinePercent(locate[0]);
                    guide_tama055_y02.setGuidelinePercent(locate[1]);
                    break;

                case 61:
                    guide_tama061_y01.setGuidelinePercent(locate[6]);
                    guide_tama061_y02.setGuidelinePercent(locate[7]);
                    break;
                case 62:
                    guide_tama062_y01.setGuidelinePercent(locate[8]);
                    guide_tama062_y02.setGuidelinePercent(locate[9]);
                    break;
                case 63:
                    guide_tama063_y01.setGuidelinePercent(locate[10]);
                    guide_tama063_y02.setGuidelinePercent(locate[11]);
                    break;
                case 64:
                    guide_tama064_y01.setGuidelinePercent(locate[12]);
                    guide_tama064_y02.setGuidelinePercent(locate[13]);
                    break;
                case 65:
                    guide_tama065_y01.setGuidelinePercent(locate[0]);
                    guide_tama065_y02.setGuidelinePercent(locate[1]);
                    break;

                case 71:
                    guide_tama071_y01.setGuidelinePercent(locate[6]);
                    guide_tama071_y02.setGuidelinePercent(locate[7]);
                    break;
                case 72:
                    guide_tama072_y01.setGuidelinePercent(locate[8]);
                    guide_tama072_y02.setGuidelinePercent(locate[9]);
                    break;
                case 73:
                    guide_tama073_y01.setGuidelinePercent(locate[10]);
                    guide_tama073_y02.setGuidelinePercent(locate[11]);
                    break;
                case 74:
                    guide_tama074_y01.setGuidelinePercent(locate[12]);
                    guide_tama074_y02.setGuidelinePercent(locate[13]);
                    break;
                case 75:
                    guide_tama075_y01.setGuidelinePercent(locate[0]);
                    guide_tama075_y02.setGuidelinePercent(locate[1]);
                    break;
            }
        }

        // 盤面の状態から表示する数値を求める
        int number2=0;
        // The total is rebuilt from the whole grid on each call. updateScreen therefore hands the
        // host the same finished value 40 times. The cast on the last line requires the host
        // activity to be a Base001Activity.
        for (int i=0;i<state.length;i++)
        {
            for (int j=0;j<state[i].length;j++)
            {
                if(state[i][j]==true)
                {
                    // Columns 0–3 add one unit of the rod's place value, and column 4 adds five.
                    // For example, state[7] = {T,T,F,F,T} with state[6][4] true gives 1+1+5+50 =
                    // 57.
                    if (j!=4)
                    {
                        // Row 0 gives 10^7 and row 7 gives 1. Math.pow returns a double, and +=
                        // narrows the sum back to int. The result is exact because every power is
                        // a whole number, and even with all beads counted the total is 99,999,999,
                        // which fits in an int.
                        number2+=Math.pow(10,(state.length-i-1));
                    }
                    else
                    {
                        number2+=Math.pow(10,(state.length-i-1))*5;
                    }
                }
            }
        }
        ((Base001Activity) getActivity()).settext(number2);
    }
    /**
     * Shows num rods, counting from the ones rod up, and hides the rest. Every view is first
     * restored to the eight-rod layout, so calling this again with a larger num brings hidden rods
     * back. The four if blocks are not exclusive. Each one that applies overwrites guides set by
     * the block before it, so the blocks must stay in this order.
     */
    public void setkomasuu(int num)
    {
        // Eight-rod spacing: eight equal parts of 0.125 each.
        guide_tama01_t01.setGuidelinePercent(0f);
        guide_tama02_t01.setGuidelinePercent(0.125f);
        guide_tama03_t01.setGuidelinePercent(0.250f);
        guide_tama04_t01.setGuidelinePercent(0.375f);
        guide_tama05_t01.setGuidelinePercent(0.5f);
        guide_tama06_t01.setGuidelinePercent(0.625f);
        guide_tama07_t01.setGuidelinePercent(0.75f);
        guide_tama08_t01.setGuidelinePercent(0.875f);
        // Everything is made visible first, so only the blocks below decide what is hidden.
        sorobanbak01.setVisibility(View.VISIBLE);
        sorobanbak02.setVisibility(View.VISIBLE);
        sorobanbak03.setVisibility(View.VISIBLE);
        sorobanbak04.setVisibility(View.VISIBLE);
        sorobanbak05.setVisibility(View.VISIBLE);
        sorobanbak06.setVisibility(View.VISIBLE);
        sorobanbak07.setVisibility(View.VISIBLE);
        sorobanbak08.setVisibility(View.VISIBLE);
        tama001.setVisibility(View.VISIBLE);
        tama002.setVisibility(View.VISIBLE);
        tama003.setVisibility(View.VISIBLE);
        tama004.setVisibility(View.VISIBLE);
        tama005.setVisibility(View.VISIBLE);
        tama011.setVisibility(View.VISIBLE);
        tama012.setVisibility(View.VISIBLE);
        tama013.setVisibility(View.VISIBLE);
        tama014.setVisibility(View.VISIBLE);
        tama015.setVisibility(View.VISIBLE);
        tama021.setVisibility(View.VISIBLE);
        tama022.setVisibility(View.VISIBLE);
        tama023.setVisibility(View.VISIBLE);
        tama024.setVisibility(View.VISIBLE);
        tama025.setVisibility(View.VISIBLE);
        tama031.setVisibility(View.VISIBLE);
        tama032.setVisibility(View.VISIBLE);
        tama033.setVisibility(View.VISIBLE);
        tama034.setVisibility(View.VISIBLE);
        tama035.setVisibility(View.VISIBLE);
        tama041.setVisibility(View.VISIBLE);
        tama042.setVisibility(View.VISIBLE);
        tama043.setVisibility(View.VISIBLE);
        tama044.setVisibility(View.VISIBLE);
        tama045.setVisibility(View.VISIBLE);
        tama051.setVisibility(View.VISIBLE);
        tama052.setVisibility(View.VISIBLE);
        tama053.setVisibility(View.VISIBLE);
        tama054.setVisibility(View.VISIBLE);
        tama055.setVisibility(View.VISIBLE);
        tama061.setVisibility(View.VISIBLE);
        tama062.setVisibility(View.VISIBLE);
        tama063.setVisibility(View.VISIBLE);
        tama064.setVisibility(View.VISIBLE);
        tama065.setVisibility(View.VISIBLE);
        tama071.setVisibility(View.VISIBLE);
        tama072.setVisibility(View.VISIBLE);
        tama073.setVisibility(View.VISIBLE);
        tama074.setVisibility(View.VISIBLE);
        tama075.setVisibility(View.VISIBLE);
        Log.d("tama",num+"");
        // Seven or fewer rods: hides row 0 and splits the board in sevenths from guide 02. Guide
        // 01 already sits at 0, so row 0's band has no width.
        if (num <= 7) {
            guide_tama02_t01.setGuidelinePercent(0f);
            guide_tama03_t01.setGuidelinePercent(0.143f);
            guide_tama04_t01.setGuidelinePercent(0.286f);
            guide_tama05_t01.setGuidelinePercent(0.429f);
            guide_tama06_t01.setGuidelinePercent(0.572f);
            guide_tama07_t01.setGuidelinePercent(0.715f);
            guide_tama08_t01.setGuidelinePercent(0.858f);
            sorobanbak01.setVisibility(View.INVISIBLE);
            tama001.setVisibility(View.INVISIBLE);
            tama002.setVisibility(View.INVISIBLE);
            tama003.setVisibility(View.INVISIBLE);
            tama004.setVisibility(View.INVISIBLE);
            tama005.setVisibility(View.INVISIBLE);
        }
        // Six or fewer rods: also hides row 1, collapses guide 03 onto 0 and uses sixths. For num
        // = 6, the first block has already put guide 02 at 0, and rows 2–7 share the board
        // equally.
        if (num <= 6) {
            guide_tama03_t01.setGuidelinePercent(0f);
            guide_tama04_t01.setGuidelinePercent(0.166f);
            guide_tama05_t01.setGuidelinePercent(0.333f);
            guide_tama06_t01.setGuidelinePercent(0.5f);
            guide_tama07_t01.setGuidelinePercent(0.666f);
            guide_tama08_t01.setGuidelinePercent(0.833f);
            sorobanbak02.setVisibility(View.INVISIBLE);
            tama011.setVisibility(View.INVISIBLE);
            tama012.setVisibility(View.INVISIBLE);
            tama013.setVisibility(View.INVISIBLE);
            tama014.setVisibility(View.INVISIBLE);
            tama015.setVisibility(View.INVISIBLE);
        }
        // Five or fewer rods: also hides row 2 and spaces guides 04–08 in fifths.
        if  (num <=5)
        {
            guide_tama04_t01.setGuidelinePercent(0f);
            guide_tama05_t01.setGuidelinePercent(0.2f);
            guide_tama06_t01.setGuidelinePercent(0.4f);
            guide_tama07_t01.setGuidelinePercent(0.6f);
            guide_tama08_t01.setGuidelinePercent(0.8f);
            sorobanbak03.setVisibility(View.INVISIBLE);
            tama021.setVisibility(View.INVISIBLE);
            tama022.setVisibility(View.INVISIBLE);
            tama023.setVisibility(View.INVISIBLE);
            tama024.setVisibility(View.INVISIBLE);
            tama025.setVisibility(View.INVISIBLE);
        }
        // Four or fewer rods: also hides row 3 and leaves rows 4–7 in quarters. No block goes
        // further, so a num of 3, 0 or a negative value still shows four rods.
        if  (num <= 4)
        {
            guide_tama05_t01.setGuidelinePercent(0f);
            guide_tama06_t01.setGuidelinePercent(0.25f);
            guide_tama07_t01.setGuidelinePercent(0.5f);
            guide_tama08_t01.setGuidelinePercent(0.75f);
            sorobanbak04.setVisibility(View.INVISIBLE);
            tama031.setVisibility(View.INVISIBLE);
            tama032.setVisibility(View.INVISIBLE);
            tama033.setVisibility(View.INVISIBLE);
            tama034.setVisibility(View.INVISIBLE);
            tama035.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Public reset for the host. It does the same as initialize, so backgrounds set by brighttama
     * stay as they are.
     */
    public void clear()
    {
        initialize();
    }

     /**
      * Sets up a problem on the board. It resets all backgrounds and beads. It then highlights the
      * beads that represent num1 but not num2 and sets the bead positions to num3. The host sees
      * num3 as the new total.
      */
     public void setdata(int num1,int num2,int num3)
     {
         // Logs the three inputs before anything changes.
         Log.d("setdata",num1+","+num2+","+num3);


         //初期化
         brighttama(99999999,false);
         // With 99999999 every remainder test in settamaconvert is true, so every bead becomes
         // uncounted. The same value in the line above resets all 40 backgrounds to tama.
         settamaconvert(99999999,false);
         //出題
         brighttama(num1,true);
         // Runs after the num1 highlight and removes it from any bead that num2 also uses. For
         // num1 = 57 and num2 = 7, tama065, tama075, tama071 and tama072 light up first, then the
         // last three are reset, and only tama065 stays highlighted.
         brighttama(num2,false);
         //入力
         settamaconvert(num3,true);
     }
    /**
     * Writes up into the bead state of each bead that takes part in the decimal form of num, one
     * rod per digit. The lowest digit goes to row 7 and the eighth digit to row 0. Beads outside
     * that form are not touched, so callers clear the grid first when they need an exact picture.
     * A negative num changes nothing, because every Java remainder of a negative value is zero or
     * less.
     */
    private void settamaconvert(int num,boolean up)
    {
        // The units digit is 5 or more exactly when num%10 ≥ 5. That selects the five-bead of the
        // ones rod.
        if ((num % 10) >= 5)
        {
            state[7][4] = up;
        }
        // num%5 equals the units digit mod 5 because 10 is a multiple of 5. Each of the four tests
        // adds one more bead from column 0 upward. For num = 1234, num%5 = 4, so columns 0–3 of
        // row 7 are set.
        if ((num % 5) >= 4)
        {
            state[7][3] = up;
        }
        if ((num % 5) >= 3)
        {
            state[7][2] = up;
        }
        if ((num % 5) >= 2)
        {
            state[7][1] = up;
        }
        // A units digit of 0 or 5 passes none of these four tests and leaves the one-beads
        // unchanged.
        if ((num % 5) >= 1)
        {
            state[7][0] = up;
        }

        // Tens rod: num%100 ≥ 50 exactly when the tens digit is 5 or more. num%50 equals 10 ×
        // (tens digit mod 5) plus the units digit, so num%50 ≥ 10k exactly when that remainder is
        // at least k. For 1234, num%50 = 34, which sets columns 0–2.
        if ((num % 100) >= 50)
        {
            state[6][4] = up;
        }
        if ((num % 50) >= 40)
        {
            state[6][3] = up;
        }
        if ((num % 50) >= 30)
        {
            state[6][2] = up;
        }
        if ((num % 50) >= 20)
        {
            state[6][1] = up;
        }
        if ((num % 50) >= 10)
        {
            state[6][0] = up;
        }

        // Hundreds rod, the same pattern scaled by 10. For 1234, num%500 = 234, which sets columns
        // 0 and 1.
        if ((num % 1000) >= 500)
        {
            state[5][4] = up;
        }
        if ((num % 500) >= 400)
        {
            state[5][3] = up;
        }
        if ((num % 500) >= 300)
        {
            state[5][2] = up;
        }
        if ((num % 500) >= 200)
        {
            state[5][1] = up;
        }
        if ((num % 500) >= 100)
        {
            state[5][0] = up;
        }

        // Thousands rod. For 1234, num%5000 = 1234, which sets column 0 only.
        if ((num % 10000) >= 5000)
        {
            state[4][4] = up;
        }
        if ((num % 5000) >= 4000)
        {
            state[4][3] = up;
        }
        if ((num % 5000) >= 3000)
        {
            state[4][2] = up;
        }
        if ((num % 5000) >= 2000)
        {
            state[4][1] = up;
        }
        if ((num % 5000) >= 1000)
        {
            state[4][0] = up;
        }




        // Ten-thousands rod. From here on each block repeats the pattern one place higher.
        if ((num % 100000) >= 50000)
        {
            state[3][4] = up;
        }
        if ((num % 50000) >= 40000)
        {
            state[3][3] = up;
        }
        if ((num % 50000) >= 30000)
        {
            state[3][2] = up;
        }
        if ((num % 50000) >= 20000)
        {
            state[3][1] = up;
        }
        if ((num % 50000) >= 10000)
        {
            state[3][0] = up;
        }

        if ((num % 1000000) >= 500000)
        {
            state[2][4] = up;
        }
        if ((num % 500000) >= 400000)
        {
            state[2][3] = up;
        }
        if ((num % 500000) >= 300000)
        {
            state[2][2] = up;
        }
        if ((num % 500000) >= 200000)
        {
            state[2][1] = up;
        }
        if ((num % 500000) >= 100000)
        {
            state[2][0] = up;
        }

        if ((num % 10000000) >= 5000000)
        {
            state[1][4] = up;
        }
        if ((num % 5000000) >= 4000000)
        {
            state[1][3] = up;
        }
        if ((num % 5000000) >= 3000000)
        {
            state[1][2] = up;
        }
        if ((num % 5000000) >= 2000000)
        {
            state[1][1] = up;
        }
        if ((num % 5000000) >= 1000000)
        {
            state[1][0] = up;
        }

        // Top rod, the eighth digit. The %100000000 drops any higher digits, so 123456789 sets the
        // beads for 23456789.
        if ((num % 100000000) >= 50000000)
        {
            state[0][4] = up;
        }
        if ((num % 50000000) >= 40000000)
        {
            state[0][3] = up;
        }
        if ((num % 50000000) >= 30000000)
        {
            state[0][2] = up;
        }
        if ((num % 50000000) >= 20000000)
        {
            state[0][1] = up;
        }
        if ((num % 50000000) >= 10000000)
        {
            state[0][0] = up;
        }



        // Redraws once after every rod has been written, and the host receives the resulting
        // total.
        updateScreen();
    }
    /**
     * Changes the backgrounds of the bead buttons that take part in the decimal form of num: tama2
     * when bright and tama otherwise. It uses the same digit tests and the same row-per-digit
     * mapping as settamaconvert. Beads not used by num keep their current background, and bead
     * state and positions are not touched.
     */
    private void brighttama(int num,boolean bright)
    {
        // Ones rod five-bead, selected when the units digit is 5 or more.
        if ((num % 10) >= 5)
        {
            if (bright)
            {
                tama075.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama075.setBackgroundResource(R.drawable.tama);
            }
        }
        // Ones rod one-beads. num%5 is the units digit mod 5, so a units digit of 3 or 8 changes
        // tama071 to tama073.
        if ((num % 5) >= 4)
        {
            if (bright)
            {
                tama074.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama074.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5) >= 3)
        {
            if (bright)
            {
                tama073.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama073.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5) >= 2)
        {
            if (bright)
            {
                tama072.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama072.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5) >= 1)
        {
            if (bright)
            {
                tama071.setBackgroundResource(R.drawable.tama2);
            }

            else
            {
                tama071.setBackgroundResource(R.drawable.tama);
            }
        }

        // Tens rod, row 6. num%100 picks the five-bead and num%50 the one-beads. For num = 57,
        // only tama065 is changed here.
        if ((num % 100) >= 50)
        {
            if (bright)
            {
                tama065.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama065.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50) >= 40)
        {
            if (bright)
            {
                tama064.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama064.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50) >= 30)
        {
            if (bright)
            {
                tama063.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama063.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50) >= 20)
        {
            if (bright)
            {
                tama062.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama062.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50) >= 10)
        {
            if (bright)
            {
                tama061.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama061.setBackgroundResource(R.drawable.tama);
            }
        }

        // Hundreds rod, row 5.
        if ((num % 1000) >= 500)
        {
            if (bright)
            {
                tama055.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama055.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500) >= 400)
        {
            if (bright)
            {
                tama054.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama054.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500) >= 300)
        {
            if (bright)
            {
                tama053.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama053.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500) >= 200)
        {
            if (bright)
            {
                tama052.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama052.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500) >= 100)
        {
            if (bright)
            {
                tama051.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama051.setBackgroundResource(R.drawable.tama);
            }
        }
        // Thousands rod, row 4.
        if ((num % 10000) >= 5000)
        {
            if (bright)
            {
                tama045.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama045.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000) >= 4000)
        {
            if (bright)
            {
                tama044.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama044.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000) >= 3000)
        {
            if (bright)
            {
                tama043.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama043.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000) >= 2000)
        {
            if (bright)
            {
                tama042.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama042.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000) >= 1000)
        {
            if (bright)
            {
                tama041.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama041.setBackgroundResource(R.drawable.tama);
            }
        }


        // Ten-thousands rod, row 3.
        if ((num % 100000) >= 50000)
        {
            if (bright)
            {
                tama035.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama035.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50000) >= 40000)
        {
            if (bright)
            {
                tama034.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama034.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50000) >= 30000)
        {
            if (bright)
            {
                tama033.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama033.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50000) >= 20000)
        {
            if (bright)
            {
                tama032.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama032.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50000) >= 10000)
        {
            if (bright)
            {
                tama031.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama031.setBackgroundResource(R.drawable.tama);
            }
        }

        // Hundred-thousands rod, row 2.
        if ((num % 1000000) >= 500000)
        {
            if (bright)
            {
                tama025.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama025.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500000) >= 400000)
        {
            if (bright)
            {
                tama024.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama024.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500000) >= 300000)
        {
            if (bright)
            {
                tama023.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama023.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500000) >= 200000)
        {
            if (bright)
            {
                tama022.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama022.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 500000) >= 100000)
        {
            if (bright)
            {
                tama021.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama021.setBackgroundResource(R.drawable.tama);
            }
        }

        // Millions rod, row 1.
        if ((num % 10000000) >= 5000000)
        {
            if (bright)
            {
                tama015.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama015.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000000) >= 4000000)
        {
            if (bright)
            {
                tama014.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama014.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000000) >= 3000000)
        {
            if (bright)
            {
                tama013.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama013.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000000) >= 2000000)
        {
            if (bright)
            {
                tama012.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama012.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 5000000) >= 1000000)
        {
            if (bright)
            {
                tama011.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama011.setBackgroundResource(R.drawable.tama);
            }
        }




        // Top rod, row 0, taken from the eighth digit. Digits above it are dropped by the
        // remainder, and a negative num passes no test in this method.
        if ((num % 100000000) >= 50000000)
        {
            if (bright)
            {
                tama005.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama005.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50000000) >= 40000000)
        {
            if (bright)
            {
                tama004.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama004.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50000000) >= 30000000)
        {
            if (bright)
            {
                tama003.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama003.setBackgroundResource(R.drawable.tama);
            }
        }
        if ((num % 50000000) >= 20000000)
        {
            if (bright)
            {
                tama002.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama002.setBackgroundResource(R.drawable.tama);
            }
        }
        // The last test needs an eighth digit of at least 1. With 99999999 it passes, so every
        // bead button on the board is changed by that call.
        if ((num % 50000000) >= 10000000)
        {
            if (bright)
            {
                tama001.setBackgroundResource(R.drawable.tama2);
            }
            else
            {
                tama001.setBackgroundResource(R.drawable.tama);
            }
        }

    }
}
