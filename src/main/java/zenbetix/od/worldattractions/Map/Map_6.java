/*
 * Runs one question of a twenty-question map quiz. It shows an attraction image and four map
 * buttons, and the player taps the map that matches. Each question is its own instance of this
 * activity: after a right answer, a two-second timer starts a new instance and finishes this one,
 * handing on the score, progress counter, question index, id_level and lives through intent
 * extras. A wrong answer costs a point of the current award and a life; at zero lives a dialog
 * offers a rewarded video or ends the run on Victory_map, which the run also reaches once the
 * progress counter hits 21. The help button fades two wrong maps, and its remaining count is kept
 * in SharedPreferences through saveHelp and loadHelp.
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
 * The class implements View.OnClickListener only for the back button. The four answer buttons and
 * help each get their own anonymous listener inside onCreate, and those listeners read and change
 * the fields below directly, so every field is shared state for the whole question.
 */
public class Map_6 extends Activity implements View.OnClickListener {

    /**
     * Grey for the help label once help is used or gone.
     */
    int graycolor = Color.GRAY;
    /**
     * Help uses left. It is set twice in onCreate, first from the "help2" extra and then by
     * loadHelp, so the stored preference value is the one that counts; 5 is the default in both
     * places.
     */
    int helpCount = 5;
    /**
     * option1 to option4 are the answer buttons. The handlers lock them with setClickable(false),
     * while help is switched off with setEnabled(false) after a right answer.
     */
    Button option1, option2, option3, option4, back, help, help_count;
    /**
     * Running score for the whole run, carried between questions in the "name2" extra. Each right
     * answer raises it by points, and nothing in this class lowers it.
     */
    int playerPoints = 0;
    /**
     * Award for the current question. It is not passed on in the intent, so each new question
     * starts again at 5. Each wrong tap and each help use take one off before a right tap adds it;
     * for example, one wrong tap then help gives 5 - 1 - 1 = 3.
     */
    int points = 5;
    /**
     * Progress counter: how many questions this run has reached. It is read from "name3", raised
     * by one in onCreate, and drives both the progress bar and the end check at 21.
     */
    int levels = 0;
    /**
     * Question index from 1 to 20, read from "name4" and raised by one in onCreate with
     * wrap-around. Every image, map background, label and answer check in this class is chosen by
     * this value.
     */
    int level = 0;
    /**
     * Passed on unchanged to the next question and to Victory_map; this class does not use it for
     * anything else.
     */
    int id_level = 3;
    /**
     * Lives left, carried in the "lifes" extra with a default of 5. Only the answer handlers lower
     * it, Loss acts when it is exactly 0, and watch_video sets it back to 5.
     */
    int lifes = 5;
    ImageView imageView1;
    /**
     * Reassigned on each saveHelp or loadHelp call to the private "help_count" preferences file.
     */
    SharedPreferences sPref;
    /**
     * answer shows the right or wrong message. The text of allPoints is the score, and that text
     * is forwarded as the "name" extra.
     */
    TextView answer, allPoints;
    ProgressBar levelProgressBar;
    /**
     * Delay in seconds between a right answer and the next question; it is multiplied by 1000 for
     * the CountDownTimer.
     */
    int secTimer = 2;
    /**
     * Used only to build the preferences key in saveHelp and loadHelp. Both pass this final field
     * through the same String.valueOf call, so they read and write one entry.
     */
    final Integer HELP_COUNT = null;
    /**
     * Rewarded video used to restore lives or help. It is created and starts loading in onCreate
     * and is released in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    /**
     * Builds one question. It restores run state from the intent, checks for the end of the run,
     * and picks the image and maps from level. It then wires the answer and help listeners, which
     * close over the fields and the three animations, so every later state change happens inside
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise those lookups would
        // find no views.
        setContentView(R.layout.map_6);

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The video starts loading as soon as the screen opens. This gives isLoaded() a chance to
        // be true later, when Loss or the help button decide which dialog to show.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());

        // Interface Elements
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        imageView1 = findViewById(R.id.imageView1);

        // Interface animations
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        // anim8 plays on the help button when help is used. anim10 and anim11 play one after the
        // other on the help counter.
        final Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        levelProgressBar = findViewById(R.id.levelProgressBar);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);
        help_count = findViewById(R.id.help_count);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // Run state arrives in the extras written by the previous question's timer, or by the
        // caller that starts the run. Missing int extras fall back to the defaults given in each
        // call.
        Intent intent = getIntent();

        // Values of Help count
        String helpText = intent.getStringExtra("help");
        // This text from the "help" extra is shown only until it is replaced further down by the
        // stored count.
        help_count.setText(helpText);
        helpCount = intent.getIntExtra("help2", 5);

        // Points
        // Number of the player points
        String pointsText = intent.getStringExtra("name");
        // The "name" extra is the score as display text; "name2" is the score as an int, used for
        // the arithmetic.
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        // A missing extra gives 0 here, which replaces the field's initial value of 3.
        id_level = intent.getIntExtra("id_level", 0);

        // Count of lifes
        lifes = intent.getIntExtra("lifes", 5);

        // Progress bar
        levels++;
        // levels is raised before this check, so the value handed on after the 20th question makes
        // the next instance see 21. That instance goes straight to Victory_map with the score and
        // id_level. For example, the first question starts with no extra, so 0 becomes 1. finish()
        // only schedules the close, so the rest of onCreate still runs for this instance.
        if (levels == 21) {
            Intent myIntent = new Intent(Map_6.this, Victory_map.class);
            myIntent.putExtra("name", allPoints.getText().toString());
            myIntent.putExtra("name2", playerPoints);
            myIntent.putExtra("id_level", id_level);
            startActivity(myIntent);
            finish();
        }

        // Load Help
        loadHelp();
        // Concatenating with "" turns the int into text. Passing the int alone would pick
        // setText(int), which treats it as a string resource id.
        help_count.setText(helpCount + "");
        // With no help left, the label starts grey. A tap still reaches the ad branch of the help
        // listener.
        if (helpCount == 0) {
            help.setTextColor(graycolor);
        }
        // The bar fills in steps of 5: levels 1 gives 5, and levels 20 gives 100.
        levelProgressBar.setProgress(levels * 5);

        // level becomes the previous question's index plus one, and anything past 20 wraps to 1. A
        // missing "name4" extra (0) therefore starts at question 1, and question 20 is followed by
        // question 1.
        level++;
        if (level > 20) {
            level = 1;
        }


        // Each block loads the attraction image and four map backgrounds for one index. For each
        // index exactly one of the four buttons is right, as fixed in the click handlers below;
        // for example, index 1 is option1 and index 2 is option3.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img19);
            option1.setBackgroundResource(R.drawable.map_uk);
            option2.setBackgroundResource(R.drawable.map_russia);
            option3.setBackgroundResource(R.drawable.map_china);
            option4.setBackgroundResource(R.drawable.map_france);
        }
        if (level == 2) {
            imageView1.setImageResource(R.drawable.img39);
            option1.setBackgroundResource(R.drawable.map_uruguay);
            option2.setBackgroundResource(R.drawable.map_denmark);
            option3.setBackgroundResource(R.drawable.map_panama);
            option4.setBackgroundResource(R.drawable.map_usa);
        }
        if (level == 3) {
            imageView1.setImageResource(R.drawable.img59);
            option1.setBackgroundResource(R.drawable.map_croatia);
            option2.setBackgroundResource(R.drawable.map_ukraine);
            option3.setBackgroundResource(R.drawable.map_serbia);
            option4.setBackgroundResource(R.drawable.map_greece);
        }
        if (level == 4) {
            imageView1.setImageResource(R.drawable.img79);
            option1.setBackgroundResource(R.drawable.map_italy);
            option2.setBackgroundResource(R.drawable.map_grenada);
            option3.setBackgroundResource(R.drawable.map_sri_lanka);
            option4.setBackgroundResource(R.drawable.map_poland);
        }
        if (level == 5) {
            imageView1.setImageResource(R.drawable.img99);
            option1.setBackgroundResource(R.drawable.map_montenegro);
            option2.setBackgroundResource(R.drawable.map_japan);
            option3.setBackgroundResource(R.drawable.map_romania);
            option4.setBackgroundResource(R.drawable.map_turkey);
        }
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img119);
            option1.setBackgroundResource(R.drawable.map_israel);
            option2.setBackgroundResource(R.drawable.map_oae);
            option3.setBackgroundResource(R.drawable.map_belarus);
            option4.setBackgroundResource(R.drawable.map_portugal);
        }
        if (level == 7) {
            imageView1.setImageResource(R.drawable.img30);
            option1.setBackgroundResource(R.drawable.map_algeria);
            option2.setBackgroundResource(R.drawable.map_estonia);
            option3.setBackgroundResource(R.drawable.map_usa);
            option4.setBackgroundResource(R.drawable.map_syria);
        }
        if (level == 8) {
            imageView1.setImageResource(R.drawable.img50);
            option1.setBackgroundResource(R.drawable.map_france);
            option2.setBackgroundResource(R.drawable.map_philippines);
            option3.setBackgroundResource(R.drawable.map_egypt);
            option4.setBackgroundResource(R.drawable.map_russia);
        }
        if (level == 9) {
            imageView1.setImageResource(R.drawable.img90);
            option1.setBackgroundResource(R.drawable.map_spain);
            option2.setBackgroundResource(R.drawable.map_ukraine);
            option3.setBackgroundResource(R.drawable.map_switzerland);
            option4.setBackgroundResource(R.drawable.map_peru);
        }
        if (level == 10) {
            imageView1.setImageResource(R.drawable.img120);
            option1.setBackgroundResource(R.drawable.map_usa_canada);
            option2.setBackgroundResource(R.drawable.map_nepal_china);
            option3.setBackgroundResource(R.drawable.map_france_italy);
            option4.setBackgroundResource(R.drawable.map_belarus_poland);
        }
        if (level == 11) {
            imageView1.setImageResource(R.drawable.img1);
            option1.setBackgroundResource(R.drawable.map_slovakia);
            option2.setBackgroundResource(R.drawable.map_uk);
            option3.setBackgroundResource(R.drawable.map_sweden);
            option4.setBackgroundResource(R.drawable.map_russia);
        }
        if (level == 12) {
            imageView1.setImageResource(R.drawable.img20);
            option1.setBackgroundResource(R.drawable.map_canada);
            option2.setBackgroundResource(R.drawable.map_georgia);
            option3.setBackgroundResource(R.drawable.map_italy);
            option4.setBackgroundResource(R.drawable.map_litva);
        }
        if (level == 13) {
            imageView1.setImageResource(R.drawable.img80);
            option1.setBackgroundResource(R.drawable.map_france);
            option2.setBackgroundResource(R.drawable.map_germany);
            option3.setBackgroundResource(R.drawable.map_mexico);
            option4.setBackgroundResource(R.drawable.map_oae);
        }
        if (level == 14) {
            imageView1.setImageResource(R.drawable.img110);
            option1.setBackgroundResource(R.drawable.map_vengria);
            option2.setBackgroundResource(R.drawable.map_moldova);
            option3.setBackgroundResource(R.drawable.map_belgium);
            option4.setBackgroundResource(R.drawable.map_france);
        }
        if (level == 15) {
            imageView1.setImageResource(R.drawable.img10);
            option1.setBackgroundResource(R.drawable.map_sorth_korea);
            option2.setBackgroundResource(R.drawable.map_france);
            option3.setBackgroundResource(R.drawable.map_latvia);
            option4.setBackgroundResource(R.drawable.map_austria);
        }
        if (level == 16) {
            imageView1.setImageResource(R.drawable.img40);
            option1.setBackgroundResource(R.drawable.map_austria);
            option2.setBackgroundResource(R.drawable.map_kazahstan);
            option3.setBackgroundResource(R.drawable.map_ukraine);
            option4.setBackgroundResource(R.drawable.map_new_zeland);
        }
        if (level == 17) {
            imageView1.setImageResource(R.drawable.img70);
            option1.setBackgroundResource(R.drawable.map_brazil);
            option2.setBackgroundResource(R.drawable.map_israel);
            option3.setBackgroundResource(R.drawable.map_india);
            option4.setBackgroundResource(R.drawable.map_vatican);
        }
        if (level == 18) {
            imageView1.setImageResource(R.drawable.img100);
            option1.setBackgroundResource(R.drawable.map_norway);
            option2.setBackgroundResource(R.drawable.map_russia);
            option3.setBackgroundResource(R.drawable.map_argentina);
            option4.setBackgroundResource(R.drawable.map_paraguay);
        }
        if (level == 19) {
            imageView1.setImageResource(R.drawable.img2);
            option1.setBackgroundResource(R.drawable.map_czech);
            option2.setBackgroundResource(R.drawable.map_bulgaria);
            option3.setBackgroundResource(R.drawable.map_iceland);
            option4.setBackgroundResource(R.drawable.map_australia);
        }
        if (level == 20) {
            imageView1.setImageResource(R.drawable.img60);
            option1.setBackgroundResource(R.drawable.map_finland);
            option2.setBackgroundResource(R.drawable.map_netherlands);
            option3.setBackgroundResource(R.drawable.map_chile);
            option4.setBackgroundResource(R.drawable.map_taiwan);

        }

        // Listener for option1: right for indexes 1, 4, 8, 10 and 13, wrong for all others. The
        // other three answer listeners have the same shape with their own index sets, and together
        // the four sets cover 1 to 20 once each.
        option1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (level == 1 || level == 4 || level == 8 || level == 10 || level == 13) {
                    // Right
                    answer.setText(R.string.right);
                    // Locking all four buttons stops further taps, so the award is added and the
                    // timer started at most once per question.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    // help is disabled, not just made unclickable, so during the two-second wait
                    // it cannot spend a charge or open an ad dialog.
                    help.setEnabled(false);

                    // The right map turns green and is labelled with its country name, for
                    // whichever of this button's indexes is current.
                    if (level == 1) {
                        option1.setText(R.string.united_kingdom);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 4) {
                        option1.setText(R.string.italy);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 8) {
                        option1.setText(R.string.france);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 10) {
                        option1.setText(R.string.usa_canada);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 13) {
                        option1.setText(R.string.france);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }

                    // Adds the current award, already lowered by any wrong taps or help on this
                    // question. For example, with one wrong tap before the right one, playerPoints
                    // grows by 4.
                    playerPoints += points;
                    // A local lookup of the same view as the allPoints field. The timer below
                    // reads the score text from this local, so the text must be set before the
                    // timer fires.
                    TextView allPoints = findViewById(R.id.allPoints);
                    // The "" concatenation again keeps setText from treating the score as a
                    // resource id.
                    allPoints.setText(playerPoints + "");

                    // With secTimer at 2, the delay is 2000 ms. The 1000 ms tick does nothing,
                    // because onTick is empty.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        @Override
                        public void onFinish() {
                            // Starts a fresh instance of this same activity for the next question
                            // and closes this one. levels and level are sent as they are now, and
                            // the new instance adds one to each. points is not sent, so the award
                            // resets to 5.
                            Intent myIntent = new Intent(Map_6.this, Map_6.class);
                            myIntent.putExtra("name", allPoints.getText().toString());
                            myIntent.putExtra("name2", playerPoints);
                            myIntent.putExtra("name3", levels);
                            myIntent.putExtra("name4", level);
                            myIntent.putExtra("id_level", id_level);
                            myIntent.putExtra("lifes", lifes);
                            startActivity(myIntent);
                            finish();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();

                } else {
                    // Wrong
                    answer.setText(R.string.wrong);

                    // On a wrong answer only the tapped button is locked, so the player can still
                    // try the remaining maps and use help.
                    v.setClickable(false);
                    // The wrong map turns red and shows its country name. These blocks cover every
                    // index at which option1 is not the right answer.
                    if (level == 2) {
                        option1.setText(R.string.uruguay);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option1.setText(R.string.croatia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option1.setText(R.string.montenegro);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option1.setText(R.string.israel);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option1.setText(R.string.algeria);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option1.setText(R.string.spain);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option1.setText(R.string.slovakia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option1.setText(R.string.canada);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option1.setText(R.string.hungary);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option1.setText(R.string.south_korea);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option1.setText(R.string.austria);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option1.setText(R.string.brazil);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option1.setText(R.string.norway);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option1.setText(R.string.czech);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option1.setText(R.string.finland);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    // A wrong tap lowers this question's award and costs a life; Loss then checks
                    // whether lives have reached zero. For example, lifes 1 drops to 0 and one of
                    // the lives dialogs opens.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Listener for option2, right for indexes 5, 6, 9, 15 and 18. Otherwise it follows the
        // same steps as option1's listener.
        option2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (level == 5 || level == 6 || level == 9 || level == 15 || level == 18) {
                    // Right
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    // Disables help for the waiting period, as in option1's listener.
                    help.setEnabled(false);

                    if (level == 5) {
                        option2.setText(R.string.japan);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 6) {
                        option2.setText(R.string.uae);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 9) {
                        option2.setText(R.string.ukraine);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 15) {
                        option2.setText(R.string.france);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 18) {
                        option2.setText(R.string.russia);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }

                    // The award already reflects any wrong taps and help used on this question.
                    playerPoints += points;
                    TextView allPoints = findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    // The same two-second hand-off to a new instance as in option1's listener,
                    // with the same extras.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        @Override
                        public void onFinish() {
                            Intent myIntent = new Intent(Map_6.this, Map_6.class);
                            myIntent.putExtra("name", allPoints.getText().toString());
                            myIntent.putExtra("name2", playerPoints);
                            myIntent.putExtra("name3", levels);
                            myIntent.putExtra("name4", level);
                            myIntent.putExtra("id_level", id_level);
                            myIntent.putExtra("lifes", lifes);
                            startActivity(myIntent);
                            finish();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();

                } else {
                    // Wrong
                    answer.setText(R.string.wrong);

                    // Only this button is locked; the red-label blocks cover every index at which
                    // option2 is wrong.
                    v.setClickable(false);
                    if (level == 1) {
                        option2.setText(R.string.russia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option2.setText(R.string.denmark);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option2.setText(R.string.ukraine);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option2.setText(R.string.grenada);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option2.setText(R.string.estonia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option2.setText(R.string.philippines);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option2.setText(R.string.nepal_china);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option2.setText(R.string.united_kingdom);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option2.setText(R.string.georgia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option2.setText(R.string.germany);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option2.setText(R.string.moldova);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option2.setText(R.string.kazakhstan);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option2.setText(R.string.israel);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option2.setText(R.string.bulgaria);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option2.setText(R.string.netherlands);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    // Costs one point of award and one life, then lets Loss decide whether a
                    // dialog is needed.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Listener for option3, right for indexes 2, 7, 12, 16 and 20, with the same steps as the
        // other answer listeners.
        option3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (level == 2 || level == 7 || level == 12 || level == 16 || level == 20) {
                    // Right
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 2) {
                        option3.setText(R.string.panama);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 7) {
                        option3.setText(R.string.usa);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 12) {
                        option3.setText(R.string.italy);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 16) {
                        option3.setText(R.string.ukraine);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 20) {
                        option3.setText(R.string.chile);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }

                    // Adds the possibly reduced award to the running score.
                    playerPoints += points;
                    TextView allPoints = findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    // Two-second delay, then the next question, with the same extras as the other
                    // right-answer timers.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        @Override
                        public void onFinish() {
                            Intent myIntent = new Intent(Map_6.this, Map_6.class);
                            myIntent.putExtra("name", allPoints.getText().toString());
                            myIntent.putExtra("name2", playerPoints);
                            myIntent.putExtra("name3", levels);
                            myIntent.putExtra("name4", level);
                            myIntent.putExtra("id_level", id_level);
                            myIntent.putExtra("lifes", lifes);
                            startActivity(myIntent);
                            finish();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();

                } else {
                    // Wrong
                    answer.setText(R.string.wrong);

                    // Only the tapped button is locked; the blocks cover every index at which
                    // option3 is wrong.
                    v.setClickable(false);
                    if (level == 1) {
                        option3.setText(R.string.china);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option3.setText(R.string.serbia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option3.setText(R.string.sri_lanka);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option3.setText(R.string.romania);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option3.setText(R.string.belarus);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option3.setText(R.string.egypt);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option3.setText(R.string.switzerland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option3.setText(R.string.france_italy);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option3.setText(R.string.sweden);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option3.setText(R.string.mexico);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option3.setText(R.string.belgium);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option3.setText(R.string.latvia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option3.setText(R.string.india);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option3.setText(R.string.argentina);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option3.setText(R.string.iceland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    // The wrong-answer cost is the same as for the other buttons: one point of
                    // award and one life.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        // Listener for option4, right for indexes 3, 11, 14, 17 and 19, with the same steps as the
        // other answer listeners.
        option4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (level == 3 || level == 11 || level == 14 || level == 17 || level == 19) {
                    // Right
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 3) {
                        option4.setText(R.string.greece);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 11) {
                        option4.setText(R.string.russia);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 14) {
                        option4.setText(R.string.france);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 17) {
                        option4.setText(R.string.vatican);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 19) {
                        option4.setText(R.string.australia);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }

                    // Adds the current award to the run score.
                    playerPoints += points;
                    TextView allPoints = findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    // The hand-off timer is stored in the same field as the other buttons' timers,
                    // so onDestroy cancels whichever one was started.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        @Override
                        public void onFinish() {
                            Intent myIntent = new Intent(Map_6.this, Map_6.class);
                            myIntent.putExtra("name", allPoints.getText().toString());
                            myIntent.putExtra("name2", playerPoints);
                            myIntent.putExtra("name3", levels);
                            myIntent.putExtra("name4", level);
                            myIntent.putExtra("id_level", id_level);
                            myIntent.putExtra("lifes", lifes);
                            startActivity(myIntent);
                            finish();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();

                } else {
                    // Wrong
                    answer.setText(R.string.wrong);

                    // Only this button is locked; the blocks cover every index at which option4 is
                    // wrong.
                    v.setClickable(false);

                    if (level == 1) {
                        option4.setText(R.string.france);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option4.setText(R.string.usa);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option4.setText(R.string.poland);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option4.setText(R.string.turkey);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option4.setText(R.string.portugal);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option4.setText(R.string.syria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option4.setText(R.string.russia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option4.setText(R.string.peru);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option4.setText(R.string.belarus_poland);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option4.setText(R.string.lithuania);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option4.setText(R.string.uae);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option4.setText(R.string.austria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option4.setText(R.string.new_zealand);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option4.setText(R.string.paraguay);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option4.setText(R.string.taiwan);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    // Lowers the award and lives, then Loss checks for zero lives.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // HELP

        help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With help left, two wrong buttons for the current index are locked and faded to
                // half opacity. The faded pair never includes the right button, so two choices
                // remain. For example, index 1 fades option3 and option4, leaving option1 (right)
                // and option2.
                if (helpCount != 0) {
                    // Help two wrong variants
                    if (level == 1) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 2) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 3) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 4) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 5) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 6) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 7) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 8) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 9) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 10) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 11) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 12) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 13) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 14) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 15) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 16) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 17) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 18) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 19) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 20) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    // Locks the help button for the rest of this question, so one question can
                    // spend only one charge. The no-help branch below does not lock it, so the ad
                    // dialogs can be reached again.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // The lowered count is saved at once. The next question's loadHelp reads it
                    // back, which is how the count survives the move to a new instance.
                    helpCount--;
                    saveHelp();

                    // A local lookup of the counter view; the animation listener below uses this
                    // local.
                    TextView help_count = findViewById(R.id.help_count);
                    help_count.setText(helpCount + "");
                    // anim10 plays first, and the listener starts anim11 on the counter when
                    // anim10 ends. Attaching the listener just after startAnimation still catches
                    // the end, because the animation runs on later frames.
                    help_count.startAnimation(anim10);
                    anim10.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(anim11);
                        }
                    });
                    // Using help also lowers this question's award by one, like a wrong tap.
                    points--;
                } else {
                    // No help left: with a loaded video, help_off offers to restore help; without
                    // one, help_off_end only reports that help is gone.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Also releases the rewarded video held by this activity, since each question creates its
        // own instance.
        mRewardedVideoAd.destroy(this);
    }

    // Interface buttons
    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of closing the question at once.
        openQuitDialog();
    }

    /**
     * Builds the quit confirmation. The R.string.no label is on the positive slot and R.string.yes
     * on the negative slot, so the negative button is the one that calls finish(), and the
     * positive one only dismisses the dialog.
     */
    private void openQuitDialog() {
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
     * Handles only the back button wired in onCreate. It leaves the quiz for Levels_maps without
     * passing any score or progress.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            Intent myIntent = new Intent(this, Levels_maps.class);
            startActivity(myIntent);
            finish();
        }
    }

    /**
     * Acts only when lives are exactly 0. With a loaded video the player is offered one through
     * lifes_off; otherwise only ending the run is offered, through lifes_off_end.
     */
    private void Loss() {
        if (lifes == 0 && mRewardedVideoAd.isLoaded()) {
            lifes_off();
        }
        if (lifes == 0 && !mRewardedVideoAd.isLoaded()) {
            lifes_off_end();
        }
    }

    @SuppressLint("NewApi")
    public void lifes_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags).setIcon(R.drawable.life)
                .setCancelable(false).setNegativeButton(R.string.lifes_restore, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        watch_video();
                        // The lives dialog is cancelled after watch_video has opened its
                        // confirmation, so the confirmation takes its place on screen.
                        dialog.cancel();
                    }
                }).setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The end-of-run intent carries the score text, the int score and
                        // id_level; lives and progress are not passed on.
                        Intent myIntent = new Intent(Map_6.this, Victory_map.class);
                        myIntent.putExtra("name", allPoints.getText().toString());
                        myIntent.putExtra("name2", playerPoints);
                        myIntent.putExtra("id_level", id_level);
                        startActivity(myIntent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        // show() must come before getButton, because the dialog's buttons are created when it is
        // shown; before that, getButton returns null.
        alert.show();
        Button continue_button = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        continue_button.setBackgroundColor(Color.rgb(14, 47, 65));
        continue_button.setPadding(15, 5, 15, 5);
        continue_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button exit_button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        exit_button.setBackgroundColor(Color.rgb(14, 47, 65));
        exit_button.setPadding(15, 5, 15, 5);
        exit_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Dialog for zero lives with no video loaded. Its only button ends the run and opens
     * Victory_map with the score and id_level.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags2).setIcon(R.drawable.life)
                .setCancelable(false).setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent myIntent = new Intent(Map_6.this, Victory_map.class);
                        myIntent.putExtra("name", allPoints.getText().toString());
                        myIntent.putExtra("name2", playerPoints);
                        myIntent.putExtra("id_level", id_level);
                        startActivity(myIntent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        // As in lifes_off, the dialog is shown before its button is fetched for styling.
        alert.show();
        Button exit_button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        exit_button.setBackgroundColor(Color.rgb(14, 47, 65));
        exit_button.setPadding(15, 5, 15, 5);
        exit_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Second step of restoring lives: asks the player to confirm watching the video. No ends the
     * run on Victory_map in the same way as the other lives dialogs.
     */
    @SuppressLint("NewApi")
    public void watch_video() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_watch_video).setIcon(R.drawable.life)
                .setCancelable(false).setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            // lifes goes back to 5 as soon as show() is called, whether or not the
                            // ad is watched to the end. If no ad is loaded by now, only ending
                            // the run is offered.
                            lifes = 5;
                        } else {
                            // This opens the end-only lives dialog before the current one is
                            // cancelled, so there is still a non-cancelable dialog on screen.
                            lifes_off_end();
                        }
                        dialog.cancel();
                    }
                }).setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The same end-of-run hand-off as in lifes_off, carrying the score and
                        // id_level.
                        Intent myIntent = new Intent(Map_6.this, Victory_map.class);
                        myIntent.putExtra("name", allPoints.getText().toString());
                        myIntent.putExtra("name2", playerPoints);
                        myIntent.putExtra("id_level", id_level);
                        startActivity(myIntent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        // The dialog is shown before its buttons are fetched, as getButton requires.
        alert.show();
        Button continue_button = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        continue_button.setBackgroundColor(Color.rgb(14, 47, 65));
        continue_button.setPadding(15, 5, 15, 5);
        continue_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button exit_button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        exit_button.setBackgroundColor(Color.rgb(14, 47, 65));
        exit_button.setPadding(15, 5, 15, 5);
        exit_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Offered when help has run out and a video was loaded at the time of the tap. OK only
     * dismisses the dialog and changes nothing.
     */
    public void help_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended).setMessage(R.string.help_question).setIcon(R.drawable.help)
                .setCancelable(false).setNegativeButton(R.string.help_restore, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The video is checked again because it may have stopped being loaded
                        // since the tap. If it is still loaded, helpCount goes back to 5 and is
                        // saved as soon as show() is called, whether or not the video is watched
                        // to the end; if not, nothing changes.
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            helpCount = 5;
                            saveHelp();
                        }
                        // The label is redrawn from helpCount in both cases, so it shows 5 after a
                        // restore and the unchanged count otherwise.
                        TextView help_count = findViewById(R.id.help_count);
                        help_count.setText(helpCount + "");

                        dialog.cancel();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        Button continue_button = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        continue_button.setBackgroundColor(Color.rgb(14, 47, 65));
        continue_button.setPadding(15, 5, 15, 5);
        continue_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button exit_button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        exit_button.setBackgroundColor(Color.rgb(14, 47, 65));
        exit_button.setPadding(15, 5, 15, 5);
        exit_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when help has run out and no video is loaded. It has only a dismiss button and changes
     * no state.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended).setIcon(R.drawable.help).setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        Button exit_button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        exit_button.setBackgroundColor(Color.rgb(14, 47, 65));
        exit_button.setPadding(15, 5, 15, 5);
        exit_button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Writes helpCount to the private "help_count" preferences file. commit() writes
     * synchronously, so the value is stored before the two-second timer can start the next
     * question, whose loadHelp reads it.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Reads the stored help count with the same key as saveHelp, returning 5 when no value has
     * been saved yet.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
