/*
 * Runs one question of a map quiz: a picture, four map buttons, a score, lives and hints. onCreate
 * reads progress from Intent extras, picks the question by level and wires the listeners. A right
 * pick adds points and, after a two-second CountDownTimer, starts a new instance of this same
 * activity with updated extras; a wrong pick costs a point and a life and calls Loss. The hint
 * count travels between questions through SharedPreferences (saveHelp, loadHelp) rather than
 * extras. The run ends in Victory_map once levels reaches 21 or when lives run out and the player
 * ends it, and rewarded-video dialogs can restore lives or hints.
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
 * One question screen of the quiz. Each question is a new instance, so the fields hold this
 * question's state plus counters copied in from the previous instance's extras.
 */
public class Map_7 extends Activity implements View.OnClickListener {
    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button help;
    Button help_count;
    Button back;
    TextView allPoints;
    ImageView imageView1;
    /**
     * Text colour for the help button once hints are used up or one has just been used on this
     * question.
     */
    int graycolor = Color.GRAY;
    /**
     * Hints left. loadHelp in onCreate replaces any value given here or in extras, and saveHelp
     * stores each change, so the count carries over from question to question.
     */
    int helpCount = 5;
    /**
     * Running score. It is read from "name2", raised on each right answer and sent onward in the
     * next Intent and to Victory_map.
     */
    int playerPoints = 0;
    /**
     * Reward for this question. It is not passed in extras, so every question starts again at 5;
     * wrong picks and a used hint each take 1 off.
     */
    int points = 5; // очки
    /**
     * Questions reached so far. It is read from "name3", raised once in onCreate, drives the
     * progress bar, and 21 ends the run.
     */
    int levels = 0; //уровни
    /**
     * Current question number, 1 to 20. It selects the picture and the option backgrounds, and
     * every listener uses it to decide which option is right and what to write on a tapped button.
     */
    int level = 0;
    /**
     * Always overwritten in onCreate from the "id_level" extra, which defaults to 0, so the
     * initial 7 never reaches any Intent.
     */
    int id_level = 7;
    /**
     * Lives left, carried across questions in the "lifes" extra. Each wrong pick lowers it, and
     * Loss opens the end-of-lives dialogs when it reaches 0.
     */
    int lifes=5;
    /**
     * The timers turn this into 2000 ms before the next question opens.
     */
    int secTimer = 2; //секунды паузы после ответа
    /**
     * Filled with levels * 5 in onCreate.
     */
    ProgressBar levelProgressBar;
    /**
     * Requested in onCreate. Its isLoaded state decides whether the player is offered a video
     * (lifes_off, help_off) or only the plain notices.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;
    /**
     * Never assigned a value, so String.valueOf turns it into the same fixed key text each time
     * saveHelp and loadHelp use it.
     */
    final Integer HELP_COUNT = null;
    /**
     * Reassigned by both saveHelp and loadHelp just before each use.
     */
    SharedPreferences sPref;


    /**
     * Builds one question from the Intent extras. The order matters: extras are read first, levels
     * is raised and checked against 21, loadHelp then sets helpCount, and only after level is
     * raised are the picture and the backgrounds chosen. The listeners read level and the counters
     * later, when the player taps. Every value that must outlive this instance leaves either
     * through the next Intent or through saveHelp.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.map_7);
            // FLAG_FULLSCREEN hides the status bar while this activity's window is in front.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // A new rewarded ad is requested for every question, since each question is a new
            // instance. Later code only asks isLoaded, so the ad may or may not be ready when
            // lives or hints run out, and the dialog shown depends on that.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest.Builder().build());

           answer = findViewById(R.id.answer);
           option1 = findViewById(R.id.option1);
           option2 = findViewById(R.id.option2);
           option3 = findViewById(R.id.option3);
           option4 = findViewById(R.id.option4);

           imageView1 = findViewById(R.id.imageView1);

           // анимация кнопок
           final Animation buttonAlpha = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
           // The three animations are final locals so the anonymous help listener can use them.
           // buttonAlpha plays on the help button; the other two fade the hint count out and back
           // in.
           final Animation alphaDownTrans = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
           final Animation alphaUpTrans = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

           levelProgressBar = findViewById(R.id.levelProgressBar);

           back = findViewById(R.id.back);
           // The activity itself is the listener for back, so taps on it land in onClick(View)
           // near the end of the class, which switches on the view id.
           back.setOnClickListener(this);
           help = findViewById(R.id.help);
           help_count = findViewById(R.id.help_count);
           allPoints = findViewById(R.id.allPoints);
           allPoints = findViewById(R.id.allPoints);


           // получение данных
           Intent intent = getIntent();

           // The label shows the "help" extra as sent until it is set again from helpCount after
           // loadHelp below. The number the logic uses is helpCount.
           String helpText = intent.getStringExtra("help");
           help_count.setText(helpText);
           // The default of 5 applies whenever the extra is absent, which is the case for every
           // question started by the timers below, since they never put "help2".
           helpCount = intent.getIntExtra("help2", 5);
           String pointsText = intent.getStringExtra("name");
           // "name" carries the text of allPoints. On the first question no caller sends it.
           // Once a right answer has rewritten the label, it is the score as text.
           allPoints.setText(pointsText);
           // Score so far, 0 when absent; each right answer adds points to it before it is sent on
           // as "name2".
           playerPoints = intent.getIntExtra("name2", 0);
           // Questions shown before this one, 0 when absent, so the first question makes it 1
           // below.
           levels = intent.getIntExtra("name3", 0);
           // Number of the previous question, 0 when absent, so the increment below makes it 1 and
           // the first question is shown.
           level = intent.getIntExtra("name4", 0);
           // The default here is 0, so the field's initial 7 is always replaced. The value is only
           // passed on to Victory_map and to the next question.
           id_level = intent.getIntExtra("id_level", 0);
           // Lives left, 5 when absent. The timers put lifes back into each next Intent, so wrong
           // picks add up across questions.
           lifes = intent.getIntExtra("lifes", 5);


        //увеличиваем количество уровней
        levels++;

        // Example: the timer after question 20 sends name3 = 20. The next instance raises it to 21
        // and opens Victory_map with the score text, the score and id_level.
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory_map.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);

            startActivity(intent2);

            // finish() only asks for this activity to close. onCreate still runs to its end, so
            // the views below are still filled and the listeners are still set.
            finish();
        }

        // loadHelp overwrites whatever "help2" gave, so the count saved in preferences decides how
        // many hints are left, or 5 if nothing was saved yet.
        loadHelp();
        help_count.setText(helpCount + "");

        // With no hints left the help button only turns gray. It stays clickable, and its listener
        // then offers a video through help_off or a notice through help_off_end.
        if (helpCount == 0)
            help.setTextColor(graycolor);

        // levels runs from 1 to 20 here, so the bar gains 5 per question: the third question gives
        // 15, the twentieth gives 100.
        int progress = levels * 5;
        levelProgressBar.setProgress(progress);

        // level moves in step with levels. Both come from the previous instance, and both go up by
        // one here.
        level++;

        // The wrap to 1 is reached only if level arrives as 20 or more. With the timers' extras
        // that happens only together with levels reaching 21 above.
        if (level > 20) {
            level = 1;
        }

        // Each level sets the picture and the four option backgrounds. The right option is option1
        // for levels 1, 5, 8, 11 and 15; option2 for 3, 10, 12, 14 and 19; option3 for 2, 4, 6, 13
        // and 17; and option4 for 7, 9, 16, 18 and 20. The option listeners and the help table
        // below use the same mapping, so a question moved here must be moved there too.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img122);

            option1.setBackgroundResource(R.drawable.map_china); // правильный ответ
            option2.setBackgroundResource(R.drawable.map_portugal);
            option3.setBackgroundResource(R.drawable.map_india);
            option4.setBackgroundResource(R.drawable.map_denmark);
        }
        if (level == 2) {
            imageView1.setImageResource(R.drawable.img133);

            option1.setBackgroundResource(R.drawable.map_mexico);
            option2.setBackgroundResource(R.drawable.map_greece);
            option3.setBackgroundResource(R.drawable.map_usa); // верно
            option4.setBackgroundResource(R.drawable.map_italy);
        }
        if (level == 3) {
            imageView1.setImageResource(R.drawable.img127);

            option1.setBackgroundResource(R.drawable.map_peru);
            option2.setBackgroundResource(R.drawable.map_canada); // верно
            option3.setBackgroundResource(R.drawable.map_panama);
            option4.setBackgroundResource(R.drawable.map_czech);
        }
        if (level == 4) {
            imageView1.setImageResource(R.drawable.img123);

            option1.setBackgroundResource(R.drawable.map_poland);
            option2.setBackgroundResource(R.drawable.map_malaysia);
            option3.setBackgroundResource(R.drawable.map_vietnam); // верно
            option4.setBackgroundResource(R.drawable.map_france);
        }
        if (level == 5) {
            imageView1.setImageResource(R.drawable.img131);

            option1.setBackgroundResource(R.drawable.map_ukraine); // верно
            option2.setBackgroundResource(R.drawable.map_algeria);
            option3.setBackgroundResource(R.drawable.map_madagaskar);
            option4.setBackgroundResource(R.drawable.map_romania);
        }
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img134);

            option1.setBackgroundResource(R.drawable.map_mongolia);
            option2.setBackgroundResource(R.drawable.map_oae);
            option3.setBackgroundResource(R.drawable.map_finland); // верно
            option4.setBackgroundResource(R.drawable.map_georgia);
        }
        if (level == 7) {
            imageView1.setImageResource(R.drawable.img121);

            option1.setBackgroundResource(R.drawable.map_moldova);
            option2.setBackgroundResource(R.drawable.map_ecuador);
            option3.setBackgroundResource(R.drawable.map_paraguay);
            option4.setBackgroundResource(R.drawable.map_vietnam); // верно
        }
        if (level == 8) {
            imageView1.setImageResource(R.drawable.img135);

            option1.setBackgroundResource(R.drawable.map_poland); // верно
            option2.setBackgroundResource(R.drawable.map_colombia);
            option3.setBackgroundResource(R.drawable.map_argentina);
            option4.setBackgroundResource(R.drawable.map_iceland);
        }
        if (level == 9) {
            imageView1.setImageResource(R.drawable.img139);

            option1.setBackgroundResource(R.drawable.map_philippines);
            option2.setBackgroundResource(R.drawable.map_syria);
            option3.setBackgroundResource(R.drawable.map_estonia);
            option4.setBackgroundResource(R.drawable.map_uk); // верно
        }
        if (level == 10) {
            imageView1.setImageResource(R.drawable.img126);

            option1.setBackgroundResource(R.drawable.map_litva);
            option2.setBackgroundResource(R.drawable.map_usa); // верно
            option3.setBackgroundResource(R.drawable.map_russia);
            option4.setBackgroundResource(R.drawable.map_croatia);
        }
        if (level == 11) {
            imageView1.setImageResource(R.drawable.img137);

            option1.setBackgroundResource(R.drawable.map_portugal); // верно
            option2.setBackgroundResource(R.drawable.map_sri_lanka);
            option3.setBackgroundResource(R.drawable.map_brazil);
            option4.setBackgroundResource(R.drawable.map_netherlands);
        }
        if (level == 12) {
            imageView1.setImageResource(R.drawable.img130);

            option1.setBackgroundResource(R.drawable.map_uruguay);
            option2.setBackgroundResource(R.drawable.map_sweden); // верно
            option3.setBackgroundResource(R.drawable.map_chile);
            option4.setBackgroundResource(R.drawable.map_austria);
        }
        if (level == 13) {
            imageView1.setImageResource(R.drawable.img140);

            option1.setBackgroundResource(R.drawable.map_serbia);
            option2.setBackgroundResource(R.drawable.map_latvia);
            option3.setBackgroundResource(R.drawable.map_cambodia); // верно
            option4.setBackgroundResource(R.drawable.map_somalia);
        }
        if (level == 14) {
            imageView1.setImageResource(R.drawable.img125);

            option1.setBackgroundResource(R.drawable.map_bulgaria);
            option2.setBackgroundResource(R.drawable.map_jordan); // верно
            option3.setBackgroundResource(R.drawable.map_turkey);
            option4.setBackgroundResource(R.drawable.map_israel);
        }
        if (level == 15) {
            imageView1.setImageResource(R.drawable.img138);

            option1.setBackgroundResource(R.drawable.map_china); // верно
            option2.setBackgroundResource(R.drawable.map_montenegro);
            option3.setBackgroundResource(R.drawable.map_nepal);
            option4.setBackgroundResource(R.drawable.map_norway);
        }
        if (level == 16) {
            imageView1.setImageResource(R.drawable.img129);

            option1.setBackgroundResource(R.drawable.map_ireland);
            option2.setBackgroundResource(R.drawable.map_venezuela);
            option3.setBackgroundResource(R.drawable.map_sorth_korea);
            option4.setBackgroundResource(R.drawable.map_italy); // верно
        }
        if (level == 17) {
            imageView1.setImageResource(R.drawable.img136);

            option1.setBackgroundResource(R.drawable.map_spain);
            option2.setBackgroundResource(R.drawable.map_belgium);
            option3.setBackgroundResource(R.drawable.map_russia); // верно
            option4.setBackgroundResource(R.drawable.map_belarus);
        }
        if (level == 18) {
            imageView1.setImageResource(R.drawable.img132);

            option1.setBackgroundResource(R.drawable.map_chad);
            option2.setBackgroundResource(R.drawable.map_grenada);
            option3.setBackgroundResource(R.drawable.map_switzerland);
            option4.setBackgroundResource(R.drawable.map_vengria); // верно
        }
        if (level == 19) {
            imageView1.setImageResource(R.drawable.img124);

            option1.setBackgroundResource(R.drawable.map_france_italy);
            option2.setBackgroundResource(R.drawable.map_argentina_brazil); // верно
            option3.setBackgroundResource(R.drawable.map_kazahstan);
            option4.setBackgroundResource(R.drawable.map_australia);
        }
        if (level == 20) {
            imageView1.setImageResource(R.drawable.img128);

            option1.setBackgroundResource(R.drawable.map_new_zeland);
            option2.setBackgroundResource(R.drawable.map_japan);
            option3.setBackgroundResource(R.drawable.map_germany);
            option4.setBackgroundResource(R.drawable.map_china); // верно
        }
        
        // All four option listeners share one shape. If level is one of the five where this button
        // holds the right map, the listener marks the button green, adds the points and starts the
        // timer to the next question. Otherwise it marks the button red with the country's name,
        // takes a point and a life, and calls Loss.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The single | evaluates every comparison; for these plain int checks the result
                // is the same as with ||.
                if (level == 1 | level == 5 | level == 8  | level == 11 | level == 15) {
                    answer.setText(R.string.right);
                    // All four options become unclickable so a second tap during the two-second
                    // pause cannot add points again or start a second timer.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    // setEnabled(false) stops a hint from being used on a question that is already
                    // answered.
                    help.setEnabled(false);

                    // Only the right option gets its country name written on it; the other three
                    // keep their map backgrounds with no text.
                    if (level == 1) {
                        option1.setText(R.string.china);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 5) {
                        option1.setText(R.string.ukraine);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 8) {
                        option1.setText(R.string.poland);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 11) {
                        option1.setText(R.string.portugal);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 15) {
                        option1.setText(R.string.china);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }

                    // points starts at 5 and loses 1 for each wrong pick and for a used hint. A
                    // wrong option locks after its tap and help locks after its use, so at most
                    // three wrong picks and one hint count, and 1 to 5 points are added. Example:
                    // one wrong pick and one hint add 3.
                    playerPoints = playerPoints + points;
                    // This local finds the same view as the field allPoints and hides the field
                    // inside the listener; the timer below reads this local.
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    // secTimer * 1000 gives 2000 ms with a tick each second. onTick does nothing;
                    // only onFinish acts.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {

                            // The next question is a new instance of this activity, so all
                            // progress goes into extras. "help" and "help2" are not put, so the
                            // next instance gets its hint count back through loadHelp.
                            Intent intent = new Intent(Map_7.this, Map_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            // levels and level are passed unchanged; the next onCreate adds one to
                            // each.
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);

                            startActivity(intent);

                            // finish() closes this question, so each question replaces the last
                            // instead of stacking up.
                            finish();
                        }
                    }.start();
                }
                else {
                    // The wrong path leaves the other options clickable, so the player can keep
                    // trying on the same question.
                    answer.setText(R.string.wrong);
                    // Only the tapped option is locked, so each wrong option can cost a point and
                    // a life at most once per question.
                    v.setClickable(false);

                    // Only the tapped option is marked. For example, at level 2 a tap on option1
                    // writes the Mexico name on a red background, and the other options stay as
                    // they were.
                    if (level == 2) {
                        option1.setText(R.string.mexico);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option1.setText(R.string.peru);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option1.setText(R.string.poland);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option1.setText(R.string.mongolia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option1.setText(R.string.moldova);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option1.setText(R.string.philippines);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option1.setText(R.string.lithuania);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option1.setText(R.string.uruguay);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option1.setText(R.string.serbia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option1.setText(R.string.bulgaria);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option1.setText(R.string.ireland);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option1.setText(R.string.spain);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option1.setText(R.string.chad);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option1.setText(R.string.france_italy);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option1.setText(R.string.new_zealand);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }

                    // Loss reads lifes after this decrement, so its dialogs open on the pick that
                    // brings lives to 0.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Same structure as option1's listener, for the five levels where option2 holds the right
        // map: 3, 10, 12, 14 and 19.
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 3 | level == 10 | level == 12 | level == 14 | level == 19) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 3) {
                        option2.setText(R.string.canada);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 10) {
                        option2.setText(R.string.usa);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 12) {
                        option2.setText(R.string.sweden);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 14) {
                        option2.setText(R.string.jordan);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 19) {
                        option2.setText(R.string.argentina_brazil);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }

                    playerPoints = playerPoints + points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {


                        }

                        @Override
                        public void onFinish() {

                            Intent intent = new Intent(Map_7.this, Map_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);

                            startActivity(intent);

                            finish();
                        }
                    }.start();
                }
                else {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level == 1) {
                        option2.setText(R.string.portugal);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option2.setText(R.string.greece);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option2.setText(R.string.malaysia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option2.setText(R.string.algeria);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option2.setText(R.string.uae);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option2.setText(R.string.ecuador);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option2.setText(R.string.colombia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option2.setText(R.string.syria);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option2.setText(R.string.sri_lanka);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option2.setText(R.string.latvia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option2.setText(R.string.montenegro);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option2.setText(R.string.venezuela);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option2.setText(R.string.belgium);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option2.setText(R.string.grenada);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option2.setText(R.string.japan);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }

                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // option3's listener works the same way: right for levels 2, 4, 6, 13 and 17, red with the
        // country's name for the other fifteen.
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 2 | level == 4 | level == 6 | level == 13 | level == 17) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 2) {
                        option3.setText(R.string.usa);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 4) {
                        option3.setText(R.string.vietnam);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 6) {
                        option3.setText(R.string.finland);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 13) {
                        option3.setText(R.string.cambodia);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 17) {
                        option3.setText(R.string.russia);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }

                    playerPoints = playerPoints + points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {

                            Intent intent = new Intent(Map_7.this, Map_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);

                            startActivity(intent);

                            finish();
                        }
                    }.start();
                }
                else {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level == 1) {
                        option3.setText(R.string.india);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option3.setText(R.string.panama);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option3.setText(R.string.madagascar);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option3.setText(R.string.paraguay);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option3.setText(R.string.argentina);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option3.setText(R.string.estonia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option3.setText(R.string.russia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option3.setText(R.string.brazil);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option3.setText(R.string.chile);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option3.setText(R.string.turkey);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option3.setText(R.string.nepal);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option3.setText(R.string.south_korea);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option3.setText(R.string.switzerland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option3.setText(R.string.kazakhstan);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option3.setText(R.string.germany);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }

                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // option4's listener works the same way: right for levels 7, 9, 16, 18 and 20, red with
        // the country's name for the rest.
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 7 | level == 9 | level == 16 | level == 18 | level == 20) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 7) {
                        option4.setText(R.string.vietnam);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 9) {
                        option4.setText(R.string.united_kingdom);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 16) {
                        option4.setText(R.string.italy);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 18) {
                        option4.setText(R.string.hungary);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 20) {
                        option4.setText(R.string.china);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }

                    playerPoints = playerPoints + points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {


                        }

                        @Override
                        public void onFinish() {

                            Intent intent = new Intent(Map_7.this, Map_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);

                            startActivity(intent);

                            finish();
                        }
                    }.start();
                }
                else {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level == 1) {
                        option4.setText(R.string.denmark);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option4.setText(R.string.italy);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option4.setText(R.string.czech);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option4.setText(R.string.france);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option4.setText(R.string.romania);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option4.setText(R.string.georgia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option4.setText(R.string.iceland);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option4.setText(R.string.croatia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option4.setText(R.string.netherlands);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option4.setText(R.string.austria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option4.setText(R.string.somalia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option4.setText(R.string.israel);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option4.setText(R.string.norway);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option4.setText(R.string.belarus);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option4.setText(R.string.australia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }

                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Uses one hint. It dims and locks two wrong options for the current level, locks the help
        // button for the rest of the question, lowers and saves helpCount, and takes one point.
        // With no hints left it shows help_off if an ad is loaded and help_off_end if not.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // helpCount is the value loadHelp read in onCreate, or 5 if help_off restored it
                // during this question.
                if(helpCount != 0){

                    // For every level the two options listed are wrong ones, so the right option
                    // and one wrong option stay usable. Example: level 1 locks option2 and
                    // option3, leaving option1, which is right, and option4.
                    if (level == 1) {
                        option2.setClickable(false);
                        option3.setClickable(false);

                        // Alpha 0.5 only dims the view; the setClickable calls above are what stop
                        // taps.
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 2) {
                        option2.setClickable(false);
                        option4.setClickable(false);

                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 3) {
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 4) {
                        option1.setClickable(false);
                        option2.setClickable(false);

                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level == 5) {
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 6) {
                        option1.setClickable(false);
                        option4.setClickable(false);

                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 7) {
                        option2.setClickable(false);
                        option3.setClickable(false);

                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 8) {
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 9) {
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 10) {
                        option1.setClickable(false);
                        option4.setClickable(false);

                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 11) {
                        option2.setClickable(false);
                        option4.setClickable(false);

                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 12) {
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 13) {
                        option1.setClickable(false);
                        option2.setClickable(false);

                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level == 14) {
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 15) {
                        option2.setClickable(false);
                        option4.setClickable(false);

                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 16) {
                        option2.setClickable(false);
                        option3.setClickable(false);

                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 17) {
                        option1.setClickable(false);
                        option4.setClickable(false);

                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 18) {
                        option1.setClickable(false);
                        option2.setClickable(false);

                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level == 19) {
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 20) {
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    // v is the help button itself, so only one hint can be used per question even
                    // if more remain.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(buttonAlpha);

                    // helpCount is lowered before saveHelp, so the stored value already counts
                    // this hint when the next question loads it.
                    helpCount--;

                    saveHelp();

                    // findViewById returns the same view that the help_count field holds.
                    TextView helpCountView = findViewById(R.id.help_count);
                    helpCountView.setText(helpCount + "");

                    // The listener is attached right after the animation starts; the end callback
                    // still comes, because the animation plays over later frames. When it ends,
                    // the count fades back in with alphaUpTrans.
                    help_count.startAnimation(alphaDownTrans);

                    alphaDownTrans.setAnimationListener(new Animation.AnimationListener(){

                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            help_count.startAnimation(alphaUpTrans);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation)
                        {
                        }
                        @Override
                        public void onAnimationStart(Animation animation)
                        {
                        }
                    });

                    // A hint costs one point from this question's reward; with nothing else lost,
                    // 5 becomes 4.
                    points --;
                }
                else {
                    // With no hints left, the video offer appears when an ad is loaded and the
                    // plain notice appears when none is.
                    if(mRewardedVideoAd.isLoaded())
                    help_off();

                    if(!mRewardedVideoAd.isLoaded())
                    help_off_end();


                }
            }
        });
    }

    /**
     * Releases what this question holds: the pending timer and the rewarded ad object requested in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // destroy(this) releases this instance's ad object; the next question requests its own in
        // onCreate.
        mRewardedVideoAd.destroy(this);
    }

    /**
     * The back key opens a confirmation instead of closing the question at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * Asks whether to leave. The positive slot is labelled R.string.no and only closes the dialog.
     * The negative slot is labelled R.string.yes and finishes this question.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // This closes the question without starting Levels_maps, unlike the on-screen back
                // button in onClick.
                finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Handles the listener set on back in onCreate. Only that id has a case; any other id falls
     * through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:

                // Returns to Levels_maps and drops the run, since neither the score nor the
                // counters go into this Intent.
                Intent intent = new Intent(this, Levels_maps.class);
                startActivity(intent);

                finish();
                break;
        }
    }

    /**
     * Runs after each wrong pick, with lifes already lowered. At 0 it opens lifes_off when a
     * rewarded ad is loaded, which offers a video for more lives, and lifes_off_end otherwise,
     * which can only end the run. Above 0 nothing happens.
     */
    private void Loss(){
        if(lifes==0&&mRewardedVideoAd.isLoaded())
            lifes_off();
        if(lifes==0&&!mRewardedVideoAd.isLoaded())
            lifes_off_end();
    }
    /**
     * Offers two ways out when lives are gone: restore opens watch_video, and end goes to
     * Victory_map with the score. setCancelable(false) stops back from dismissing the dialog, so
     * one of the buttons must be chosen.
     */
    @SuppressLint("NewApi")
    public void lifes_off(){

        // R.style.AlertDialogStyle themes the dialog; the same style is used by all five game
        // dialogs in this class.
        AlertDialog.Builder adb=new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        adb.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // watch_video opens a second dialog to confirm before this one is
                                // cancelled; the ad itself is shown only from there.
                                watch_video();
                                dialog.cancel();

                            }
                        })
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                                // Losing leads to the same Victory_map as finishing all questions,
                                // with the score text, the score and id_level; lifes and the
                                // question counters are not sent.
                                Intent intent = new Intent(Map_7.this, Victory_map.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);

                                finish();

                            }
                        });

        // getButton returns the dialog's buttons only after show(), so the styling below comes
        // after it.
        final AlertDialog alert = adb.create();
        alert.show();
        // The negative button is the restore button.
        Button nbutton= alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        // setBackground below replaces this colour with the drawable, so R.drawable.bluebutton is
        // what appears.
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        // The positive button is the end button.
        Button pbutton= alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Used when lives are gone and no ad is loaded. Its message differs from lifes_off, and its
     * only button ends the run in Victory_map.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end(){

        AlertDialog.Builder adb=new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        adb.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                                Intent intent = new Intent(Map_7.this, Victory_map.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);

                                finish();

                            }
                        });

        final AlertDialog alert = adb.create();
        alert.show();
        Button pbutton= alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Confirms the video. The negative slot holds yes: it shows the ad if one is still loaded and
     * resets lifes, and otherwise falls back to lifes_off_end. The positive slot holds no and ends
     * the run in Victory_map.
     */
    @SuppressLint("NewApi")
    public void watch_video(){

        AlertDialog.Builder adb=new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        adb.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // Checked again because the ad may have stopped being loaded since
                                // Loss. If it is not loaded, only ending the run is offered.
                                if(mRewardedVideoAd.isLoaded()){
                                    mRewardedVideoAd.show();
                                    // Lives return to 5 as soon as the ad is shown, whether or not
                                    // the video is watched to the end. The current question stays
                                    // open, and options locked earlier stay locked.
                                    lifes=5;
                                }
                                else {
                                    lifes_off_end();
                                }
                                // If lifes_off_end has just been opened, cancelling here closes
                                // only this confirming dialog.
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                                Intent intent = new Intent(Map_7.this, Victory_map.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);

                                finish();

                            }
                        });


        final AlertDialog alert = adb.create();
        alert.show();
        Button nbutton= alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton= alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Shown when a hint is asked for with none left and an ad is loaded. help_restore shows the
     * ad, sets five hints and saves them; ok just closes, leaving the count at 0.
     */
    public void help_off(){
        AlertDialog.Builder adb=new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        adb.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // If no ad is loaded by now, nothing is restored and the label
                                // below is refreshed with the unchanged count.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Set when the ad is shown, not when the video ends, and
                                    // saved at once so the next question's loadHelp reads it.
                                    helpCount = 5;
                                    saveHelp();
                                }
                                // The label is refreshed on both paths, so it shows 5 after a
                                // restore and the old count when no ad was shown.
                                TextView helpCountView = findViewById(R.id.help_count);
                                helpCountView.setText(helpCount + "");

                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });

        final AlertDialog alert = adb.create();
        alert.show();
        Button nbutton= alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton= alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Notice shown when no hints are left and no ad is loaded. It has only a title and an ok
     * button, and it changes no state.
     */
    public void help_off_end(){
        AlertDialog.Builder adb=new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        adb.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });

        final AlertDialog alert = adb.create();
        alert.show();
        Button pbutton= alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Writes helpCount to the app-private "help_count" preferences file. This is the only way the
     * count crosses from one question to the next, so it is called whenever the count changes:
     * after a hint and after a restore.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // The key is String.valueOf of HELP_COUNT, the same expression loadHelp uses, so both read
        // and write one entry.
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        // commit() writes synchronously and returns whether the write succeeded; the result is not
        // checked here.
        ed.commit();
    }

    /**
     * Reads the saved count into helpCount, giving 5 when nothing has been saved yet. onCreate
     * calls it once per question, after the extras are read, so it overrides "help2".
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
