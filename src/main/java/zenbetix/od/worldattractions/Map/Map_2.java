/*
 * Runs a twenty-question picture quiz. Each instance of the activity shows one photo and four map
 * buttons, and exactly one button is right for the current question number. Score, question
 * counters and lives are passed from one question to the next in intent extras. A right answer
 * reopens this same activity after a two-second pause with the new values. Wrong answers and hints
 * lower the points the question is worth, and wrong answers also cost a life. When lives or hints
 * run out, dialogs offer a rewarded video ad if one has loaded, and the hint count is read back
 * from shared preferences.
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
 * One activity instance handles a single question. The lambdas-free anonymous listeners set up in
 * onCreate read and change the fields below directly, so those fields are the only state shared
 * between the answer buttons, the hint button, the timer and the dialogs.
 */
public class Map_2 extends Activity implements View.OnClickListener

{


    /**
     * Applied to the hint button's text when no hints remain. The button stays clickable in that
     * state, because a tap with zero hints is what opens the ad or the "no hints" dialogs.
     */
    int graycolor = Color.GRAY;
    Button back;
    Button help, help_count;
    TextView answer;
    Button option1, option2, option3, option4;
    ImageView imageView1;
    /**
     * Overwritten twice in onCreate: first by the "help2" extra, then by loadHelp. The stored
     * preference value is the one the question actually uses.
     */
    int helpCount = 5;
    TextView allPoints;
    /**
     * Running total for the whole round. It is carried between instances in the "name2" extra and
     * handed to Victory_map when the round ends.
     */
    int playerPoints = 0;
    /**
     * Not read from the intent, so every question starts at 5. Each wrong tap and each hint lowers
     * it by one before a right answer adds it to playerPoints. For example, one hint plus one
     * wrong tap leaves 3, so the right answer adds 3.
     */
    int points = 5;//очки
    /**
     * Count of questions reached in this round, carried in "name3". It drives the progress bar
     * and, once it reaches 21, the jump to Victory_map.
     */
    int levels = 0;//уровни
    /**
     * Question index from 1 to 20, carried in "name4". It selects the photo, the four map images,
     * the correct button and the pair of buttons a hint dims.
     */
    int level = 0;//уровень
    /**
     * The initializer is always replaced in onCreate by the "id_level" extra, which defaults to 0
     * when absent. The value is only forwarded to the next question or to Victory_map.
     */
    int id_level = 2;
    /**
     * Carried between questions in the "lifes" extra. Each wrong tap subtracts one, and Loss
     * reacts only when the value is exactly 0.
     */
    int lifes = 5;//жизни
    /**
     * Multiplied by 1000 for the CountDownTimer, so the pause after a right answer is 2000 ms.
     */
    int secTimer = 2;//секунды перед сменой страницы
    SharedPreferences sPref;
    /**
     * Used only to build the shared-preference key, through String.valueOf in both saveHelp and
     * loadHelp. Both methods must keep using the same expression, or the stored hint count would
     * no longer be found.
     */
    final Integer HELP_COUNT = null;
    ProgressBar levelProgressBar;
    /**
     * One ad object per activity instance. It starts loading in onCreate and is checked with
     * isLoaded before every offer to watch a video. It is released in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    /**
     * Sets up a single question in this order: read the passed-in state, advance the counters,
     * possibly end the round, restore the hint count, pick the question's images, then attach the
     * click handlers. The handlers only read level, so it must be settled before any tap can
     * happen.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Loading starts as soon as the question opens. This gives the ad time to become ready
        // before a life or hint dialog checks isLoaded; until it is ready, those dialogs fall back
        // to their no-video variants.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());

        answer = findViewById(R.id.answer);

        option1 =  findViewById(R.id.option1);
        option2 =  findViewById(R.id.option2);
        option3 =  findViewById(R.id.option3);
        option4 =  findViewById(R.id.option4);


        imageView1 =  findViewById(R.id.imageView1);

        // anim8 fades the hint button when it is used. anim10 and anim11 are chained on the hint
        // counter: the listener added in the hint handler starts anim11 when anim10 ends.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);//прозрачность кнопки при нажатии
        final Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);//значение подсказки
        final Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);


        levelProgressBar = findViewById(R.id.levelProgressBar);


        back =  findViewById(R.id.back);
        back.setOnClickListener(this);
        help =  findViewById(R.id.help);


//score
        help_count = findViewById(R.id.help_count);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);


//name
        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        // Only a first display. The text is replaced a few lines below by the count that loadHelp
        // reads from preferences.
        help_count.setText(helpText);
        helpCount = intent.getIntExtra("help2", 5);
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        // With no extras, as on a first launch, the round starts at 0 points, level 0, levels 0
        // and 5 lives. The increments below then turn the counters into question 1 of 20.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        lifes = intent.getIntExtra("lifes", 5);

//finish

        levels++;
        // Reached only through the relaunch that follows the twentieth right answer. The round's
        // score text, point total and id_level go to Victory_map, and this instance is finished.
        if (levels == 21) {
            Intent intent2 = new Intent(Map_2.this, Victory_map.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            Map_2.this.finish();
        }
//help
        loadHelp();
        help_count.setText("" + helpCount);
        // Only greyed, not disabled: with zero hints, a tap on the button still reaches the ad
        // offer in the hint handler.
        if (helpCount == 0) help.setTextColor(graycolor);
//levels
        levelProgressBar.setProgress(levels * 5);
        // Wraps after 20, so a launch that passes "name4" = 20 shows question 1 again. Without the
        // extra, level goes from 0 to 1.
        level++;
        if (level > 20) level = 1;
        // Each block assigns the photo and the four map images for one question. Which button is
        // correct, and which two a hint dims, are coded separately in the click handlers below, so
        // a change here must be repeated there.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img82);
            option1.setBackgroundResource(R.drawable.map_china);
            option2.setBackgroundResource(R.drawable.map_madagaskar);
            option3.setBackgroundResource(R.drawable.map_somalia);
            option4.setBackgroundResource(R.drawable.map_venezuela);
        }
        if (level == 2) {
            imageView1.setImageResource(R.drawable.img102);
            option1.setBackgroundResource(R.drawable.map_panama);
            option2.setBackgroundResource(R.drawable.map_grenada);
            option3.setBackgroundResource(R.drawable.map_portugal);
            option4.setBackgroundResource(R.drawable.map_mexico);
        }
        if (level == 3) {
            imageView1.setImageResource(R.drawable.img23);
            option1.setBackgroundResource(R.drawable.map_montenegro);
            option2.setBackgroundResource(R.drawable.map_australia);
            option3.setBackgroundResource(R.drawable.map_uk);
            option4.setBackgroundResource(R.drawable.map_bolivia);
        }
        if (level == 4) {
            imageView1.setImageResource(R.drawable.img43);
            option1.setBackgroundResource(R.drawable.map_croatia);
            option2.setBackgroundResource(R.drawable.map_belarus);
            option3.setBackgroundResource(R.drawable.map_norway);
            option4.setBackgroundResource(R.drawable.map_netherlands);
        }
        if (level == 5) {
            imageView1.setImageResource(R.drawable.img63);
            option1.setBackgroundResource(R.drawable.map_netherlands);
            option2.setBackgroundResource(R.drawable.map_georgia);
            option3.setBackgroundResource(R.drawable.map_vengria);
            option4.setBackgroundResource(R.drawable.map_canada);
        }
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img83);
            option1.setBackgroundResource(R.drawable.map_new_zeland);
            option2.setBackgroundResource(R.drawable.map_venezuela);
            option3.setBackgroundResource(R.drawable.map_denmark);
            option4.setBackgroundResource(R.drawable.map_ireland);
        }
        if (level == 7) {
            imageView1.setImageResource(R.drawable.img103);
            option1.setBackgroundResource(R.drawable.map_mexico);
            option2.setBackgroundResource(R.drawable.map_serbia);
            option3.setBackgroundResource(R.drawable.map_chile);
            option4.setBackgroundResource(R.drawable.map_moldova);
        }
        if (level == 8) {
            imageView1.setImageResource(R.drawable.img113);
            option1.setBackgroundResource(R.drawable.map_peru);
            option2.setBackgroundResource(R.drawable.map_japan);
            option3.setBackgroundResource(R.drawable.map_uruguay);
            option4.setBackgroundResource(R.drawable.map_latvia);
        }
        if (level == 9) {
            imageView1.setImageResource(R.drawable.img3);
            option1.setBackgroundResource(R.drawable.map_sweden);
            option2.setBackgroundResource(R.drawable.map_france);
            option3.setBackgroundResource(R.drawable.map_ukraine);
            option4.setBackgroundResource(R.drawable.map_litva);
        }
        if (level == 10) {
            imageView1.setImageResource(R.drawable.img13);
            option1.setBackgroundResource(R.drawable.map_switzerland);
            option2.setBackgroundResource(R.drawable.map_sri_lanka);
            option3.setBackgroundResource(R.drawable.map_belgium);
            option4.setBackgroundResource(R.drawable.map_slovakia);
        }
        if (level == 11) {
            imageView1.setImageResource(R.drawable.img33);
            option1.setBackgroundResource(R.drawable.map_greece);
            option2.setBackgroundResource(R.drawable.map_colombia);
            option3.setBackgroundResource(R.drawable.map_nepal);
            option4.setBackgroundResource(R.drawable.map_usa);
        }
        if (level == 12) {
            imageView1.setImageResource(R.drawable.img53);
            option1.setBackgroundResource(R.drawable.map_mongolia);
            option2.setBackgroundResource(R.drawable.map_turkey);
            option3.setBackgroundResource(R.drawable.map_oae);
            option4.setBackgroundResource(R.drawable.map_ecuador);
        }
        if (level == 13) {
            imageView1.setImageResource(R.drawable.img73);
            option1.setBackgroundResource(R.drawable.map_algeria);
            option2.setBackgroundResource(R.drawable.map_malaysia);
            option3.setBackgroundResource(R.drawable.map_paraguay);
            option4.setBackgroundResource(R.drawable.map_belarus);
        }
        if (level == 14) {
            imageView1.setImageResource(R.drawable.img93);
            option1.setBackgroundResource(R.drawable.map_iceland);
            option2.setBackgroundResource(R.drawable.map_spain);
            option3.setBackgroundResource(R.drawable.map_syria);
            option4.setBackgroundResource(R.drawable.map_finland);
        }
        if (level == 15) {
            imageView1.setImageResource(R.drawable.img4);
            option1.setBackgroundResource(R.drawable.map_chad);
            option2.setBackgroundResource(R.drawable.map_romania);
            option3.setBackgroundResource(R.drawable.map_china);
            option4.setBackgroundResource(R.drawable.map_argentina);
        }
        if (level == 16) {
            imageView1.setImageResource(R.drawable.img24);
            option1.setBackgroundResource(R.drawable.map_india);
            option2.setBackgroundResource(R.drawable.map_kazahstan);
            option3.setBackgroundResource(R.drawable.map_austria);
            option4.setBackgroundResource(R.drawable.map_peru);
        }
        if (level == 17) {
            imageView1.setImageResource(R.drawable.img44);
            option1.setBackgroundResource(R.drawable.map_australia);
            option2.setBackgroundResource(R.drawable.map_estonia);
            option3.setBackgroundResource(R.drawable.map_russia);
            option4.setBackgroundResource(R.drawable.map_czech);
        }
        if (level == 18) {
            imageView1.setImageResource(R.drawable.img64);
            option1.setBackgroundResource(R.drawable.map_egypt);
            option2.setBackgroundResource(R.drawable.map_italy);
            option3.setBackgroundResource(R.drawable.map_poland);
            option4.setBackgroundResource(R.drawable.map_estonia);
        }
        if (level == 19) {
            imageView1.setImageResource(R.drawable.img84);
            option1.setBackgroundResource(R.drawable.map_sorth_korea);
            option2.setBackgroundResource(R.drawable.map_germany);
            option3.setBackgroundResource(R.drawable.map_romania);
            option4.setBackgroundResource(R.drawable.map_bulgaria);
        }
        if (level == 20) {
            imageView1.setImageResource(R.drawable.img104);
            option1.setBackgroundResource(R.drawable.map_uar);
            option2.setBackgroundResource(R.drawable.map_denmark);
            option3.setBackgroundResource(R.drawable.map_brazil);
            option4.setBackgroundResource(R.drawable.map_philippines);
        }

        // Button 1 is the right answer for questions 1, 5, 7, 14 and 17. Every other question
        // treats it as a wrong answer and labels it in red with its country name.
        option1.setOnClickListener(new View.OnClickListener()//button1
        {
            public void onClick(View v) {
                // This level list must match the one in the else branch and the hint table: every
                // level from 1 to 20 appears as correct for exactly one of the four buttons.
                if (level == 1 || level == 5 || level == 7 || level == 14 || level == 17) {
                    answer.setText(R.string.right);
                    // All four options are locked so that no further tap can change points or
                    // lives during the two-second pause before the next question.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    // Disabled as well, so a hint cannot subtract a point after points has already
                    // been added to the total.
                    help.setEnabled(false);
                    if (level == 1) {
                        option1.setText(R.string.china);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 5) {
                        option1.setText(R.string.netherlands);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 7) {
                        option1.setText(R.string.mexico);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 14) {
                        option1.setText(R.string.iceland);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 17) {
                        option1.setText(R.string.australia);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }

                    // The value this question was worth after any deductions, from 5 down. For
                    // example, 40 points plus an untouched question gives 45.
                    playerPoints += points;
                    // A local view that shadows the field. It is effectively final, so the timer's
                    // onFinish can read its updated text when building the next intent.
                    TextView allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                    // Counts down 2000 ms. onTick does nothing, so only onFinish matters. The
                    // timer is kept in the field so onDestroy can cancel it if the player leaves
                    // first.
                    timer = new CountDownTimer((secTimer * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            // Starts a fresh copy of this activity for the next question and
                            // finishes this one, so the back stack does not grow by one screen per
                            // question. The hint count is not passed along; the next instance
                            // reads it from preferences.
                            Intent intent = new Intent(Map_2.this, Map_2.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);
                            Map_2.this.finish();
                        }
                    }.start();
                } else {//else wrong
                    // Only the tapped button is locked, so the player can keep trying the
                    // remaining options until they run out of lives.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if (level == 2) {
                        option1.setText(R.string.panama);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option1.setText(R.string.montenegro);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option1.setText(R.string.croatia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option1.setText(R.string.new_zealand);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option1.setText(R.string.peru);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option1.setText(R.string.sweden);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option1.setText(R.string.switzerland);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option1.setText(R.string.greece);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option1.setText(R.string.mongolia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option1.setText(R.string.algeria);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option1.setText(R.string.chad);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option1.setText(R.string.india);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option1.setText(R.string.egypt);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option1.setText(R.string.south_korea);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option1.setText(R.string.south_аfrica);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    // Both costs are applied before Loss checks lives, so the life lost on this
                    // tap is the one that can end the round.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Button 2 is the right answer for questions 2, 6, 8, 12 and 20. The structure matches
        // button 1's handler: lock everything and bank the points on a right answer, or label the
        // button in red and charge a point and a life on a wrong one.
        option2.setOnClickListener(new View.OnClickListener()//button2
        {
            public void onClick(View v) {
                // Must stay disjoint from the lists in the other three handlers and must match the
                // hint table, which never dims button 2 on these levels.
                if (level == 2 || level == 6 || level == 8 || level == 12 || level == 20) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 2) {
                        option2.setText(R.string.grenada);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 6) {
                        option2.setText(R.string.venezuela);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 8) {
                        option2.setText(R.string.japan);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 12) {
                        option2.setText(R.string.turkey);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 20) {
                        option2.setText(R.string.denmark);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }

                    // Same banking and delayed relaunch as in button 1's handler. The extras
                    // written in onFinish must stay in step with what onCreate reads.
                    playerPoints += points;
                    TextView allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            Intent intent = new Intent(Map_2.this, Map_2.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);
                            Map_2.this.finish();
                        }
                    }.start();

                } else {//else wrong
                    // For a wrong tap, the button shows its country name on a red map image. This
                    // tells the player which map they chose; the correct answer is not revealed.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if (level == 1) {
                        option2.setText(R.string.madagascar);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option2.setText(R.string.australia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option2.setText(R.string.belarus);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option2.setText(R.string.georgia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option2.setText(R.string.serbia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option2.setText(R.string.france);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option2.setText(R.string.sri_lanka);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option2.setText(R.string.colombia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option2.setText(R.string.malaysia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option2.setText(R.string.spain);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option2.setText(R.string.romania);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option2.setText(R.string.kazakhstan);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option2.setText(R.string.estonia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option2.setText(R.string.italy);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option2.setText(R.string.germany);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    // Same order as in the other handlers: lower the question's value and the
                    // lives, then let Loss decide whether a dialog is needed.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Button 3 is the right answer for questions 3, 9, 10, 15 and 19. On those levels the hint
        // leaves it active, and on every other level it is a wrong option.
        option3.setOnClickListener(new View.OnClickListener()//button3
        {
            public void onClick(View v) {
                // Each of these five levels has its green label set just below. A level added to
                // this list without a label would still be scored as right, but the button would
                // show no name.
                if (level == 3 || level == 9 || level == 10 || level == 15 || level == 19) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 3) {
                        option3.setText(R.string.united_kingdom);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 9) {
                        option3.setText(R.string.ukraine);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 10) {
                        option3.setText(R.string.belgium);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 15) {
                        option3.setText(R.string.china);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 19) {
                        option3.setText(R.string.romania);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }

                    // Adds whatever is left of the question's value. For example, one earlier
                    // wrong tap means 4 points are added here.
                    playerPoints += points;
                    TextView allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                    // Same two-second delay as the other right-answer timers. Cancelling it in
                    // onDestroy stops the relaunch if the activity has already gone.
                    timer = new CountDownTimer((secTimer * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            Intent intent = new Intent(Map_2.this, Map_2.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);
                            Map_2.this.finish();
                        }
                    }.start();
                } else {// else wrong
                    // Labels the tapped wrong option. The two other possibly wrong buttons stay as
                    // they are, so several red buttons can build up over one question.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if (level == 1) {
                        option3.setText(R.string.somalia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option3.setText(R.string.portugal);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option3.setText(R.string.norway);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option3.setText(R.string.hungary);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option3.setText(R.string.denmark);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option3.setText(R.string.chile);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option3.setText(R.string.uruguay);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option3.setText(R.string.nepal);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option3.setText(R.string.uae);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option3.setText(R.string.paraguay);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option3.setText(R.string.syria);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option3.setText(R.string.austria);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option3.setText(R.string.russia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option3.setText(R.string.poland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option3.setText(R.string.brazil);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    // A question answered only after three wrong taps is still worth 2 points,
                    // because points starts at 5 in each instance.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Button 4 is the right answer for questions 4, 11, 13, 16 and 18. Its handler follows the
        // same pattern as the other three.
        option4.setOnClickListener(new View.OnClickListener()//button4
        {
            public void onClick(View v) {
                // The fourth disjoint level list. Together with the other three, it covers
                // questions 1 to 20 with exactly one correct button each.
                if (level == 4 || level == 11 || level == 13 || level == 16 || level == 18) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 4) {
                        option4.setText(R.string.netherlands);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 11) {
                        option4.setText(R.string.usa);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 13) {
                        option4.setText(R.string.belarus);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 16) {
                        option4.setText(R.string.peru);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 18) {
                        option4.setText(R.string.estonia);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }

                    // Banks the points and shows the new total at once, while the button's green
                    // label stays visible during the pause.
                    playerPoints += points;
                    TextView allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                    timer = new CountDownTimer((secTimer * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            Intent intent = new Intent(Map_2.this, Map_2.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);
                            Map_2.this.finish();
                        }
                    }.start();
                } else {
                    // Wrong branch for button 4. Each level not in the list above has a red label
                    // below.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if (level == 1) {
                        option4.setText(R.string.venezuela);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option4.setText(R.string.mexico);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option4.setText(R.string.bolivia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option4.setText(R.string.canada);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option4.setText(R.string.ireland);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option4.setText(R.string.moldova);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option4.setText(R.string.latvia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option4.setText(R.string.lithuania);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option4.setText(R.string.slovakia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option4.setText(R.string.ecuador);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option4.setText(R.string.finland);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option4.setText(R.string.argentina);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option4.setText(R.string.czech);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option4.setText(R.string.bulgaria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option4.setText(R.string.philippines);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }

                    // Lives can reach 0 here on any question. Loss then opens a blocking dialog,
                    // while the untapped options stay clickable behind it.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });


        // A hint greys out and locks two wrong options for the current question and costs one
        // stored hint plus one point of the question's value. With no hints left, it offers a
        // video ad instead.
        help.setOnClickListener(new View.OnClickListener()//help button
        {
            public void onClick(View v) {
                // Only an exact 0 triggers the ad offer; any other count spends a hint.
                if (helpCount != 0) {
                    // In each of the 20 blocks, both dimmed buttons are wrong answers for that
                    // level, so the correct button and one wrong one always remain. For example,
                    // question 1 dims buttons 2 and 3 and leaves the correct button 1 and button
                    // 4.
                    if (level == 1) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 2) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 3) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option2.setAlpha((float) 0.5);
                    }
                    if (level == 4) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 5) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 6) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 7) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 8) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 9) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 10) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 11) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option2.setAlpha((float) 0.5);
                    }
                    if (level == 12) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 13) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 14) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 15) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 16) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 17) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 18) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option2.setAlpha((float) 0.5);
                    }
                    if (level == 19) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 20) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    // Locks the hint button for the rest of this question only. The next question
                    // is a new instance, whose button starts clickable again.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // Saved immediately, because the count is not passed in the relaunch intent;
                    // the next question reads it back with loadHelp.
                    helpCount--;
                    saveHelp();
                    // Both help_count references point to the same counter view: the local copy
                    // from findViewById and the field reached through Map_2.this.
                    TextView help_count = findViewById(R.id.help_count);
                    help_count.setText("" + helpCount);
                    Map_2.this.help_count.startAnimation(anim10);

                    // The listener is added right after the animation is started, and the
                    // animation runs over later frames, so onAnimationEnd still fires and starts
                    // anim11 on the same counter.
                    anim10.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Map_2.this.help_count.startAnimation(anim11);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // The hint's price within this question. Together with any wrong taps, it
                    // reduces what a right answer adds to the total.
                    points--;
                } else {//no hints left
                    // The two checks are evaluated one after another. When the ad is loaded, the
                    // offer to refill hints appears; otherwise only the notice that hints are gone
                    // is shown.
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
     * Cancelling the pending timer stops its onFinish from starting a new question after this
     * screen has been closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Releases the rewarded ad tied to this activity, since each question loads its own.
        mRewardedVideoAd.destroy(this);
    }

    /**
     * The back key does not close the screen directly; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The button roles are swapped compared with their labels: the positive button carries the
     * "no" label and does nothing, and the negative button carries "yes" and finishes this
     * activity without opening another screen.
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
     * Handles only the on-screen back button, which goes to Levels_maps and closes this question.
     * Answer and hint buttons have their own listeners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            Intent intent = new Intent(this, Levels_maps.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Acts only when lives are exactly 0. It picks the dialog that offers a video when an ad has
     * loaded, and the end-only dialog otherwise.
     */
    private void Loss() {
        if (lifes == 0 && mRewardedVideoAd.isLoaded()) {
            lifes_off();
        }

        if (lifes == 0 && !mRewardedVideoAd.isLoaded()) {
            lifes_off_end();
        }

    }

    /**
     * Shows the out-of-lives dialog when an ad is ready. Restoring leads to a second confirmation
     * in watch_video; ending sends the current score to Victory_map.
     */
    @SuppressLint("NewApi")
    public void lifes_off() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // Not cancelable, so back or an outside tap cannot dismiss it: the player must either try
        // to restore or end the round.
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags).setIcon(R.drawable.life).setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            // Opens the video confirmation before closing this dialog. Lives are
                            // still 0 at this point and change only inside watch_video.
                            public void onClick(DialogInterface dialog, int which) {
                                watch_video();
                                dialog.cancel();

                            }
                        })
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Ends the round with the score reached so far, carrying the same
                                // three extras as the finish after question 20.
                                Intent intent2 = new Intent(Map_2.this, Victory_map.class);
                                intent2.putExtra("name", allPoints.getText().toString());
                                intent2.putExtra("name2", playerPoints);
                                intent2.putExtra("id_level", id_level);
                                startActivity(intent2);
                                Map_2.this.finish();

                            }
                        });
        AlertDialog dialog = builder.create();
        dialog.show();

        // The buttons are looked up only after show(), because AlertDialog creates them when the
        // dialog is shown. Each button then gets its padding and the bluebutton background.
        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Variant of the out-of-lives dialog used when no ad has loaded. It has only one button, which
     * ends the round and opens Victory_map.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags2).setIcon(R.drawable.life).setCancelable(false)

                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent2 = new Intent(Map_2.this, Victory_map.class);
                                intent2.putExtra("name", allPoints.getText().toString());
                                intent2.putExtra("name2", playerPoints);
                                intent2.putExtra("id_level", id_level);
                                startActivity(intent2);
                                Map_2.this.finish();

                            }
                        }
                );
        AlertDialog dialog = builder.create();
        dialog.show();

        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Second step of restoring lives. It checks again whether the ad is loaded, because it may not
     * be by the time the player confirms; declining ends the round.
     */
    @SuppressLint("NewApi")
    public void watch_video() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_watch_video).setIcon(R.drawable.life).setCancelable(false)

                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //дать здоровье
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Lives go back to 5 as soon as show() is called; nothing here
                                    // waits for the ad to finish. Without a loaded ad only ending
                                    // the game is offered.
                                    lifes = 5;
                                } else {
                                    lifes_off_end();
                                }
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            // Declining the video ends the round with the current score, the same
                            // way as the end button in lifes_off.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent2 = new Intent(Map_2.this, Victory_map.class);
                                intent2.putExtra("name", allPoints.getText().toString());
                                intent2.putExtra("name2", playerPoints);
                                intent2.putExtra("id_level", id_level);
                                startActivity(intent2);
                                Map_2.this.finish();
                            }
                        });
        AlertDialog dialog = builder.create();
        dialog.show();

        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Offers to refill hints through a video once the count has reached 0. Refilling sets the
     * count to 5 and stores it right away, so later questions also see the new count.
     */
    public void help_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended).setMessage(R.string.help_question).setIcon(R.drawable.help).setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //дать подсказки
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();
                                }
                                // The counter is redrawn whether or not the ad showed. If the ad
                                // was no longer loaded, it simply shows the unchanged 0.
                                TextView help_count = findViewById(R.id.help_count);
                                help_count.setText("" + helpCount);
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog dialog = builder.create();
        dialog.show();

        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints are gone and no ad is ready. It only informs the player, and its OK button
     * just closes it.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended).setIcon(R.drawable.help).setCancelable(false)

                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );

        AlertDialog dialog = builder.create();
        dialog.show();

        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * commit writes synchronously, so the count is on disk before a timer relaunch or a finish can
     * start the next instance.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Returns 5 when nothing has been stored yet, so the very first question of a fresh install
     * starts with five hints whatever the intent carried.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
