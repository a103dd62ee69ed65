/*
 * Shows a finished round's result, keeps each stage's best score and turns any improvement into
 * points on a progress bar with levels. onCreate reads score and stage from the Intent and
 * restores the stage's best plus the bar's level, points and caption from SharedPreferences; only
 * a score at least equal to the best is saved and credited with the difference and a medal bonus.
 * A chain of animation callbacks reveals the gain, levels the bar up, grants helps and ends with
 * an interstitial ad. onClick returns to the stage list or starts another round.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity that is also the click listener for the back and begin buttons. The int fields are
 * working state shared by onCreate, its nested animation callbacks and the save/load helpers: each
 * load method writes into a field and each save method reads one, so the calls must run in the
 * order load, change, save.
 */
public class Victory extends AppCompatActivity implements View.OnClickListener {

    TextView allPoints, levelProgressBarText, levelProgressBarScore, add_score, add_help;
    ProgressBar levelProgressBar;
    Button back, begin;
    SharedPreferences sPref;
    /**
     * Medal images; onCreate makes each visible once the round's score passes its threshold: above
     * 79, above 89 and above 97.
     */
    ImageView bronza, serebro, zoloto;

    /**
     * Loaded in onCreate and shown only from the callbacks at the end of the improvement
     * animations, so a round scoring below the stored best never calls show().
     */
    private InterstitialAd mInterstitialAd;

    /**
     * progressBarLevel (stored default 1) and progressBar (stored default 0) are the bar's level
     * and the points inside it. playerPoints is this round's score and playerPoints1 the stage's
     * stored best, 0 when none. helpCount starts at 5, the same default loadHelp uses.
     * helpNewLevel becomes 1 once a level-up in this visit granted helps.
     * ProgressBarScoreVisibility flips between 0 and 1 with each tap on the bar.
     */
    int helpCount = 5, helpNewLevel = 0, progressBar = 0, progressBarLevel = 1, ProgressBarScoreVisibility = 0,
            addProgressBar = 0, playerPoints = 0, playerPoints1 = 0, level = 0, id_level = 0, secTimer = 8;
    /**
     * Keys for each stage's saved score text and for the bar caption; the save methods pair each
     * key with its own preferences file.
     */
    final String SAVED_TEXT = "saved_text", SAVED_TEXT_LV2 = "saved_text2", SAVED_TEXT_LV3 = "saved_text3",
            SAVED_TEXT_LV4 = "saved_text4", SAVED_TEXT_LV5 = "saved_text5", SAVED_TEXT_LV6 = "saved_text6",
            SAVED_TEXT_LV7 = "saved_text7", PROGRESS_LEVEL_TEXT = "progress_level";
    /**
     * All of these are null Integers, so String.valueOf takes its Object overload and gives the
     * same key "null" for every one; the entries stay apart only because each save/load pair opens
     * a different preferences file.
     */
    final Integer SAVED_SCORE = null, SAVED_SCORE_LV2 = null, SAVED_SCORE_LV3 = null, SAVED_SCORE_LV4 = null,
            SAVED_SCORE_LV5 = null, SAVED_SCORE_LV6 = null, SAVED_SCORE_LV7 = null, PROGRESS_LEVEL_SCORE = null,
            PROGRESS_BAR_SCORE = null, HELP_COUNT = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.victory);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loading starts here, before any result animation begins; show() is called only when the
        // animation chain finishes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        levelProgressBar = findViewById(R.id.levelProgressBar);
        // The anonymous listener attached further down replaces this one, so taps on the bar never
        // reach onClick.
        levelProgressBar.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        begin = findViewById(R.id.begin);
        begin.setOnClickListener(this);

        levelProgressBarText = findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = findViewById(R.id.levelProgressBarScore);
        add_score = findViewById(R.id.add_score);
        add_help = findViewById(R.id.add_help);

        bronza = findViewById(R.id.bronza);
        serebro = findViewById(R.id.serebro);
        zoloto = findViewById(R.id.zoloto);


        // anim and anim2 show and hide the bar's score label. anim3 is reused for the gain text,
        // the bonus text and the first help-text step; setAnimationListener replaces the previous
        // listener, so only the listener attached last reacts when anim3 ends. anim4 plays the
        // help text.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans_help);

        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);

        // A missing extra reads as 0; with no best stored (also 0) that still passes the >= check
        // below.
        playerPoints = intent.getIntExtra("name2", 0);
        // Stages 1 to 7 are handled. Any other value, including the default 0, loads and saves no
        // score, so playerPoints1 stays 0 and the bar is credited with the full score.
        id_level = intent.getIntExtra("id_level", 0);

        // This replaces the score text set just above. The saveText methods store this
        // "points/100" form, e.g. "92/100".
        allPoints.setText(playerPoints + "/100");

        // Sets playerPoints1, which decides both whether this round counts as an improvement and
        // how large the gain is.
        if (id_level == 1) {
            loadScore();
        }
        if (id_level == 2) {
            loadScore2();
        }
        if (id_level == 3) {
            loadScore3();
        }
        if (id_level == 4) {
            loadScore4();
        }
        if (id_level == 5) {
            loadScore5();
        }
        if (id_level == 6) {
            loadScore6();
        }
        if (id_level == 7) {
            loadScore7();
        }

        // The bar state has to be restored before the branch below adds to progressBar and writes
        // it back; in the other order the stored points would be overwritten by this round's gain
        // alone.
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();

        // Ties count as improvement: with best 85 and score 85 the score is saved again, the gain
        // is 0 and no bonus case matches, yet the animations and the ad still run. A lower score
        // skips saving, the gain and the whole callback chain.
        if (playerPoints >= playerPoints1) {
            if (id_level == 1) {
                saveText();
                saveScore();
            }
            if (id_level == 2) {
                saveText2();
                saveScore2();
            }
            if (id_level == 3) {
                saveText3();
                saveScore3();
            }
            if (id_level == 4) {
                saveText4();
                saveScore4();
            }
            if (id_level == 5) {
                saveText5();
                saveScore5();
            }
            if (id_level == 6) {
                saveText6();
                saveScore6();
            }
            if (id_level == 7) {
                saveText7();
                saveScore7();
            }
            // Sizes the bar for the stored level before points are added. From level 2 (150) to
            // level 8 (450) each level adds 50, and levels 9 to 12 stay at 500. These are the same
            // thresholds the level-up code uses. Level 1 keeps the bar's existing max.
            if (progressBarLevel == 2) {
                levelProgressBar.setMax(150);
            }
            if (progressBarLevel == 3) {
                levelProgressBar.setMax(200);
            }
            if (progressBarLevel == 4) {
                levelProgressBar.setMax(250);
            }
            if (progressBarLevel == 5) {
                levelProgressBar.setMax(300);
            }
            if (progressBarLevel == 6) {
                levelProgressBar.setMax(350);
            }
            if (progressBarLevel == 7) {
                levelProgressBar.setMax(400);
            }
            if (progressBarLevel == 8) {
                levelProgressBar.setMax(450);
            }
            if (progressBarLevel == 9) {
                levelProgressBar.setMax(500);
            }
            if (progressBarLevel == 10) {
                levelProgressBar.setMax(500);
            }
            if (progressBarLevel == 11) {
                levelProgressBar.setMax(500);
            }
            if (progressBarLevel == 12) {
                levelProgressBar.setMax(500);
            }


            // The gain is never negative inside this branch. Example: best 75 and score 92 give
            // addProgressBar 17; with 40 stored points the bar holds 57 before any bonus.
            addProgressBar = playerPoints - playerPoints1;
            progressBar += addProgressBar;
            add_score.setText("+" + addProgressBar);

            // The listener is attached right after the start call, on the same thread, before the
            // animation can run, so its end callback is not missed.
            add_score.startAnimation(anim3);
            anim3.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                // Medal bonus for moving up a band. The bands are worth 5 for bronze (80-89), 15
                // for silver (90-97) and 30 for gold (98 and up), and the bonus is the new band's
                // value minus the old one's, so bronze to gold gives 30 - 5 = 25. Example: best 75
                // and score 92 hit the +15 case, so the bar goes from 57 to 72. The bands do not
                // overlap, so at most one case matches; staying in the same band adds nothing.
                public void onAnimationEnd(Animation animation) {
                    //+5
                    if (playerPoints1 <= 79 && playerPoints > 79 && playerPoints <= 89) {
                        progressBar += 5;
                        add_score.setText(" +5");
                    }
                    //+15
                    if (playerPoints1 <= 79 && playerPoints > 89 && playerPoints <= 97) {
                        progressBar += 15;
                        add_score.setText(" +15");
                    }
                    //+30
                    if (playerPoints1 <= 79 && playerPoints > 97) {
                        progressBar += 30;
                        add_score.setText(" +30");
                    }
                    //+10
                    if (playerPoints1 > 79 && playerPoints1 <= 89 && playerPoints > 89 && playerPoints <= 97) {
                        progressBar += 10;
                        add_score.setText(" +10");
                    }
                    //+25
                    if (playerPoints1 > 79 && playerPoints1 <= 89 && playerPoints > 97) {
                        progressBar += 25;
                        add_score.setText(" +25");
                    }
                    //+15
                    if (playerPoints1 > 89 && playerPoints1 <= 97 && playerPoints > 97) {
                        progressBar += 15;
                        add_score.setText(" +15");
                    }

                    // Shows the total including the bonus; a level-up further down subtracts its
                    // threshold and sets the bar again.
                    levelProgressBar.setProgress(progressBar);

                    // Any score above 79 replays anim3 to show the bonus line; if no bonus case
                    // matched, the text still reads the plain gain. A score of 79 or less goes
                    // straight to the ad.
                    if (playerPoints > 79) {
                        add_score.startAnimation(anim3);
                        anim3.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            // Fires only after the rest of the outer callback has run, so
                            // helpNewLevel already tells whether a level-up happened in this pass.
                            public void onAnimationEnd(Animation animation) {
                                add_score.setVisibility(View.INVISIBLE);
                                // After a level-up, anim3 gets a fresh listener and runs once more
                                // on add_help. Only when that ends does add_help become visible
                                // and play anim4, and the ad waits for anim4 to end.
                                if (helpNewLevel==1) {
                                    anim3.setAnimationListener(new Animation.AnimationListener() {
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        public void onAnimationRepeat(Animation animation) {
                                        }

                                        public void onAnimationEnd(Animation animation) {
                                            add_help.setVisibility(View.VISIBLE);
                                            add_help.startAnimation(anim4);
                                            anim4.setAnimationListener(new Animation.AnimationListener() {
                                                public void onAnimationStart(Animation animation) {
                                                }

                                                public void onAnimationRepeat(Animation animation) {
                                                }

                                                public void onAnimationEnd(Animation animation) {
                                                    add_help.setVisibility(View.INVISIBLE);
                                                    // Whichever path the chain takes, showing the ad is
                                                    // its last step.
                                                    mInterstitialAd.show();
                                                }
                                            });

                                        }
                                    });
                                    add_help.startAnimation(anim3);
                                }
                                else {
                                    mInterstitialAd.show();
                                }
                            }
                        });
                    } else {
                        mInterstitialAd.show();
                    }

                    // Runs straight after the replay is started, not when it ends.
                    add_score.setVisibility(View.INVISIBLE);
                    // Level 1 below 100 only refreshes the caption. At higher levels the caption
                    // restored or set in onCreate stays.
                    if (progressBarLevel == 1 && progressBar < 100) {
                        levelProgressBarText.setText(R.string.level1);
                    }
                    // The level-up blocks run in order and each one raises progressBarLevel, so
                    // one pass can climb several levels while enough points remain. Example: level
                    // 1 with 260 points becomes level 2 with 160, then level 3 with 10. Each step
                    // subtracts the threshold of the level it leaves, resizes the bar, adds helps
                    // and saves the total.
                    if (progressBarLevel == 1 && progressBar >= 100) {
                        progressBarLevel++;
                        progressBar = progressBar - 100;
                        levelProgressBarText.setText(R.string.level2);
                        levelProgressBar.setMax(150);
                        levelProgressBar.setProgress(progressBar);
                        // Reloads the stored count (default 5) before adding, so the reward builds
                        // on the saved value rather than on this activity's field; saveHelp writes
                        // the new total straight back.
                        loadHelp();
                        helpCount++;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_1);
                        saveHelp();
                    }
                    if (progressBarLevel == 2 && progressBar >= 150) {
                        progressBarLevel++;
                        progressBar = progressBar - 150;
                        levelProgressBarText.setText(R.string.level3);
                        levelProgressBar.setMax(200);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 2;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_2);
                        saveHelp();
                    }
                    if (progressBarLevel == 3 && progressBar >= 200) {
                        progressBarLevel++;
                        progressBar = progressBar - 200;
                        levelProgressBarText.setText(R.string.level4);
                        levelProgressBar.setMax(250);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 3;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_3);
                        saveHelp();
                    }
                    if (progressBarLevel == 4 && progressBar >= 250) {
                        progressBarLevel++;
                        progressBar = progressBar - 250;
                        levelProgressBarText.setText(R.string.level5);
                        levelProgressBar.setMax(300);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 4;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_4);
                        saveHelp();
                    }
                    if (progressBarLevel == 5 && progressBar >= 300) {
                        progressBarLevel++;
                        progressBar = progressBar - 300;
                        levelProgressBarText.setText(R.string.level6);
                        levelProgressBar.setMax(350);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        // Rewards grow by one per level, up to 4 for reaching level 5; from level
                        // 6 on every level adds 5 and shows the same add_help_5 text.
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if (progressBarLevel == 6 && progressBar >= 350) {
                        progressBarLevel++;
                        progressBar = progressBar - 350;
                        levelProgressBarText.setText(R.string.level7);
                        levelProgressBar.setMax(400);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if (progressBarLevel == 7 && progressBar >= 400) {
                        progressBarLevel++;
                        progressBar = progressBar - 400;
                        levelProgressBarText.setText(R.string.level8);
                        levelProgressBar.setMax(450);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if (progressBarLevel == 8 && progressBar >= 450) {
                        progressBarLevel++;
                        progressBar = progressBar - 450;
                        levelProgressBarText.setText(R.string.level9);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    // Levels 9, 10 and 11 each need 500. No block handles level 12, so at that
                    // level progressBar keeps growing past the 500 max and the bar just shows
                    // full.
                    if (progressBarLevel == 9 && progressBar >= 500) {
                        progressBarLevel++;
                        progressBar = progressBar - 500;
                        levelProgressBarText.setText(R.string.level10);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if (progressBarLevel == 10 && progressBar >= 500) {
                        progressBarLevel++;
                        progressBar = progressBar - 500;
                        levelProgressBarText.setText(R.string.level11);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if (progressBarLevel == 11 && progressBar >= 500) {
                        progressBarLevel++;
                        progressBar = progressBar - 500;
                        levelProgressBarText.setText(R.string.level12);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }


                    // Saved after all level-ups, so the caption, level and leftover points written
                    // here belong together.
                    saveLevelProgressBarText();
                    saveLevelProgressBarScore();
                    saveProgressBarScore();
                }

            });

        }


        // progressBar already includes this visit's gain when the improvement branch ran, so the
        // bar shows it at once; the bonus arrives later in the callback.
        levelProgressBar.setProgress(progressBar);

        // Restores caption and max from the stored level for levels 2 to 12; level 1 keeps the
        // restored caption and the bar's existing max.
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
        // Again now that the stored level's max is set: setProgress clamps to the max in force.
        levelProgressBar.setProgress(progressBar);


        // Each tap flips the score label between shown and hidden, animating it in the matching
        // direction.
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the live values at tap time, so it includes any bonus and level-up
                // already applied. Example: level 2 holding 32 points shows "32/150".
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

        //bronza, serebro, zoloto
        if (playerPoints > 79) {
            // Medals add up: a score of 92 shows bronze and silver, 98 or more shows all three.
            // They depend only on this round's score, not on the stored best.
            bronza.setVisibility(View.VISIBLE);
        }

        if (playerPoints > 89) {
            serebro.setVisibility(View.VISIBLE);
        }

        if (playerPoints > 97) {
            zoloto.setVisibility(View.VISIBLE);
        }


    }

    /** Leaving before a "+N" animation ends still ends it, so its callback adds the bonus and saves the bar. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        add_score.clearAnimation();
    }

    @Override
    public void onClick(View v) {
        // Only back and begin reach this method, because the bar has its own listener.
        switch (v.getId()) {

            case R.id.back:
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(animation);
                // finish() takes this screen off the back stack, so going back from the stage list
                // does not return here.
                Intent intent = new Intent(Victory.this, Levels.class);
                startActivity(intent);
                finish();
                break;
            case R.id.begin:
                Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                begin.startAnimation(animation1);

                // level starts at 0, so this gives an integer from 1 to 19: Math.random()
                // returning 0.5 gives 0.5 * 19 + 1 = 10.5, which the cast cuts to 10.
                level = (int) (level + (Math.random() * 19 + 1));

                // Sends the number as "name4" together with id_level to the stage's screen. An
                // id_level outside 1 to 7 starts nothing and this screen stays open.
                if (id_level == 1) {
                    Intent intent1 = new Intent(Victory.this, Main_1.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if (id_level == 2) {
                    Intent intent1 = new Intent(Victory.this, Main_2.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if (id_level == 3) {
                    Intent intent1 = new Intent(Victory.this, Main_3.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if (id_level == 4) {
                    Intent intent1 = new Intent(Victory.this, Main_4.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if (id_level == 5) {
                    Intent intent1 = new Intent(Victory.this, Main_5.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if (id_level == 6) {
                    Intent intent1 = new Intent(Victory.this, Main_6.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if (id_level == 7) {
                    Intent intent1 = new Intent(Victory.this, Main_7.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }

                break;
        }
    }

    /**
     * Each saveTextN copies the score label into its own file, text1 to text7, under its stage's
     * key. commit writes synchronously and its result is not checked.
     */
    private void saveText() {
        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * saveScoreN and loadScoreN share the file scoreN. onCreate calls the save only for a score at
     * least equal to the stored best, so the file always holds the best so far.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE), playerPoints);
        ed.commit();
    }

    /**
     * With nothing stored the best is 0, so any first result counts as an improvement.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE), 0);
    }

    /**
     * Same pattern as stage 1; stages 2 to 7 each repeat it with their own file names and keys.
     */
    private void saveText2() {
        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV2, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore2() {
        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV2), playerPoints);
        ed.commit();
    }

    private void loadScore2() {
        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV2), 0);
    }

    private void saveText3() {
        sPref = getSharedPreferences("text3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV3, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore3() {
        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV3), playerPoints);
        ed.commit();
    }

    private void loadScore3() {
        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV3), 0);
    }

    private void saveText4() {
        sPref = getSharedPreferences("text4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV4, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore4() {
        sPref = getSharedPreferences("score4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV4), playerPoints);
        ed.commit();
    }

    private void loadScore4() {
        sPref = getSharedPreferences("score4", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV4), 0);
    }

    private void saveText5() {
        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV5, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV5), playerPoints);
        ed.commit();
    }

    private void loadScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV5), 0);
    }

    private void saveText6() {
        sPref = getSharedPreferences("text6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV6, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore6() {
        sPref = getSharedPreferences("score6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV6), playerPoints);
        ed.commit();
    }

    private void loadScore6() {
        sPref = getSharedPreferences("score6", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV6), 0);
    }

    private void saveText7() {
        sPref = getSharedPreferences("text7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV7, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore7() {
        sPref = getSharedPreferences("score7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV7), playerPoints);
        ed.commit();
    }

    private void loadScore7() {
        sPref = getSharedPreferences("score7", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV7), 0);
    }

    /**
     * The caption is saved as shown text rather than a resource id, so loadLevelProgressBarText
     * restores it exactly as last displayed.
     */
    private void saveLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(PROGRESS_LEVEL_TEXT, levelProgressBarText.getText().toString());
        ed.commit();
    }

    private void loadLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "");
        levelProgressBarText.setText(savedText);
    }

    /**
     * The level number has its own file, so the next visit can rebuild the bar's max and caption
     * from it.
     */
    private void saveLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(PROGRESS_LEVEL_SCORE), progressBarLevel);
        ed.commit();
    }

    /**
     * A first run yields level 1.
     */
    private void loadLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }

    /**
     * Holds the points inside the current level, after any level-up subtraction.
     */
    private void saveProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(PROGRESS_BAR_SCORE), progressBar);
        ed.commit();
    }

    /**
     * A first run yields 0 points.
     */
    private void loadProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }

    /**
     * Saved after every level-up, so in a chained level-up the next loadHelp reads the already
     * raised total.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * The default of 5 matches the field's start value, so the first level-up on a fresh install
     * gives 6.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
