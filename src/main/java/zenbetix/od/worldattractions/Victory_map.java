/*
 * Shows the result screen after one round on a map. It reads the round's score and the map number
 * from the launching intent, then compares the score with the best score saved for that map. If
 * the new score ties or beats the best, it saves it and adds the rise to an experience bar that
 * persists across visits. The rise is shown as an animated "+N", followed by a medal-tier bonus,
 * possible level-ups that award help points, and finally an interstitial ad. All state is kept in
 * SharedPreferences: one file per map for the best score and its label, and one file each for the
 * bar level, bar progress, level label and help count. The two buttons either return to the map
 * list or start another round of the same map.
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

import zenbetix.od.worldattractions.Map.Map_1;
import zenbetix.od.worldattractions.Map.Map_2;
import zenbetix.od.worldattractions.Map.Map_3;
import zenbetix.od.worldattractions.Map.Map_4;
import zenbetix.od.worldattractions.Map.Map_5;
import zenbetix.od.worldattractions.Map.Map_6;
import zenbetix.od.worldattractions.Map.Map_7;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A single activity drives the whole result flow: onCreate does the loading, comparing and
 * animating, and onClick handles the two buttons. The private helpers each open one preference
 * file and read or write a single value.
 */
public class Victory_map extends AppCompatActivity implements View.OnClickListener{
    Button back ;
    Button begin;
    /**
     * Starts at 5, the same default loadHelp uses. Every level-up reloads it from storage before
     * adding to it, so the in-memory starting value matters only when nothing is saved yet.
     */
    int helpCount = 5;
    /**
     * Set to 1 by any level-up in this visit. The animation chain reads it to decide whether the
     * help banner plays before the ad.
     */
    int helpNewLevel = 0;

    /**
     * Experience inside the current bar level. It is loaded from storage, raised by the score rise
     * and the tier bonus, and lowered by each level's cost when a level-up happens.
     */
    int progressBar = 0;
    /**
     * Bar level, loaded with default 1. The level-up blocks can raise it up to 12, and no block
     * goes past 12.
     */
    int progressBarLevel = 1;
    /**
     * 0 while the bar's score label is hidden and 1 while it is shown. Each tap on the bar flips
     * it.
     */
    int ProgressBarScoreVisibility = 0;
    /**
     * Raw rise of the new score over the saved best. It is only computed inside the branch where
     * the new score is at least the best, so it is 0 or more there.
     */
    int addProgressBar = 0;
    /**
     * Score of the round just played, read from the intent extra "name2". It defaults to 0 when
     * the extra is absent.
     */
    int playerPoints = 0;
    /**
     * Best score saved for this map before this round, or 0 if none is saved. It is compared with
     * playerPoints to decide whether anything is saved or awarded.
     */
    int playerPoints1 = 0;
    int level = 0;
    /**
     * Map number from the intent. Values 1 to 7 choose the preference files to use and the map
     * activity to restart; any other value selects none of them.
     */
    int id_level = 0;
    int secTimer = 8;
    TextView allPoints;
    TextView add_score;
    TextView add_help;
    ProgressBar levelProgressBar;
    TextView levelProgressBarScore;
    TextView levelProgressBarText;
    ImageView serebro;
    ImageView bronza;
    ImageView zoloto;
    /**
     * Every save and load helper reassigns this field, so it only ever holds the file most
     * recently opened.
     */
    SharedPreferences sPref;
    final String SAVED_TEXT_MAP = "saved_text_map1";
    /**
     * Null, so String.valueOf turns it into the key "null". Every int value below is stored under
     * that same key, and only the file names keep the values apart.
     */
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
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null;
    final Integer PROGRESS_BAR_SCORE = null;
    final Integer HELP_COUNT = null;
    /**
     * Created and loaded in onCreate. It is shown once at the end of the animation chain, which
     * only runs when the score ties or beats the best.
     */
    private InterstitialAd mInterstitialAd;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.victory_map);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad request starts here, and show() is only called from animation-end callbacks later
        // on.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        levelProgressBar = findViewById(R.id.levelProgressBar);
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
        // anim and anim2 play when the bar's score label is shown and hidden. anim3 carries the
        // "+N" label and, when a level was gained, the help banner. anim4 plays the banner's
        // second stage.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans );
        final Animation anim2 =  AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans );
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans );
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans_help );

        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // Replaces the "name" text set just above, so the label always reads as the numeric score
        // out of 100, e.g. "85/100".
        allPoints.setText(playerPoints + "/100");

        // Puts the saved best for the played map into playerPoints1. At most one of these checks
        // matches, and an id outside 1 to 7 leaves the best at 0.
        if(id_level == 1)
        {
            loadScore();
        }
        if(id_level == 2)
        {
            loadScore2();
        }
        if(id_level == 3)
        {
            loadScore3();
        }
        if(id_level == 4)
        {
            loadScore4();
        }
        if(id_level == 5)
        {
            loadScore5();
        }
        if(id_level == 6)
        {
            loadScore6();
        }
        if(id_level == 7)
        {
            loadScore7();
        }

        // All three are read before the comparison below changes them. On a first run the label is
        // empty, the level is 1 and the progress is 0.
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();



        // A tie counts, so replaying a map for the same score re-saves it and runs the chain with
        // a rise of 0. A lower score skips the saving, the bar update and the ad.
        if(playerPoints >= playerPoints1)
        {
            if(id_level == 1)
            {
                // Saves this round as the new best for map 1: first its "score/100" label, then
                // the number itself.
                saveText();
                saveScore();
            }
            if(id_level == 2)
            {
                saveText2();
                saveScore2();
            }
            if(id_level == 3)
            {
                saveText3();
                saveScore3();
            }
            if(id_level == 4)
            {
                saveText4();
                saveScore4();
            }
            if(id_level == 5)
            {
                saveText5();
                saveScore5();
            }
            if(id_level == 6)
            {
                saveText6();
                saveScore6();
            }
            if(id_level == 7)
            {
                saveText7();
                saveScore7();
            }

            // Sets the max for the stored level before the rise is drawn. It uses the same costs
            // as the level-up blocks: 100 plus 50 for each level above 1, capped at 500 from level
            // 9 on. Level 1 has no entry here.
            if(progressBarLevel == 2)
            {
                levelProgressBar.setMax(150);
            }
            if(progressBarLevel == 3)
            {
                levelProgressBar.setMax(200);
            }
            if(progressBarLevel == 4)
            {
                levelProgressBar.setMax(250);
            }
            if(progressBarLevel == 5)
            {
                levelProgressBar.setMax(300);
            }
            if(progressBarLevel == 6)
            {
                levelProgressBar.setMax(350);
            }
            if(progressBarLevel == 7)
            {
                levelProgressBar.setMax(400);
            }
            if(progressBarLevel == 8)
            {
                levelProgressBar.setMax(450);
            }
            if(progressBarLevel == 9)
            {
                levelProgressBar.setMax(500);
            }
            if(progressBarLevel == 10)
            {
                levelProgressBar.setMax(500);
            }
            if(progressBarLevel == 11)
            {
                levelProgressBar.setMax(500);
            }
            if(progressBarLevel == 12)
            {
                levelProgressBar.setMax(500);
            }

            // Only the rise over the previous best is added: a best of 75 and a new 92 give +17.
            // The tier bonus comes later, in the callback.
            addProgressBar = playerPoints - playerPoints1;
            progressBar += addProgressBar;
            add_score.setText("+ " + addProgressBar);
            add_score.startAnimation(anim3);
            // The listener is attached right after the start call. The end callback comes on a
            // later frame, so it still fires.
            anim3.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }
                public void onAnimationRepeat(Animation animation) {
                }
                public void onAnimationEnd(Animation animation) {
                    // The bonus pays for each medal tier crossed between the old best and the new
                    // score: 5 for passing 79, 10 for passing 89 and 15 for passing 97. Example: a
                    // best of 75 and a new 92 cross the first two tiers, so 5 + 10 = 15, and the
                    // total gain is 17 + 15 = 32. At most one of these conditions holds. A best
                    // already above 97 earns no bonus.
                    if(playerPoints1 <= 79 && playerPoints > 79 && playerPoints <= 89)
                    {
                        progressBar += 5;
                        add_score.setText(" +5");
                    }
                    if(playerPoints1 <= 79 && playerPoints > 89 && playerPoints <= 97)
                    {
                        progressBar += 15;
                        add_score.setText(" +15");
                    }
                    if(playerPoints1 <= 79 && playerPoints > 97)
                    {
                        progressBar += 30;
                        add_score.setText(" +30");
                    }
                    if(playerPoints1 > 79 && playerPoints1 <= 89 && playerPoints > 89 && playerPoints <= 97)
                    {
                        progressBar += 10;
                        add_score.setText(" +10");
                    }
                    if(playerPoints1 > 79 && playerPoints1 <= 89 && playerPoints > 97)
                    {
                        progressBar += 25;
                        add_score.setText(" +25");
                    }
                    if(playerPoints1 > 89 && playerPoints1 <= 97 && playerPoints > 97)
                    {
                        progressBar += 15;
                        add_score.setText(" +15");
                    }
                    // Draws the bar with the rise and the bonus. Any level-up block below redraws
                    // it after taking that level's cost away.
                    levelProgressBar.setProgress(progressBar);


                    // Only a score above 79, which earns a medal, gets a second run of anim3 and
                    // possibly the help banner. At 79 or below the ad shows straight away. The
                    // nested callback runs after this outer one returns, so helpNewLevel has
                    // already been set by the level-up blocks further down.
                    if (playerPoints > 79) {
                        add_score.startAnimation(anim3);
                        anim3.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }
                            public void onAnimationRepeat(Animation animation) {
                            }
                            public void onAnimationEnd(Animation animation) {
                                add_score.setVisibility(View.INVISIBLE);
                                if(helpNewLevel == 1)
                                {
                                    // Replacing anim3's listener before restarting it on add_help
                                    // makes the end of that run start the help banner instead of
                                    // running this handler again.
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
                                                    // End of the help path: the banner hides and the ad
                                                    // shows.
                                                    mInterstitialAd.show();
                                                }
                                            });
                                        }
                                    });
                                    // Started only after the new listener is in place, so its end
                                    // goes to the banner stage.
                                    add_help.startAnimation(anim3);
                                }
                                else
                                    {
                                        mInterstitialAd.show();
                                }

                            }
                        });
                    }
                    else
                        {
                            // Every path through the chain ends in one show() call: after the help
                            // banner, after the second "+N" run, or here.
                            mInterstitialAd.show();
                    }



                    add_score.setVisibility(View.INVISIBLE);

                    // Level 1 has no max entry in the tables, so this is the only place its label
                    // is set. On a first run, with an empty saved label, the bar has no level text
                    // until this callback fires.
                    if(progressBarLevel == 1 && progressBar < 100)
                    {
                        levelProgressBarText.setText(R.string.level1);
                    }

                    // The blocks run in order, and each one reads the level the previous one may
                    // have just raised, so one large gain can climb several levels in a single
                    // pass. For example, at level 1 with 260, this block leaves level 2 with 160,
                    // the next leaves level 3 with 10, and help grows by 1 and then by 2.
                    if(progressBarLevel == 1 && progressBar >= 100)
                    {
                        progressBarLevel++;
                        progressBar -= 100;
                        levelProgressBarText.setText(R.string.level2);
                        levelProgressBar.setMax(150);
                        levelProgressBar.setProgress(progressBar);
                        // Reloads the stored count before adding to it. When several levels are
                        // gained in one pass, each reload picks up the value just saved, so the
                        // awards add up.
                        loadHelp();
                        helpCount++;
                        helpNewLevel = 1;
                        // When several levels are gained at once, the last block to run sets the
                        // banner text.
                        add_help.setText(R.string.add_help_1);
                        saveHelp();
                    }
                    if(progressBarLevel == 2 && progressBar >= 150)
                    {
                        progressBarLevel++;
                        progressBar -= 150;
                        levelProgressBarText.setText(R.string.level3);
                        levelProgressBar.setMax(200);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=2;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_2);
                        saveHelp();
                    }
                    if(progressBarLevel == 3 && progressBar >= 200)
                    {
                        progressBarLevel++;
                        progressBar -= 200;
                        levelProgressBarText.setText(R.string.level4);
                        levelProgressBar.setMax(250);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=3;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_3);
                        saveHelp();
                    }
                    if(progressBarLevel == 4 && progressBar >= 250)
                    {
                        progressBarLevel++;
                        progressBar -= 250;
                        levelProgressBarText.setText(R.string.level5);
                        levelProgressBar.setMax(300);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=4;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_4);
                        saveHelp();
                    }
                    if(progressBarLevel == 5 && progressBar >= 300)
                    {
                        progressBarLevel++;
                        progressBar -= 300;
                        levelProgressBarText.setText(R.string.level6);
                        levelProgressBar.setMax(350);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    // From the level 5 block on, each level-up gives the same reward: +5 help and
                    // the add_help_5 text.
                    if(progressBarLevel == 6 && progressBar >= 350)
                    {
                        progressBarLevel++;
                        progressBar -= 350;
                        levelProgressBarText.setText(R.string.level7);
                        levelProgressBar.setMax(400);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if(progressBarLevel == 7 && progressBar >= 400)
                    {
                        progressBarLevel++;
                        progressBar -= 400;
                        levelProgressBarText.setText(R.string.level8);
                        levelProgressBar.setMax(450);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if(progressBarLevel == 8 && progressBar >= 450)
                    {
                        progressBarLevel++;
                        progressBar -= 450;
                        levelProgressBarText.setText(R.string.level9);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    // Levels 9, 10 and 11 each cost 500. No block exists for level 12, so progress
                    // there keeps growing while the bar shows at most its max of 500.
                    if(progressBarLevel == 9 && progressBar >= 500)
                    {
                        progressBarLevel++;
                        progressBar -= 500;
                        levelProgressBarText.setText(R.string.level10);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if(progressBarLevel == 10 && progressBar >= 500)
                    {
                        progressBarLevel++;
                        progressBar -= 500;
                        levelProgressBarText.setText(R.string.level11);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }
                    if(progressBarLevel == 11 && progressBar >= 500)
                    {
                        progressBarLevel++;
                        progressBar -= 500;
                        levelProgressBarText.setText(R.string.level12);
                        levelProgressBar.setMax(500);
                        levelProgressBar.setProgress(progressBar);
                        loadHelp();
                        helpCount+=5;
                        helpNewLevel = 1;
                        add_help.setText(R.string.add_help_5);
                        saveHelp();
                    }


                    // Saved only here, after the bonus and any level-ups, so the stored progress
                    // includes both. The stored label is the text currently on screen.
                    saveLevelProgressBarText();
                    saveLevelProgressBarScore();
                    saveProgressBarScore();
                }
            });

        }

        // Runs whether or not the score beat the best. On the beating path, progressBar holds the
        // rise at this point but not the bonus, which the callback adds later.
        levelProgressBar.setProgress(progressBar);
        // Sets the label and max from the stored level. Level 1 has no block, so its label is the
        // saved text loaded earlier.
        if(progressBarLevel == 2)
        {
            levelProgressBarText.setText(R.string.level2);
            levelProgressBar.setMax(150);
        }
        if(progressBarLevel == 3)
        {
            levelProgressBarText.setText(R.string.level3);
            levelProgressBar.setMax(200);
        }
        if(progressBarLevel == 4)
        {
            levelProgressBarText.setText(R.string.level4);
            levelProgressBar.setMax(250);
        }
        if(progressBarLevel == 5)
        {
            levelProgressBarText.setText(R.string.level5);
            levelProgressBar.setMax(300);
        }
        if(progressBarLevel == 6)
        {
            levelProgressBarText.setText(R.string.level6);
            levelProgressBar.setMax(350);
        }
        if(progressBarLevel == 7)
        {
            levelProgressBarText.setText(R.string.level7);
            levelProgressBar.setMax(400);
        }
        if(progressBarLevel == 8)
        {
            levelProgressBarText.setText(R.string.level8);
            levelProgressBar.setMax(450);
        }
        if(progressBarLevel == 9)
        {
            levelProgressBarText.setText(R.string.level9);
            levelProgressBar.setMax(500);
        }
        if(progressBarLevel == 10)
        {
            levelProgressBarText.setText(R.string.level10);
            levelProgressBar.setMax(500);
        }
        if(progressBarLevel == 11)
        {
            levelProgressBarText.setText(R.string.level11);
            levelProgressBar.setMax(500);
        }
        if(progressBarLevel == 12)
        {
            levelProgressBarText.setText(R.string.level12);
            levelProgressBar.setMax(500);
        }
        // Again now that the stored level's max is set: setProgress clamps to the max in force.
        levelProgressBar.setProgress(progressBar);



        // Replaces the activity as the bar's click listener, which the earlier setup had set. The
        // text is rebuilt on every tap as progress/max, e.g. "60/150", so it includes any bonus
        // added after onCreate. Taps alternate between showing and hiding the label.
        levelProgressBar.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());

                if(ProgressBarScoreVisibility == 0)
                {
                    levelProgressBarScore.startAnimation(anim);
                    levelProgressBarScore.setVisibility(View.VISIBLE);
                    ProgressBarScoreVisibility = 1;
                }
                else
                {
                    levelProgressBarScore.startAnimation(anim2);
                    levelProgressBarScore.setVisibility(View.INVISIBLE);
                    ProgressBarScoreVisibility = 0;
                }
            }
        });

        // The three checks are independent, so a score of 98 shows all three medals. A score of 79
        // or less shows none.
        if(playerPoints > 79)
        {
            bronza.setVisibility(View.VISIBLE);
        }
        if(playerPoints > 89)
        {
            serebro.setVisibility(View.VISIBLE);
        }
        if(playerPoints > 97)
        {
            zoloto.setVisibility(View.VISIBLE);
        }
    }

    /** Leaving before a "+N" animation ends still ends it, so its callback adds the bonus and saves the bar. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        add_score.clearAnimation();
    }

    /**
     * Handles only the back and begin buttons. The bar is handled by its own listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(animation);
                // Opens the map list and finishes this screen, so pressing back from there does
                // not return to this result.
                startActivity(new Intent(this, Levels_maps.class));
                finish();
                break;
            case R.id.begin:
                Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                begin.startAnimation(animation1);
                // advance by a random step between 1 and 19
                level = (int)(level + (Math.random() * 19.0 + 1.0));
                // Restarts the same map that was just played, passing the step as "name4". Because
                // level starts at 0 in each new instance, the value sent is the step itself. An id
                // outside 1 to 7 starts nothing and leaves this screen open.
                if(id_level == 1) {
                    Intent intent1 = new Intent(this, Map_1.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if(id_level == 2) {
                    Intent intent1 = new Intent(this, Map_2.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if(id_level == 3) {
                    Intent intent1 = new Intent(this, Map_3.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if(id_level == 4) {
                    Intent intent1 = new Intent(this, Map_4.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if(id_level == 5) {
                    Intent intent1 = new Intent(this, Map_5.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if(id_level == 6) {
                    Intent intent1 = new Intent(this, Map_6.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                if(id_level == 7) {
                    Intent intent1 = new Intent(this, Map_7.class);
                    intent1.putExtra("name4", level);
                    intent1.putExtra("id_level", id_level);
                    startActivity(intent1);
                    finish();
                }
                break;
        }
    }


    /**
     * Stores the best run's label, e.g. "92/100", in the map's own file. commit() writes
     * synchronously, so the value is on disk before the next screen or the ad opens.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_map1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore() {
        sPref = getSharedPreferences("score_map1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // The key is String.valueOf of a null Integer, which is "null". The file "score_map1"
        // alone tells this value apart from the other maps'.
        ed.putInt(String.valueOf(SAVED_SCORE_MAP), playerPoints);
        ed.commit();
    }
    /**
     * The default of 0 means the first play of a map always counts as a new best, with its whole
     * score as the rise.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score_map1", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP), 0);
    }

    /**
     * Maps 2 to 7 repeat map 1's trio of save-label, save-score and load-score. Each uses its own
     * file names, and the score key is again "null".
     */
    private void saveText2() {
        sPref = getSharedPreferences("text_map2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV2, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore2() {
        sPref = getSharedPreferences("score_map2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV2), playerPoints);
        ed.commit();
    }
    private void loadScore2() {
        sPref = getSharedPreferences("score_map2", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV2), 0);
    }


    private void saveText3() {
        sPref = getSharedPreferences("text_map3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV3, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore3() {
        sPref = getSharedPreferences("score_map3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV3), playerPoints);
        ed.commit();
    }
    private void loadScore3() {
        sPref = getSharedPreferences("score_map3", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV3), 0);
    }


    private void saveText4() {
        sPref = getSharedPreferences("text_map4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV4, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore4() {
        sPref = getSharedPreferences("score_map4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV4), playerPoints);
        ed.commit();
    }
    private void loadScore4() {
        sPref = getSharedPreferences("score_map4", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV4), 0);
    }


    private void saveText5() {
        sPref = getSharedPreferences("text_map5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV5, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore5() {
        sPref = getSharedPreferences("score_map5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV5), playerPoints);
        ed.commit();
    }
    private void loadScore5() {
        sPref = getSharedPreferences("score_map5", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV5), 0);
    }



    private void saveText6() {
        sPref = getSharedPreferences("text_map6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV6, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore6() {
        sPref = getSharedPreferences("score_map6", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV6), playerPoints);
        ed.commit();
    }
    private void loadScore6() {
        sPref = getSharedPreferences("score_map6", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV6), 0);
    }


    private void saveText7() {
        sPref = getSharedPreferences("text_map7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_MAP_LV7, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore7() {
        sPref = getSharedPreferences("score_map7", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_MAP_LV7), playerPoints);
        ed.commit();
    }
    private void loadScore7() {
        sPref = getSharedPreferences("score_map7", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_MAP_LV7), 0);
    }


    /**
     * Stores the label as shown on screen, i.e. the text of a level string resource, not the level
     * number.
     */
    private void saveLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(PROGRESS_LEVEL_TEXT, levelProgressBarText.getText().toString());
        ed.commit();
    }

    /**
     * The empty default leaves the label blank on a first run until a level-up or the level-1
     * check sets it.
     */
    private void loadLevelProgressBarText() {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "");
        levelProgressBarText.setText(savedText);
    }


    private void saveLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Stored under the key "null" in its own file, like every int value here.
        ed.putInt(String.valueOf(PROGRESS_LEVEL_SCORE), progressBarLevel);
        ed.commit();
    }

    /**
     * The default of 1 starts a new player at the first bar level.
     */
    private void loadLevelProgressBarScore() {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }


    /**
     * Saves the progress within the current level, after any level costs have been taken away.
     */
    private void saveProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(PROGRESS_BAR_SCORE), progressBar);
        ed.commit();
    }
    /**
     * The default of 0 gives an empty bar on a first run.
     */
    private void loadProgressBarScore() {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }



    /**
     * Saved right after each award, so the next level-up in the same pass reloads the new total.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * The default of 5 matches the field's initial value, so a player with nothing saved starts
     * from 5 before the first award.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }



}
