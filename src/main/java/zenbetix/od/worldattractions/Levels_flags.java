/*
 * Shows the level menu for the flag quiz. In onCreate it reads each of the seven levels' stored
 * score and label text from a separate SharedPreferences file, along with the player's overall
 * level and progress-bar value. It then unlocks later levels, shows and counts earned medals, and
 * sets up the progress bar. The load methods fill fields that the rest of onCreate reads, so they
 * must run first. A level tap starts the matching Flag activity with a random number and the level
 * id, then finishes this screen, and onDestroy writes the per-level text and scores back to the
 * same files.
 */
package zenbetix.od.worldattractions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zenbetix.od.worldattractions.Flag.Flag_1;
import zenbetix.od.worldattractions.Flag.Flag_2;
import zenbetix.od.worldattractions.Flag.Flag_3;
import zenbetix.od.worldattractions.Flag.Flag_4;
import zenbetix.od.worldattractions.Flag.Flag_5;
import zenbetix.od.worldattractions.Flag.Flag_6;
import zenbetix.od.worldattractions.Flag.Flag_7;

/**
 * One click handler serves the level and back buttons and dispatches on the view id.
 */
public class Levels_flags extends AppCompatActivity implements View.OnClickListener {

    /**
     * Current progress-bar value read from "progress_bar_score". It stays 0 when nothing is stored
     * and is shown against the maximum chosen from progressBarLevel.
     */
    int progressBar = 0;
    /**
     * Player level read from "level_progress_bar_score", with a default of 1. Values 2 to 12 pick
     * a label and a bar maximum in onCreate; any other value leaves the layout's own settings.
     */
    int progressBarLevel = 1;
    /**
     * Holds 0 while the score label under the progress bar is hidden and 1 while it is shown. Only
     * the bar's tap listener flips it.
     */
    int ProgressBarScoreVisibility = 0;
    /**
     * Stored score of level 1; playerPoints2 to playerPoints7 hold levels 2 to 7 the same way.
     * Each is assigned only by its load method, so onDestroy saves back exactly the value read at
     * creation.
     */
    int playerPoints = 0;
    int playerPoints2 = 0;
    int playerPoints3 = 0;
    int playerPoints4 = 0;
    int playerPoints5 = 0;
    int playerPoints6 = 0;
    int playerPoints7 = 0;
    /**
     * Random value passed to the Flag activity as the "name4" extra. It starts at 0 and is
     * increased once by a level tap.
     */
    int level = 0;
    /**
     * Number of the tapped level, 1 to 7, passed as the "id_level" extra.
     */
    int id_level = 0;
    /**
     * Count of medals earned over all levels, from 0 to 21 (three per level). It is rebuilt from
     * zero each time onCreate runs.
     */
    int medals = 0;
    /**
     * Shared by every load and save method. Each one reopens its own preferences file, so the
     * field only holds whichever file was opened last.
     */
    SharedPreferences sPref;
    final String SAVED_TEXT_FLAG = "saved_text_flag1";
    /**
     * Every score key here is a null Integer, so String.valueOf picks its Object overload and
     * yields the text "null". All score values therefore share that key and are kept apart only by
     * the preferences file name each method opens.
     */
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
     * Key for the saved progress-bar label inside the "level_progress_bar_text" file.
     */
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null;
    final Integer PROGRESS_BAR_SCORE = null;
    /**
     * Buttons for levels 1 to 7 plus the back button, all routed to onClick.
     */
    Button level1, level2, level3, level4, level5, level6, level7, back;
    /**
     * allPoints to allPoints7 show each level's score as "points/100". The last three show the
     * progress-bar label, its score and the medal total.
     */
    TextView allPoints, allPoints2, allPoints3, allPoints4, allPoints5, allPoints6, allPoints7, levelProgressBarText, levelProgressBarScore, medals_count;
    /**
     * For each level N, bronzaN, serebroN and zolotoN are the medal icons that the score
     * thresholds in onCreate make visible.
     */
    ImageView bronza1, serebro1, zoloto1, bronza2, serebro2, zoloto2, bronza3, serebro3, zoloto3,
            bronza4, serebro4, zoloto4, bronza5, serebro5, zoloto5, bronza6, serebro6, zoloto6,
            bronza7, serebro7, zoloto7;
    ProgressBar levelProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.levels_flags);

        // Hides the status bar so the menu fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        levelProgressBar = findViewById(R.id.levelProgressBar);
        // The bar's own tap listener, set later in onCreate, replaces this one, so taps on the bar
        // never reach this activity's onClick.
        levelProgressBar.setOnClickListener(this);

        level1 = (Button) findViewById(R.id.level1);
        level1.setOnClickListener(this);
        level2 = (Button) findViewById(R.id.level2);
        level2.setOnClickListener(this);
        level3 = (Button) findViewById(R.id.level3);
        level3.setOnClickListener(this);
        level4 = (Button) findViewById(R.id.level4);
        level4.setOnClickListener(this);
        level5 = (Button) findViewById(R.id.level5);
        level5.setOnClickListener(this);
        level6 = (Button) findViewById(R.id.level6);
        level6.setOnClickListener(this);
        level7 = (Button) findViewById(R.id.level7);
        level7.setOnClickListener(this);

        levelProgressBarText = (TextView) findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = (TextView) findViewById(R.id.levelProgressBarScore);
        allPoints = (TextView) findViewById(R.id.allPoints);
        allPoints2 = (TextView) findViewById(R.id.allPoints2);
        allPoints3 = (TextView) findViewById(R.id.allPoints3);
        allPoints4 = (TextView) findViewById(R.id.allPoints4);
        allPoints5 = (TextView) findViewById(R.id.allPoints5);
        allPoints6 = (TextView) findViewById(R.id.allPoints6);
        allPoints7 = (TextView) findViewById(R.id.allPoints7);

        medals_count = (TextView) findViewById(R.id.medals_count);

        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(this);

        bronza1 = (ImageView) findViewById(R.id.bronza1);
        serebro1 = (ImageView) findViewById(R.id.serebro1);
        zoloto1 = (ImageView) findViewById(R.id.zoloto1);
        bronza2 = (ImageView) findViewById(R.id.bronza2);
        serebro2 = (ImageView) findViewById(R.id.serebro2);
        zoloto2 = (ImageView) findViewById(R.id.zoloto2);
        bronza3 = (ImageView) findViewById(R.id.bronza3);
        serebro3 = (ImageView) findViewById(R.id.serebro3);
        zoloto3 = (ImageView) findViewById(R.id.zoloto3);
        bronza4 = (ImageView) findViewById(R.id.bronza4);
        serebro4 = (ImageView) findViewById(R.id.serebro4);
        zoloto4 = (ImageView) findViewById(R.id.zoloto4);
        bronza5 = (ImageView) findViewById(R.id.bronza5);
        serebro5 = (ImageView) findViewById(R.id.serebro5);
        zoloto5 = (ImageView) findViewById(R.id.zoloto5);
        bronza6 = (ImageView) findViewById(R.id.bronza6);
        serebro6 = (ImageView) findViewById(R.id.serebro6);
        zoloto6 = (ImageView) findViewById(R.id.zoloto6);
        bronza7 = (ImageView) findViewById(R.id.bronza7);
        serebro7 = (ImageView) findViewById(R.id.serebro7);
        zoloto7 = (ImageView) findViewById(R.id.zoloto7);

        // Declared final so the anonymous listener below can use them. alphaDownAnim plays when
        // the score label appears and alphaUpAnim when it hides.
        final Animation alphaDownAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation alphaUpAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        // All loads run before the unlock, medal and progress-bar blocks, which read the fields
        // they fill. The loadText calls also set the score labels, which the lines below then
        // overwrite with the loaded points.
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
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();

        // A level is unlocked once the previous one has any points
        allPoints.setText(playerPoints + "/100");
        allPoints2.setText(playerPoints2 + "/100");
        if (playerPoints > 0) {
            level2.setEnabled(true);
            allPoints2.setEnabled(true);
            // The icon is hidden here and given the bronze image, so a newly unlocked level shows
            // no medal until the medal pass below makes it visible above 79 points.
            bronza2.setVisibility(View.INVISIBLE);
            bronza2.setImageResource(R.drawable.bronza);
        }
        allPoints3.setText(playerPoints3 + "/100");
        if (playerPoints2 > 0) {
            level3.setEnabled(true);
            allPoints3.setEnabled(true);
            bronza3.setVisibility(View.INVISIBLE);
            bronza3.setImageResource(R.drawable.bronza);
        }
        allPoints4.setText(playerPoints4 + "/100");
        if (playerPoints3 > 0) {
            level4.setEnabled(true);
            allPoints4.setEnabled(true);
            bronza4.setVisibility(View.INVISIBLE);
            bronza4.setImageResource(R.drawable.bronza);
        }
        allPoints5.setText(playerPoints5 + "/100");
        if (playerPoints4 > 0) {
            level5.setEnabled(true);
            allPoints5.setEnabled(true);
            bronza5.setVisibility(View.INVISIBLE);
            bronza5.setImageResource(R.drawable.bronza);
        }
        allPoints6.setText(playerPoints6 + "/100");
        if (playerPoints5 > 0) {
            level6.setEnabled(true);
            allPoints6.setEnabled(true);
            bronza6.setVisibility(View.INVISIBLE);
            bronza6.setImageResource(R.drawable.bronza);
        }
        allPoints7.setText(playerPoints7 + "/100");
        if (playerPoints6 > 0) {
            level7.setEnabled(true);
            allPoints7.setEnabled(true);
            bronza7.setVisibility(View.INVISIBLE);
            bronza7.setImageResource(R.drawable.bronza);
        }


        // Medals per level: bronze above 79, silver above 89, gold above 97 points
        if (playerPoints > 79) {
            bronza1.setVisibility(View.VISIBLE);
            medals++;
        }
        // The three checks are independent ifs, not else-if, so they add up. A score of 95 passes
        // the 79 and 89 tests but not 97, so bronze and silver show and medals rises by 2.
        if (playerPoints > 89) {
            serebro1.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints > 97) {
            zoloto1.setVisibility(View.VISIBLE);
            medals++;
        }
        // Level 2 repeats the same three thresholds, and so do levels 3 to 7 below.
        if (playerPoints2 > 79) {
            bronza2.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints2 > 89) {
            serebro2.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints2 > 97) {
            zoloto2.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints3 > 79) {
            bronza3.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints3 > 89) {
            serebro3.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints3 > 97) {
            zoloto3.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints4 > 79) {
            bronza4.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints4 > 89) {
            serebro4.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints4 > 97) {
            zoloto4.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints5 > 79) {
            bronza5.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints5 > 89) {
            serebro5.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints5 > 97) {
            zoloto5.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints6 > 79) {
            bronza6.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints6 > 89) {
            serebro6.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints6 > 97) {
            zoloto6.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints7 > 79) {
            bronza7.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints7 > 89) {
            serebro7.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints7 > 97) {
            zoloto7.setVisibility(View.VISIBLE);
            medals++;
        }
        // The 21 is seven levels times three medals. For example, 100 on level 1 and 85 on level 2
        // with the rest below 80 give 3 + 1 = 4, shown as "4/21".
        medals_count.setText(medals + "/21");

        // From level 2 to 9 the maximum grows by 50 per level: level 2 gives 150 and level 9 gives
        // 500. Levels 10 to 12 stay at 500. Level 1 keeps the layout's maximum and the label read
        // from preferences.
        if (progressBarLevel == 2) {
            levelProgressBarText.setText(R.string.level2);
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

        // Set after the maximum is chosen, because ProgressBar clamps progress to its maximum. A
        // stored 300 on level 2 would show as a full bar at 150.
        levelProgressBar.setProgress(progressBar);

        // Tapping the progress bar toggles the score label
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is rebuilt on every tap, such as "120/150", so it always reflects
                // the bar's current maximum. The flag is then flipped so the next tap does the
                // opposite.
                levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());
                if (ProgressBarScoreVisibility == 0) {
                    levelProgressBarScore.startAnimation(alphaDownAnim);
                    levelProgressBarScore.setVisibility(View.VISIBLE);
                    ProgressBarScoreVisibility = 1;
                } else {
                    levelProgressBarScore.startAnimation(alphaUpAnim);
                    levelProgressBarScore.setVisibility(View.INVISIBLE);
                    ProgressBarScoreVisibility = 0;
                }
            }
        });
    }

    /**
     * Every branch starts another activity and then finishes this one, which leads to onDestroy
     * saving the scores.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.level1:
                // Each branch loads a fresh button_alpha animation to flash the tapped button
                // before leaving.
                Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level1.startAnimation(myAnim);
                id_level = 1;
                // The compound assignment casts the sum back to int. Math.random() is below 1, so
                // the added amount lies from 1 up to just under 20 and is truncated. For example,
                // 0.5 gives 0.5*19+1 = 10.5, so level becomes 10. Since level starts at 0 and the
                // screen finishes after one tap, the sent value is 1 to 19.
                level += Math.random() * 19 + 1;
                Intent intent = new Intent(this, Flag_1.class);
                // The receiving activity gets the random value under "name4" and the level number
                // under "id_level".
                intent.putExtra("name4", level);
                intent.putExtra("id_level", id_level);
                startActivity(intent);
                // finish removes this menu from the back stack. Coming back here therefore means a
                // new instance whose onCreate reloads the stored scores.
                finish();
                break;

            // Levels 2 to 7 repeat level 1's steps, each with its own button, id and Flag
            // activity.
            case R.id.level2:
                Animation myAnim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level2.startAnimation(myAnim2);
                id_level = 2;
                level += Math.random() * 19 + 1;
                Intent intent2 = new Intent(this, Flag_2.class);
                intent2.putExtra("name4", level);
                intent2.putExtra("id_level", id_level);
                startActivity(intent2);
                finish();
                break;

            case R.id.level3:
                Animation myAnim3 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level3.startAnimation(myAnim3);
                id_level = 3;
                level += Math.random() * 19 + 1;
                Intent intent3 = new Intent(this, Flag_3.class);
                intent3.putExtra("name4", level);
                intent3.putExtra("id_level", id_level);
                startActivity(intent3);
                finish();
                break;
            case R.id.level4:
                Animation myAnim4 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level4.startAnimation(myAnim4);
                id_level = 4;
                level += Math.random() * 19 + 1;
                Intent intent4 = new Intent(this, Flag_4.class);
                intent4.putExtra("name4", level);
                intent4.putExtra("id_level", id_level);
                startActivity(intent4);
                finish();
                break;
            case R.id.level5:
                Animation myAnim5 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level5.startAnimation(myAnim5);
                id_level = 5;
                level += Math.random() * 19 + 1;
                Intent intent5 = new Intent(this, Flag_5.class);
                intent5.putExtra("name4", level);
                intent5.putExtra("id_level", id_level);
                startActivity(intent5);
                finish();
                break;
            case R.id.level6:
                Animation myAnim6 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level6.startAnimation(myAnim6);
                id_level = 6;
                level += Math.random() * 19 + 1;
                Intent intent6 = new Intent(this, Flag_6.class);
                intent6.putExtra("name4", level);
                intent6.putExtra("id_level", id_level);
                startActivity(intent6);
                finish();
                break;
            case R.id.level7:
                Animation myAnim7 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level7.startAnimation(myAnim7);
                id_level = 7;
                level += Math.random() * 19 + 1;
                Intent intent7 = new Intent(this, Flag_7.class);
                intent7.putExtra("name4", level);
                intent7.putExtra("id_level", id_level);
                startActivity(intent7);
                finish();
                break;
            // Opens Main_menu without extras and closes this screen.
            case R.id.back:
                Animation myAnim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(myAnim8);
                Intent intent8 = new Intent(this, Main_menu.class);
                startActivity(intent8);
                finish();
                break;
        }
    }

    /**
     * Writes the level 1 label text, such as "45/100", to "text_flag1". commit writes
     * synchronously before returning. saveText2 to saveText7 do the same for their own levels and
     * files.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Reads the label back with an empty default, so on a first run the label stays blank until
     * onCreate sets it.
     */
    private void loadText() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG, "");
        allPoints.setText(savedText);
    }

    /**
     * Stores playerPoints in "score_flag1" under the shared "null" key described at the field
     * declarations.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG), playerPoints);
        ed.commit();
    }

    /**
     * Returns the default of 0 when the file or key is absent, which keeps level 2 locked and
     * shows no medals for level 1.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        this.playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);
    }

    private void saveText2() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV2, allPoints2.getText().toString());
        ed.commit();
    }

    private void loadText2() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        String savedText2 = sPref.getString(SAVED_TEXT_FLAG_LV2, "");
        allPoints2.setText(savedText2);
    }

    /**
     * Same scheme as saveScore, using file "score_flag2". Each level needs its own file because
     * all score keys are the same text.
     */
    private void saveScore2() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV2), playerPoints2);
        ed.commit();
    }

    /**
     * Level 2's score decides whether level 3 is unlocked, as well as its own medals.
     */
    private void loadScore2() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        this.playerPoints2 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV2), 0);
    }

    private void saveText3() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV3, allPoints3.getText().toString());
        ed.commit();
    }

    private void loadText3() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        String savedText3 = sPref.getString(SAVED_TEXT_FLAG_LV3, "");
        allPoints3.setText(savedText3);
    }

    private void saveScore3() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV3), playerPoints3);
        ed.commit();
    }

    private void loadScore3() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        this.playerPoints3 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV3), 0);
    }

    private void saveText4() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV4, allPoints4.getText().toString());
        ed.commit();
    }

    private void loadText4() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        String savedText4 = sPref.getString(SAVED_TEXT_FLAG_LV4, "");
        allPoints4.setText(savedText4);
    }

    private void saveScore4() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV4), playerPoints4);
        ed.commit();
    }

    private void loadScore4() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        this.playerPoints4 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV4), 0);
    }

    private void saveText5() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV5, allPoints5.getText().toString());
        ed.commit();
    }

    private void loadText5() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        String savedText5 = sPref.getString(SAVED_TEXT_FLAG_LV5, "");
        allPoints5.setText(savedText5);
    }

    private void saveScore5() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV5), playerPoints5);
        ed.commit();
    }

    private void loadScore5() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        this.playerPoints5 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV5), 0);
    }

    private void saveText6() {
        sPref = getSharedPreferences("text_flag6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV6, allPoints6.getText().toString());
        ed.commit();
    }

    private void loadText6() {
        sPref = getSharedPreferences("text_flag6", MODE_PRIVATE);
        String savedText6 = sPref.getString(SAVED_TEXT_FLAG_LV6, "");
        allPoints6.setText(savedText6);
    }

    private void saveScore6() {
        sPref = getSharedPreferences("score_flag6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV6), playerPoints6);
        ed.commit();
    }

    private void loadScore6() {
        sPref = getSharedPreferences("score_flag6", MODE_PRIVATE);
        this.playerPoints6 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV6), 0);
    }

    private void saveText7() {
        sPref = getSharedPreferences("text_flag7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV7, allPoints7.getText().toString());
        ed.commit();
    }

    private void loadText7() {
        sPref = getSharedPreferences("text_flag7", MODE_PRIVATE);
        String savedText7 = sPref.getString(SAVED_TEXT_FLAG_LV7, "");
        allPoints7.setText(savedText7);
    }

    /**
     * Saves level 7's score to "score_flag7", the last of the seven per-level score files.
     */
    private void saveScore7() {
        sPref = getSharedPreferences("score_flag7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV7), playerPoints7);
        ed.commit();
    }

    /**
     * Level 7's score only drives its own medals; no later level depends on it.
     */
    private void loadScore7() {
        sPref = getSharedPreferences("score_flag7", MODE_PRIVATE);
        this.playerPoints7 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV7), 0);
    }

    /**
     * Supplies the default label used when no text is stored. Only level 1 keeps it, since levels
     * 2 to 12 replace the label in onCreate.
     */
    private void loadLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "Уровень 1");
        levelProgressBarText.setText(savedText);
    }

    /**
     * Fills progressBarLevel with a default of 1. Nothing in this activity writes this file.
     */
    private void loadLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        this.progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }

    /**
     * Fills progressBar with a default of 0. This file is also only read here.
     */
    private void loadProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        this.progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }

    @Override
    protected void onDestroy() {
        // Saving after super.onDestroy still works because the view fields keep their references
        // and text. The progress-bar values are not written, only the seven levels' texts and
        // scores.
        super.onDestroy();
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
    }
}
