/*
 * Shows the player's saved results: a level progress bar and 24 point labels, each restored from
 * its own SharedPreferences file when the activity is created. onCreate binds the views and runs
 * every load method to fill the labels and int fields. It then picks the bar's label and maximum
 * from the loaded level number. Tapping the bar toggles a "progress/max" readout. The reset button
 * opens a confirmation whose reset branch zeroes every field and label and writes them back
 * through the matching save methods. All load and save methods share the sPref field, which each
 * reassigns before use.
 */
package zenbetix.od.worldattractions;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Implements View.OnClickListener, but onClick(View) only acts on the back button. The bar and
 * reset button end up with their own anonymous listeners.
 */
public class Settings extends AppCompatActivity implements View.OnClickListener {

    // The score keys are null, so String.valueOf(...) stores every score under the key "null"
    // inside its own preferences file.
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null;
    final Integer PROGRESS_BAR_SCORE = null;
    /**
     * The text keys map onto the 24 point slots in order: LV keys serve slots 1–7, LIFE keys slots
     * 8–10, FLAG keys slots 11–17 and MAP keys slots 18–24. Each key is written to a file of its
     * own.
     */
    final String SAVED_TEXT = "saved_text";
    final Integer SAVED_SCORE = null;
    final String SAVED_TEXT_LV2 = "saved_text2";
    final Integer SAVED_SCORE_LV2 = null;
    final String SAVED_TEXT_LV3 = "saved_text3";
    final Integer SAVED_SCORE_LV3 = null;
    final String SAVED_TEXT_LV4 = "saved_text4";
    final Integer SAVED_SCORE_LV4 = null;
    final String SAVED_TEXT_LV5 = "saved_text5";
    final Integer SAVED_SCORE_LV5 = null;
    final String SAVED_TEXT_LV6 = "saved_text6";
    final Integer SAVED_SCORE_LV6 = null;
    final String SAVED_TEXT_LV7 = "saved_text7";
    final Integer SAVED_SCORE_LV7 = null;
    /**
     * The three LIFE keys serve slots 8, 9 and 10, in the files text_life1 to text_life3.
     */
    final String SAVED_TEXT_LIFE = "saved_text_life1";
    final Integer SAVED_SCORE_LIFE = null;
    final String SAVED_TEXT_LIFE_LV2 = "saved_text_life2";
    final Integer SAVED_SCORE_LIFE_LV2 = null;
    final String SAVED_TEXT_LIFE_LV3 = "saved_text_life3";
    final Integer SAVED_SCORE_LIFE_LV3 = null;
    /**
     * The seven FLAG keys serve slots 11 to 17, in the files text_flag1 to text_flag7.
     */
    final String SAVED_TEXT_FLAG = "saved_text_flag1";
    final Integer SAVED_SCORE_FLAG = null;
    final String SAVED_TEXT_FLAG_LV2 = "saved_text_flag2";
    final Integer SAVED_SCORE_FLAG_LV2 = null;
    final String SAVED_TEXT_FLAG_LV3 = "saved_text_flag3";
    final Integer SAVED_SCORE_FLAG_LV3 = null;
    final String SAVED_TEXT_FLAG_LV4 = "saved_text_flag4";
    final Integer SAVED_SCORE_FLAG_LV4 = null;
    final String SAVED_TEXT_FLAG_LV5 = "saved_text_flag5";
    final Integer SAVED_SCORE_FLAG_LV5 = null;
    final String SAVED_TEXT_FLAG_LV6 = "saved_text_flag6";
    final Integer SAVED_SCORE_FLAG_LV6 = null;
    final String SAVED_TEXT_FLAG_LV7 = "saved_text_flag7";
    final Integer SAVED_SCORE_FLAG_LV7 = null;
    /**
     * The seven MAP keys serve slots 18 to 24, in the files text_map1 to text_map7.
     */
    final String SAVED_TEXT_MAP = "saved_text_map1";
    final Integer SAVED_SCORE_MAP = null;
    final String SAVED_TEXT_MAP_LV2 = "saved_text_map2";
    final Integer SAVED_SCORE_MAP_LV2 = null;
    final String SAVED_TEXT_MAP_LV3 = "saved_text_map3";
    final Integer SAVED_SCORE_MAP_LV3 = null;
    final String SAVED_TEXT_MAP_LV4 = "saved_text_map4";
    final Integer SAVED_SCORE_MAP_LV4 = null;
    final String SAVED_TEXT_MAP_LV5 = "saved_text_map5";
    final Integer SAVED_SCORE_MAP_LV5 = null;
    final String SAVED_TEXT_MAP_LV6 = "saved_text_map6";
    final Integer SAVED_SCORE_MAP_LV6 = null;
    final String SAVED_TEXT_MAP_LV7 = "saved_text_map7";
    final Integer SAVED_SCORE_MAP_LV7 = null;
    ProgressBar levelProgressBar;
    /**
     * Current progress count, restored from progress_bar_score with 0 when absent. Only onCreate
     * pushes it into the widget.
     */
    int progressBar = 0;
    /**
     * Level number, restored with 1 when absent. Values 2 to 12 choose the label and maximum in
     * onCreate; any other value keeps the level1 label and the layout's maximum.
     */
    int progressBarLevel = 0;
    /**
     * Toggle flag for the readout: 0 means hidden, 1 means shown. It starts at 0 on every
     * creation, so the first tap always takes the show branch.
     */
    int ProgressBarScoreVisibility = 0;
    TextView levelProgressBarText;
    TextView levelProgressBarScore;
    Button delres;
    Button back;
    /**
     * Shared handle reassigned by every load and save call. After any call it points at the file
     * that call opened, so no method may rely on a value left by another.
     */
    SharedPreferences sPref;
    /**
     * Each slot n pairs the label allPointsN with the int playerPointsN. The label is saved to a
     * text file and the int to a separate score file.
     */
    TextView allPoints;
    int playerPoints = 0;
    TextView allPoints2;
    int playerPoints2 = 0;
    TextView allPoints3;
    int playerPoints3 = 0;
    TextView allPoints4;
    int playerPoints4 = 0;
    TextView allPoints5;
    int playerPoints5 = 0;
    TextView allPoints6;
    int playerPoints6 = 0;
    TextView allPoints7;
    int playerPoints7 = 0;
    TextView allPoints8;
    int playerPoints8 = 0;
    TextView allPoints9;
    int playerPoints9 = 0;
    TextView allPoints10;
    int playerPoints10 = 0;
    TextView allPoints11;
    int playerPoints11 = 0;
    TextView allPoints12;
    int playerPoints12 = 0;
    TextView allPoints13;
    int playerPoints13 = 0;
    TextView allPoints14;
    int playerPoints14 = 0;
    TextView allPoints15;
    int playerPoints15 = 0;
    TextView allPoints16;
    int playerPoints16 = 0;
    TextView allPoints17;
    int playerPoints17 = 0;
    TextView allPoints18;
    int playerPoints18 = 0;
    TextView allPoints19;
    int playerPoints19 = 0;
    TextView allPoints20;
    int playerPoints20 = 0;
    TextView allPoints21;
    int playerPoints21 = 0;
    TextView allPoints22;
    int playerPoints22 = 0;
    TextView allPoints23;
    int playerPoints23 = 0;
    TextView allPoints24;
    int playerPoints24 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null.
        setContentView(R.layout.settings);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);
        // A view keeps one click listener. The anonymous listener set further down replaces this
        // one, and the same happens to delres.
        levelProgressBar.setOnClickListener(this);
        delres = (Button) findViewById(R.id.delres);
        delres.setOnClickListener(this);
        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(this);
        levelProgressBarText = findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = findViewById(R.id.levelProgressBarScore);
        allPoints = findViewById(R.id.allPoints);
        allPoints2 = findViewById(R.id.allPoints2);
        allPoints3 = findViewById(R.id.allPoints3);
        allPoints4 = findViewById(R.id.allPoints4);
        allPoints5 = findViewById(R.id.allPoints5);
        allPoints6 = findViewById(R.id.allPoints6);
        allPoints7 = findViewById(R.id.allPoints7);
        allPoints8 = findViewById(R.id.allPoints8);
        allPoints9 = findViewById(R.id.allPoints9);
        allPoints10 = findViewById(R.id.allPoints10);
        allPoints11 = findViewById(R.id.allPoints11);
        allPoints12 = findViewById(R.id.allPoints12);
        allPoints13 = findViewById(R.id.allPoints13);
        allPoints14 = findViewById(R.id.allPoints14);
        allPoints15 = findViewById(R.id.allPoints15);
        allPoints16 = findViewById(R.id.allPoints16);
        allPoints17 = findViewById(R.id.allPoints17);
        allPoints18 = findViewById(R.id.allPoints18);
        allPoints19 = findViewById(R.id.allPoints19);
        allPoints20 = findViewById(R.id.allPoints20);
        allPoints21 = findViewById(R.id.allPoints21);
        allPoints22 = findViewById(R.id.allPoints22);
        allPoints23 = findViewById(R.id.allPoints23);
        allPoints24 = findViewById(R.id.allPoints24);
        // anim flashes the reset button. anim2 and anim3 fade the readout in and out. They are
        // final because the anonymous listeners below capture them.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        // All loads run after the views are bound, since the load methods call setText on them.
        // The level and progress loads must also come before the setMax chain, which reads
        // progressBarLevel and progressBar.
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();
        loadText();
        loadScore();
        loadText2();
        loadScore2();
        loadText3();
        loadScore3();
        loadText4();
        loadScore4();
        loadText5();
        loadScore5();
        loadText6();
        loadScore6();
        loadText7();
        loadScore7();
        loadText8();
        loadScore8();
        loadText9();
        loadScore9();
        loadText10();
        loadScore10();
        loadText11();
        loadScore11();
        loadText12();
        loadScore12();
        loadText13();
        loadScore13();
        loadText14();
        loadScore14();
        loadText15();
        loadScore15();
        loadText16();
        loadScore16();
        loadText17();
        loadScore17();
        loadText18();
        loadScore18();
        loadText19();
        loadScore19();
        loadText20();
        loadScore20();
        loadText21();
        loadScore21();
        loadText22();
        loadScore22();
        loadText23();
        loadScore23();
        loadText24();
        loadScore24();
        // A tap plays the animation and only opens the confirmation; nothing is cleared until the
        // dialog's reset button is pressed.
        delres.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                delres.startAnimation(anim);
                reset_results();
            }
        });
        // Replaces the label that loadLevelProgressBarText restored, so the shown label always
        // follows progressBarLevel. When no later branch matches, including level 1, level1 stays.
        levelProgressBarText.setText(R.string.level1);
        if (progressBarLevel == 2) {
            levelProgressBarText.setText(R.string.level2);
            // The maximum rises by 50 per level, from 150 at level 2 to 500 at level 9, and stays
            // at 500 for levels 10 to 12. For example, level 5 gives 300.
            levelProgressBar.setMax(150);
        }
        if (progressBarLevel == 3) {
            levelProgressBarText.setText(R.string.level3);
            levelProgressBar.setMax(200);
        }
        if (progressBarLevel == 4) {
            levelProgressBarText.setText(R.string.level4);
            levelProgressBar.setMax(250);
        }
        if (progressBarLevel == 5) {
            levelProgressBarText.setText(R.string.level5);
            levelProgressBar.setMax(300);
        }
        if (progressBarLevel == 6) {
            levelProgressBarText.setText(R.string.level6);
            levelProgressBar.setMax(350);
        }
        if (progressBarLevel == 7) {
            levelProgressBarText.setText(R.string.level7);
            levelProgressBar.setMax(400);
        }
        if (progressBarLevel == 8) {
            levelProgressBarText.setText(R.string.level8);
            levelProgressBar.setMax(450);
        }
        if (progressBarLevel == 9) {
            levelProgressBarText.setText(R.string.level9);
            levelProgressBar.setMax(500);
        }
        if (progressBarLevel == 10) {
            levelProgressBarText.setText(R.string.level10);
            levelProgressBar.setMax(500);
        }
        if (progressBarLevel == 11) {
            levelProgressBarText.setText(R.string.level11);
            levelProgressBar.setMax(500);
        }
        if (progressBarLevel == 12) {
            levelProgressBarText.setText(R.string.level12);
            levelProgressBar.setMax(500);
        }
        // This runs after the setMax chain. ProgressBar clamps progress to the current maximum, so
        // setting the maximum first keeps a value such as 280 at level 5 from being cut to a
        // smaller earlier limit.
        levelProgressBar.setProgress(progressBar);
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // The readout is rebuilt on every tap from the field and the bar's maximum. For
                // example, progressBar 120 at level 3 shows "120/200". It is set before the
                // toggle, so it is current when shown.
                levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());
                // Flag 0 fades the readout in and sets 1. Otherwise it fades out and resets to 0,
                // so taps alternate show and hide.
                if (ProgressBarScoreVisibility == 0) {
                    levelProgressBarScore.startAnimation(anim2);
                    levelProgressBarScore.setVisibility(TextView.VISIBLE);
                    ProgressBarScoreVisibility = 1;
                } else {
                    levelProgressBarScore.startAnimation(anim3);
                    levelProgressBarScore.setVisibility(TextView.INVISIBLE);
                    ProgressBarScoreVisibility = 0;
                }
            }
        });
    }

    public void reset_results() {
        // Builds the confirmation with a custom style.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // The negative button carries the "yes" label and runs the reset; the positive one carries
        // "no". setCancelable(false) means the dialog only closes through one of these buttons.
        builder.setTitle(R.string.are_you_sure).setMessage(R.string.will_be_reset).setCancelable(false).setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(DialogInterface dialog, int which) {
                // The label is set to level1 before saveLevelProgressBarText runs, so the saved
                // text matches the saved level of 1. The bar widget's progress is only refreshed
                // by setProgress in onCreate, so it shows the saved 0 after the next creation.
                levelProgressBarText.setText(R.string.level1);
                progressBarLevel = 1;
                progressBar = 0;
                // Each label is set to "0" as well as its int, because saveText reads the
                // TextView's text, not playerPoints. Clearing only the int would write the old
                // label back.
                allPoints.setText("0");
                playerPoints = 0;
                allPoints2.setText("0");
                playerPoints2 = 0;
                allPoints3.setText("0");
                playerPoints3 = 0;
                allPoints4.setText("0");
                playerPoints4 = 0;
                allPoints5.setText("0");
                playerPoints5 = 0;
                allPoints6.setText("0");
                playerPoints6 = 0;
                allPoints7.setText("0");
                playerPoints7 = 0;
                allPoints8.setText("0");
                playerPoints8 = 0;
                allPoints9.setText("0");
                playerPoints9 = 0;
                allPoints10.setText("0");
                playerPoints10 = 0;
                allPoints11.setText("0");
                playerPoints11 = 0;
                allPoints12.setText("0");
                playerPoints12 = 0;
                allPoints13.setText("0");
                playerPoints13 = 0;
                allPoints14.setText("0");
                playerPoints14 = 0;
                allPoints15.setText("0");
                playerPoints15 = 0;
                allPoints16.setText("0");
                playerPoints16 = 0;
                allPoints17.setText("0");
                playerPoints17 = 0;
                allPoints18.setText("0");
                playerPoints18 = 0;
                allPoints19.setText("0");
                playerPoints19 = 0;
                allPoints20.setText("0");
                playerPoints20 = 0;
                allPoints21.setText("0");
                playerPoints21 = 0;
                allPoints22.setText("0");
                playerPoints22 = 0;
                allPoints23.setText("0");
                playerPoints23 = 0;
                allPoints24.setText("0");
                playerPoints24 = 0;
                // The saves come after every field and label is cleared, so each file receives the
                // reset value. Each save commits synchronously on the UI thread, one file at a
                // time, 51 writes in all.
                saveLevelProgressBarText();
                saveLevelProgressBarScore();
                saveProgressBarScore();
                saveText();
                saveScore();
                saveText2();
                saveScore2();
                saveText3();
                saveScore3();
                saveText4();
                saveScore4();
                saveText5();
                saveScore5();
                saveText6();
                saveScore6();
                saveText7();
                saveScore7();
                saveText8();
                saveScore8();
                saveText9();
                saveScore9();
                saveText10();
                saveScore10();
                saveText11();
                saveScore11();
                saveText12();
                saveScore12();
                saveText13();
                saveScore13();
                saveText14();
                saveScore14();
                saveText15();
                saveScore15();
                saveText16();
                saveScore16();
                saveText17();
                saveScore17();
                saveText18();
                saveScore18();
                saveText19();
                saveScore19();
                saveText20();
                saveScore20();
                saveText21();
                saveScore21();
                saveText22();
                saveScore22();
                saveText23();
                saveScore23();
                saveText24();
                saveScore24();
                // Uses the application context so the toast does not depend on this dialog's
                // window.
                Toast.makeText(getApplicationContext(), R.string.reset_done,
                        Toast.LENGTH_SHORT).show();
                dialog.cancel();
            }
        }).setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The "no" path only closes the dialog. It writes nothing, so all stored values
                // stay as they were.
                dialog.cancel();
            }
        });
        // The dialog must be created and shown before its buttons can be fetched below.
        AlertDialog alert = builder.create();
        alert.show();
        // getButton returns the buttons only once the dialog is shown, so this styling must stay below alert.show(). The
        // negative button carries the "yes" label and performs the reset.
        Button nbutton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        // setBackground on the next lines replaces this colour background with the bluebutton
        // drawable, so the drawable is what the button shows.
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        // Same styling for the "no" button, which is the positive one.
        Button pbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Only the back button reaches this method; any other id falls through and does nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // The animation is loaded on each tap rather than reused from onCreate.
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
            back.startAnimation(anim);
            // Main_menu is started first, then finish() ends this activity.
            startActivity(new Intent(this, Main_menu.class));
            finish();
        }
    }

    /**
     * Saves the label's visible text for slot 1 to the file text1. It reads the TextView rather
     * than playerPoints. commit writes synchronously, and its boolean result is ignored.
     */
    private void saveText() {
        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Restores slot 1's label as the stored string, with no parsing. If nothing was ever saved,
     * the default "" leaves the label blank, not "0".
     */
    private void loadText() {
        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT, "");
        allPoints.setText(savedText);
    }

    /**
     * Slot 1's int lives in score1, a separate file from its text, so label and int are written
     * independently. reset_results writes both.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE), playerPoints);
        ed.commit();
    }

    /**
     * A missing entry yields 0. The value goes only into playerPoints; the label is filled by
     * loadText, not from this int.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE), 0);
    }

    /**
     * Slots 2 to 7 follow the slot 1 pattern, using the files textN and scoreN, where N is the
     * slot number.
     */
    private void saveText2() {
        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV2, allPoints2.getText().toString());
        ed.commit();
    }

    private void loadText2() {
        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV2, "");
        allPoints2.setText(savedText);
    }

    /**
     * Slot 2's int goes to score2, separate from its text in text2.
     */
    private void saveScore2() {
        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV2), playerPoints2);
        ed.commit();
    }

    private void loadScore2() {
        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        playerPoints2 = sPref.getInt(String.valueOf(SAVED_SCORE_LV2), 0);
    }

    private void saveText3() {
        sPref = getSharedPreferences("text3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV3, allPoints3.getText().toString());
        ed.commit();
    }

    private void loadText3() {
        sPref = getSharedPreferences("text3", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV3, "");
        allPoints3.setText(savedText);
    }

    private void saveScore3() {
        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV3), playerPoints3);
        ed.commit();
    }

    /**
     * Slot 3's int, restored with 0 when absent.
     */
    private void loadScore3() {
        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        playerPoints3 = sPref.getInt(String.valueOf(SAVED_SCORE_LV3), 0);
    }

    private void saveText4() {
        sPref = getSharedPreferences("text4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV4, allPoints4.getText().toString());
        ed.commit();
    }

    private void loadText4() {
        sPref = getSharedPreferences("text4", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV4, "");
        allPoints4.setText(savedText);
    }

    private void saveScore4() {
        sPref = getSharedPreferences("score4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV4), playerPoints4);
        ed.commit();
    }

    private void loadScore4() {
        sPref = getSharedPreferences("score4", MODE_PRIVATE);
        playerPoints4 = sPref.getInt(String.valueOf(SAVED_SCORE_LV4), 0);
    }

    private void saveText5() {
        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV5, allPoints5.getText().toString());
        ed.commit();
    }

    /**
     * Slot 5's label; a blank default applies when the file has no entry.
     */
    private void loadText5() {
        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV5, "");
        allPoints5.setText(savedText);
    }

    private void saveScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV5), playerPoints5);
        ed.commit();
    }

    private void loadScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        playerPoints5 = sPref.getInt(String.valueOf(SAVED_SCORE_LV5), 0);
    }

    private void saveText6() {
        sPref = getSharedPreferences("text6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV6, allPoints6.getText().toString());
        ed.commit();
    }

    private void loadText6() {
        sPref = getSharedPreferences("text6", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV6, "");
        allPoints6.setText(savedText);
    }

    private void saveScore6() {
        sPref = getSharedPreferences("score6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV6), playerPoints6);
        ed.commit();
    }

    private void loadScore6() {
        sPref = getSharedPreferences("score6", MODE_PRIVATE);
        playerPoints6 = sPref.getInt(String.valueOf(SAVED_SCORE_LV6), 0);
    }

    /**
     * Slot 7 is the last to use the textN and scoreN file names.
     */
    private void saveText7() {
        sPref = getSharedPreferences("text7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV7, allPoints7.getText().toString());
        ed.commit();
    }

    private void loadText7() {
        sPref = getSharedPreferences("text7", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV7, "");
        allPoints7.setText(savedText);
    }

    private void saveScore7() {
        sPref = getSharedPreferences("score7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV7), playerPoints7);
        ed.commit();
    }

    private void loadScore7() {
        sPref = getSharedPreferences("score7", MODE_PRIVATE);
        playerPoints7 = sPref.getInt(String.valueOf(SAVED_SCORE_LV7), 0);
    }

    /**
     * Slot 8 starts the life group. Its files are text_life1 and score_life1, so the file suffix
     * is the slot number minus 7.
     */
    private void saveText8() {
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE, allPoints8.getText().toString());
        ed.commit();
    }

    private void loadText8() {
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LIFE, "");
        allPoints8.setText(savedText);
    }

    /**
     * Slot 8's int, stored in score_life1.
     */
    private void saveScore8() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE), playerPoints8);
        ed.commit();
    }

    private void loadScore8() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        playerPoints8 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE), 0);
    }

    private void saveText9() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE_LV2, allPoints9.getText().toString());
        ed.commit();
    }

    private void loadText9() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LIFE_LV2, "");
        allPoints9.setText(savedText);
    }

    private void saveScore9() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV2), playerPoints9);
        ed.commit();
    }

    private void loadScore9() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        playerPoints9 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV2), 0);
    }

    /**
     * Slot 10 uses text_life3 and score_life3, ending the life group.
     */
    private void saveText10() {
        sPref = getSharedPreferences("text_life3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE_LV3, allPoints10.getText().toString());
        ed.commit();
    }

    private void loadText10() {
        sPref = getSharedPreferences("text_life3", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LIFE_LV3, "");
        allPoints10.setText(savedText);
    }

    private void saveScore10() {
        sPref = getSharedPreferences("score_life3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV3), playerPoints10);
        ed.commit();
    }

    private void loadScore10() {
        sPref = getSharedPreferences("score_life3", MODE_PRIVATE);
        playerPoints10 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV3), 0);
    }

    /**
     * Slot 11 starts the flag group, with files text_flag1 and score_flag1. The file suffix is the
     * slot number minus 10; for example, slot 14 uses text_flag4.
     */
    private void saveText11() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG, allPoints11.getText().toString());
        ed.commit();
    }

    private void loadText11() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG, "");
        allPoints11.setText(savedText);
    }

    /**
     * Slot 11's int, stored in score_flag1.
     */
    private void saveScore11() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG), playerPoints11);
        ed.commit();
    }

    private void loadScore11() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        playerPoints11 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);
    }

    private void saveText12() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV2, allPoints12.getText().toString());
        ed.commit();
    }

    private void loadText12() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV2, "");
        allPoints12.setText(savedText);
    }

    private void saveScore12() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV2), playerPoints12);
        ed.commit();
    }

    private void loadScore12() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        playerPoints12 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV2), 0);
    }

    private void saveText13() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV3, allPoints13.getText().toString());
        ed.commit();
    }

    private void loadText13() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV3, "");
        allPoints13.setText(savedText);
    }

    private void saveScore13() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV3), playerPoints13);
        ed.commit();
    }

    /**
     * Slot 13's int from score_flag3, with 0 if absent.
     */
    private void loadScore13() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        playerPoints13 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV3), 0);
    }

    private void saveText14() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV4, allPoints14.getText().toString());
        ed.commit();
    }

    private void loadText14() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV4, "");
        allPoints14.setText(savedText);
    }

    private void saveScore14() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV4), playerPoints14);
        ed.commit();
    }

    private void loadScore14() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        playerPoints14 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV4), 0);
    }

    private void saveText15() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV5, allPoints15.getText().toString());
        ed.commit();
    }

    private void loadText15() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV5, "");
        allPoints15.setText(savedText);
    }

    private void saveScore15() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV5), playerPoints15);
        ed.commit();
    }

    private void loadScore15() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        playerPoints15 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV5), 0);
    }

    private void saveText16() {
        sPref = getSharedPreferences("text_flag6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV6, allPoints16.getText().toString());
        ed.commit();
    }

    private void loadText16() {
        sPref = getSharedPreferences("text_flag6", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV6, "");
        allPoints16.setText(savedText);
    }

    private void saveScore16() {
        sPref = getSharedPreferences("score_flag6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV6), playerPoints16);
        ed.commit();
    }

    private void loadScore16() {
        sPref = getSharedPreferences("score_flag6", MODE_PRIVATE);
        playerPoints16 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV6), 0);
    }

    /**
     * Slot 17 uses text_flag7 and score_flag7, the last flag slot.
     */
    private void saveText17() {
        sPref = getSharedPreferences("text_flag7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV7, allPoints17.getText().toString());
        ed.commit();
    }

    private void loadText17() {
        sPref = getSharedPreferences("text_flag7", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV7, "");
        allPoints17.setText(savedText);
    }

    private void saveScore17() {
        sPref = getSharedPreferences("score_flag7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV7), playerPoints17);
        ed.commit();
    }

    private void loadScore17() {
        sPref = getSharedPreferences("score_flag7", MODE_PRIVATE);
        playerPoints17 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV7), 0);
    }

    /**
     * Slot 18 starts the map group, with files text_map1 and score_map1. The file suffix is the
     * slot number minus 17; for example, slot 24 uses text_map7.
     */
    private void saveText18() {
        sPref = getSharedPreferences("text_map1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP, allPoints18.getText().toString());
        ed.commit();
    }

    private void loadText18() {
        sPref = getSharedPreferences("text_map1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP, "");
        allPoints18.setText(savedText);
    }

    /**
     * Slot 18's int, stored in score_map1.
     */
    private void saveScore18() {
        sPref = getSharedPreferences("score_map1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP), playerPoints18);
        ed.commit();
    }

    private void loadScore18() {
        sPref = getSharedPreferences("score_map1", MODE_PRIVATE);
        playerPoints18 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP), 0);
    }

    private void saveText19() {
        sPref = getSharedPreferences("text_map2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV2, allPoints19.getText().toString());
        ed.commit();
    }

    private void loadText19() {
        sPref = getSharedPreferences("text_map2", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV2, "");
        allPoints19.setText(savedText);
    }

    private void saveScore19() {
        sPref = getSharedPreferences("score_map2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV2), playerPoints19);
        ed.commit();
    }

    private void loadScore19() {
        sPref = getSharedPreferences("score_map2", MODE_PRIVATE);
        playerPoints19 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV2), 0);
    }

    private void saveText20() {
        sPref = getSharedPreferences("text_map3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV3, allPoints20.getText().toString());
        ed.commit();
    }

    private void loadText20() {
        sPref = getSharedPreferences("text_map3", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV3, "");
        allPoints20.setText(savedText);
    }

    private void saveScore20() {
        sPref = getSharedPreferences("score_map3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV3), playerPoints20);
        ed.commit();
    }

    /**
     * Slot 20's int from score_map3, with 0 when absent.
     */
    private void loadScore20() {
        sPref = getSharedPreferences("score_map3", MODE_PRIVATE);
        playerPoints20 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV3), 0);
    }

    private void saveText21() {
        sPref = getSharedPreferences("text_map4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV4, allPoints21.getText().toString());
        ed.commit();
    }

    private void loadText21() {
        sPref = getSharedPreferences("text_map4", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV4, "");
        allPoints21.setText(savedText);
    }

    private void saveScore21() {
        sPref = getSharedPreferences("score_map4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV4), playerPoints21);
        ed.commit();
    }

    private void loadScore21() {
        sPref = getSharedPreferences("score_map4", MODE_PRIVATE);
        playerPoints21 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV4), 0);
    }

    private void saveText22() {
        sPref = getSharedPreferences("text_map5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV5, allPoints22.getText().toString());
        ed.commit();
    }

    private void loadText22() {
        sPref = getSharedPreferences("text_map5", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV5, "");
        allPoints22.setText(savedText);
    }

    private void saveScore22() {
        sPref = getSharedPreferences("score_map5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV5), playerPoints22);
        ed.commit();
    }

    private void loadScore22() {
        sPref = getSharedPreferences("score_map5", MODE_PRIVATE);
        playerPoints22 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV5), 0);
    }

    private void saveText23() {
        sPref = getSharedPreferences("text_map6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV6, allPoints23.getText().toString());
        ed.commit();
    }

    private void loadText23() {
        sPref = getSharedPreferences("text_map6", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV6, "");
        allPoints23.setText(savedText);
    }

    private void saveScore23() {
        sPref = getSharedPreferences("score_map6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV6), playerPoints23);
        ed.commit();
    }

    private void loadScore23() {
        sPref = getSharedPreferences("score_map6", MODE_PRIVATE);
        playerPoints23 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV6), 0);
    }

    /**
     * Slot 24, the last slot, uses text_map7.
     */
    private void saveText24() {
        sPref = getSharedPreferences("text_map7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV7, allPoints24.getText().toString());
        ed.commit();
    }

    private void loadText24() {
        sPref = getSharedPreferences("text_map7", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV7, "");
        allPoints24.setText(savedText);
    }

    /**
     * Slot 24's int goes to score_map7. reset_results saves this one last.
     */
    private void saveScore24() {
        sPref = getSharedPreferences("score_map7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV7), playerPoints24);
        ed.commit();
    }

    /**
     * Slot 24's int; onCreate loads it last among the slots.
     */
    private void loadScore24() {
        sPref = getSharedPreferences("score_map7", MODE_PRIVATE);
        playerPoints24 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV7), 0);
    }

    /**
     * Saves the level label exactly as shown. reset_results sets it to level1 just before calling
     * this.
     */
    private void saveLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(PROGRESS_LEVEL_TEXT, levelProgressBarText.getText().toString());
        ed.commit();
    }

    /**
     * The restored label only lasts until onCreate replaces it with the label chosen from
     * progressBarLevel.
     */
    private void loadLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "");
        levelProgressBarText.setText(savedText);
    }

    /**
     * Stores the level number in level_progress_bar_score. onCreate reads it back to choose the
     * bar's label and maximum.
     */
    private void saveLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(PROGRESS_LEVEL_SCORE), progressBarLevel);
        ed.commit();
    }

    /**
     * The default of 1 means a first run, or a cleared file, takes the level 1 case in onCreate.
     */
    private void loadLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }

    /**
     * Stores the progress count in progress_bar_score. After a reset this writes 0.
     */
    private void saveProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(PROGRESS_BAR_SCORE), progressBar);
        ed.commit();
    }

    /**
     * A missing value gives 0, which onCreate then passes to setProgress.
     */
    private void loadProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }
}
