/*
 * Runs a 20-question map quiz with one screen per question. Each screen shows a picture and four
 * map options, and after a right answer it relaunches itself, carrying the score, question index,
 * answered count, lives and id_level as intent extras. onCreate reads those extras, picks the
 * question by level, and wires the four option handlers, each of which hard-codes the levels it
 * answers correctly, plus a help handler that removes two wrong options. Wrong clicks cost a point
 * of the question's value and a life; Loss() opens the lives dialogs at zero, and a rewarded video
 * ad can refill lives or hints. The hint count lives in shared preferences rather than in the
 * extras.
 */
package zenbetix.od.worldattractions.Map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import zenbetix.od.worldattractions.Levels_maps;
import zenbetix.od.worldattractions.R;
import zenbetix.od.worldattractions.Victory_map;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Implements View.OnClickListener only for the on-screen back button; the option and help buttons
 * get their own anonymous listeners in onCreate.
 */
public class Map_4 extends Activity implements View.OnClickListener {

    /**
     * Text colour for the help button once it can no longer give a hint on this question: set at
     * start when no hints are left, and again after a hint is used.
     */
    int graycolor = Color.GRAY;
    Button back;
    Button help;
    Button help_count;
    TextView allPoints;
    /**
     * Shows the right or wrong verdict after an option click, keeping the last one until the
     * screen is replaced.
     */
    TextView answer;
    ImageView imageView1;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    /**
     * Hints left. The value read from the intent is replaced by loadHelp() before anything reads
     * it, so the stored preference is what counts. Each use subtracts 1 and is saved at once.
     */
    int helpCount = 5;
    /**
     * Running score for the whole run, passed on as "name2" and shown in allPoints; a right answer
     * adds the current points to it.
     */
    int playerPoints = 0;
    /**
     * Points this question can still earn. It starts at 5 on every screen because each question is
     * a new instance. Each wrong click and the one help use take 1 off. Wrong, then help, then
     * right adds 5 - 1 - 1 = 3. Only three options are wrong and help works once, so a correct
     * answer adds at least 1.
     */
    int points = 5;
    ProgressBar levelProgressBar;
    /**
     * Position of this screen within the run. It is read from "name3" and raised by 1 in onCreate,
     * so the first screen (no extra) is 1 and the 21st goes to Victory_map. It also drives the
     * progress bar at 5 per question.
     */
    int levels = 0;
    /**
     * Which of the 20 built-in questions is shown, 1 to 20. It is read from "name4", raised by 1
     * and wrapped, so each relaunch shows the following question. Every click handler branches on
     * it.
     */
    int level = 0;
    /**
     * Passed through unchanged to the next question and to Victory_map. The initial 3 never
     * survives, because onCreate always overwrites it from the "id_level" extra, defaulting to 0.
     */
    int id_level = 3;
    /**
     * Lives left, carried across questions in the "lifes" extra (5 if absent). Each wrong click
     * takes one, and Loss() reacts when it reaches exactly 0.
     */
    int lifes = 5;

    /**
     * Reopened on every saveHelp and loadHelp call; it holds nothing those calls rely on between
     * them.
     */
    SharedPreferences sPref;
    /**
     * Created and loaded in onCreate, checked with isLoaded() before each show(), and destroyed in
     * onDestroy. Every question screen is a new instance, so each one requests its own ad.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;
    /**
     * Seconds of that pause; secTimer*1000 gives the 2000 ms passed to each CountDownTimer.
     */
    int secTimer = 2;

    // String.valueOf(null) yields "null", which is the preferences key used for the help count
    final Integer HELP_COUNT = null;

    /**
     * Does all setup in one pass: reads the extras, checks for the end of the run, restores the
     * hint count, advances to the next question, fills the picture and option maps, then attaches
     * the handlers. Every later decision in the handlers reads the fields set here, chiefly level.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_4);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // loadAd returns at once and the ad arrives later. Every place that shows it checks
        // isLoaded() at that moment, so the dialogs offered depend on whether loading has
        // finished.
        mRewardedVideoAd.loadAd ("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());

        answer = (TextView) findViewById (R.id.answer);
        option1 = (Button) findViewById (R.id.option1);
        option2 = (Button) findViewById (R.id.option2);
        option3 = (Button) findViewById (R.id.option3);
        option4 = (Button) findViewById (R.id.option4);
        imageView1 = (ImageView) findViewById (R.id.imageView1);
        // anim8 pulses the help button when a hint is used. anim10 and anim11 play one after the
        // other on the count badge, chained by a listener in the help handler.
        final Animation anim8 = AnimationUtils.loadAnimation (this, R.anim.button_alpha);
        final Animation anim10 = AnimationUtils.loadAnimation (this,R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation (this,R.anim.alpha_up_trans);

        levelProgressBar = (ProgressBar) findViewById (R.id.levelProgressBar);
        back = (Button) findViewById (R.id.back);
        // Only the back button is routed to the activity's own onClick.
        back.setOnClickListener (this);

        help = (Button) findViewById (R.id.help);

        help_count = (Button) findViewById (R.id.help_count);
        allPoints = (TextView) findViewById (R.id.allPoints);
        allPoints = (TextView) findViewById (R.id.allPoints);

        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        // The badge shows the caller's "help" string until it is rewritten from the count that
        // loadHelp() reads below.
        help_count.setText(helpText);
        // Replaced by loadHelp() further down before it is read, so a caller's "help2" value has
        // no lasting effect.
        helpCount = intent.getIntExtra("help2",5);

        // The score arrives twice: "name" as the display text for allPoints and "name2" as the
        // number that answers add to. The relaunch in each timer writes both from the same score,
        // so they agree.
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2",0);

        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);

        id_level = intent.getIntExtra("id_level",0);

        lifes = intent.getIntExtra("lifes",5);

        // Counts this screen. With no "name3" extra the first screen gets 1; a relaunch passes the
        // previous count, so the 20th question has levels 20 and the screen after it has 21.
        levels = levels + 1;

        // The run ends after 20 questions: the 21st launch forwards the score and id_level to
        // Victory_map and finishes this screen. Lives and the question index are not passed on.
        if (levels == 21){
            Intent victory = new Intent(Map_4.this,Victory_map.class);
            victory.putExtra("name",allPoints.getText().toString());
            victory.putExtra("name2",playerPoints);
            victory.putExtra("id_level",id_level);
            startActivity(victory);
            finish();
        }

        // Must run before the badge text and the grey check below, which both read the restored
        // count.
        loadHelp();
        help_count.setText (""+helpCount);
        // At zero the help button is only greyed, not disabled; pressing it still reaches the
        // branch that offers a refill.
        if (helpCount == 0 ) {
            help.setTextColor(graycolor);
        }

        // Adds 5 per question, so question 1 shows 5 and question 20 shows 100.
        levelProgressBar.setProgress(levels*5);

        // Moves to the next of the 20 questions. For example, an absent "name4" gives 0, so the
        // first screen is question 1, and a relaunch from question 20 gives 21, which wraps to 1.
        level++;
        if (level > 20)
            level = 1;

        // Each block sets the picture and four option maps for one level. The right option for
        // each level is fixed in the click handlers below, so changing a block here means changing
        // that level's entry in the right-answer lists, the name labels in the wrong branches, and
        // the pair of options that help removes.
        if (level == 1){
            imageView1.setImageResource (R.drawable.img46);
            option1.setBackgroundResource(R.drawable.map_serbia);
            option2.setBackgroundResource(R.drawable.map_sorth_korea);
            option3.setBackgroundResource(R.drawable.map_china);
            option4.setBackgroundResource(R.drawable.map_austria);}
        if (level == 2){
            imageView1.setImageResource (R.drawable.img66);
            option1.setBackgroundResource(R.drawable.map_uk);
            option2.setBackgroundResource(R.drawable.map_somalia);
            option3.setBackgroundResource(R.drawable.map_germany);
            option4.setBackgroundResource(R.drawable.map_venezuela);}
        if (level == 3){
            imageView1.setImageResource (R.drawable.img86);
            option1.setBackgroundResource(R.drawable.map_ireland);
            option2.setBackgroundResource(R.drawable.map_china);
            option3.setBackgroundResource(R.drawable.map_syria);
            option4.setBackgroundResource(R.drawable.map_new_zeland);}
        if (level == 4){
            imageView1.setImageResource (R.drawable.img106);
            option1.setBackgroundResource(R.drawable.map_belarus);
            option2.setBackgroundResource(R.drawable.map_nepal);
            option3.setBackgroundResource(R.drawable.map_uk);
            option4.setBackgroundResource(R.drawable.map_bulgaria);}
        if (level == 5){
            imageView1.setImageResource (R.drawable.img16);
            option1.setBackgroundResource(R.drawable.map_estonia);
            option2.setBackgroundResource(R.drawable.map_france);
            option3.setBackgroundResource(R.drawable.map_russia);
            option4.setBackgroundResource(R.drawable.map_moldova);}
        if (level == 6){
            imageView1.setImageResource (R.drawable.img36);
            option1.setBackgroundResource(R.drawable.map_georgia);
            option2.setBackgroundResource(R.drawable.map_vengria);
            option3.setBackgroundResource(R.drawable.map_france);
            option4.setBackgroundResource(R.drawable.map_usa);}
        if (level == 7){
            imageView1.setImageResource (R.drawable.img56);
            option1.setBackgroundResource(R.drawable.map_colombia);
            option2.setBackgroundResource(R.drawable.map_sweden);
            option3.setBackgroundResource(R.drawable.map_norway);
            option4.setBackgroundResource(R.drawable.map_russia);}
        if (level == 8){
            imageView1.setImageResource (R.drawable.img76);
            option1.setBackgroundResource(R.drawable.map_montenegro);
            option2.setBackgroundResource(R.drawable.map_sri_lanka);
            option3.setBackgroundResource(R.drawable.map_netherlands);
            option4.setBackgroundResource(R.drawable.map_litva);}
        if (level == 9){
            imageView1.setImageResource (R.drawable.img96);
            option1.setBackgroundResource(R.drawable.map_russia);
            option2.setBackgroundResource(R.drawable.map_grenada);
            option3.setBackgroundResource(R.drawable.map_peru);
            option4.setBackgroundResource(R.drawable.map_mexico);}
        if (level == 10){
            imageView1.setImageResource (R.drawable.img116);
            option1.setBackgroundResource(R.drawable.map_poland);
            option2.setBackgroundResource(R.drawable.map_usa);
            option3.setBackgroundResource(R.drawable.map_latvia);
            option4.setBackgroundResource(R.drawable.map_japan);}
        if (level == 11){
            imageView1.setImageResource (R.drawable.img7);
            option1.setBackgroundResource(R.drawable.map_oae);
            option2.setBackgroundResource(R.drawable.map_chad);
            option3.setBackgroundResource(R.drawable.map_panama);
            option4.setBackgroundResource(R.drawable.map_canada);}
        if (level == 12){
            imageView1.setImageResource (R.drawable.img27);
            option1.setBackgroundResource(R.drawable.map_uruguay);
            option2.setBackgroundResource(R.drawable.map_kazahstan);
            option3.setBackgroundResource(R.drawable.map_paraguay);
            option4.setBackgroundResource(R.drawable.map_israel);}
        if (level == 13){
            imageView1.setImageResource (R.drawable.img47);
            option1.setBackgroundResource(R.drawable.map_turkey);
            option2.setBackgroundResource(R.drawable.map_iceland);
            option3.setBackgroundResource(R.drawable.map_ukraine);
            option4.setBackgroundResource(R.drawable.map_madagaskar);}
        if (level == 14){
            imageView1.setImageResource (R.drawable.img67);
            option1.setBackgroundResource(R.drawable.map_mongolia);
            option2.setBackgroundResource(R.drawable.map_france);
            option3.setBackgroundResource(R.drawable.map_portugal);
            option4.setBackgroundResource(R.drawable.map_slovakia);}
        if (level == 15){
            imageView1.setImageResource (R.drawable.img87);
            option1.setBackgroundResource(R.drawable.map_usa);
            option2.setBackgroundResource(R.drawable.map_ecuador);
            option3.setBackgroundResource(R.drawable.map_india);
            option4.setBackgroundResource(R.drawable.map_egypt);}
        if (level == 16){
            imageView1.setImageResource (R.drawable.img107);
            option1.setBackgroundResource(R.drawable.map_denmark);
            option2.setBackgroundResource(R.drawable.map_brazil);
            option3.setBackgroundResource(R.drawable.map_croatia);
            option4.setBackgroundResource(R.drawable.map_uk);}
        if (level == 17){
            imageView1.setImageResource (R.drawable.img17);
            option1.setBackgroundResource(R.drawable.map_belgium);
            option2.setBackgroundResource(R.drawable.map_italy);
            option3.setBackgroundResource(R.drawable.map_austria);
            option4.setBackgroundResource(R.drawable.map_argentina);}
        if (level == 18){
            imageView1.setImageResource (R.drawable.img37);
            option1.setBackgroundResource(R.drawable.map_bolivia);
            option2.setBackgroundResource(R.drawable.map_algeria);
            option3.setBackgroundResource(R.drawable.map_romania);
            option4.setBackgroundResource(R.drawable.map_uar);}
        if (level == 19){
            imageView1.setImageResource (R.drawable.img57);
            option1.setBackgroundResource(R.drawable.map_switzerland);
            option2.setBackgroundResource(R.drawable.map_spain);
            option3.setBackgroundResource(R.drawable.map_finland);
            option4.setBackgroundResource(R.drawable.map_usa);}
        if (level == 20){
            imageView1.setImageResource (R.drawable.img77);
            option1.setBackgroundResource(R.drawable.map_germany);
            option2.setBackgroundResource(R.drawable.map_czech);
            option3.setBackgroundResource(R.drawable.map_malaysia);
            option4.setBackgroundResource(R.drawable.map_greece);}

        // Option 1 is right for levels 2, 9, 11, 15 and 20. Across the four option handlers, each
        // level from 1 to 20 is right for exactly one option, five levels per option.
        option1.setOnClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                // A right answer locks all four options and the help button, so nothing else can
                // change points or lives during the pause. It then labels the chosen map, adds the
                // question's remaining value and starts the timer to the next screen.
                if (((level == 2) || (level == 9) || (level == 11) || (level == 15) || (level == 20))) {
                    answer.setText (R.string.right);
                    option1.setClickable (false);
                    option2.setClickable (false);
                    option3.setClickable (false);
                    option4.setClickable (false);
                    help.setEnabled(false);
                    if (level == 2) {
                        option1.setText (R.string.united_kingdom);
                        option1.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 9) {
                        option1.setText (R.string.russia);
                        option1.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 11) {
                        option1.setText (R.string.uae);
                        option1.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 15) {
                        option1.setText (R.string.usa);
                        option1.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 20) {
                        option1.setText (R.string.germany);
                        option1.setBackgroundResource (R.drawable.map_green);
                    }
                    // Adds what is left of points. For example, a score of 12 with one earlier
                    // wrong click (points 4) becomes 16.
                    playerPoints = playerPoints + points;
                    // This local lookup returns the same view as the allPoints field; the timer
                    // below reads its text for the "name" extra.
                    TextView allPoints = (TextView) findViewById (R.id.allPoints);
                    allPoints.setText ("" + playerPoints);
                    // After 2000 ms a fresh Map_4 is started with the updated score, the same
                    // levels and level (the next onCreate raises both) and the current lives. No
                    // help extras are sent, so the next screen takes the hint count from
                    // preferences.
                    timer = new CountDownTimer(secTimer*1000, 1000){
                        public void onTick(long millisUntilFinished)
                        {}
                        public void onFinish(){
                            // Each question is a separate activity instance, so per-question state
                            // such as points and the disabled buttons starts fresh on the next
                            // screen.
                            Intent intent = new Intent(Map_4.this, Map_4.class);
                            intent.putExtra("name",allPoints.getText().toString());
                            intent.putExtra("name2",playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            // finish() after startActivity drops the answered question from the
                            // back stack, so the next screen does not return to it.
                            startActivity(intent);
                            finish();
                        }
                    }.start();

                }
                else{
                    // A wrong click disables only the clicked option, so the player can keep
                    // guessing on the same question. Each guess costs one point of the question's
                    // value and one life.
                    answer.setText (R.string.wrong);
                    view.setClickable (false);
                    if (level == 1) {
                        option1.setText (R.string.serbia);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 3) {
                        option1.setText (R.string.ireland);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 4) {
                        option1.setText (R.string.belarus);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 5) {
                        option1.setText (R.string.estonia);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 6) {
                        option1.setText (R.string.georgia);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 7) {
                        option1.setText (R.string.colombia);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 8) {
                        option1.setText (R.string.montenegro);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 10) {
                        option1.setText (R.string.poland);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 12) {
                        option1.setText (R.string.uruguay);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 13) {
                        option1.setText (R.string.turkey);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 14) {
                        option1.setText (R.string.mongolia);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 16) {
                        option1.setText (R.string.denmark);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 17) {
                        option1.setText (R.string.belgium);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 18) {
                        option1.setText (R.string.bolivia);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 19) {
                        option1.setText (R.string.switzerland);
                        option1.setBackgroundResource (R.drawable.map_red);
                    }
                    // lifes is lowered before Loss() checks it, so the click that takes it from 1
                    // to 0 is the one that opens a dialog.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Option 2 is right for levels 3, 5, 10, 14 and 17; the branches mirror the option 1
        // handler.
        option2.setOnClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                if (((level == 3) || (level == 5) || (level == 10) || (level == 14) || (level == 17))) {
                    answer.setText (R.string.right);
                    option1.setClickable (false);
                    option2.setClickable (false);
                    option3.setClickable (false);
                    option4.setClickable (false);
                    help.setEnabled(false);
                    if (level == 3) {
                        option2.setText (R.string.china);
                        option2.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 5) {
                        option2.setText (R.string.france);
                        option2.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 10) {
                        option2.setText (R.string.usa);
                        option2.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 14) {
                        option2.setText (R.string.france);
                        option2.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 17) {
                        option2.setText (R.string.italy);
                        option2.setBackgroundResource (R.drawable.map_green);
                    }
                    playerPoints = playerPoints + points;
                    TextView allPoints = (TextView) findViewById (R.id.allPoints);
                    allPoints.setText ("" + playerPoints);
                    // The same 2000 ms relaunch as in the option 1 handler. All four copies must
                    // send the same extras, since onCreate reads each of them.
                    timer = new CountDownTimer(secTimer*1000, 1000){
                        public void onTick(long millisUntilFinished)
                        {}
                        public void onFinish(){
                            Intent intent = new Intent(Map_4.this, Map_4.class);
                            intent.putExtra("name",allPoints.getText().toString());
                            intent.putExtra("name2",playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                }
                else{
                    // Only the clicked option gets its country label and red map; the other
                    // options keep their plain maps.
                    answer.setText (R.string.wrong);
                    view.setClickable (false);
                    if (level == 1) {
                        option2.setText (R.string.south_korea);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 2) {
                        option2.setText (R.string.somalia);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 4) {
                        option2.setText (R.string.nepal);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 6) {
                        option2.setText (R.string.hungary);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 7) {
                        option2.setText (R.string.sweden);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 8) {
                        option2.setText (R.string.sri_lanka);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 9) {
                        option2.setText (R.string.grenada);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 11) {
                        option2.setText (R.string.chad);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 12) {
                        option2.setText (R.string.kazakhstan);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 13) {
                        option2.setText (R.string.iceland);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 15) {
                        option2.setText (R.string.ecuador);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 16) {
                        option2.setText (R.string.brazil);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 18) {
                        option2.setText (R.string.algeria);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 19) {
                        option2.setText (R.string.spain);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 20) {
                        option2.setText (R.string.czech);
                        option2.setBackgroundResource (R.drawable.map_red);
                    }
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Option 3 is right for levels 1, 4, 6, 8 and 13.
        option3.setOnClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                if (((level == 1) || (level == 4) || (level == 6) || (level == 8) || (level == 13))) {
                    answer.setText (R.string.right);
                    option1.setClickable (false);
                    option2.setClickable (false);
                    option3.setClickable (false);
                    option4.setClickable (false);
                    help.setEnabled(false);
                    if (level == 1) {
                        option3.setText (R.string.china);
                        option3.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 4) {
                        option3.setText (R.string.united_kingdom);
                        option3.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 6) {
                        option3.setText (R.string.france);
                        option3.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 8) {
                        option3.setText (R.string.netherlands);
                        option3.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 13) {
                        option3.setText (R.string.ukraine);
                        option3.setBackgroundResource (R.drawable.map_green);
                    }
                    // For example, question 1 answered here with no wrong clicks and no help adds
                    // the full 5.
                    playerPoints = playerPoints + points;
                    TextView allPoints = (TextView) findViewById (R.id.allPoints);
                    allPoints.setText ("" + playerPoints);
                    timer = new CountDownTimer(secTimer*1000, 1000){
                        public void onTick(long millisUntilFinished)
                        {}
                        public void onFinish(){
                            Intent intent = new Intent(Map_4.this, Map_4.class);
                            intent.putExtra("name",allPoints.getText().toString());
                            intent.putExtra("name2",playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                }
                else{
                    answer.setText (R.string.wrong);
                    view.setClickable (false);
                    if (level == 2) {
                        option3.setText (R.string.germany);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 3) {
                        option3.setText (R.string.syria);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 5) {
                        option3.setText (R.string.russia);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 7) {
                        option3.setText (R.string.norway);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 9) {
                        option3.setText (R.string.peru);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 10) {
                        option3.setText (R.string.latvia);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 11) {
                        option3.setText (R.string.panama);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 12) {
                        option3.setText (R.string.paraguay);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 14) {
                        option3.setText (R.string.portugal);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 15) {
                        option3.setText (R.string.india);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 16) {
                        option3.setText (R.string.croatia);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 17) {
                        option3.setText (R.string.austria);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 18) {
                        option3.setText (R.string.romania);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 19) {
                        option3.setText (R.string.finland);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 20) {
                        option3.setText (R.string.malaysia);
                        option3.setBackgroundResource (R.drawable.map_red);
                    }
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Option 4 is right for levels 7, 12, 16, 18 and 19.
        option4.setOnClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                if (((level == 7) || (level == 12) || (level == 16) || (level == 18) || (level == 19))) {
                    answer.setText (R.string.right);
                    option1.setClickable (false);
                    option2.setClickable (false);
                    option3.setClickable (false);
                    option4.setClickable (false);
                    help.setEnabled(false);
                    if (level == 7) {
                        option4.setText (R.string.russia);
                        option4.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 12) {
                        option4.setText (R.string.israel);
                        option4.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 16) {
                        option4.setText (R.string.united_kingdom);
                        option4.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 18) {
                        option4.setText (R.string.south_аfrica);
                        option4.setBackgroundResource (R.drawable.map_green);
                    }
                    if (level == 19) {
                        option4.setText (R.string.usa);
                        option4.setBackgroundResource (R.drawable.map_green);
                    }
                    playerPoints = playerPoints + points;
                    TextView allPoints = (TextView) findViewById (R.id.allPoints);
                    allPoints.setText ("" + playerPoints);
                    timer = new CountDownTimer(secTimer*1000, 1000){
                        public void onTick(long millisUntilFinished)
                        {}
                        public void onFinish(){
                            Intent intent = new Intent(Map_4.this, Map_4.class);
                            intent.putExtra("name",allPoints.getText().toString());
                            intent.putExtra("name2",playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                }
                else{
                    answer.setText (R.string.wrong);
                    view.setClickable (false);
                    if (level == 1) {
                        option4.setText (R.string.austria);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 2) {
                        option4.setText (R.string.venezuela);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 3) {
                        option4.setText (R.string.new_zealand);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 4) {
                        option4.setText (R.string.bulgaria);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 5) {
                        option4.setText (R.string.moldova);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 6) {
                        option4.setText (R.string.usa);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 8) {
                        option4.setText (R.string.lithuania);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 9) {
                        option4.setText (R.string.mexico);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 10) {
                        option4.setText (R.string.japan);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 11) {
                        option4.setText (R.string.canada);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 13) {
                        option4.setText (R.string.madagascar);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 14) {
                        option4.setText (R.string.slovakia);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 15) {
                        option4.setText (R.string.egypt);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 17) {
                        option4.setText (R.string.argentina);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    if (level == 20) {
                        option4.setText (R.string.greece);
                        option4.setBackgroundResource (R.drawable.map_red);
                    }
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // With hints left, removes two wrong options for the current level and spends one hint and
        // one point of the question's value. With none left, it offers the ad refill or a plain
        // notice, depending on whether an ad is loaded.
        help.setOnClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                if (helpCount != 0) {
                    // Each block greys and disables two options that are wrong for that level,
                    // leaving the right one and one wrong one. For example, level 1 is answered by
                    // option 3, so options 1 and 2 go.
                    if (level == 1) {
                        option1.setClickable (false);
                        option2.setClickable (false);
                        option1.setAlpha (0.5f);
                        option2.setAlpha (0.5f);

                    }
                    if (level == 2) {
                        option2.setClickable (false);
                        option3.setClickable (false);
                        option2.setAlpha (0.5f);
                        option3.setAlpha (0.5f);

                    }
                    if (level == 3) {
                        option3.setClickable (false);
                        option4.setClickable (false);
                        option3.setAlpha (0.5f);
                        option4.setAlpha (0.5f);

                    }
                    if (level == 4) {
                        option1.setClickable (false);
                        option4.setClickable (false);
                        option1.setAlpha (0.5f);
                        option4.setAlpha (0.5f);

                    }
                    if (level == 5) {
                        option1.setClickable (false);
                        option3.setClickable (false);
                        option1.setAlpha (0.5f);
                        option3.setAlpha (0.5f);

                    }
                    if (level == 6) {
                        option2.setClickable (false);
                        option4.setClickable (false);
                        option2.setAlpha (0.5f);
                        option4.setAlpha (0.5f);
                    }
                    if (level == 7) {
                        option2.setClickable (false);
                        option3.setClickable (false);
                        option2.setAlpha (0.5f);
                        option3.setAlpha (0.5f);
                    }
                    if (level == 8) {
                        option1.setClickable (false);
                        option2.setClickable (false);
                        option1.setAlpha (0.5f);
                        option2.setAlpha (0.5f);
                    }
                    if (level == 9) {
                        option3.setClickable (false);
                        option4.setClickable (false);
                        option3.setAlpha (0.5f);
                        option4.setAlpha (0.5f);
                    }
                    if (level == 10) {
                        option1.setClickable (false);
                        option4.setClickable (false);
                        option1.setAlpha (0.5f);
                        option4.setAlpha (0.5f);
                    }
                    if (level == 11) {
                        option2.setClickable (false);
                        option4.setClickable (false);
                        option2.setAlpha (0.5f);
                        option4.setAlpha (0.5f);
                    }
                    if (level == 12) {
                        option1.setClickable (false);
                        option2.setClickable (false);
                        option1.setAlpha (0.5f);
                        option2.setAlpha (0.5f);
                    }
                    if (level == 13) {
                        option2.setClickable (false);
                        option4.setClickable (false);
                        option2.setAlpha (0.5f);
                        option4.setAlpha (0.5f);
                    }
                    if (level == 14) {
                        option1.setClickable (false);
                        option3.setClickable (false);
                        option1.setAlpha (0.5f);
                        option3.setAlpha (0.5f);
                    }
                    if (level == 15) {
                        option3.setClickable (false);
                        option4.setClickable (false);
                        option3.setAlpha (0.5f);
                        option4.setAlpha (0.5f);
                    }
                    if (level == 16) {
                        option2.setClickable (false);
                        option3.setClickable (false);
                        option2.setAlpha (0.5f);
                        option3.setAlpha (0.5f);
                    }
                    if (level == 17) {
                        option1.setClickable (false);
                        option3.setClickable (false);
                        option1.setAlpha (0.5f);
                        option3.setAlpha (0.5f);
                    }
                    if (level == 18) {
                        option1.setClickable (false);
                        option2.setClickable (false);
                        option1.setAlpha (0.5f);
                        option2.setAlpha (0.5f);
                    }
                    if (level == 19) {
                        option2.setClickable (false);
                        option3.setClickable (false);
                        option2.setAlpha (0.5f);
                        option3.setAlpha (0.5f);
                    }
                    if (level == 20) {
                        option3.setClickable (false);
                        option4.setClickable (false);
                        option3.setAlpha (0.5f);
                        option4.setAlpha (0.5f);
                    }

                    // Disables help for the rest of this question. A right answer also disables
                    // it, and the next screen builds a new button.
                    view.setClickable (false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // Saved right away, so the lower count reaches the next question through
                    // loadHelp even if this screen is left before answering.
                    helpCount = helpCount - 1;
                    saveHelp();
                    // A local lookup of the same badge view; the listener below refers to it, so
                    // it is declared inside the handler.
                    TextView help_count = (TextView) findViewById (R.id.help_count);
                    help_count.setText (""+helpCount);
                    help_count.startAnimation(anim10);
                    // Chains the animations: when anim10 ends on the badge, anim11 starts. The
                    // listener is attached in the same click that starts anim10, before any frame
                    // of it is drawn. Each hint use sets a new listener, replacing the last.
                    anim10.setAnimationListener (new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(anim11);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // Help costs one point of the question's value, as a wrong click does, but no
                    // life.
                    points--;
                }
                else {
                    // Two separate checks on isLoaded(). If the ad stops being loaded between them,
                    // both dialogs can appear; if loading completes between them, no dialog appears.
                    if (mRewardedVideoAd.isLoaded())
                        help_off();
                    if (!mRewardedVideoAd.isLoaded()){
                        help_off_end();
                    }}

            }

        });
    }

    /**
     * Along with stopping the timer, releases this screen's rewarded ad.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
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
     * The labels sit on the opposite buttons from their usual roles. The positive button shows
     * R.string.no and only closes the dialog, while the negative button shows R.string.yes and
     * finishes this screen without starting another.
     */
    private void openQuitDialog() {

        AlertDialog.Builder quitDialog = new AlertDialog.Builder(Map_4.this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Удаляем Activity
                finish();
            }
        });

        quitDialog.show();
    }


    /**
     * Unlike the system back key, the on-screen back button leaves at once for Levels_maps,
     * without asking.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            startActivity(new Intent(this, Levels_maps.class));
            finish();
        }
    }

    /**
     * Acts only when lifes equals 0. For example, a run that starts with 5 lives and is never
     * refilled opens a dialog on its fifth wrong click. With a loaded ad, the dialog offers a
     * restore; otherwise only ending is offered.
     */
    private void Loss() {
        if ((lifes == 0) && (mRewardedVideoAd.isLoaded()))
            lifes_off();
        if ((lifes == 0) && !(mRewardedVideoAd.isLoaded())){
            lifes_off_end();
        }
    }

    @SuppressLint("NewApi")
    public void lifes_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_4.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags).setIcon(R.drawable.life).setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                watch_video();

                                // watch_video has already opened its dialog by this point; cancel
                                // closes only this one.
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                // Only the score text, the score number and id_level go to
                                // Victory_map; lives and the question index are not passed.
                                Intent intent = new Intent(Map_4.this,Victory_map.class);
                                intent.putExtra("name",allPoints.getText().toString());
                                intent.putExtra("name2",playerPoints);
                                intent.putExtra("id_level",id_level);
                                startActivity(intent);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

        // getButton is called after show(), once the dialog has its buttons; both buttons get the
        // same padding and bluebutton background.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Like lifes_off but with only the end button, used when no ad is loaded; the only way on is
     * Victory_map.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_4.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags2).setIcon(R.drawable.life).setCancelable(false)

                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                Intent intent = new Intent(Map_4.this,Victory_map.class);
                                intent.putExtra("name",allPoints.getText().toString());
                                intent.putExtra("name2",playerPoints);
                                intent.putExtra("id_level",id_level);
                                startActivity(intent);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * A second confirmation before the ad. Choosing no ends the run the same way as the end button
     * in lifes_off. After a restore, play continues on the same question, with already-wrong
     * options still disabled.
     */
    @SuppressLint("NewApi")
    public void watch_video() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_4.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life).setCancelable(false)
                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Lives become 5 as soon as show() is called, only if the ad is
                                // still loaded. If not, only ending the run is offered.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    lifes = 5;
                                } else {
                                    lifes_off_end();
                                }
                                // Closes this dialog in both cases. In the else case,
                                // lifes_off_end has already opened its own dialog, which stays.
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                Intent intent = new Intent(Map_4.this,Victory_map.class);
                                intent.putExtra("name",allPoints.getText().toString());
                                intent.putExtra("name2",playerPoints);
                                intent.putExtra("id_level",id_level);
                                startActivity(intent);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints are at 0 and an ad is loaded. OK just closes the dialog; the count stays 0,
     * and further presses of help open this again.
     */
    public void help_off() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Map_4.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended).setMessage(R.string.help_question).setIcon(R.drawable.help).setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The count becomes 5 only if the ad is still loaded when the
                                // button is pressed. It is saved at once, so the next question's
                                // loadHelp reads the refill.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();
                                }

                                // The badge is rewritten either way; if the ad was gone by the
                                // time the button was pressed, it still shows 0.
                                TextView help_count = (TextView) findViewById (R.id.help_count);
                                help_count.setText (""+helpCount);
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints are at 0 and no ad is loaded. It has only a title and an OK button, so the
     * count stays at 0.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_4.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended).setIcon(R.drawable.help).setCancelable(false)

                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Writes helpCount to the "help_count" preferences file under the key derived from HELP_COUNT.
     * commit() writes synchronously, so the value is stored before the next screen's loadHelp
     * reads it.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }
    /**
     * Reads the same file and key as saveHelp. With nothing stored yet it returns 5, so a first
     * run starts with five hints.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count",MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT),5);
    }



}
