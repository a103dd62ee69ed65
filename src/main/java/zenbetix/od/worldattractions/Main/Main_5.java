/*
 * Runs one question of a 20-question multiple-choice picture quiz. Each visit shows a picture, a
 * title, a description and four answer buttons, scores the player's choice, then relaunches the
 * same activity for the next question. Progress travels between visits in intent extras: the score
 * text, the score, the questions done, the current question index and id_level. The hint count is
 * kept in SharedPreferences through saveHelp and loadHelp. A right pick adds the points still left
 * for the question and reveals the continue button, while wrong picks and hints each lower that
 * value; when hints run out, the hint button offers a rewarded video ad that refills them.
 */
package zenbetix.od.worldattractions.Main;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zenbetix.od.worldattractions.Levels;
import zenbetix.od.worldattractions.R;
import zenbetix.od.worldattractions.Victory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Acts as its own click listener for the back and continue buttons. The four answer buttons and
 * the hint button get anonymous listeners built in onCreate, which read the level field and the
 * animations created there.
 */
public class Main_5 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reassigned by saveHelp and loadHelp on every call; it holds the shared store named
     * help_count.
     */
    SharedPreferences sPref;
    Button option1,option2,option3,option4,help,back,contin,help_count;
    TextView answer,descr1,allPoints,title1;
    ProgressBar levelProgressBar;
    ImageView imageView1;

    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Colors for a right answer (green), a wrong answer (red), text on a marked button (black),
     * and a used or empty hint button (gray).
     */
    int greencolor = Color.parseColor("#00ff00");
    int redcolor = Color.parseColor("#ff0000");
    int blackcolor = Color.parseColor("#000000");
    int graycolor = Color.parseColor("#888888");
    /**
     * Hints left. The value loaded by loadHelp in onCreate replaces both this default and the
     * help2 extra, and every change is written back through saveHelp.
     */
    int helpCount = 5;
    /**
     * Running score, carried in from the name2 extra and passed on to the next screen or to
     * Victory.
     */
    int playerPoints = 0;
    /**
     * Points this question can still award. It starts at 5 and drops by one for each wrong pick
     * and for a used hint; for example, one hint plus one wrong pick leaves 3, which a right pick
     * then adds to playerPoints.
     */
    int points = 5;
    /**
     * Count of questions reached in this run, incremented on entry; it drives the progress bar and
     * the check at 21 that ends the run.
     */
    int levels = 0;
    /**
     * Which of the 20 questions is on screen, from 1 to 20. It selects the picture and texts, the
     * button that counts as right, and the two options a hint removes.
     */
    int level = 0;
    /**
     * Passed through unchanged to the next screen and to Victory. This default is replaced by the
     * id_level extra, which itself falls back to 0.
     */
    int id_level = 5;
    /**
     * Used only as the preference key: String.valueOf on this null Integer yields the text null,
     * so saveHelp and loadHelp both store and read the count under that key.
     */
    final Integer HELP_COUNT = null;
    /**
     * Builds the whole question screen. It reads progress from the launching intent, advances both
     * counters, ends the run at 21, restores the hint stock, fills the views for the current level
     * and wires the answer and hint listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_5);
        // Hides the status bar for this window.
        getWindow().setFlags(
             WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Starts loading the rewarded video now so it may be ready if the player later runs out of
        // hints; the hint listener checks isLoaded before choosing which dialog to open.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());

        // Shows the right or wrong text after each pick.
        answer = findViewById(R.id.answer);

        // Each view gets its own animation instance loaded from a shared resource; they are final
        // locals so the anonymous listeners below can start them after a right pick.
        final Animation answer_trans = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option1 = findViewById(R.id.option1);

        final Animation option1_trans = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option2 = findViewById(R.id.option2);

        final Animation option2_trans = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option3 = findViewById(R.id.option3);

        final Animation option3_trans = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option4 = findViewById(R.id.option4);

        final Animation option4_trans = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        // descr1 and title1 get their text per level below and are set visible when the player
        // picks the right option.
        descr1 = findViewById(R.id.descr1);

        final Animation descr1_trans = AnimationUtils.loadAnimation(this,
                R.anim.text_alpha);

        title1 = findViewById(R.id.title1);

        final Animation title_trans = AnimationUtils.loadAnimation(this,
                R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);

        title1 = findViewById(R.id.title1);

        final Animation help_trans = AnimationUtils.loadAnimation(this,
                R.anim.button_alpha);

        final Animation contin_trans = AnimationUtils.loadAnimation(this,
                R.anim.text_alpha);

        // The down animation plays on the hint counter when a hint is used; a listener added in
        // the hint handler chains the up animation after it ends.
        final Animation help_count_trans = AnimationUtils.loadAnimation(this,
                R.anim.alpha_down_trans);

        final Animation help_count_trans1 = AnimationUtils.loadAnimation(this,
                R.anim.alpha_up_trans);

        levelProgressBar = findViewById(R.id.levelProgressBar);

        // contin and back route to this activity's onClick, while the answer and hint buttons get
        // their own listeners further down.
        contin = findViewById(R.id.contin);

        contin.setOnClickListener(this);

        back = findViewById(R.id.back);

        back.setOnClickListener(this);

        // help gets its listener at the end of onCreate, after the level is known.
        help = findViewById(R.id.help);

        help_count = findViewById(R.id.help_count);

        allPoints = findViewById(R.id.allPoints);

        allPoints = (TextView)findViewById(R.id.allPoints);

        Intent intent = getIntent();

        // help and name arrive as display text, and help2, name2, name3 and name4 arrive as
        // numbers. The hint counter text set here is replaced again once loadHelp runs.
        String helpText = intent.getStringExtra("help");

        help_count.setText(helpText);

        // loadHelp overwrites this value a few steps later, so the stored count wins over the
        // extra.
        helpCount = intent.getIntExtra("help2",5);

        String pointsText = intent.getStringExtra("name");

        allPoints.setText(pointsText);

        playerPoints = intent.getIntExtra("name2",0);

        // Both counters default to 0 when the extras are absent, so a first entry shows question 1
        // with levels at 1.
        levels = intent.getIntExtra("name3", 0);

        level = intent.getIntExtra("name4",0);

        id_level = intent.getIntExtra("id_level",0);

        // Counts this visit: the first visit makes levels 1, the twentieth makes it 20, and the
        // visit after that reaches 21.
        levels++;

        // Reaching 21 means all 20 questions have been played, so the score text, the score and
        // id_level go to Victory. finish does not return from onCreate, so the rest of this method
        // still runs before the activity closes.
        if(levels == 21){
            Intent victory = new Intent(this, Victory.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("id_level", id_level);
            startActivity(victory);
            finish();
        }

        // loadHelp must run before the counter is shown so the text reflects the stored count;
        // with nothing stored, the count is 5.
        loadHelp();
        help_count.setText(helpCount + "");
        // With no hints left, the button is grayed but stays clickable, because its handler offers
        // the ad refill in that case.
        if(helpCount == 0){
            help.setTextColor(graycolor);
        }

        // Five per question: levels 1 sets progress 5, and levels 20 sets it to 100.
        levelProgressBar.setProgress(5*levels);

        // Moves to the question after the one the previous screen showed, and past 20 it wraps to
        // 1. Because levels counts 20 visits, a run that starts at a later question still sees all
        // 20 in turn.
        level++;

        if(level > 20){
            level = 1;
        }

        // Each level block sets the picture, title, description and four option labels. The right
        // option for each level is encoded separately in the four answer listeners and in the hint
        // handler, so reordering labels here means changing those level lists too.
        if(level == 1){
            imageView1.setImageResource(R.drawable.img81);
            title1.setText(R.string.mount_everest);
            descr1.setText(R.string.mount_everest_descr);
            option1.setText(R.string.tanzania);
            option2.setText(R.string.nepal_china);
            option3.setText(R.string.argentina);
            option4.setText(R.string.france_italy);
        }

        if(level == 2){
            imageView1.setImageResource(R.drawable.img82);
            title1.setText(R.string.tian_tan_buddha);
            descr1.setText(R.string.tian_tan_buddha_descr);
            option1.setText(R.string.wuxi);
            option2.setText(R.string.tokyo);
            option3.setText(R.string.bangkok);
            option4.setText(R.string.hong_kong);
        }

        if(level == 3){
            imageView1.setImageResource(R.drawable.img83);
            title1.setText(R.string.angel_falls);
            descr1.setText(R.string.angel_falls_descr);
            option1.setText(R.string.venezuela);
            option2.setText(R.string.turkey);
            option3.setText(R.string.norway);
            option4.setText(R.string.zimbabwe);
        }

        if(level == 4){
            imageView1.setImageResource(R.drawable.img84);
            title1.setText(R.string.palace_of_the_parlament);
            descr1.setText(R.string.palace_of_the_parlament_descr);
            option1.setText(R.string.washington);
            option2.setText(R.string.saint_petersburg);
            option3.setText(R.string.bucharest);
            option4.setText(R.string.antwerp);
        }

        if(level == 5){
            imageView1.setImageResource(R.drawable.img85);
            title1.setText(R.string.endless_bridge);
            descr1.setText(R.string.endless_bridge_descr);
            option1.setText(R.string.kaunas);
            option2.setText(R.string.vitebsk);
            option3.setText(R.string.utrecht);
            option4.setText(R.string.aarhus);
        }

        if(level == 6){
            imageView1.setImageResource(R.drawable.img86);
            title1.setText(R.string.tianmen_mountain);
            descr1.setText(R.string.tianmen_mountain_descr);
            option1.setText(R.string.bangladesh);
            option2.setText(R.string.china);
            option3.setText(R.string.cyprus);
            option4.setText(R.string.philippines);
        }

        if(level == 7){
            imageView1.setImageResource(R.drawable.img87);
            title1.setText(R.string.sailing_stones);
            descr1.setText(R.string.sailing_stones_descr);
            option1.setText(R.string.usa);
            option2.setText(R.string.brazil);
            option3.setText(R.string.chile);
            option4.setText(R.string.nicaragua);
        }

        if(level == 8){
            imageView1.setImageResource(R.drawable.img88);
            title1.setText(R.string.university_of_bologna);
            descr1.setText(R.string.university_of_bologna_descr);
            option1.setText(R.string.santa_ana);
            option2.setText(R.string.shang);
            option3.setText(R.string.bologna);
            option4.setText(R.string.dobrich);
        }

        if(level == 9){
            imageView1.setImageResource(R.drawable.img89);
            title1.setText(R.string.stone_forest);
            descr1.setText(R.string.stone_forest_descr);
            option1.setText(R.string.indonesia);
            option2.setText(R.string.cuba);
            option3.setText(R.string.madagascar);
            option4.setText(R.string.sri_lanka);
        }

        if(level == 10){
            imageView1.setImageResource(R.drawable.img90);
            title1.setText(R.string.odessa_catacombs);
            descr1.setText(R.string.odessa_catacombs_descr);
            option1.setText(R.string.rome);
            option2.setText(R.string.odessa);
            option3.setText(R.string.lima);
            option4.setText(R.string.dublin);
        }

        if(level == 11){
            imageView1.setImageResource(R.drawable.img91);
            title1.setText(R.string.palm_jumeirah);
            descr1.setText(R.string.palm_jumeirah_descr);
            option1.setText(R.string.monte_carlo);
            option2.setText(R.string.thimphu);
            option3.setText(R.string.kuwait_city);
            option4.setText(R.string.dubai);
        }

        if(level == 12){
            imageView1.setImageResource(R.drawable.img92);
            title1.setText(R.string.trolltunga);
            descr1.setText(R.string.trolltunga_descr);
            option1.setText(R.string.sweden);
            option2.setText(R.string.russia);
            option3.setText(R.string.estonia);
            option4.setText(R.string.norway);
        }

        if(level == 13){
            imageView1.setImageResource(R.drawable.img93);
            title1.setText(R.string.blue_lagoon);
            descr1.setText(R.string.blue_lagoon_descr);
            option1.setText(R.string.greece);
            option2.setText(R.string.iceland);
            option3.setText(R.string.luxembourg);
            option4.setText(R.string.kazakhstan);
        }

        if(level == 14){
            imageView1.setImageResource(R.drawable.img94);
            title1.setText(R.string.burano_quarter);
            descr1.setText(R.string.burano_quarter_descr);
            option1.setText(R.string.serravalle);
            option2.setText(R.string.shkoder);
            option3.setText(R.string.venice);
            option4.setText(R.string.phnom_penh);
        }

        // The same country string can sit at different positions in different levels; here iceland
        // is option1, and the option1 listener treats level 15 as right.
        if(level == 15){
            imageView1.setImageResource(R.drawable.img95);
            title1.setText(R.string.ice_caves);
            descr1.setText(R.string.ice_caves_descr);
            option1.setText(R.string.iceland);
            option2.setText(R.string.luxembourg);
            option3.setText(R.string.kyrgyzstan);
            option4.setText(R.string.poland);
        }

        if(level == 16){
            imageView1.setImageResource(R.drawable.img96);
            title1.setText(R.string.mir_mine);
            descr1.setText(R.string.mir_mine_descr);
            option1.setText(R.string.russia);
            option2.setText(R.string.romania);
            option3.setText(R.string.georgia);
            option4.setText(R.string.usa);
        }

        if(level == 17){
            imageView1.setImageResource(R.drawable.img97);
            title1.setText(R.string.verzasca);
            descr1.setText(R.string.verzasca_descr);
            option1.setText(R.string.canada);
            option2.setText(R.string.switzerland);
            option3.setText(R.string.colombia);
            option4.setText(R.string.tunisia);
        }

        if(level == 18){
            imageView1.setImageResource(R.drawable.img98);
            title1.setText(R.string.waitomo_caves);
            descr1.setText(R.string.waitomo_caves_descr);
            option1.setText(R.string.ethiopia);
            option2.setText(R.string.new_zealand);
            option3.setText(R.string.australia);
            option4.setText(R.string.moldova);
        }

        if(level == 19){
            imageView1.setImageResource(R.drawable.img99);
            title1.setText(R.string.terrace_unkai);
            descr1.setText(R.string.terrace_unkai_descr);
            option1.setText(R.string.vietnam);
            option2.setText(R.string.india);
            option3.setText(R.string.sweden);
            option4.setText(R.string.japan);
        }
        if(level == 20){
            imageView1.setImageResource(R.drawable.img100);
            title1.setText(R.string.mount_elbrus);
            descr1.setText(R.string.mount_elbrus_descr);
            option1.setText(R.string.china);
            option2.setText(R.string.nepal);
            option3.setText(R.string.russia);
            option4.setText(R.string.ukraine);
        }
        // Right for levels 3, 7, 15 and 16. A right pick locks all four options, shows the
        // continue button, disables hints, replays the reveal animations and adds the remaining
        // points. A wrong pick locks only this button, marks it red and lowers points by one.
        option1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(level == 3 || level == 7 || level == 15 || level == 16) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);
                    answer.startAnimation(answer_trans);
                    option1.startAnimation(option1_trans);
                    option2.startAnimation(option2_trans);
                    option3.startAnimation(option3_trans);
                    option4.startAnimation(option4_trans);
                    descr1.startAnimation(descr1_trans);
                    title1.startAnimation(title_trans);
                    contin.startAnimation(contin_trans);
                    // Example: with no hints and one wrong pick, points is 4, so a score of 20
                    // becomes 24.
                    playerPoints += points;
                    TextView pointText = findViewById(R.id.allPoints);
                    // The score view is looked up again by id; it is the view also held in
                    // allPoints, whose text contin later copies into the name extra.
                    pointText.setText(playerPoints + "");
                }else{
                    answer.setText(R.string.wrong);
                    // Only the pressed button is locked, so the player can keep trying the other
                    // options on this question.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            }
        });

        // Right for levels 1, 6, 10, 13, 17 and 18; otherwise it behaves like the option1
        // listener.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(level == 1 || level == 6 || level == 10 || level == 13 || level == 17 || level == 18) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    answer.startAnimation(answer_trans);
                    option1.startAnimation(option1_trans);
                    option2.startAnimation(option2_trans);
                    option3.startAnimation(option3_trans);
                    option4.startAnimation(option4_trans);
                    descr1.startAnimation(descr1_trans);
                    title1.startAnimation(title_trans);
                    contin.startAnimation(contin_trans);
                    playerPoints += points;
                    TextView pointText = findViewById(R.id.allPoints);
                    pointText.setText(playerPoints + "");
                }else{
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            }
        });

        // Right for levels 4, 8, 9, 14 and 20, with the same right and wrong flow as the other
        // option listeners.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(level == 4 || level == 8 || level == 9 || level == 14 || level == 20) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    answer.startAnimation(answer_trans);
                    option1.startAnimation(option1_trans);
                    option2.startAnimation(option2_trans);
                    option3.startAnimation(option3_trans);
                    option4.startAnimation(option4_trans);
                    descr1.startAnimation(descr1_trans);
                    title1.startAnimation(title_trans);
                    contin.startAnimation(contin_trans);
                    playerPoints += points;
                    TextView pointText = findViewById(R.id.allPoints);
                    pointText.setText(playerPoints + "");
                }else{
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            }
        });

        // Right for levels 2, 5, 11, 12 and 19. Across the four listeners, every level from 1 to
        // 20 appears in exactly one list.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(level == 2 || level == 5 || level == 11 || level == 12 || level == 19) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    answer.startAnimation(answer_trans);
                    option1.startAnimation(option1_trans);
                    option2.startAnimation(option2_trans);
                    option3.startAnimation(option3_trans);
                    option4.startAnimation(option4_trans);
                    descr1.startAnimation(descr1_trans);
                    title1.startAnimation(title_trans);
                    contin.startAnimation(contin_trans);
                    playerPoints += points;
                    TextView pointText = findViewById(R.id.allPoints);
                    pointText.setText(playerPoints + "");
                }else{
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            }
        });

        // With hints left, this dims and locks two options that are never the right one for the
        // current level, then spends one hint and one point. With none left, it opens one of two
        // dialogs depending on whether the rewarded ad has loaded.
        help.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(helpCount != 0) {
                    // Example: level 1 is right on option2, so this hides option1 and option4,
                    // leaving option2 and option3 to choose from.
                    if(level == 1){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if(level == 2){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if(level == 3){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 4){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if(level == 5){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);

                    }

                    if(level == 6){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if(level == 7){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 8){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 9){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if(level == 10){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 11){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if(level == 12){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if(level == 13){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 14){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 15){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if(level == 16){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 17){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if(level == 18){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if(level == 19){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if(level == 20){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    // Locking the hint button allows one hint per question; a right pick later
                    // also disables it.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(help_trans);
                    // Saved at once so the lower count survives the relaunch for the next
                    // question, which carries no hint extra.
                    helpCount--;
                    saveHelp();
                    TextView helpCountText = findViewById(R.id.help_count);
                    helpCountText.setText(helpCount + "");
                    help_count.startAnimation(help_count_trans);
                    // The listener is attached right after startAnimation, before the down
                    // animation can end, so the up animation still follows it.
                    help_count_trans.setAnimationListener(new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {}
                        @Override public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(help_count_trans1);
                        }
                    });

                    // A hint costs one point, so a right pick after a hint with no wrong picks
                    // adds 4.
                    points--;
                }else{
                    // help_off offers to refill hints through the ad when one is ready;
                    // help_off_end only reports that hints are gone.
                    if (mRewardedVideoAd.isLoaded()) {
                        help_off();
                    }
                    if (!mRewardedVideoAd.isLoaded()) {
                        help_off_end();
                    }
                    }
            }
        });
    }

    /**
     * Releases the rewarded ad tied to this activity; each relaunch through contin loads a new one
     * in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRewardedVideoAd.destroy(this);
    }

    /**
     * The system back key does not leave directly; it asks first.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }
    /**
     * The positive button carries the no label and just closes the dialog. The negative button
     * carries yes and finishes this activity without opening another screen.
     */
    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();

    }

    /**
     * Handles only back and contin; any other id falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Returns to Levels and closes this screen; the run's progress lived only in these
            // extras and is dropped, while the hint count stays in preferences.
            case R.id.back:
                Intent intent = new Intent(this,Levels.class);
                startActivity(intent);
                finish();

                break;

            // Starts a fresh copy of this activity carrying the score text, the score, the
            // questions done, the current level and id_level, which the next onCreate increments.
            // The hint count is not sent, since the next screen reads it back from preferences.
            case R.id.contin:
                Intent intent1 = new Intent(this, Main_5.class);
                intent1.putExtra("name", allPoints.getText().toString());
                intent1.putExtra("name2", playerPoints);
                intent1.putExtra("name3", levels);
                intent1.putExtra("name4",level);
                intent1.putExtra("id_level",id_level);
                startActivity(intent1);
                finish();

                break;
        }

    }

    /**
     * Shown when no hints are left and the ad has loaded. It cannot be dismissed by tapping
     * outside or pressing back, so the player must pick restore or ok.
     */
    public void help_off() {

        AlertDialog.Builder adb = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // заголовок

        adb.setTitle(R.string.help_ended);
        // сообщение
        adb.setMessage(R.string.help_question);

        adb.setIcon(R.drawable.help);

        adb.setCancelable(false);

        adb.setNegativeButton(R.string.help_restore, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The load is checked again in case the ad state changed while the dialog was
                // open. On success, the count is set to 5 and saved as soon as show returns,
                // without waiting for the video to end.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    helpCount = 5;
                    saveHelp();
                }
                // Refreshes the counter whether or not the ad was shown; if it was not, the count
                // shown stays 0.
                TextView helpCountText = findViewById(R.id.help_count);
                helpCountText.setText(helpCount + "");
                dialog.cancel();

            }
        });

        adb.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // The buttons can be fetched only after show, since the dialog creates them then. Each
        // gets a color, padding and finally the bluebutton drawable, which replaces the color set
        // just before.
        AlertDialog alert = adb.create();
        alert.show();

        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setBackgroundColor(Color.rgb(14,47,65));

        nbutton.setPadding(15,5,15,5);
        pbutton.setPadding(15,5,15,5);

        nbutton.setBackground( getResources().getDrawable(R.drawable.bluebutton));
        pbutton.setBackground( getResources().getDrawable(R.drawable.bluebutton));

    }

    /**
     * Shown when no hints are left and no ad is ready; it only reports that hints have run out and
     * offers ok.
     */
    public void help_off_end() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // заголовок
        adb.setTitle(R.string.help_ended);
        adb.setIcon(R.drawable.help);
        adb.setCancelable(false);
        adb.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // As in help_off, the button exists only after show, so it is styled after the dialog
        // appears.
        AlertDialog alert = adb.create();
        alert.show();

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));

        pbutton.setPadding(15,5,15,5);

        pbutton.setBackground( getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Stores the count after each hint and refill, so it carries over to later screens and later runs.
     */
    private void saveHelp(){
        // Opens the private store named help_count on each call rather than keeping one from
        // earlier.
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);

        SharedPreferences.Editor editor = sPref.edit();

        // The key is the text of HELP_COUNT, which loadHelp reads with the same expression, so the
        // two must stay in step.
        editor.putInt(String.valueOf(HELP_COUNT),helpCount);

        // commit writes synchronously before returning, so the new count is stored before contin
        // or back starts the next screen.
        editor.commit();

    }

    /**
     * Reads the saved hint count, falling back to 5 when nothing has been saved yet. It updates
     * only the field, so callers must refresh the counter view themselves.
     */
    private void loadHelp(){
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT),5);
    }

}
