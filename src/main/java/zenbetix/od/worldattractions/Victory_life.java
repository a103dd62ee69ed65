/*
 * Shows the result screen after a round in a lives mode. It compares the round's score with the
 * best stored for that mode, and on a tie or a new best it stores the new best and turns the gain,
 * plus a medal-tier bonus, into points on a persistent level bar. State flows from intent extras
 * and SharedPreferences files into fields, which animation callbacks change later on the UI thread
 * and then write back. The loads in onCreate must run before the comparison, and the level-up
 * cascade and its saves happen only when the score animation ends. The buttons either return to
 * the level list or start a new random level.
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

import zenbetix.od.worldattractions.Life.Life_1;
import zenbetix.od.worldattractions.Life.Life_3;

public class Victory_life extends AppCompatActivity implements View.OnClickListener{

    TextView add_score, add_help, levelProgressBarScore, levelProgressBarText, allPoints;
    ImageView bronza, serebro, zoloto;
    Button begin, back;
    /**
     * Shared mutable state read by onCreate and its animation callbacks: playerPoints1 holds the
     * stored best for the current mode, progressBar the points inside the current bar level,
     * progressBarLevel the 1-based level (1 through 12 handled), helpNewLevel turns 1 once a
     * level-up granted helps, and ProgressBarScoreVisibility toggles 0/1 for the bar score label.
     */
    int nextlv = 0, lifes_mode = 0, level = 0, helpCount = 5, helpNewLevel = 0, progressBar = 0, progressBarLevel = 1, ProgressBarScoreVisibility = 0, addProgressBar = 0, playerPoints = 0, playerPoints1 = 0;

    ProgressBar levelProgressBar;

    /**
     * One handle reused by every load and save method; each call reassigns it to the file it
     * needs, so no method may rely on an earlier file still being held here.
     */
    SharedPreferences sPref;
    final String SAVED_TEXT_LIFE = "saved_text_life1";
    /**
     * These Integer constants are null, so String.valueOf turns each into the key text "null"; the
     * entries stay apart only because each one lives in its own preferences file.
     */
    final Integer SAVED_SCORE_LIFE = null;
    final String SAVED_TEXT_LIFE_LV2 = "saved_text_life2";
    final Integer SAVED_SCORE_LIFE_LV2 = null;
    final String SAVED_TEXT_LIFE_LV3 = "saved_text_life3";
    final Integer SAVED_SCORE_LIFE_LV3 = null;
    final String PROGRESS_LEVEL_TEXT = "progress_level";
    final Integer PROGRESS_LEVEL_SCORE = null, PROGRESS_BAR_SCORE = null, HELP_COUNT = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.victory_life);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);
        levelProgressBar.setOnClickListener(this);
        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(this);
        begin = (Button) findViewById(R.id.begin);
        begin.setOnClickListener(this);
        levelProgressBarText = (TextView) findViewById(R.id.levelProgressBarText);
        levelProgressBarScore = (TextView) findViewById(R.id.levelProgressBarScore);
        add_score = (TextView) findViewById(R.id.add_score);
        add_help = (TextView) findViewById(R.id.add_help);
        bronza = (ImageView) findViewById(R.id.bronza);
        serebro = (ImageView) findViewById(R.id.serebro);
        zoloto = (ImageView) findViewById(R.id.zoloto);
        // anim and anim2 show and hide the bar score label, anim3 drives the "+N" score sequence
        // and anim4 the help reward.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.alpha_left_trans_help);

        allPoints = (TextView) findViewById(R.id.allPoints);
        Intent intent = getIntent();
        final String pointsText = intent.getStringExtra("name");  // сумма очков
        allPoints.setText(pointsText);
        // Score of the round that just ended. Defaults to 0 when the extra is absent.
        playerPoints = intent.getIntExtra("name2", 0); // сколько набрали
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Replaces the text set from the "name" extra, so the label reads as the round score over
        // 200, e.g. "185/200"; this is the text the saveText methods persist.
        allPoints.setText(playerPoints+"/200");

        // Fills playerPoints1 with the stored best for the mode, 0 if none; a mode outside 0-2
        // leaves it at 0, so any score then counts as a new best.
        if (lifes_mode == 0) { loadScore(); }
        if (lifes_mode == 1) { loadScore2(); }
        if (lifes_mode == 2) { loadScore3(); }

        // These loads must come before the comparison and bar math below, since they set
        // progressBarLevel (default 1) and progressBar (default 0), which the gain is added to.
        loadLevelProgressBarText();
        loadLevelProgressBarScore();
        loadProgressBarScore();

        // Only a tie or a new best for this mode changes stored state; a lower score just shows
        // the stored bar. A tie adds 0 and earns no bonus, because every bonus branch needs the
        // new score above a tier the old one was not above.
        if (playerPoints >= playerPoints1)
        {
            if (lifes_mode == 0)  { saveText();  saveScore();  }
            if (lifes_mode == 1)  { saveText2(); saveScore2(); }
            if (lifes_mode == 2)  { saveText3(); saveScore3(); }

            // Max per level: 150 at level 2, rising by 50 to 500 at level 9 and staying 500
            // through level 12; it is set before the animation so the later setProgress is checked
            // against this level's size.
            if (progressBarLevel == 2)  { levelProgressBar.setMax(150); }
            if (progressBarLevel == 3)  { levelProgressBar.setMax(200); }
            if (progressBarLevel == 4)  { levelProgressBar.setMax(250); }
            if (progressBarLevel == 5)  { levelProgressBar.setMax(300); }
            if (progressBarLevel == 6)  { levelProgressBar.setMax(350); }
            if (progressBarLevel == 7)  { levelProgressBar.setMax(400); }
            if (progressBarLevel == 8)  { levelProgressBar.setMax(450); }
            if (progressBarLevel == 9)  { levelProgressBar.setMax(500); }
            if (progressBarLevel == 10) { levelProgressBar.setMax(500); }
            if (progressBarLevel == 11) { levelProgressBar.setMax(500); }
            if (progressBarLevel == 12) { levelProgressBar.setMax(500); }

            // Only the improvement counts: an old best of 185 and a new score of 199 add 14 to the
            // bar at once, shown as "+ 14".
            addProgressBar = playerPoints - playerPoints1;
            progressBar = progressBar + addProgressBar;
            add_score.setText("+ " + addProgressBar);
            add_score.startAnimation(anim3);
            // Runs once the "+N" slide ends: adds the tier bonus, then handles level-ups and
            // persists the bar state.
            anim3.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Bonus tiers follow the medal cutoffs 179, 189 and 197; crossing into bronze,
                    // silver or gold is worth 10, 20 or 30, and crossing several adds them up.
                    // E.g. old 185, new 199 crosses silver and gold for 20+30 = 50, so the bar
                    // gains 14+50 = 64 in all. At most one branch matches for a given pair of
                    // scores.
                    if ((playerPoints1 <= 179) && (playerPoints > 179) && (playerPoints <= 189)) {
                        progressBar = progressBar + 10;
                        add_score.setText(" +10");
                    }
                    if ((playerPoints1 <= 179) && (playerPoints > 189) && (playerPoints <= 197)) {
                        progressBar = progressBar + 30;
                        add_score.setText(" +30");
                    }
                    if ((playerPoints1 <= 179) && (playerPoints > 197)) {
                        progressBar = progressBar + 60;
                        add_score.setText(" +60");
                    }
                    if ((playerPoints1 > 179) && (playerPoints1 <= 189) && (playerPoints > 189) && (playerPoints <= 197)) {
                        progressBar = progressBar + 20;
                        add_score.setText(" +20");
                    }
                    if ((playerPoints1 > 179) && (playerPoints1 <= 189) && (playerPoints > 197)) {
                        progressBar = progressBar + 50;
                        add_score.setText(" +50");
                    }
                    if ((playerPoints1 > 189) && (playerPoints1 <= 197) && (playerPoints > 197)) {
                        progressBar = progressBar + 30;
                        add_score.setText(" +30");
                    }
                    // progressBar may exceed the current max here; the bar shows it clamped until
                    // the level-up code below subtracts the threshold.
                    levelProgressBar.setProgress(progressBar);



                    // A second run of anim3 happens only when the round reached bronze. Its
                    // listener replaces the current one on the same anim3 object, and it ends
                    // after the level-up code below has run synchronously, so helpNewLevel is
                    // already set when it is checked.
                    if (playerPoints > 179) {
                add_score.startAnimation(anim3);
                anim3.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        add_score.setVisibility(View.INVISIBLE);

                        // When a level was gained, anim3 gets a third listener and is replayed on
                        // add_help; its end reveals the help label and plays anim4, which hides
                        // the label again when it ends.
                        if (helpNewLevel == 1) {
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
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
                    add_score.setVisibility(View.INVISIBLE);

                    // Only sets the level 1 label; no max is set for level 1 here.
                    if ((progressBarLevel == 1) && (progressBar < 100)) { levelProgressBarText.setText(R.string.level1); }
                   // The level checks run in order in one pass, so one large gain can climb
                   // several levels: level 1 with 260 points goes to level 2 with 160, then to
                   // level 3 with 10. Each step reloads the stored help count, adds the reward,
                   // sets helpNewLevel, shows the reward text and saves the count.
                   if ((progressBarLevel == 1) && (progressBar >= 100)) { 
                       progressBarLevel++; 
                       progressBar = progressBar - 100; 
                       levelProgressBarText.setText(R.string.level2); 
                       levelProgressBar.setMax(150); 
                       levelProgressBar.setProgress(progressBar); 
                       // Reloading first makes the reward add to the persisted count rather than
                       // to the field's starting value.
                       loadHelp(); 
                       helpCount = helpCount + 1; 
                       helpNewLevel = 1; 
                       add_help.setText(R.string.add_help_1);
                       saveHelp();
                   }
                   if ((progressBarLevel == 2) && (progressBar >= 150)) {
                       progressBarLevel++;
                       progressBar = progressBar - 150;
                       levelProgressBarText.setText(R.string.level3);
                       levelProgressBar.setMax(200);
                       levelProgressBar.setProgress(progressBar);
                       loadHelp();
                       // Level 3 gives 2 helps; rewards rise by one per level to 5 on reaching
                       // level 6 and stay at 5 for each level after that.
                       helpCount = helpCount + 2;
                       helpNewLevel = 1;
                       add_help.setText(R.string.add_help_2);
                       saveHelp();
                   }
                   if ((progressBarLevel == 3) && (progressBar >= 200)) {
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
                   if ((progressBarLevel == 4) && (progressBar >= 250)) {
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
                    if ((progressBarLevel == 5) && (progressBar >= 300)) {
                        progressBarLevel++;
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

                    if ((progressBarLevel == 6) && (progressBar >= 350)) {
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

                    if ((progressBarLevel == 7) && (progressBar >= 400)) {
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

                    if ((progressBarLevel == 8) && (progressBar >= 450)) {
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

                    if ((progressBarLevel == 9) && (progressBar >= 500)) {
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

                    if ((progressBarLevel == 10) && (progressBar >= 500)) {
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

                    // Level 12 is the last one handled; past it, progressBar keeps growing beyond
                    // 500 with no further level-up.
                    if ((progressBarLevel == 11) && (progressBar >= 500)) {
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

                    // Saved only at the end of this callback, so the level, the label text and the
                    // remaining points are written together after any level-ups.
                    saveLevelProgressBarText();
                    saveLevelProgressBarScore();
                    saveProgressBarScore();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
        // Runs at once, before the animation ends, showing the loaded progress plus the base gain.
        levelProgressBar.setProgress(progressBar);
        // Restores label and max for stored levels 2 to 12; level 1 keeps the label loaded from
        // preferences.
        if (progressBarLevel == 2) { levelProgressBarText.setText(R.string.level2); levelProgressBar.setMax(150); }
        if (progressBarLevel == 3) { levelProgressBarText.setText(R.string.level3); levelProgressBar.setMax(200); }
        if (progressBarLevel == 4) { levelProgressBarText.setText(R.string.level4); levelProgressBar.setMax(250); }
        if (progressBarLevel == 5) { levelProgressBarText.setText(R.string.level5); levelProgressBar.setMax(300); }
        if (progressBarLevel == 6) { levelProgressBarText.setText(R.string.level6); levelProgressBar.setMax(350); }
        if (progressBarLevel == 7) { levelProgressBarText.setText(R.string.level7); levelProgressBar.setMax(400); }
        if (progressBarLevel == 8) { levelProgressBarText.setText(R.string.level8); levelProgressBar.setMax(450); }
        if (progressBarLevel == 9) { levelProgressBarText.setText(R.string.level9); levelProgressBar.setMax(500); }
        if (progressBarLevel == 10) { levelProgressBarText.setText(R.string.level10); levelProgressBar.setMax(500); }
        if (progressBarLevel == 11) { levelProgressBarText.setText(R.string.level11); levelProgressBar.setMax(500); }
        if (progressBarLevel == 12) { levelProgressBarText.setText(R.string.level12); levelProgressBar.setMax(500); }
        // Again now that the stored level's max is set: setProgress clamps to the max in force.
        levelProgressBar.setProgress(progressBar);


         // Replaces the activity listener registered for the bar during setup, so taps on the bar
         // reach only this toggle.
         levelProgressBar.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Rebuilt on each tap, e.g. "40/150", so it reflects any bonus added after the
                 // animation.
                 levelProgressBarScore.setText(progressBar + "/" + levelProgressBar.getMax());
                if (ProgressBarScoreVisibility == 0)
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

        // Medals depend only on this round's score, not on the stored best: 180 and up shows
        // bronze, 190 silver, 198 gold, and lower medals stay visible alongside higher ones.
        if (playerPoints > 179) {
            bronza.setVisibility(View.VISIBLE);
        }
        if (playerPoints > 189) {
            serebro.setVisibility(View.VISIBLE);
        }
        if (playerPoints > 197) {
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
        // The bar is also registered with this listener but has no case here.
        switch (v.getId()) {
            case R.id.back:
                final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(myAnim);
                // finish() removes this screen, so going back from the level list does not return
                // to it.
                final Intent intentExit = new Intent(this, Levels_lifes.class);
                startActivity(intentExit);
                finish();
                break;
            case R.id.begin:
                final Animation myAnim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                begin.startAnimation(myAnim1);
                // Math.random() lies in [0,1), so this adds 1 to 140; nextlv starts at 0 for each
                // instance, so the first tap sends that value as "name6".
                nextlv = nextlv + (int)(1+ (Math.random() * 140));
                level = nextlv;
                // Mode 2 opens Life_3; modes 0, 1 and any other value open Life_1, each passing
                // the mode on.
                switch (lifes_mode)
                {
                    case 2: { final Intent intent = new Intent(this, Life_3.class); intent.putExtra("name6", level); intent.putExtra("lifes_mode", lifes_mode); startActivity(intent); finish(); }
                    break;
                    default: { final Intent intent = new Intent(this, Life_1.class); intent.putExtra("name6", level); intent.putExtra("lifes_mode", lifes_mode); startActivity(intent); finish(); }
                    break;
                }
                break;
        }
    }

    /**
     * Stores the round's "score/200" text in the mode's own file; onCreate calls it together with
     * saveScore for the same mode, so text and number match.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Writes playerPoints as the new best; commit writes synchronously, so the value is stored
     * before the level-up logic runs.
     */
    private void saveScore()
    {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE), playerPoints);
        ed.commit();
    }

    /**
     * The default of 0 on a first play makes the whole first score count as gain.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE), 0);
    }

    /**
     * Same as saveText for mode 1, in its own file; saveText3 does the same for mode 2.
     */
    private void saveText2() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE_LV2, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Mode 1 and mode 2 bests each live in their own file, so the three modes never overwrite each
     * other's best.
     */
    private void saveScore2()
    {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV2), playerPoints);
        ed.commit();
    }

    private void loadScore2() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV2), 0);
    }

    private void saveText3() {
        sPref = getSharedPreferences("text_life3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE_LV3, allPoints.getText().toString());
        ed.commit();
    }

    private void saveScore3()
    {
        sPref = getSharedPreferences("score_life3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV3), playerPoints);
        ed.commit();
    }

    private void loadScore3() {
        sPref = getSharedPreferences("score_life3", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV3), 0);
    }

    /**
     * Saves the displayed label text, a resolved string rather than a resource id, which
     * loadLevelProgressBarText puts back as-is.
     */
    private void saveLevelProgressBarText()
    {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(PROGRESS_LEVEL_TEXT, levelProgressBarText.getText().toString());
        ed.commit();
    }

    private void loadLevelProgressBarText()
    {
        sPref = getSharedPreferences("level_progress_bar_text", MODE_PRIVATE);
        String savedText = sPref.getString(PROGRESS_LEVEL_TEXT, "");
        levelProgressBarText.setText(savedText);
    }

    private void saveLevelProgressBarScore()
    {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(PROGRESS_LEVEL_SCORE), progressBarLevel);
        ed.commit();
    }

    /**
     * Default 1 puts a first-time player on level 1.
     */
    private void loadLevelProgressBarScore()
    {
        sPref = getSharedPreferences("level_progress_bar_score", MODE_PRIVATE);
        progressBarLevel = sPref.getInt(String.valueOf(PROGRESS_LEVEL_SCORE), 1);
    }

    private void saveProgressBarScore()
    {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(PROGRESS_BAR_SCORE), progressBar);
        ed.commit();
    }

    /**
     * Default 0; the stored value is the remainder inside the current level, not a running total.
     */
    private void loadProgressBarScore()
    {
        sPref = getSharedPreferences("progress_bar_score", MODE_PRIVATE);
        progressBar = sPref.getInt(String.valueOf(PROGRESS_BAR_SCORE), 0);
    }

    /**
     * One file with no mode in its name, so the help count is shared by all modes.
     */
    private void saveHelp()
    {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Default 5 matches the field's starting value, so the first level-up from level 1 stores 6.
     */
    private void loadHelp()
    {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
