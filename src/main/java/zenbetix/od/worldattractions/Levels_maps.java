/*
 * Builds the level-select screen for seven maps. On creation it reads each map's saved score, plus
 * the player's progress-bar rank and progress, from separate SharedPreferences files. From these
 * it works out which map buttons 2 to 7 to enable, which bronze, silver and gold icons to show,
 * the medal total out of 21, and the progress bar's label and maximum. Tapping a map button starts
 * that map's activity with its number and a random value as extras, then closes this screen; back
 * opens the main menu instead. On destruction the point labels and the loaded scores are written
 * back to their files.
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

import zenbetix.od.worldattractions.Map.Map_1;
import zenbetix.od.worldattractions.Map.Map_2;
import zenbetix.od.worldattractions.Map.Map_3;
import zenbetix.od.worldattractions.Map.Map_4;
import zenbetix.od.worldattractions.Map.Map_5;
import zenbetix.od.worldattractions.Map.Map_6;
import zenbetix.od.worldattractions.Map.Map_7;

/**
 * Serves as the click listener for the seven map buttons and back. The progress bar gets its own
 * anonymous listener near the end of onCreate.
 */
public class Levels_maps extends AppCompatActivity implements View.OnClickListener {

    /**
     * level1 to level7 open Map_1 to Map_7 in onClick; level2 to level7 are enabled in onCreate
     * only when the map before has points.
     */
    Button level1, level2, level3, level4, level5, level6, level7, back;
    /**
     * Its maximum depends on progressBarLevel and its progress comes from progressBar.
     */
    ProgressBar levelProgressBar;
    /**
     * Current progress, read from progress_bar_score with a default of 0; shown as the bar's
     * progress and in the tap label as progress over maximum.
     */
    int progressBar = 0;
    /**
     * Rank that picks the bar's label and maximum, defaulting to 1; for rank 1 onCreate sets no
     * maximum and keeps the saved label.
     */
    int progressBarLevel = 1;
    /**
     * allPoints to allPoints7 show each map's score as points over 100, and medals_count shows
     * medals over 21.
     */
    TextView levelProgressBarText, levelProgressBarScore, allPoints, allPoints2, allPoints3, allPoints4, allPoints5, allPoints6,allPoints7, medals_count;
    /**
     * For map N, the bronze, silver and gold icons become visible once its score passes 79, 89 and
     * 97 respectively.
     */
    ImageView bronza1, serebro1, zoloto1;
    ImageView bronza2, serebro2, zoloto2;
    ImageView bronza3, serebro3, zoloto3;
    ImageView bronza4, serebro4, zoloto4;
    ImageView bronza5, serebro5, zoloto5;
    ImageView bronza6, serebro6, zoloto6;
    ImageView bronza7, serebro7, zoloto7;

    /**
     * 0 while the label under the progress bar is hidden, 1 while shown; each tap on the bar flips
     * it.
     */
    int ProgressBarScoreVisibility = 0;

    /**
     * Per-map scores, loaded in onCreate and written back in onDestroy; nothing in this class
     * changes them after loading.
     */
    int playerPoints = 0;
    int playerPoints2 = 0;
    int playerPoints3 = 0;
    int playerPoints4 = 0;
    int playerPoints5 = 0;
    int playerPoints6 = 0;
    int playerPoints7 = 0;
    /**
     * Random value sent to a map as extra name4; it starts at 0, so a roll gives 1 to 19.
     */
    int level = 0;
    /**
     * Number of the tapped map, sent as extra id_level.
     */
    int id_level = 0;
    /**
     * Count of medal icons made visible in onCreate; at most 21, three per map.
     */
    int medals = 0;
    /**
     * Each load and save method reassigns this handle to the file it works on, so no method
     * depends on what another left here.
     */
    SharedPreferences sPref;

    // The null Integer keys turn into the preference key "null" via String.valueOf
    final String SAVED_TEXT_MAP = "saved_text_map1";
    /**
     * The null keys matter only because each score lives in its own preferences file. All of them
     * share the key "null", so moving them into one file would make them overwrite each other.
     */
    final Integer SAVED_SCORE_MAP = null;

    /**
     * Maps 2 to 7 follow the map 1 pattern, with N in every key and file name.
     */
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

    /**
     * Key for the saved bar label in level_progress_bar_text; PROGRESS_LEVEL_SCORE keys the rank
     * in level_progress_bar_score.
     */
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null;

    /**
     * Keys the current progress in progress_bar_score; it has its own file, so its "null" key
     * clashes with no score.
     */
    final Integer PROGRESS_BAR_SCORE = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levels_maps);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A later setOnClickListener replaces this one, so taps on the bar go to the anonymous
        // toggle, not to onClick.
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);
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

        // anim plays as the score label appears and anim2 as it disappears; both are final so the
        // anonymous listener can capture them.
        final Animation anim = AnimationUtils.loadAnimation(Levels_maps.this
                , R.anim.alpha_down_trans);
        final Animation anim2 = AnimationUtils.loadAnimation(Levels_maps.this
                , R.anim.alpha_up_trans);



        // Every load must run before the checks below, which read the seven scores,
        // progressBarLevel and progressBar. The texts loaded into allPoints to allPoints7 are then
        // replaced by the points-over-100 strings.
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
        // This saved label survives only when progressBarLevel matches none of the branches for 2
        // to 12 below.
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();

        // Builds the label from the loaded score; 45 gives "45/100".
        allPoints.setText(playerPoints + "/100");
        allPoints2.setText(playerPoints2 + "/100");

        // Any positive score on map 1 unlocks map 2. bronza2 is hidden here and made visible again
        // by the medal checks below if map 2's own score is above 79, so those checks must stay
        // after this block.
        if (playerPoints>0){
            level2.setEnabled(true);
            allPoints2.setEnabled(true);
            bronza2.setVisibility(View.INVISIBLE);
            bronza2.setImageResource(R.drawable.bronza);
        }

            allPoints3.setText(playerPoints3 + "/100");

       // Same rule one map later: map 3 opens once map 2 has a positive score.
       if (playerPoints2>0){
            level3.setEnabled(true);
            allPoints3.setEnabled(true);
            bronza3.setVisibility(View.INVISIBLE);
            bronza3.setImageResource(R.drawable.bronza);
        }

          allPoints4.setText(playerPoints4 + "/100");

      // Map 4 unlocks from map 3's score; a saved 0 keeps it disabled.
      if (playerPoints3>0){
           level4.setEnabled(true);
           allPoints4.setEnabled(true);
           bronza4.setVisibility(View.INVISIBLE);
           bronza4.setImageResource(R.drawable.bronza);
       }

        allPoints5.setText(playerPoints5 + "/100");

        // Map 5 unlocks from map 4's score.
        if (playerPoints4>0){
            level5.setEnabled(true);
            allPoints5.setEnabled(true);
            bronza5.setVisibility(View.INVISIBLE);
            bronza5.setImageResource(R.drawable.bronza);
        }

        allPoints6.setText(playerPoints6 + "/100");

        // Map 6 unlocks from map 5's score.
        if (playerPoints5>0){
            level6.setEnabled(true);
            allPoints6.setEnabled(true);
            bronza6.setVisibility(View.INVISIBLE);
            bronza6.setImageResource(R.drawable.bronza);
        }

        allPoints7.setText(playerPoints7 + "/100");

        // Map 7, the last, unlocks from map 6's score.
        if (playerPoints6>0){
            level7.setEnabled(true);
            allPoints7.setEnabled(true);
            bronza7.setVisibility(View.INVISIBLE);
            bronza7.setImageResource(R.drawable.bronza);
        }

        // Thresholds add up rather than exclude each other. A score of 92 passes 79 and 89 but not
        // 97, so it shows bronze and silver and adds 2 to medals; 98 to 100 show all three.
        if (playerPoints > 79) {
            bronza1.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints > 89) {
            serebro1.setVisibility(View.VISIBLE);
            medals++;
        }
        if (playerPoints > 97) {
            zoloto1.setVisibility(View.VISIBLE);
            medals++;
        }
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


        // Seven maps with three medals each give the denominator 21.
        medals_count.setText(medals + "/21");

        // Each rank from 2 to 9 sets its label and a maximum 50 above the rank before: rank 2
        // gives 150, rank 5 gives 300 and rank 9 reaches 500.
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
        // Ranks 10 to 12 keep the maximum at 500. Ranks below 2 or above 12 set neither label nor
        // maximum here.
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

        // Set after the maximum, so the value is measured against the chosen scale. ProgressBar
        // clamps progress to its current maximum, so setting it first could clip a value above the
        // layout's maximum.
        levelProgressBar.setProgress(progressBar);

        // Each tap toggles a label showing progress over maximum; progress 120 at rank 3 reads
        // "120/200".
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is refreshed on every tap, including the tap that hides it, from the
                // current field values.
                levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());

                // The flag decides the direction, not the view's visibility; the fade starts
                // before the visibility change.
                if (ProgressBarScoreVisibility == 0) {
                    levelProgressBarScore.startAnimation(anim);
                    levelProgressBarScore.setVisibility(View.VISIBLE);
                    ProgressBarScoreVisibility = 1;
                } else {
                    levelProgressBarScore.startAnimation(anim2);
                    levelProgressBarScore.setVisibility(View.INVISIBLE);
                    ProgressBarScoreVisibility = 0;
                }
            }
        });
    }

        /**
         * Each branch starts the next screen and then finishes this one. Any return to this screen
         * therefore goes through onCreate again and reloads from preferences.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.level1:
                    final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    level1.startAnimation(myAnim);
                    id_level = 1;
                    // Math.random() lies in [0, 1), so with level at 0 the cast yields 1 to 19. A
                    // draw of 0.5 gives 1 + 9.5 = 10.5, stored as 10.
                    level = (int) (level + 1 + Math.random() * 19);
                    Intent intent = new Intent(this, Map_1.class);
                    // Extras go under name4 and id_level; an activity reading them has to use
                    // these exact keys.
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // Finishing here ends this activity, which leads to onDestroy and its saves.
                    finish();
                    break;

                case R.id.level2:
                    final Animation myAnim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    level2.startAnimation(myAnim2);
                    id_level = 2;
                    level = (int) (level + 1 + Math.random() * 19);
                    Intent intent2 = new Intent(this, Map_2.class);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level", id_level);
                    startActivity(intent2);
                    finish();
                    break;

                case R.id.level3:
                    final Animation myAnim3 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    level3.startAnimation(myAnim3);
                    id_level = 3;
                    level = (int) (level + 1 + Math.random() * 19);
                    Intent intent3 = new Intent(this, Map_3.class);
                    intent3.putExtra("name4", level);
                    intent3.putExtra("id_level", id_level);
                    startActivity(intent3);
                    finish();
                    break;

                case R.id.level4:
                    final Animation myAnim4 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    level4.startAnimation(myAnim4);
                    id_level = 4;
                    level = (int) (level + 1 + Math.random() * 19);
                    Intent intent4 = new Intent(this, Map_4.class);
                    intent4.putExtra("name4", level);
                    intent4.putExtra("id_level", id_level);
                    startActivity(intent4);
                    finish();
                    break;

                case R.id.level5:
                    final Animation myAnim5 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    level5.startAnimation(myAnim5);
                    id_level = 5;
                    level = (int) (level + 1 + Math.random() * 19);
                    Intent intent5 = new Intent(this, Map_5.class);
                    intent5.putExtra("name4", level);
                    intent5.putExtra("id_level", id_level);
                    startActivity(intent5);
                    finish();
                    break;

                case R.id.level6:
                    final Animation myAnim6 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    level6.startAnimation(myAnim6);
                    id_level = 6;
                    level = (int) (level + 1 + Math.random() * 19);
                    Intent intent6 = new Intent(this, Map_6.class);
                    intent6.putExtra("name4", level);
                    intent6.putExtra("id_level", id_level);
                    startActivity(intent6);
                    finish();
                    break;

                case R.id.level7:
                    final Animation myAnim7 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    level7.startAnimation(myAnim7);
                    id_level = 7;
                    level = (int) (level + 1 + Math.random() * 19);
                    Intent intent7 = new Intent(this, Map_7.class);
                    intent7.putExtra("name4", level);
                    intent7.putExtra("id_level", id_level);
                    startActivity(intent7);
                    finish();
                    break;

                // Back opens Main_menu with no extras and closes this screen, which also reaches
                // the saves in onDestroy.
                case R.id.back:
                    final Animation myAnim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    back.startAnimation(myAnim8);
                    Intent intent8 = new Intent(this, Main_menu.class);
                    startActivity(intent8);
                    finish();
                    break;
            }
        }

    /**
     * Stores map 1's label text in text_map1. commit writes to storage before returning.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_map1", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP, allPoints.getText().toString());
        ed.commit();

    }

    /**
     * Falls back to an empty string when nothing is saved; onCreate replaces the text right after
     * all loads.
     */
    private void loadText() {
        sPref = getSharedPreferences("text_map1", this.MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP, "");
        allPoints.setText(savedText);
    }

    /**
     * Writes playerPoints to score_map1 under the same key that loadScore reads.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score_map1", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP), playerPoints);
        ed.commit();
    }

    /**
     * A missing entry gives 0, which keeps map 2 locked and shows no medals for map 1.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score_map1", this.MODE_PRIVATE);
        playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE_MAP), 0);

    }

    /**
     * The methods for maps 2 to 7 repeat map 1's, each on its own files text_mapN and score_mapN.
     */
    private void saveText2() {
        sPref = getSharedPreferences("text_map2", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV2, allPoints2.getText().toString());
        ed.commit();

    }

    private void loadText2() {
        sPref = getSharedPreferences("text_map2", this.MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV2, "");
        allPoints2.setText(savedText);
    }

    private void saveScore2() {
        sPref = getSharedPreferences("score_map2", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV2), playerPoints2);
        ed.commit();

    }

    /**
     * The default 0 here keeps map 3 locked until map 2 has a saved positive score.
     */
    private void loadScore2() {
        sPref = getSharedPreferences("score_map2", this.MODE_PRIVATE);
        playerPoints2 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV2), 0);

    }

    private void saveText3() {
        sPref = getSharedPreferences("text_map3", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV3, allPoints3.getText().toString());
        ed.commit();

    }

    private void loadText3() {
        sPref = getSharedPreferences("text_map3", this.MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV3, "");
        allPoints3.setText(savedText);

    }

    private void saveScore3() {
        sPref = getSharedPreferences("score_map3", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV3), playerPoints3);
        ed.commit();

    }

    private void loadScore3() {
        sPref = getSharedPreferences("score_map3", this.MODE_PRIVATE);
        playerPoints3 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV3), 0);

    }

    private void saveText4() {
        sPref = getSharedPreferences("text_map4", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV4, allPoints4.getText().toString());
        ed.commit();

    }

    private void loadText4() {
        sPref = getSharedPreferences("text_map4", this.MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV4, "");
        allPoints4.setText(savedText);

    }

    private void saveScore4() {
        sPref = getSharedPreferences("score_map4", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV4), playerPoints4);
        ed.commit();

    }

    private void loadScore4() {
        sPref = getSharedPreferences("score_map4", this.MODE_PRIVATE);
        playerPoints4 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV4), 0);

    }

    private void saveText5() {
        sPref = getSharedPreferences("text_map5", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV5, allPoints5.getText().toString());
        ed.commit();

    }

    private void loadText5() {
        sPref = getSharedPreferences("text_map5", this.MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV5, "");
        allPoints5.setText(savedText);

    }

    private void saveScore5() {
        sPref = getSharedPreferences("score_map5", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV5), playerPoints5);
        ed.commit();

    }

    private void loadScore5() {
        sPref = getSharedPreferences("score_map5", this.MODE_PRIVATE);
        playerPoints5 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV5), 0);

    }

    private void saveText6() {
        sPref = getSharedPreferences("text_map6", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV6, allPoints6.getText().toString());
        ed.commit();

    }

    private void loadText6() {
        sPref = getSharedPreferences("text_map6", this.MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV6, "");
        allPoints6.setText(savedText);

    }

    private void saveScore6() {
        sPref = getSharedPreferences("score_map6", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV6), playerPoints6);
        ed.commit();

    }

    private void loadScore6() {
        sPref = getSharedPreferences("score_map6", this.MODE_PRIVATE);
        playerPoints6 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV6), 0);

    }

    private void saveText7() {
        sPref = getSharedPreferences("text_map7", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV7, allPoints7.getText().toString());
        ed.commit();

    }

    private void loadText7() {
        sPref = getSharedPreferences("text_map7", this.MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_MAP_LV7, "");
        allPoints7.setText(savedText);

    }

    private void saveScore7() {
        sPref = getSharedPreferences("score_map7", this.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV7), playerPoints7);
        ed.commit();

    }

    /**
     * Map 7's score feeds only its own medal icons, because no later map depends on it.
     */
    private void loadScore7() {
        sPref = getSharedPreferences("score_map7", this.MODE_PRIVATE);
        playerPoints7 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV7), 0);

    }

    /**
     * Uses a fixed default label when level_progress_bar_text has no entry; this class reads this
     * file but never writes it.
     */
    private void  loadLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", this.MODE_PRIVATE);
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "Уровень 1");
        levelProgressBarText.setText(savedText);

    }

    /**
     * Reads the rank that picks the label and maximum, defaulting to 1.
     */
    private void  loadLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", this.MODE_PRIVATE);
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);

    }

    /**
     * Reads the current progress, defaulting to 0; like the rank, it is read here but not saved by
     * this class.
     */
    private void loadProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", this.MODE_PRIVATE);
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);

    }

    /**
     * The saves run after super.onDestroy(). The view references remain, so getText still returns
     * the labels set in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Order does not matter, since each call writes a different file. Because onCreate
        // replaced the loaded texts, the stored texts become the points-over-100 strings, and each
        // score is stored as it was loaded.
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
