/*
 * Shows the level-selection screen of a seven-level game. onCreate reads each level's saved score
 * and the player-level progress values from separate SharedPreferences files. It then unlocks each
 * level button once the level before it has a positive score, shows bronze, silver and gold medal
 * icons by score thresholds, and sizes the progress bar by the stored player level. onClick turns
 * a level button press into an Intent for the matching Main_N activity, carrying a random value
 * and the level number, then finishes this screen. onDestroy writes the per-level texts and scores
 * back to the files the load methods read, so load and save methods must agree on file names and
 * keys.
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

import zenbetix.od.worldattractions.Main.Main_1;
import zenbetix.od.worldattractions.Main.Main_2;
import zenbetix.od.worldattractions.Main.Main_3;
import zenbetix.od.worldattractions.Main.Main_4;
import zenbetix.od.worldattractions.Main.Main_5;
import zenbetix.od.worldattractions.Main.Main_6;
import zenbetix.od.worldattractions.Main.Main_7;

/**
 * Acts as its own click listener for the seven level buttons and the back button; the progress bar
 * ends up with a separate anonymous listener set in onCreate.
 */
public class Levels extends AppCompatActivity implements View.OnClickListener {

    ProgressBar levelProgressBar;
    Button level1, level2, level3, level4, level5, level6, level7, back;
    TextView levelProgressBarText, levelProgressBarScore, medals_count;
    /**
     * Three medal icons per level, bronze, silver and gold; onCreate makes each one visible only
     * when its level's score passes the matching threshold.
     */
    ImageView bronza1, bronza2, bronza3, bronza4, bronza5, bronza6, bronza7, serebro1, serebro2, serebro3, serebro4,
            serebro5, serebro6, serebro7, zoloto1, zoloto2, zoloto3, zoloto4, zoloto5, zoloto6, zoloto7;
    /**
     * progressBar is the bar's fill read from the progress_bar_score file, progressBarLevel is the
     * player level (default 1) that picks the bar's maximum and heading, and
     * ProgressBarScoreVisibility is a 0/1 flag recording whether the score label over the bar is
     * showing.
     */
    int progressBar = 0, progressBarLevel = 1, ProgressBarScoreVisibility = 0;
    int playerPoints = 0, playerPoints2 = 0, playerPoints3 = 0, playerPoints4 = 0, playerPoints5 = 0, playerPoints6 = 0, playerPoints7 = 0;
    /**
     * level accumulates the random value sent with a level Intent, id_level is the 1 to 7 number
     * of the chosen level, and medals counts the icons made visible, out of 21 (seven levels times
     * three).
     */
    int level = 0, id_level = 0, medals = 0;

    /**
     * Shared by every load and save method; each one reassigns it to its own file before use, so
     * it only points at the file last touched.
     */
    SharedPreferences sPref;
    final String SAVED_TEXT = "saved_text";
    /**
     * Null, so String.valueOf turns it into the key "null"; every score, the player level and the
     * bar fill are stored under that same key, kept apart only by living in different preference
     * files such as score1 to score7.
     */
    final Integer SAVED_SCORE = null;

    TextView allPoints;
    final String SAVED_TEXT_LV2 = "saved_text2";
    final Integer SAVED_SCORE_LV2 = null;

    TextView allPoints2;
    final String SAVED_TEXT_LV3 = "saved_text3";
    final Integer SAVED_SCORE_LV3 = null;

    TextView allPoints3;
    final String SAVED_TEXT_LV4 = "saved_text4";
    final Integer SAVED_SCORE_LV4 = null;

    TextView allPoints4;
    final String SAVED_TEXT_LV5 = "saved_text5";
    final Integer SAVED_SCORE_LV5 = null;

    TextView allPoints5;
    final String SAVED_TEXT_LV6 = "saved_text6";
    final Integer SAVED_SCORE_LV6 = null;

    TextView allPoints6;
    final String SAVED_TEXT_LV7 = "saved_text7";
    final Integer SAVED_SCORE_LV7 = null;

    TextView allPoints7;
    /**
     * Key for the saved progress bar heading; the two Integer fields below are null and act as the
     * key "null" in their own files, the same way SAVED_SCORE does.
     */
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null;
    final Integer PROGRESS_BAR_SCORE = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levels);   //Устанавливаем экран меню выбора уровней
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Скрываем информационную строку

        //region Получение ссылок на кнопки и визуальные элементы
        levelProgressBar = findViewById(R.id.levelProgressBar);
        // This listener is replaced by the anonymous one set near the end of onCreate, so the
        // switch in onClick never receives the progress bar.
        levelProgressBar.setOnClickListener(this);

        level1 = findViewById(R.id.level1);
        level1.setOnClickListener(this);

        level2 = findViewById(R.id.level2);
        level2.setOnClickListener(this);

        level3 = findViewById(R.id.level3);
        level3.setOnClickListener(this);

        level4 = findViewById(R.id.level4);
        level4.setOnClickListener(this);

        level5 = findViewById(R.id.level5);
        level5.setOnClickListener(this);

        level6 = findViewById(R.id.level6);
        level6.setOnClickListener(this);

        level7 = findViewById(R.id.level7);
        level7.setOnClickListener(this);

        levelProgressBarText = findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = findViewById(R.id.levelProgressBarScore);

        allPoints = findViewById(R.id.allPoints);
        allPoints2 = findViewById(R.id.allPoints2);
        allPoints3 = findViewById(R.id.allPoints3);
        allPoints4 = findViewById(R.id.allPoints4);
        allPoints5 = findViewById(R.id.allPoints5);
        allPoints6 = findViewById(R.id.allPoints6);
        allPoints7 = findViewById(R.id.allPoints7);
        medals_count = findViewById(R.id.medals_count);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        bronza1 = findViewById(R.id.bronza1);
        serebro1 = findViewById(R.id.serebro1);
        zoloto1 = findViewById(R.id.zoloto1);

        bronza2 = findViewById(R.id.bronza2);
        serebro2 = findViewById(R.id.serebro2);
        zoloto2 = findViewById(R.id.zoloto2);

        bronza3 = findViewById(R.id.bronza3);
        serebro3 = findViewById(R.id.serebro3);
        zoloto3 = findViewById(R.id.zoloto3);

        bronza4 = findViewById(R.id.bronza4);
        serebro4 = findViewById(R.id.serebro4);
        zoloto4 = findViewById(R.id.zoloto4);

        bronza5 = findViewById(R.id.bronza5);
        serebro5 = findViewById(R.id.serebro5);
        zoloto5 = findViewById(R.id.zoloto5);

        bronza6 = findViewById(R.id.bronza6);
        serebro6 = findViewById(R.id.serebro6);
        zoloto6 = findViewById(R.id.zoloto6);

        bronza7 = findViewById(R.id.bronza7);
        serebro7 = findViewById(R.id.serebro7);
        zoloto7 = findViewById(R.id.zoloto7);
        //endregion

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);      //Подгружаем анимацию
        // anim plays when the score label over the bar is shown and anim2 when it is hidden; both
        // are locals captured by the progress bar's click listener below.
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        // Each loadText call fills a points label from its text file, and each loadScore call sets
        // the matching playerPoints field; scores must be loaded before the unlock and medal
        // checks below, which read only those fields.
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
        // These set the heading text, progressBarLevel and progressBar, all needed before the
        // progress bar section; the heading set here survives only when progressBarLevel is
        // outside 2 to 12, since those levels overwrite it from string resources.
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();

        // Replaces the text loadText just put in the label with the loaded score, so a score of 85
        // shows as "85/100"; this string is what saveText stores in onDestroy.
        allPoints.setText(playerPoints + "/100");
        allPoints2.setText(playerPoints2 + "/100");

        // A level opens once the level before it has any positive score; level 1 has no such
        // check. The newly opened level's bronze icon is hidden here and given the bronze image,
        // and the medal checks below may show it again.
        if (playerPoints > 0) {
            level2.setEnabled(true);
            allPoints2.setEnabled(true);
            bronza2.setVisibility(View.INVISIBLE);
            bronza2.setImageResource(R.drawable.bronza);
        }

        allPoints3.setText(playerPoints3 + "/100");
        // Same rule for level 3, keyed on level 2's score; each later block shifts by one level in
        // the same way.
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

        //region Проверяем на получение медалей в уровнях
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
        // For levels 2 to 7 these checks run after the unlock blocks, so a bronze icon hidden
        // there is shown again when its level scores above 79.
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
        //endregion

        medals_count.setText(medals + "/21");

        //region Настраиваем прогрессбар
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

        // Progress is set after the maximum, so a value such as 180 at player level 3 (max 200) is
        // not clamped against an older, smaller maximum.
        levelProgressBar.setProgress(progressBar);
        // Replaces the listener set at the top of onCreate; each tap refreshes the label as
        // fill/max, for example "120/150" at player level 2, then toggles its visibility.
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());

                // The flag, not the view's own visibility, decides which way the tap goes; it
                // starts at 0 on each new screen, so the first tap shows the label.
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
        //endregion

    }

    /**
     * Dispatches on the clicked view's id; any id not listed in the switch does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:         //Если нажата кнопка для перехода в меню
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(anim);
                // Opens Main_menu and finishes this screen, which leads to onDestroy saving the
                // labels and scores.
                Intent intent = new Intent(this, Main_menu.class);
                startActivity(intent);
                finish();
                break;
            case R.id.level1:       //Если нажата кнопка для перехода на первый уровень
                Animation anim_level_button = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level1.startAnimation(anim_level_button);
                Intent intentLevel1 = new Intent(this, Main_1.class);
                id_level = 1;
                // The compound assignment truncates the double to int. Math.random() is in [0,1),
                // so the added amount runs from 1 up to but not including 20 and becomes 1 to 19;
                // with level at 0, a random 0.5 gives 0.5*19+1 = 10.5, stored as 10.
                level += Math.random() * (20 - 1) + 1;
                // Sends the value under the key "name4" and the level number under "id_level"; the
                // target activity must use these same key strings to read them.
                intentLevel1.putExtra("name4", level);
                intentLevel1.putExtra("id_level", id_level);
                startActivity(intentLevel1);
                // Finishing closes this screen, so returning from the level does not come back to
                // this instance; onDestroy then saves the current labels and scores.
                finish();
                break;
            case R.id.level2:       //Если нажата кнопка для перехода на второй уровень
                Animation anim_level_button2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level2.startAnimation(anim_level_button2);
                Intent intentLevel2 = new Intent(this, Main_2.class);
                id_level = 2;
                // Same steps as level 1, with Main_2 and id_level 2; the remaining cases differ
                // only in button, target class and number.
                level += Math.random() * (20 - 1) + 1;
                intentLevel2.putExtra("name4", level);
                intentLevel2.putExtra("id_level", id_level);
                startActivity(intentLevel2);
                finish();
                break;
            case R.id.level3:       //Если нажата кнопка для перехода на третий уровень
                Animation anim_level_button3 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level3.startAnimation(anim_level_button3);
                Intent intentLevel3 = new Intent(this, Main_3.class);
                id_level = 3;
                level += Math.random() * (20 - 1) + 1;
                intentLevel3.putExtra("name4", level);
                intentLevel3.putExtra("id_level", id_level);
                startActivity(intentLevel3);
                finish();
                break;
            case R.id.level4:       //Если нажата кнопка для перехода на четвертый уровень
                Animation anim_level_button4 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level4.startAnimation(anim_level_button4);
                Intent intentLevel4 = new Intent(this, Main_4.class);
                id_level = 4;
                level += Math.random() * (20 - 1) + 1;
                intentLevel4.putExtra("name4", level);
                intentLevel4.putExtra("id_level", id_level);
                startActivity(intentLevel4);
                finish();
                break;
            case R.id.level5:       //Если нажата кнопка для перехода на пятый уровень
                Animation anim_level_button5 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level5.startAnimation(anim_level_button5);
                Intent intentLevel5 = new Intent(this, Main_5.class);
                id_level = 5;
                level += Math.random() * (20 - 1) + 1;
                intentLevel5.putExtra("name4", level);
                intentLevel5.putExtra("id_level", id_level);
                startActivity(intentLevel5);
                finish();
                break;
            case R.id.level6:       //Если нажата кнопка для перехода на шестой уровень
                Animation anim_level_button6 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level6.startAnimation(anim_level_button6);
                Intent intentLevel6 = new Intent(this, Main_6.class);
                id_level = 6;
                level += Math.random() * (20 - 1) + 1;
                intentLevel6.putExtra("name4", level);
                intentLevel6.putExtra("id_level", id_level);
                startActivity(intentLevel6);
                finish();
                break;
            case R.id.level7:       //Если нажата кнопка для перехода на седьмой уровень
                Animation anim_level_button7 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level7.startAnimation(anim_level_button7);
                Intent intentLevel7 = new Intent(this, Main_7.class);
                id_level = 7;
                level += Math.random() * (20 - 1) + 1;
                intentLevel7.putExtra("name4", level);
                intentLevel7.putExtra("id_level", id_level);
                startActivity(intentLevel7);
                finish();
                break;
        }
    }

    //region Методы для работы с файлом настроек
    private void saveText() {

        // Stores the label text, which after onCreate is "<score>/100", in the text1 file; commit
        // writes synchronously and its boolean result is ignored.
        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT, allPoints.getText().toString());
        ed.commit();
    }

    private void loadText() {

        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        // Gives an empty string when nothing was saved yet, as on first launch; onCreate replaces
        // it with the score text right afterwards anyway.
        String savedText = sPref.getString(SAVED_TEXT, "");
        allPoints.setText(savedText);
    }

    private void saveScore() {

        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Writes under the key "null" produced from SAVED_SCORE; loadScore must build the key with
        // the same expression for the value to be found.
        ed.putInt(String.valueOf(SAVED_SCORE), playerPoints);
        ed.commit();
    }

    private void loadScore() {

        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        // Defaults to 0 when the file has no entry, which keeps level 2 locked and shows no level
        // 1 medals.
        playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE), 0);
    }

    private void saveText2() {

        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV2, allPoints2.getText().toString());
        ed.commit();
    }

    private void loadText2() {

        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        // Like loadText, an empty string on first launch, replaced in onCreate by playerPoints2's
        // text.
        String savedText = sPref.getString(SAVED_TEXT_LV2, "");
        allPoints2.setText(savedText);
    }

    private void saveScore2() {

        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Saved under the key "null" in score2; loadScore2 reads it back with the same key.
        ed.putInt(String.valueOf(SAVED_SCORE_LV2), playerPoints2);
        ed.commit();
    }

    private void loadScore2() {

        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        // Defaults to 0, which keeps level 3 locked until level 2 has a positive saved score.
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

    private void loadScore3() {

        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        // Defaults to 0; a positive value unlocks level 4 in onCreate.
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
        // Defaults to 0; a positive value unlocks level 5 in onCreate.
        playerPoints4 = sPref.getInt(String.valueOf(SAVED_SCORE_LV4), 0);
    }

    private void saveText5() {

        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV5, allPoints5.getText().toString());
        ed.commit();
    }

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
        // Defaults to 0; a positive value unlocks level 6 in onCreate.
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
        // Defaults to 0; a positive value unlocks level 7 in onCreate.
        playerPoints6 = sPref.getInt(String.valueOf(SAVED_SCORE_LV6), 0);
    }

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
        // Level 7's score only drives its label and medals, since no further level is unlocked
        // from it.
        playerPoints7 = sPref.getInt(String.valueOf(SAVED_SCORE_LV7), 0);
    }

    /**
     * No method here writes the three progress files; when they are empty, the defaults give the
     * stored heading, player level 1 and a fill of 0.
     */
    private void loadLevelProgressBarText() {

        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        // Falls back to the literal default heading when nothing was stored; player levels 2 to 12
        // replace it later in onCreate.
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "Уровень 1");
        levelProgressBarText.setText(savedText);
    }

    private void loadLevelProgressBarScore() {

        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        // Defaults to 1, a value none of the 2 to 12 branches in onCreate handle, so the bar keeps
        // its existing maximum.
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }

    private void loadProgressBarScore() {

        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        // Defaults to 0, which leaves the bar empty and makes the tap label read "0/<max>".
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }
    //endregion

    @Override
    protected void onDestroy() {
        // The saves run after super.onDestroy and read the labels' current text and the score
        // fields; each level writes its text and score to separate files, text1 and score1 and so
        // on, matching the load methods.
        super.onDestroy();
        saveText();    //Сохраняем очки для первого уровня
        saveScore();
        saveText2();   //Сохраняем очки для второго уровня
        saveScore2();
        saveText3();   //Сохраняем очки для третьего уровня
        saveScore3();
        saveText4();   //Сохраняем очки для четвертого уровня
        saveScore4();
        saveText5();   //Сохраняем очки для пятого уровня
        saveScore5();
        saveText6();   //Сохраняем очки для шестого уровня
        saveScore6();
        saveText7();   //Сохраняем очки для седьмого уровня
        saveScore7();
    }
}
