/*
 * Shows the level-selection screen for the lives mode. On creation it reads each level's score,
 * two unlock values and the player's rank progress, each from its own private preferences file. It
 * uses them to fill the score labels, unlock levels two and three, show up to nine medals and size
 * the rank progress bar. A tap on an unlocked level launches a game screen with a random stage
 * number and a mode value; a locked level shows a lock dialog instead. On destruction the three
 * level scores and their label texts are written back.
 */
package zenbetix.od.worldattractions;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import zenbetix.od.worldattractions.Life.Life_1;
import zenbetix.od.worldattractions.Life.Life_3;

/**
 * Serves as the click listener for the three level buttons and the back button; the progress bar
 * gets its own anonymous listener at the end of onCreate.
 */
public class Levels_lifes extends AppCompatActivity implements View.OnClickListener {
    Button level2,level1,level3;
    Button back;
    TextView allPoints,allPoints2,allPoints3,levelProgressBarText, levelProgressBarScore,medals_count;
    ProgressBar levelProgressBar;
    ImageView bronza1,serebro1,zoloto1,bronza2,serebro2,zoloto2,bronza3,serebro3,zoloto3;

    final String SAVED_TEXT_LIFE = "saved_text_life1";
    /**
     * Used only through String.valueOf, which turns this null Integer into the key text "null".
     * Each score sits in its own preferences file, so sharing that key does not make the scores
     * collide.
     */
    final Integer SAVED_SCORE_LIFE = null;

    final String SAVED_TEXT_LIFE_LV2 = "saved_text_life2";
    final Integer SAVED_SCORE_LIFE_LV2 = null;

    final String SAVED_TEXT_LIFE_LV3 = "saved_text_life3";
    final Integer SAVED_SCORE_LIFE_LV3 = null;

    /**
     * These two use the same "null" key, read from the flag and map files. A value above zero in
     * each is half of the unlock test for levels two and three.
     */
    final Integer SAVED_SCORE_FLAG = null;
    final Integer SAVED_SCORE_MAP = null;
    /**
     * Current points toward the next rank, shown as the bar's progress.
     */
    int progressBar = 0;
    /**
     * Rank number, starting at 1; it picks the bar label and the bar maximum in onCreate.
     */
    int progressBarLevel = 1;
    /**
     * 0 while the score text under the bar is hidden, 1 while it is shown; each tap on the bar
     * flips it.
     */
    int ProgressBarScoreVisibility = 0;
    int playerPoints1 = 0,playerPoints2 = 0,playerPoints3 = 0;
    int playerPoints_flag = 0,playerPoints_map = 0;
    /**
     * Base for the random stage number. Every branch that changes it also finishes the activity,
     * so it is 0 whenever it is read.
     */
    int nextlv = 0;
    /**
     * Mode passed to the game screen: it stays 0 for level one, and is set to 1 for level two and
     * 2 for level three.
     */
    int lifes_mode = 0,level = 0;
    /**
     * Counts medals earned across the three levels, out of nine.
     */
    int medals = 0;
    int whitecolor = Color.WHITE;


    //levelProgressbar
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null;
    final Integer PROGRESS_BAR_SCORE = null;
    SharedPreferences sPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levels_lifes);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        levelProgressBar = findViewById(R.id.levelProgressBar);
        // This listener is replaced by the anonymous one set at the end of onCreate.
        levelProgressBar.setOnClickListener(this);
        level1 = findViewById(R.id.level1); level1.setOnClickListener(this);
        level2 = findViewById(R.id.level2); level2.setOnClickListener(this);
        level3 = findViewById(R.id.level3); level3.setOnClickListener(this);
        levelProgressBarText = findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = findViewById(R.id.levelProgressBarScore);

        allPoints = findViewById(R.id.allPoints);
        allPoints2 = findViewById(R.id.allPoints2);
        allPoints3 = findViewById(R.id.allPoints3);
        medals_count = findViewById(R.id.medals_count);

        back = findViewById(R.id.back);back.setOnClickListener(this);
        //achievement's images
        bronza1 = findViewById(R.id.bronza1);
        serebro1 = findViewById(R.id.serebro1);
        zoloto1 = findViewById(R.id.zoloto1);
        //level2
        bronza2 = findViewById(R.id.bronza2);
        serebro2 = findViewById(R.id.serebro2);
        zoloto2 = findViewById(R.id.zoloto2);
        //level3
        bronza3 = findViewById(R.id.bronza3);
        serebro3 = findViewById(R.id.serebro3);
        zoloto3 = findViewById(R.id.zoloto3);
        //ANIMATIONS:
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        // anim plays when the score text under the bar is shown, and anim2 when it is hidden.
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        //LOADS FROM GAME


        loadText(); loadScore();
        loadText2(); loadScore2();
        loadText3(); loadScore3();
        loadScoreFlag();
        loadScoreMap();
        //LEVEL PROGRESS BAR
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        //PROGRESS BAR
        loadProgressBarScore();

        TextView allPoints = findViewById(R.id.allPoints);
        // This overwrites the saved text loaded above with the current score out of 200; for
        // example, 185 points shows "185/200".
        allPoints.setText((playerPoints1 + "/" + 200));
        TextView allPoints2 = findViewById(R.id.allPoints2);
        allPoints2.setText(playerPoints2 + "/" + 200);
        // Level two counts as unlocked only when level one has points and the flag score is above
        // zero.
        if(playerPoints1 > 0 && playerPoints_flag > 0){//if level1 completed
            level2.setTextColor(whitecolor);
            allPoints2.setEnabled(true);
            // Hidden here, and shown again by the medal checks below if level two has more than
            // 179 points.
            bronza2.setVisibility(View.INVISIBLE);
            bronza2.setImageResource(R.drawable.bronza);
        }
        TextView allPoints3 = findViewById(R.id.allPoints3);
            allPoints3.setText(playerPoints3 + "/" + 200);
        if(playerPoints2 > 0 && playerPoints_map > 0){//if level2 completed
            level3.setTextColor(whitecolor);
            allPoints3.setEnabled(true);
            bronza3.setVisibility(View.INVISIBLE);
            bronza3.setImageResource(R.drawable.bronza);
        }
        //MEDALS
        if(playerPoints1 > 179) {//level1
            bronza1.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints1> 189) {//level1
            serebro1.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints1> 197) {//level1
            zoloto1.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints2 > 179) {//level2
            bronza2.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints2 > 189) {//level2
            serebro2.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints2 > 197) {//level2
            zoloto2.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints3 > 179) {//level3
            bronza3.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints3 > 189) {//level3
            serebro3.setVisibility(View.VISIBLE);
            medals++;
        }
        if(playerPoints3 > 197) {//level3
            zoloto3.setVisibility(View.VISIBLE);
            medals++;
        }
        TextView medals_count = findViewById(R.id.medals_count);
        // Three levels with three medals each give the fixed total of 9.
        medals_count.setText(medals + "/" + 9);

        //PROGRESS BAR SCORE NUMBER
        if(progressBarLevel == 2){
            levelProgressBarText.setText(R.string.level2);
            levelProgressBar.setMax(150);
        }
        if(progressBarLevel == 3){
            levelProgressBarText.setText(R.string.level3);
            levelProgressBar.setMax(200);
        }
        if(progressBarLevel == 4){
            levelProgressBarText.setText(R.string.level4);
            levelProgressBar.setMax(250);
        }
        if(progressBarLevel == 5){
            levelProgressBarText.setText(R.string.level5);
            levelProgressBar.setMax(300);
        }
        if(progressBarLevel == 6){
            levelProgressBarText.setText(R.string.level6);
            levelProgressBar.setMax(350);
        }
        if(progressBarLevel == 7){
            levelProgressBarText.setText(R.string.level7);
            levelProgressBar.setMax(400);
        }
        if(progressBarLevel == 8){
            levelProgressBarText.setText(R.string.level8);
            levelProgressBar.setMax(450);
        }
        if(progressBarLevel == 9){
            levelProgressBarText.setText(R.string.level9);
            levelProgressBar.setMax(500);
        }
        if(progressBarLevel == 10){
            levelProgressBarText.setText(R.string.level10);
            levelProgressBar.setMax(500);
        }
        if(progressBarLevel == 11){
            levelProgressBarText.setText(R.string.level11);
            levelProgressBar.setMax(500);
        }
        if(progressBarLevel == 12){
            levelProgressBarText.setText(R.string.level12);
            levelProgressBar.setMax(500);
        }

        // Progress is set after the maximum, so 180 points at rank 3 shows as 180 of 200.
        levelProgressBar.setProgress(progressBar);


        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ON PROGRESS BAR clicked -> score text
                levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());
                if(ProgressBarScoreVisibility == 0) {
                    levelProgressBarScore.startAnimation(anim);
                    levelProgressBarScore.setVisibility(View.VISIBLE);
                    ProgressBarScoreVisibility = 1;
                }else {
                    levelProgressBarScore.startAnimation(anim2);
                    levelProgressBarScore.setVisibility(View.INVISIBLE);
                    ProgressBarScoreVisibility = 0;
                }
            }
        });
    }
    /**
     * Each level branch either starts a game screen and finishes this activity, or leaves the
     * activity open behind a lock dialog.
     */
    public void onClick(View v){
        switch (v.getId()) {

            case R.id.level1:
                Animation animation2 = AnimationUtils.loadAnimation(Levels_lifes.this, R.anim.button_alpha);
                level1.startAnimation(animation2);

                int min1 = 1;
                int max1 = 140;

                // Math.random returns a value in [0,1), so 1 + random*140 truncates to a stage
                // from 1 to 140. With nextlv at 0, that stage is the level sent as "name6".
                nextlv = (int) (nextlv + (min1 + Math.random() * max1));
                level = nextlv;


                Intent intent = new Intent(Levels_lifes.this, Life_1.class);

                intent.putExtra("name6", level);
                // lifes_mode is still 0 here, because the only branches that change it also finish
                // the activity.
                intent.putExtra("lifes_mode", lifes_mode);
                startActivity(intent);
                // Finishing leads to onDestroy, which saves the scores and label texts.
                finish();
                break;

            case R.id.level2:
                Animation animation3 = AnimationUtils.loadAnimation(Levels_lifes.this, R.anim.button_alpha);
                level2.startAnimation(animation3);

                // Same unlock test as in onCreate, so the button's white colour and its behaviour
                // agree.
                if(playerPoints1 > 0 && playerPoints_flag > 0){//if LEVEL N completed

                        lifes_mode = 1;

                    int min2 = 1;
                    int max2 = 120;
                    // Gives a stage from 1 to 120, sent to Life_1 together with mode 1.
                    nextlv = (int) (nextlv + (min2 + Math.random() * max2));
                        level = nextlv;

                    intent = new Intent(Levels_lifes.this, Life_1.class);

                    // установка атрибута, содержащего номер следующего уровня
                    intent.putExtra("name6", level);
                    intent.putExtra("lifes_mode", lifes_mode);

                    startActivity(intent);
                    finish();

                }else {
                    // The dialog is not cancellable, so only its OK button closes it; this
                    // activity stays on screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
                    builder.setTitle(R.string.blocked)
                            .setMessage(R.string.blocked_life2_descr)
                            .setIcon(R.drawable.lock)
                            .setCancelable(false)
                            .setNegativeButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    // Styled after show(), once the dialog has created its buttons.
                    Button nbutton2 = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                    nbutton2.setBackgroundColor(Color.rgb(14,47,65));
                    nbutton2.setPadding(15,5,15,5);
                    // This drawable replaces the plain background colour set above.
                    nbutton2.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                    Button pbutton2 = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                    pbutton2.setBackgroundColor(Color.rgb(14,47,65));
                    pbutton2.setPadding(15,5,15,5);
                    pbutton2.setBackground(getResources().getDrawable(R.drawable.bluebutton));

                }
                break;
            case R.id.level3:
                Animation animation4 = AnimationUtils.loadAnimation(Levels_lifes.this, R.anim.button_alpha);
                level3.startAnimation(animation4);
                // Level three unlocks when level two has points and the map score is above zero.
                if (playerPoints2 > 0 && playerPoints_map > 0) {//если уровень пройден
                    lifes_mode = 2;
                    int min3 = 1;
                    int max3 = 12;
                    // Here the range is 1 to 12, and the stage goes to Life_3 instead of Life_1.
                    nextlv = (int) (nextlv + (min3 + Math.random() * max3));
                        level = nextlv;

                    intent = new Intent(Levels_lifes.this, Life_3.class);

                    // установка атрибута, содержащего номер следующего уровня
                    intent.putExtra("name6", level);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                } else { //если уровень ЕЩЕ не пройден
                    AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
                    builder.setTitle(R.string.blocked)
                            .setMessage(R.string.blocked_life3_descr)
                            .setIcon(R.drawable.lock)
                            .setCancelable(false)
                            .setNegativeButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    Button nbutton2 = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                    nbutton2.setBackgroundColor(Color.rgb(14,47,65));
                    nbutton2.setPadding(15,5,15,5);
                    nbutton2.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                    Button pbutton2 = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                    pbutton2.setBackgroundColor(Color.rgb(14,47,65));
                    pbutton2.setPadding(15,5,15,5);
                    pbutton2.setBackground(getResources().getDrawable(R.drawable.bluebutton));

                }
                break;
            case R.id.back:
                Animation animation5= AnimationUtils.loadAnimation(Levels_lifes.this, R.anim.button_alpha);
                back.startAnimation(animation5);
                // Returns to the main menu and closes this screen.
                Intent intentback = new Intent(Levels_lifes.this,Main_menu.class);
                startActivity(intentback); finish();
                break;
        }}


    //SAVING

    private void saveText() {
        // Each value is kept in its own preferences file.
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        // Stores the label text as displayed, such as "185/200", not the bare number. commit
        // writes synchronously before returning.
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE, allPoints.getText().toString());
        ed.commit();
    }
    /**
     * Puts the saved label into allPoints, or an empty string if none was saved. onCreate then
     * replaces it with the computed text.
     */
    private void loadText() {
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LIFE, "");
        allPoints.setText(savedText);
    }


    /**
     * Score is saved under the "null" key in score_life1; the separate file keeps it apart from
     * the other levels' scores.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE), playerPoints1);
        ed.commit();
    }
    private void loadScore() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        // Defaults to 0 when nothing is stored, which keeps level two locked and shows no
        // level-one medals.
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE), 0);
    }
    private void saveText2() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Same pattern as saveText, for level two's label in text_life2.
        ed.putString(SAVED_TEXT_LIFE_LV2, allPoints2.getText().toString());
        ed.commit();
    }
    private void loadText2() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        String savedText2 = sPref.getString(SAVED_TEXT_LIFE_LV2, "");
        allPoints2.setText(savedText2);
    }

    /**
     * Same pattern as saveScore, for level two in score_life2.
     */
    private void saveScore2() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV2), playerPoints2);
        ed.commit();
    }
    private void loadScore2() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        // Defaults to 0, which keeps level three locked and shows no level-two medals.
        playerPoints2= sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV2), 0);
    }
    private void saveText3() {
        sPref = getSharedPreferences("text_life3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Level three's label text is stored in text_life3.
        ed.putString(SAVED_TEXT_LIFE_LV3, allPoints3.getText().toString());
        ed.commit();
    }
    private void loadText3() {
        sPref = getSharedPreferences("text_life3", MODE_PRIVATE);
        String savedText3 = sPref.getString(SAVED_TEXT_LIFE_LV3, "");
        allPoints3.setText(savedText3);
    }
    private void saveScore3() {
        sPref = getSharedPreferences("score_life3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV3), playerPoints3);
        ed.commit();
    }
    private void loadScore3() {
        sPref = getSharedPreferences("score_life3", MODE_PRIVATE);
        // Level three's score defaults to 0 when nothing is stored.
        playerPoints3 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV3), 0);
    }
    /**
     * Read only; nothing in this class writes score_flag1.
     */
    private void loadScoreFlag() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        playerPoints_flag = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);
    }
    /**
     * Likewise read only, from score_map1; it decides level three's unlock together with
     * playerPoints2.
     */
    private void loadScoreMap() {
        sPref = getSharedPreferences("score_map1", MODE_PRIVATE);
        playerPoints_map = sPref.getInt(String.valueOf(SAVED_SCORE_MAP), 0);
    }
    private void loadLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        // Falls back to a fixed level-one label when no text is saved; onCreate replaces it only
        // for ranks 2 to 12.
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "Уровень 1");
        levelProgressBarText.setText(savedText);
    }
    private void loadLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        // Rank defaults to 1 when nothing is saved, which leaves the label and maximum untouched
        // by the rank checks.
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }
    private void loadProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        // Progress defaults to 0, giving an empty bar.
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }

    @Override
    protected void onDestroy() {
        // Runs after every finish, including after launching a game or going back. Nothing in this
        // class changes the three scores, so they are written back as loaded, while the labels are
        // saved in their "x/200" form. The flag, map and rank values are only read here, never
        // saved.
        super.onDestroy();
        saveText(); saveScore();
        saveText2(); saveScore2();
        saveText3();
        saveScore3();
    }
}
