/*
 * Shows the result screen after a round of one of seven flag quizzes, chosen by the "id_level"
 * extra, and updates an experience bar shared by all of them. onCreate reads the round's score and
 * loads the stored best for that quiz. It also loads the bar state: its label, its level and its
 * points. When the score is not below the best, it saves the new best and adds the gain plus a
 * medal-band bonus to the bar, inside chained end callbacks on one shared Animation whose listener
 * is replaced at each step. Those callbacks raise the bar level, grant extra helps, save the bar
 * and finally show an interstitial ad, while the buttons leave for the level list or restart the
 * same quiz.
 */
package zenbetix.od.worldattractions;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Fields hold the round's values from the intent and the bar state loaded from preferences; the
 * animation callbacks keep reading and writing them after onCreate has returned.
 */
public class Victory_flag extends AppCompatActivity implements View.OnClickListener {
    TextView allPoints;
    ImageView bronza, serebro, zoloto;
    ProgressBar levelProgressBar;
    Button back, begin;
    TextView levelProgressBarText, levelProgressBarScore, add_score, add_help;
    SharedPreferences sPref;

    /**
     * Count of helps; before each increment it is reloaded from the "help_count" file, and 5 is
     * also the default loadHelp uses when nothing is stored.
     */
    int helpCount = 5;
    /**
     * Set to 1 by any level-up in this visit; the end callback of the second anim3 run reads it to
     * decide whether the help reward animation plays before the ad.
     */
    int helpNewLevel = 0;
    /**
     * Points inside the current bar level, not a lifetime total: each level-up subtracts that
     * level's size, so 130 at level 1 becomes 30 at level 2.
     */
    int progressBar = 0;
    /**
     * Bar level from 1 to 12; leaving level n takes 100 + 50*(n-1) points for levels 1 to 9 (500
     * at level 9), and 500 at levels 10 and 11.
     */
    int progressBarLevel = 1;
    /**
     * 0 while the points readout is hidden and 1 while it is shown; each tap on the bar flips it.
     */
    int ProgressBarScoreVisibility = 0;
    /**
     * Gain from beating the stored best, before any medal bonus is added.
     */
    int addProgressBar = 0;


    /**
     * This round's score from the "name2" extra, shown against 100.
     */
    int playerPoints = 0;
    /**
     * Best score stored for this quiz before this round; stays 0 when id_level is outside 1 to 7,
     * since then no load runs.
     */
    int playerPoints1 = 0;
    /**
     * Starts at 0 each time the activity is created, so the begin button always sends a value from
     * 1 to 19.
     */
    int level = 0;
    int id_level = 0;
    int secTimer = 8;
    /**
     * Created in onCreate and shown only from the animation end callbacks.
     */
    private InterstitialAd mInterstitialAd;


    // The Integer keys are null, so String.valueOf turns them into the key "null"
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
     * Like the score keys, the three null Integer keys below all give the same key name, but each
     * is used with its own preference file, so their values don't overwrite each other.
     */
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null;
    final Integer PROGRESS_BAR_SCORE = null;
    final Integer HELP_COUNT = null;


    @SuppressLint({"RestrictedApi", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.victory_flag);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ad is requested before any animation starts, since show is only called once the
        // chained animations end.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        levelProgressBar = findViewById(R.id.levelProgressBar);
        // Later replaced by the anonymous listener set near the end of onCreate, so bar taps never
        // reach this activity's onClick.
        levelProgressBar.setOnClickListener(this);

        back = this.findViewById(R.id.back);
        back.setOnClickListener(this);


        begin = this.findViewById(R.id.begin);
        begin.setOnClickListener(this);

        levelProgressBarText = findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = findViewById(R.id.levelProgressBarScore);
        add_score = findViewById(R.id.add_score);
        add_help = findViewById(R.id.add_help);


        bronza = findViewById(R.id.bronza);
        serebro = findViewById(R.id.serebro);
        zoloto = findViewById(R.id.zoloto);


        // anim and anim2 are used for the bar readout toggle, anim3 for the score gain text and
        // the first help text run, and anim4 for the second help run.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans_help);

        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);

        // Both extras default to 0 when missing; an id_level of 0 skips every load, every save and
        // the begin navigation.
        playerPoints = intent.getIntExtra("name2", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Its text replaces the "name" extra set above, and saveText stores it in the "85/100"
        // form.
        allPoints.setText("" + playerPoints+ "/100");

        // Loads the stored best into playerPoints1 from this quiz's own file; only one of the
        // seven branches can match.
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


        // The bar state must be loaded here, before the comparisons and setMax calls below read
        // progressBarLevel and progressBar.
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();


        // A tie also passes, with a gain of 0; a score below the stored best skips saving, the bar
        // update and the ad entirely.
        if (playerPoints >= playerPoints1) {

            // Saves the display text and the score as this quiz's new best; a tie rewrites the
            // same value.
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

            // Sets the bar's maximum for the stored level before the callback calls setProgress,
            // because setProgress clamps to the max in force; level 1 has no branch and keeps the
            // bar's existing max.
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


            // Only the improvement counts: a best of 70 and a score of 85 add 15 here.
            addProgressBar = (playerPoints - playerPoints1);
            progressBar = progressBar + addProgressBar;
            add_score.setText("+ " + String.valueOf(addProgressBar));


            // First slide of "+N"; when it ends, the listener below adds the medal bonus.
            add_score.startAnimation(anim3);
            anim3.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // Runs after the first slide of "+N" and does all of the bar bookkeeping: medal
                // bonus, redraw, level-ups, help rewards and saving.
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The bonus is paid only for moving into a higher band (above 79, above 89,
                    // above 97) than the old best. An old best of 75 and a score of 92 give +15,
                    // so the bar gains 17 + 15 = 32; staying in the same band gives none. The six
                    // conditions are disjoint, so at most one bonus applies.
                    if ((playerPoints1 <= 79) & (playerPoints > 79) & (playerPoints <= 89)) {
                        progressBar = progressBar + 5;
                        add_score.setText(" +5");
                    }
                    if ((playerPoints1 <= 79) & (playerPoints > 89) & (playerPoints <= 97)) {
                        progressBar = progressBar + 15;
                        add_score.setText(" +15");
                    }
                    if ((playerPoints1 <= 79) & (playerPoints > 97)) {
                        progressBar = progressBar + 30;
                        add_score.setText(" +30");
                    }
                    if ((playerPoints1 > 79) & (playerPoints1 <= 89) & (playerPoints > 89) & (playerPoints <= 97)) {
                        progressBar = progressBar + 10;
                        add_score.setText(" +10");
                    }

                    if ((playerPoints1 > 79) & (playerPoints1 <= 89) & (playerPoints > 97)) {
                        progressBar = progressBar + 25;
                        add_score.setText(" +25");
                    }

                    if ((playerPoints1 > 89) & (playerPoints1 <= 97) & (playerPoints > 97)) {
                        progressBar = progressBar + 15;
                        add_score.setText(" +15");
                    }
                    // Draws the total before any level-up; a total above the max shows a full bar
                    // until a level-up branch below resets it.
                    levelProgressBar.setProgress(progressBar);
                    // With a score above 79, "+N" slides a second time and the ad waits for that
                    // run; otherwise the ad is shown right away.
                    if (playerPoints > 79) {
                        add_score.startAnimation(anim3);
                        // Replaces the outer listener on the shared anim3, so the end of this
                        // second run comes here instead of running the bar bookkeeping again.
                        anim3.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                add_score.setVisibility(View.INVISIBLE);
                                // helpNewLevel is set by the level-up branches further down in the
                                // outer callback. Those run right after this listener is attached,
                                // before this animation can end, so the check sees this visit's
                                // level-up.
                                if (helpNewLevel == 1) {
                                    // Swaps anim3's listener once more before reusing it on
                                    // add_help, so the end of that run starts the anim4 reward
                                    // instead of coming back into this branch.
                                    anim3.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            add_help.setVisibility(View.VISIBLE);
                                            add_help.startAnimation(anim4);
                                            anim4.setAnimationListener(new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationStart(Animation animation) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    add_help.setVisibility(View.INVISIBLE);
                                                    // The ad appears only after the help reward text has
                                                    // been hidden.
                                                    mInterstitialAd.show();

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {

                                                }
                                            });

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    add_help.startAnimation(anim3);
                                } else {
                                    mInterstitialAd.show();
                                }

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    } else {
                        mInterstitialAd.show();
                    }



                    add_score.setVisibility(View.INVISIBLE);
                    // No other branch sets the level-1 label, so it is set here while level 1 is
                    // not yet complete.
                    if ((progressBarLevel == 1) & (progressBar < 100)) {
                        levelProgressBarText.setText(R.string.level1);
                    }
                    // The level-up checks are separate ifs in ascending order, so one large gain
                    // can cascade. 260 points at level 1 become 160 at level 2, then 10 at level
                    // 3, all in the same call and granting 1 + 2 helps.
                    if ((progressBarLevel == 1) & (progressBar >= 100)) {
                        progressBarLevel = progressBarLevel + 1;
                        progressBar = progressBar - 100;
                        levelProgressBarText.setText(R.string.level2);
                        levelProgressBar.setMax(150);
                        levelProgressBar.setProgress(progressBar);


                        // Reloads the stored count before adding, so helps changed elsewhere since
                        // onCreate are kept; saveHelp writes the sum straight back.
                        loadHelp();
                        helpCount = helpCount + 1;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_1);
                        saveHelp();
                    }

                    if ((progressBarLevel == 2) & (progressBar >= 150)) {
                        progressBarLevel = progressBarLevel + 1;
                        progressBar = progressBar - 150;
                        levelProgressBarText.setText(R.string.level3);
                        levelProgressBar.setMax(200);
                        levelProgressBar.setProgress(progressBar);


                        loadHelp();
                        // Reaching levels 2 to 5 grants 1, 2, 3 and 4 helps, and each level after
                        // that grants 5.
                        helpCount = helpCount + 2;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_2);
                        saveHelp();
                    }

                    if ((progressBarLevel == 3) & (progressBar >= 200)) {
                        progressBarLevel = progressBarLevel + 1;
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

                    if ((progressBarLevel == 4) & (progressBar >= 250)) {
                        progressBarLevel = progressBarLevel + 1;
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

                    if ((progressBarLevel == 5) & (progressBar >= 300)) {
                        progressBarLevel = progressBarLevel + 1;
                        progressBar = progressBar - 300;
                        levelProgressBarText.setText(R.string.level6);
                        levelProgressBar.setMax(350);
                        levelProgressBar.setProgress(progressBar);


                        loadHelp();
                        helpCount = helpCount + 5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if ((progressBarLevel == 6) & (progressBar >= 350)) {
                        progressBarLevel = progressBarLevel + 1;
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
                    if ((progressBarLevel == 7) & (progressBar >= 400)) {
                        progressBarLevel = progressBarLevel + 1;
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
                    if ((progressBarLevel == 8) & (progressBar >= 450)) {
                        progressBarLevel = progressBarLevel + 1;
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
                    // From level 9 on, every level needs 500 points.
                    if ((progressBarLevel == 9) & (progressBar >= 500)) {
                        progressBarLevel = progressBarLevel + 1;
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
                    if ((progressBarLevel == 10) & (progressBar >= 500)) {
                        progressBarLevel = progressBarLevel + 1;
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
                    // Level 12 has no branch after this one, so points past 500 are stored there
                    // without another level-up.
                    if ((progressBarLevel == 11) & (progressBar >= 500)) {
                        progressBarLevel = progressBarLevel + 1;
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

                    // Saves label, level and points after all level-ups, so the loads in the next
                    // visit's onCreate start from this state.
                    saveLevelProgressBarText();
                    saveLevelProgressBarScore();
                    saveProgressBarScore();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


        // Shows the loaded points at once, before any callback adds the gain.
        levelProgressBar.setProgress(progressBar);

        // Restores the label and maximum for the stored level on every visit, including visits
        // that set no new best; level 1 has no branch here.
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

        // Replaces the activity listener set earlier, so bar taps are handled here and never reach
        // onClick.
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {


                // The text is refreshed on every tap, so it includes points the callbacks added
                // after onCreate returned.
                levelProgressBarScore.setText("" + progressBar + "/" + levelProgressBar.getMax());

                // The first tap shows the readout with anim, the next hides it with anim2, and so
                // on in turn.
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


        // Thresholds match the bonus bands and the images stack: a score of 92 shows bronza and
        // serebro, and 98 or more also shows zoloto.
        if (playerPoints > 79) {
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

        // Only the back and begin buttons reach here, since the progress bar has its own listener.
        switch (v.getId()) {
            case R.id.back:
                Animation myAnimAlpha = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(myAnimAlpha);
                // Opens the level list and closes this screen.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;

            case R.id.begin:
                Animation myAnimAlpha2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                begin.startAnimation(myAnimAlpha2);
                Intent intent1;

                // Math.random()*19+1 lies in [1, 20) and the cast truncates it, so with level at 0
                // the result is 1 to 19; a random value of 0.5 gives 10.5, stored as 10. It is
                // sent to the quiz as "name4".
                level = (int) (level + (Math.random() * 19 + 1));

                // Restarts the quiz this result came from; with id_level outside 1 to 7 no branch
                // runs and the screen stays open.
                if (id_level == 1) {
                    intent1 = new Intent(this, Flag_1.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if (id_level == 2) {
                    intent1 = new Intent(this, Flag_2.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }

                if (id_level == 3) {
                    intent1 = new Intent(this, Flag_3.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }

                if (id_level == 4) {
                    intent1 = new Intent(this, Flag_4.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }

                if (id_level == 5) {
                    intent1 = new Intent(this, Flag_5.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }

                if (id_level == 6) {
                    intent1 = new Intent(this, Flag_6.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }

                if (id_level == 7) {
                    intent1 = new Intent(this, Flag_7.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }


        }
    }


    /**
     * commit writes synchronously, so the value is stored before the activity can move on or
     * finish.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Overwrites the stored best for quiz 1; it is only called when the new score is at least the
     * old one.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(SAVED_SCORE_FLAG), playerPoints);
        editor.commit();
    }

    /**
     * A missing value reads as 0, so a first score counts in full: 85 adds 85 to the bar before
     * the bonus.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);

    }

    /**
     * Quizzes 2 to 7 repeat the same save and load trio with their own file names, so each quiz
     * keeps a separate best.
     */
    private void saveText2() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV2, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore2() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(SAVED_SCORE_FLAG_LV2), playerPoints);
        editor.commit();
    }

    private void loadScore2() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV2), 0);

    }

    private void saveText3() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV3, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Called only together with saveText3, so quiz 3's text and score are written in the same
     * visit.
     */
    private void saveScore3() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(SAVED_SCORE_FLAG_LV3), playerPoints);
        editor.commit();
    }

    private void loadScore3() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV3), 0);

    }

    private void saveText4() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV4, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore4() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(SAVED_SCORE_FLAG_LV4), playerPoints);
        editor.commit();
    }

    /**
     * Sets playerPoints1, which is read by the improvement check and the bonus bands in onCreate.
     */
    private void loadScore4() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV4), 0);

    }

    private void saveText5() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV5, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore5() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(SAVED_SCORE_FLAG_LV5), playerPoints);
        editor.commit();
    }

    private void loadScore5() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV5), 0);

    }

    private void saveText6() {
        sPref = getSharedPreferences("text_flag6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV6, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore6() {
        sPref = getSharedPreferences("score_flag6", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(SAVED_SCORE_FLAG_LV6), playerPoints);
        editor.commit();
    }

    private void loadScore6() {
        sPref = getSharedPreferences("score_flag6", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV6), 0);

    }


    private void saveText7() {
        sPref = getSharedPreferences("text_flag7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV7, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Writes quiz 7's best; like the others, it uses its own file under the shared key name.
     */
    private void saveScore7() {
        sPref = getSharedPreferences("score_flag7", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(SAVED_SCORE_FLAG_LV7), playerPoints);
        editor.commit();
    }

    private void loadScore7() {
        sPref = getSharedPreferences("score_flag7", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV7), 0);

    }





    /**
     * Stores the label text itself rather than a resource id, so the next visit restores the same
     * string.
     */
    private void saveLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(PROGRESS_LEVEL_TEXT, levelProgressBarText.getText().toString());
        ed.commit();
    }

    /**
     * When nothing is stored, the label is set to an empty string; the level branches in onCreate
     * then replace it for levels 2 to 12, and the callback replaces it for level 1.
     */
    private void loadLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "");
        levelProgressBarText.setText(savedText);
    }

    /**
     * Saves the bar level only from the end callback, after all level-ups for this gain have run.
     */
    private void saveLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor edScore = sPref.edit();
        edScore.putInt(String.valueOf(PROGRESS_LEVEL_SCORE), progressBarLevel);
        edScore.commit();
    }

    /**
     * Defaults to 1, so a first visit starts the bar at level 1.
     */
    private void loadLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);

    }

    /**
     * Stores points inside the current bar level, already reduced by any level-ups.
     */
    private void saveProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(PROGRESS_BAR_SCORE), progressBar);
        editor.commit();
    }

    /**
     * Defaults to 0 points on a first visit.
     */
    private void loadProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);

    }

    /**
     * Each level-up branch calls this right after loadHelp and the increment.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(HELP_COUNT), helpCount);
        editor.commit();
    }

    /**
     * The default of 5 matches helpCount's initial value, so a first level-up stores 5 + 1 = 6.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);

    }

}
