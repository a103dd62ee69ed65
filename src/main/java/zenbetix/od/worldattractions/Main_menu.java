/*
 * Shows the main menu, restores the player's level (1 to 12) and the points earned toward the next
 * level from SharedPreferences, and locks three game modes behind level thresholds. onCreate loads
 * the saved level and bar progress. If the player has any score and is still at the untouched
 * starting state, it grants a one-time 2200 points, climbs levels while the progress covers each
 * level's cost, and saves the result. It then sets the label, bar maximum, progress and unlock
 * colours. onClick sends button taps to the mode screens, or shows a locked dialog when the level
 * is too low.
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

public class Main_menu extends AppCompatActivity implements View.OnClickListener {

    /**
     * Scratch handle that each load and save helper reassigns to the file it touches; it keeps no
     * state between calls.
     */
    SharedPreferences sPref;

    /**
     * Points earned inside the current level, not a running total; each level-up subtracts that
     * level's cost from it.
     */
    int progressBar = 0;
    /**
     * Player level from 1 to 12; it picks the label, the bar maximum and which modes are unlocked.
     */
    int progressBarLevel = 1;
    /**
     * 0 while the score label is hidden and 1 while it is shown; only the progress-bar listener
     * flips it.
     */
    int ProgressBarScoreVisibility = 0;
    /**
     * Read from the "score1" file and only tested for being above zero; its amount is never added
     * to the progress.
     */
    int playerPoints = 0;

    TextView levelProgressBarText;
    TextView levelProgressBarScore;
    ProgressBar levelProgressBar;
    Button levels;
    Button lifes;
    Button flags;
    Button maps;
    ImageView settings;

    final String PROGRESS_LEVEL_TEXT = "progress_level";
    /**
     * String.valueOf on this null Integer gives the key "null", and the same holds for the two
     * fields below. Each value sits in its own preference file, so the keys do not collide, and
     * any code reading these files must build the key the same way.
     */
    final Integer PROGRESS_LEVEL_SCORE = null;
    final Integer PROGRESS_BAR_SCORE = null;
    final Integer SAVED_SCORE = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //  Открываем все файлы элементов из layout
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);
        // The anonymous listener set near the end of onCreate replaces this one, so onClick's
        // switch never receives the progress bar.
        levelProgressBar.setOnClickListener(this);
        levelProgressBarText = (TextView) findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = (TextView) findViewById(R.id.levelProgressBarScore);
        levels = (Button) findViewById(R.id.levels);
        levels.setOnClickListener(this);
        lifes = (Button) findViewById(R.id.lifes);
        lifes.setOnClickListener(this);
        flags = (Button) findViewById(R.id.flags);
        flags.setOnClickListener(this);
        maps = (Button) findViewById(R.id.maps);
        maps.setOnClickListener(this);
        settings = (ImageView) findViewById(R.id.settings);
        settings.setOnClickListener(this);

        // Declared final because the anonymous listener below captures them; anim plays when the
        // score label appears and anim2 when it hides.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        //  Загружаем сохраненные данные
        loadLevelProgressBarText();
        // The level and progress must be loaded before the grant check below reads them; the label
        // text loaded just above is replaced after the grant block.
        loadLevelProgressBarScore();
        loadProgressBarScore();

        //  Добавление очков игроку
        loadScore();
        //  Изначально уровень был 1, очков прогресс-бара было 0, добавляем 2200
        if (playerPoints > 0 && progressBarLevel == 1 && progressBar == 0) {
            progressBar += 2200;
            levelProgressBarText.setText(R.string.level1);
            //  При таких условиях прогресс-бар становится 2-ым уровнем
            if (progressBarLevel == 1 && progressBar >= 100) {
                progressBarLevel += 1;
                progressBar -= 100;
                levelProgressBarText.setText(R.string.level2);
                // Each level's bar maximum equals the amount the next check subtracts to leave
                // that level, so a full bar means a level-up. Costs grow by 50 from 100, and from
                // level 9 on they stay at 500.
                levelProgressBar.setMax(150);
            }
            //  При таких условиях прогресс-бар становится 3-им уровнем
            if (progressBarLevel == 2 && progressBar >= 150) {
                progressBarLevel += 1;
                progressBar -= 150;
                levelProgressBarText.setText(R.string.level3);
                levelProgressBar.setMax(200);
            }
            //  При таких условиях прогресс-бар становится 4-ым уровнем
            if (progressBarLevel == 3 && progressBar >= 200) {
                progressBarLevel += 1;
                progressBar -= 200;
                levelProgressBarText.setText(R.string.level4);
                levelProgressBar.setMax(250);
            }
            //  При таких условиях прогресс-бар становится 5-ым уровнем
            if (progressBarLevel == 4 && progressBar >= 250) {
                progressBarLevel += 1;
                progressBar -= 250;
                levelProgressBarText.setText(R.string.level5);
                levelProgressBar.setMax(300);
            }
            //  При таких условиях прогресс-бар становится 6-ым уровнем
            if (progressBarLevel == 5 && progressBar >= 300) {
                progressBarLevel += 1;
                progressBar -= 300;
                levelProgressBarText.setText(R.string.level6);
                levelProgressBar.setMax(350);
            }
            //  При таких условиях прогресс-бар становится 7-ым уровнем
            if (progressBarLevel == 6 && progressBar >= 350) {
                progressBarLevel += 1;
                progressBar -= 350;
                levelProgressBarText.setText(R.string.level7);
                levelProgressBar.setMax(400);
            }
            //  При таких условиях прогресс-бар становится 8-ым уровнем
            if (progressBarLevel == 7 && progressBar >= 400) {
                progressBarLevel += 1;
                progressBar -= 400;
                levelProgressBarText.setText(R.string.level8);
                levelProgressBar.setMax(450);
            }
            //  При таких условиях прогресс-бар становится 9-ым уровнем
            if (progressBarLevel == 8 && progressBar >= 450) {
                progressBarLevel += 1;
                progressBar -= 450;
                levelProgressBarText.setText(R.string.level9);
                levelProgressBar.setMax(500);
            }
            //  При таких условиях прогресс-бар становится 10-ым уровнем
            if (progressBarLevel == 9 && progressBar >= 500) {
                progressBarLevel += 1;
                progressBar -= 500;
                levelProgressBarText.setText(R.string.level10);
                levelProgressBar.setMax(500);
            }
            //  При таких условиях прогресс-бар становится 11-ым уровнем
            if (progressBarLevel == 10 && progressBar >= 500) {
                progressBarLevel += 1;
                progressBar -= 500;
                levelProgressBarText.setText(R.string.level11);
                levelProgressBar.setMax(500);
            }
            //  При таких условиях прогресс-бар становится 12-ым уровнем
            if (progressBarLevel == 11 && progressBar >= 500) {
                // Level 12 is the last step; no check follows it, so any leftover progress stays
                // at level 12.
                progressBarLevel += 1;
                progressBar -= 500;
                levelProgressBarText.setText(R.string.level12);
                levelProgressBar.setMax(500);
            }

            //  Сохраняем новые данные
            saveLevelProgressBarText();
            saveLevelProgressBarScore();
            saveProgressBarScore();
        }
        //  Отображаем уровень игру в зависимости от набранных очков
        levelProgressBarText.setText(R.string.level1);
        //  Отображаем максимальную сумму очков уровня игрока
        if (progressBarLevel == 2)
        {
            levelProgressBarText.setText(R.string.level2);
            levelProgressBar.setMax(150);
        }
        if (progressBarLevel == 3)
        {
            levelProgressBarText.setText(R.string.level3);
            levelProgressBar.setMax(200);
        }
        if (progressBarLevel == 4)
        {
            levelProgressBarText.setText(R.string.level4);
            levelProgressBar.setMax(250);
        }
        if (progressBarLevel == 5)
        {
            levelProgressBarText.setText(R.string.level5);
            levelProgressBar.setMax(300);
        }
        if (progressBarLevel == 6)
        {
            levelProgressBarText.setText(R.string.level6);
            levelProgressBar.setMax(350);
        }
        if (progressBarLevel == 7)
        {
            levelProgressBarText.setText(R.string.level7);
            levelProgressBar.setMax(400);
        }
        if (progressBarLevel == 8)
        {
            levelProgressBarText.setText(R.string.level8);
            levelProgressBar.setMax(450);
        }
        if (progressBarLevel == 9)
        {
            levelProgressBarText.setText(R.string.level9);
            levelProgressBar.setMax(500);
        }
        if (progressBarLevel == 10)
        {
            levelProgressBarText.setText(R.string.level10);
            levelProgressBar.setMax(500);
        }
        if (progressBarLevel == 11)
        {
            levelProgressBarText.setText(R.string.level11);
            levelProgressBar.setMax(500);
        }
        if (progressBarLevel == 12)
        {
            levelProgressBarText.setText(R.string.level12);
            levelProgressBar.setMax(500);
        }

        // ProgressBar clamps progress to its current maximum, so this call comes after the setMax
        // calls. Setting progress first against a smaller maximum would drop the excess.
        levelProgressBar.setProgress(progressBar);

        // White marks a mode as unlocked. The thresholds 3, 5 and 7
        // must match the checks in onClick.
        if (progressBarLevel >= 3){lifes.setTextColor(Color.WHITE);}
        if (progressBarLevel >= 5){flags.setTextColor(Color.WHITE);}
        if (progressBarLevel >= 7){maps.setTextColor(Color.WHITE);}

        //  По нажатию на прогресс-бар показываем или скрываем счет уровня
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is rebuilt on every tap, including the one that hides it. progressBar
                // changes only in onCreate, so the figures stay fixed while the screen is open.
                levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());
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

    @Override
    public void onClick(View v) {
        // Every branch that opens a screen also calls finish(), so the menu closes. When it is
        // started again, onCreate rebuilds it and reloads the saved progress.
        switch (v.getId()) {
            // Levels is never locked.
            case R.id.levels:
                final Animation levels_anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                levels.startAnimation(levels_anim);

                startActivity(new Intent(this, Levels.class));
                finish();
                break;
            case R.id.lifes:
                // Uses the same threshold as the white colouring in onCreate; below level 3 a
                // locked dialog explains the requirement instead of navigating.
                if (progressBarLevel >= 3) {
                    final Animation lifes_anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    lifes.startAnimation(lifes_anim);

                    startActivity(new Intent(this, Levels_lifes.class));
                    finish();
                }
                else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                    // setCancelable(false) means back or an outside tap will not close the dialog;
                    // only the OK button, which calls cancel(), does.
                    builder.setTitle(R.string.blocked)
                            .setMessage(R.string.blocked_three_errors)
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
                    // Buttons are fetched after show() because AlertDialog creates its button
                    // views only once it is shown; before that getButton returns null.
                    Button nbutton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
                    nbutton.setPadding(15, 5, 15, 5);
                    nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                    Button pbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
                    pbutton.setPadding(15, 5, 15, 5);
                    pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                }
                break;
            case R.id.flags:
                // Flags unlock at level 5; the locked dialog has the same shape as the lives one,
                // with its own message.
                if (progressBarLevel >= 5) {
                    final Animation flags_anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    flags.startAnimation(flags_anim);

                    startActivity(new Intent(this, Levels_flags.class));
                    finish();
                }
                else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                    builder.setTitle(R.string.blocked)
                            .setMessage(R.string.blocked_four_flags)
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
                    Button nbutton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
                    nbutton.setPadding(15, 5, 15, 5);
                    nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                    Button pbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
                    pbutton.setPadding(15, 5, 15, 5);
                    pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                }
                break;
            case R.id.maps:
                // Maps unlock at level 7, the highest of the three thresholds.
                if (progressBarLevel >= 7) {
                    final Animation maps_anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    maps.startAnimation(maps_anim);

                    startActivity(new Intent(this, Levels_maps.class));
                    finish();
                }
                else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                    builder.setTitle(R.string.blocked)
                            .setMessage(R.string.blocked_map_search)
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
                    Button nbutton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
                    nbutton.setPadding(15, 5, 15, 5);
                    nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                    Button pbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
                    pbutton.setPadding(15, 5, 15, 5);
                    pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
                }
                break;
            // Settings, like Levels, is never locked.
            case R.id.settings:
                final Animation settings_anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                settings.startAnimation(settings_anim);

                startActivity(new Intent(this, Settings.class));
                finish();
                break;
        }
    }

    //  Загружаем все данные с SharedPreferences (текст level)
    private void loadLevelProgressBarText() {
        // A missing file or key yields "", which the label shows only until onCreate sets the
        // per-level text.
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        //  Полученные данные устанавливаем там, где указали
        String level_progress_text = sPref.getString(PROGRESS_LEVEL_TEXT, "");
        levelProgressBarText.setText(level_progress_text);
    }

    //  Загружаем все данные с SharedPreferences (счет уровня для текста)
    private void loadLevelProgressBarScore() {
        // Defaults to level 1 when nothing is saved. Together with progress 0, this makes the
        // first-launch grant condition true once a score exists.
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        //  Полученные данные устанавливаем там, где указали
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }

    //  Загружаем все данные с SharedPreferences (счет уровня для прогресс-бара)
    private void loadProgressBarScore() {
        // Defaults to 0 when nothing is saved, which is the other half of the grant condition.
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        //  Полученные данные устанавливаем там, где указали
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }

    //  Загружаем все данные с SharedPreferences (количество очков игрока)
    private void loadScore() {
        // This class only reads this file and never writes it; a missing value gives 0, which
        // blocks the grant.
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        //  Полученные данные устанавливаем там, где указали
        playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE), 0);
    }

    //  Сохраняем все данные (текст level)
    private void saveLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Stores the label's displayed text, so the saved value is the resolved string for the
        // current level in the active locale.
        ed.putString(PROGRESS_LEVEL_TEXT, levelProgressBarText.getText().toString());
        // commit writes synchronously on the main thread, and its boolean result is ignored. The
        // three saves are separate commits to separate files, so they are not written as one unit.
        ed.commit();
    }

    //  Сохраняем все данные (счет уровня для текста)
    private void saveLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // This key must match the one in loadLevelProgressBarScore; both are built from the same
        // null field.
        ed.putInt(String.valueOf(PROGRESS_LEVEL_SCORE), progressBarLevel);
        ed.commit();
    }

    //  Сохраняем все данные (счет уровня для прогресс-бара)
    private void saveProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // The stored value is the remainder within the current level, not a total across levels.
        ed.putInt(String.valueOf(PROGRESS_BAR_SCORE), progressBar);
        ed.commit();
    }
}
