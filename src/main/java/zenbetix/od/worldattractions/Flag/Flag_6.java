/*
 * Runs one question of a twenty-question flag quiz: it shows a picture and four flag buttons,
 * checks the player's pick, and after a right pick waits two seconds and starts a fresh copy of
 * itself. The score, both question counters, the lives and id_level are handed forward in intent
 * extras. The level counter picks the question and cycles from 1 to 20, while levels counts
 * questions reached; the launch that brings levels to 21 goes to Victory_flag. Wrong picks cost a
 * life and one point of the current reward, and a hint hides two wrong options for the same point.
 * The hint count is kept in SharedPreferences instead of the extras, and when hints or lives reach
 * zero a chain of dialogs offers a rewarded video ad, if one has loaded, to refill them to five.
 */
package zenbetix.od.worldattractions.Flag;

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

import zenbetix.od.worldattractions.Levels_flags;
import zenbetix.od.worldattractions.R;
import zenbetix.od.worldattractions.Victory_flag;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Implements View.OnClickListener only for the back button. The four options and the hint button
 * get their own anonymous listeners in onCreate, and all of them read and change this instance's
 * fields, which make up the state of the current question.
 */
public class Flag_6 extends Activity implements View.OnClickListener {

    /**
     * The four answer buttons. Each shows its flag as both the left and the right compound
     * drawable and gets a country name as text only once it has been picked: on a green background
     * if right, on red if wrong.
     */
    Button option1, option2, option3, option4;
    /**
     * help spends a hint, help_count shows how many hints are left, and back returns to
     * Levels_flags.
     */
    Button back, help, help_count;
    /**
     * answer shows the right or wrong message. allPoints shows the running score, and its text is
     * passed on as the "name" extra.
     */
    TextView answer, allPoints;
    /**
     * Holds the picture that the player must match to one of the four flags.
     */
    ImageView imageView1;


    /**
     * Filled to levels times five, so the twentieth question shows 100.
     */
    ProgressBar levelProgressBar;

    /**
     * Points at the "help_count" preferences file; each saveHelp and loadHelp call assigns it
     * again.
     */
    SharedPreferences sPref;

    /**
     * Loaded once in onCreate. Whether it has finished loading decides which of the lives and
     * hints dialogs appear.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    /**
     * Green marks the right pick, red a wrong pick, and
     * gray a help button that is spent or empty.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Hints left. onCreate reads it from the stored preference, so the count carries over between
     * questions without being in the extras.
     */
    int helpCount = 5;
    /**
     * Total score of the run, passed forward as "name2" and to Victory_flag.
     */
    int playerPoints=0;
    /**
     * Reward for a right pick on this question. Every new question starts at 5 because this is a
     * field default that is not passed on. Each wrong pick and each hint lowers it by one, so a
     * right pick after one hint and one wrong pick adds 3.
     */
    int points = 5;
    /**
     * Questions reached in this run, passed as "name3" and raised by one on each launch; 21 means
     * the run is complete.
     */
    int levels = 0;
    /**
     * Which of the twenty fixed questions is shown, passed as "name4". onCreate raises and wraps
     * it, and the four click handlers and the hint table all branch on it.
     */
    int level = 0;
    /**
     * Carried unchanged to each next question and to Victory_flag. onCreate replaces this default
     * with the extra, whose own default is 0.
     */
    int id_level = 6;
    /**
     * Lives left, carried as "lifes". Each wrong pick takes one, and Loss reacts when the count
     * reaches 0.
     */
    int lifes = 5;
    /**
     * Length in seconds of the pause after a right pick. It is multiplied by 1000 for the timer,
     * so 2 gives 2000 ms.
     */
    int secTimer = 2;
    /**
     * Used only through String.valueOf to build the preference key. saveHelp and loadHelp build
     * the key the same way, so they address the same entry.
     */
    final Integer HELP_COUNT = null;

    /**
     * Builds the screen for one question. It reads the carried state, advances both counters, sets
     * the question's images and wires the option, hint and back listeners. Everything after this
     * runs in response to clicks, timers and dialogs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_6);

        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Starts loading the rewarded ad early so it may be ready by the time lives or hints run
        // out. Nothing here waits for the load to finish.
        mRewardedVideoAd =
                MobileAds.getRewardedVideoAdInstance(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                adRequest);

        answer = (TextView) findViewById(R.id.answer);
        option1 = (Button) findViewById(R.id.option1);
        option2 = (Button) findViewById(R.id.option2);
        option3 = (Button) findViewById(R.id.option3);
        option4 = (Button) findViewById(R.id.option4);
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        // These animations are final because the anonymous hint listener uses them. anim8 plays on
        // the hint button, and anim10 and anim11 play one after the other on the counter.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        final Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

        back = (Button) findViewById(R.id.back);
        // Only back is routed to this activity's onClick; the other buttons get their own
        // listeners further down.
        back.setOnClickListener(this);
        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);

        allPoints = (TextView) findViewById(R.id.allPoints);
        Intent intent = getIntent();
        // The hint label text comes from the help extra until it is set from the hint count,
        // which is settled later by loadHelp.
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);
        helpCount = intent.getIntExtra("help2", 5);
        // When an extra is absent its default applies: score 0, levels 0, level 0 and 5 lives. The
        // right-pick timers below supply all of these keys when they relaunch for the next
        // question.
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        lifes = intent.getIntExtra("lifes", 5);


        // Counts this launch as one more question, so a launch without a "name3" extra gives 1.
        levels++;


        // The relaunch after the twentieth question arrives with levels 20, which becomes 21
        // above, so this hands the score and id_level to Victory_flag.
        if (levels==21) {
            Intent victory = new Intent(this, Victory_flag.class);
            // Victory_flag receives the score both as displayed text and as a number, plus
            // id_level. The lose dialogs pass the same three extras.
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("id_level", id_level);
            startActivity(victory);
            Flag_6.this.finish();
        }


        // loadHelp replaces helpCount with the stored value, or with 5 when none is stored, and
        // the label is then set from that value.
        loadHelp();
        help_count.setText("" + helpCount);

        // Grays the hint text when no hints are left. The button stays clickable so that pressing
        // it can open the refill dialogs.
        if(helpCount==0){help.setTextColor(graycolor);}

        // On the seventh question levels is 7, so the bar shows 35.
        levelProgressBar.setProgress(levels*5);


        // The question number follows on from the previous one and wraps after 20. A launch that
        // receives level 20 shows question 1, and so does a launch with no "name4" extra.
        level++;
        if (level > 20) {
            level = 1;
        }


        // Each question block sets the picture and gives every option its flag on both sides.
        // Which block runs depends only on level.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img107);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iceland,0, R.drawable.flag_iceland,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii,0, R.drawable.flag_vengrii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii,0, R.drawable.flag_britanii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_newzealand,0, R.drawable.flag_newzealand,0);
        }

        if (level == 2) {
            imageView1.setImageResource(R.drawable.img108);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bolivia,0, R.drawable.flag_bolivia,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_paraguay,0, R.drawable.flag_paraguay,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tunis,0, R.drawable.flag_tunis,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_armenia,0, R.drawable.flag_armenia,0);
        }


        if (level == 3) {
            imageView1.setImageResource(R.drawable.img109);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_india,0, R.drawable.flag_india,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands,0, R.drawable.flag_netherlands,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_taivan,0, R.drawable.flag_taivan,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_litva,0, R.drawable.flag_litva,0);
        }

        if (level == 4) {
            imageView1.setImageResource(R.drawable.img116);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa,0, R.drawable.flag_usa,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia,0, R.drawable.flag_australia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_madagascar,0, R.drawable.flag_madagascar,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_scotland,0, R.drawable.flag_scotland,0);
        }

        if (level == 5) {
            imageView1.setImageResource(R.drawable.img117);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_seychelles,0, R.drawable.flag_seychelles,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia,0, R.drawable.flag_russia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_estonia,0, R.drawable.flag_estonia,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_gruzii,0, R.drawable.flag_gruzii,0);
        }

        // In this question each option carries two different flags, one on the left and one on the
        // right. This matches the two-country names, such as france_italy, that the click handlers
        // reveal for level 6.
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img120);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france,0, R.drawable.flag_italy,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0, R.drawable.flag_russia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_argentini,0, R.drawable.flag_brazil,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa,0,R.drawable.flag_canada,0);
        }




        if (level == 7) {
            imageView1.setImageResource(R.drawable.img115);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_romania,0, R.drawable.flag_romania,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_srilanka,0, R.drawable.flag_srilanka,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany,0, R.drawable.flag_germany,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tanzania,0, R.drawable.flag_tanzania,0);
        }


        if (level == 8) {
            imageView1.setImageResource(R.drawable.img102);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_grenada,0, R.drawable.flag_grenada,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_brazil,0, R.drawable.flag_brazil,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine,0, R.drawable.flag_ukraine,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam,0,R.drawable.flag_vietnam,0);
        }

        if (level == 9) {
            imageView1.setImageResource(R.drawable.img113);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_luxembourg,0, R.drawable.flag_luxembourg,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_japan,0, R.drawable.flag_japan,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_albania,0, R.drawable.flag_albania,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus,0, R.drawable.flag_belarus,0);
        }

        if (level == 10) {
            imageView1.setImageResource(R.drawable.img118);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cyprus,0, R.drawable.flag_cyprus,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_panama,0, R.drawable.flag_panama,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway,0, R.drawable.flag_norway,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii,0, R.drawable.flag_danii,0);
        }


        if (level == 11) {
            imageView1.setImageResource(R.drawable.img119);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_south_korea,0, R.drawable.flag_south_korea,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_oae,0, R.drawable.flag_oae,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey,0, R.drawable.flag_turkey,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malaysia,0,R.drawable.flag_malaysia,0);
        }

        if (level == 12) {
            imageView1.setImageResource(R.drawable.img110);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech,0, R.drawable.flag_czech,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_greece,0, R.drawable.flag_greece,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_latvia,0, R.drawable.flag_latvia,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france,0, R.drawable.flag_france,0);
        }

        if (level == 13) {
            imageView1.setImageResource(R.drawable.img103);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mexico,0, R.drawable.flag_mexico,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_finlyandii,0, R.drawable.flag_finlyandii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0, R.drawable.flag_kitay,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii,0, R.drawable.flag_shvecii,0);
        }

        if (level == 14) {
            imageView1.setImageResource(R.drawable.img104);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malta,0, R.drawable.flag_malta,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chile,0, R.drawable.flag_chile,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bahamas,0, R.drawable.flag_bahamas,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii,0, R.drawable.flag_danii,0);
        }

        if (level == 15) {
            imageView1.setImageResource(R.drawable.img101);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chernogorii,0, R.drawable.flag_chernogorii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_portugal,0, R.drawable.flag_portugal,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0, R.drawable.flag_kitay,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovenia,0, R.drawable.flag_slovenia,0);
        }

        if (level == 16) {
            imageView1.setImageResource(R.drawable.img111);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kenya,0, R.drawable.flag_kenya,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_horvatii,0, R.drawable.flag_horvatii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_palau,0, R.drawable.flag_palau,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkmenistan,0,R.drawable.flag_turkmenistan,0);
        }

        if (level == 17) {
            imageView1.setImageResource(R.drawable.img112);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy,0, R.drawable.flag_italy,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland,0, R.drawable.flag_poland,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_afghanistan,0, R.drawable.flag_afghanistan,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa,0, R.drawable.flag_usa,0);
        }

        if (level == 18) {
            imageView1.setImageResource(R.drawable.img105);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany,0, R.drawable.flag_germany,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_jamaica,0, R.drawable.flag_jamaica,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_austria,0, R.drawable.flag_austria,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_moldaviya,0, R.drawable.flag_moldaviya,0);
        }

        if (level == 19) {
            imageView1.setImageResource(R.drawable.img106);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iraq,0, R.drawable.flag_iraq,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii,0, R.drawable.flag_belgii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_syria,0, R.drawable.flag_syria,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii,0,R.drawable.flag_britanii,0);
        }

        if (level == 20) {
            imageView1.setImageResource(R.drawable.img114);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_canada,0, R.drawable.flag_canada,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia,0, R.drawable.flag_australia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_israel,0, R.drawable.flag_israel,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii,0, R.drawable.flag_ispanii,0);
        }


        // The four option listeners share one shape. A right pick locks the screen, adds the
        // reward and schedules the next question. A wrong pick reveals that option's name, costs a
        // point of reward and a life, and checks whether the run has ended.
        option1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                // The levels whose right answer is option1. Each of the twenty levels is right on
                // exactly one of the four options, and the hint table below depends on the same
                // layout.
                if (level==2 || level==4 || level==8 || level==13|| level==18) {
                    answer.setText(R.string.right);
                    // Locking all four options and the hint stops any further pick or hint from
                    // changing the score or the lives during the pause before the next question.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    // Reveals the country name only on the picked button; the other options keep
                    // showing only their flags.
                    if (level == 2) {
                        option1.setText(R.string.bolivia);
                    }
                    if (level == 4) {
                        option1.setText(R.string.usa);
                    }
                    if (level == 8) {
                        option1.setText(R.string.grenada);
                    }
                    if (level == 13) {
                        option1.setText(R.string.mexico);
                    }
                    if (level == 18) {
                        option1.setText(R.string.germany);
                    }


                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);

                    // Adds what is left of this question's reward, which is 5 with no mistakes and
                    // no hint.
                    playerPoints = playerPoints + points;
                    allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);


                    // The ticks do nothing; only onFinish matters. The timer is kept in the field
                    // so that onDestroy can cancel it.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {

                            // Relaunches this activity for the next question. It carries the score
                            // as both text and number, the two counters, id_level and the lives,
                            // and onCreate of the new copy then raises levels and level. The hint
                            // count is not carried because the new copy reads it back from
                            // preferences.
                            Intent intent = new Intent(Flag_6.this, Flag_6.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);

                            // Finishing this copy stops question screens from piling up on the
                            // back stack.
                            Flag_6.this.finish();

                        }
                    }.start();


                }

                else {

                    answer.setText(R.string.wrong);
                    // Only the wrong button is locked. The others stay active, so the player can
                    // keep trying on the same question for a smaller reward.
                    view.setClickable(false);

                    // Names the country on the wrong button so the player sees what they picked.
                    // This list covers the fifteen levels where option1 is wrong.
                    if (level==1) {option1.setText(R.string.iceland);}
                    if (level==3) {option1.setText(R.string.india);}
                    if (level==5) {option1.setText(R.string.seychelles);}
                    if (level==6) {option1.setText(R.string.france_italy);}
                    if (level==7) {option1.setText(R.string.romania);}
                    if (level==9) {option1.setText(R.string.luxembourg);}
                    if (level==10) {option1.setText(R.string.cyprus);}
                    if (level==11) {option1.setText(R.string.south_korea);}
                    if (level==12) {option1.setText(R.string.czech);}
                    if (level==14) {option1.setText(R.string.malta);}
                    if (level==15) {option1.setText(R.string.montenegro);}
                    if (level==16) {option1.setText(R.string.kenya);}
                    if (level==17) {option1.setText(R.string.italy);}
                    if (level==19) {option1.setText(R.string.iraq);}
                    if (level==20) {option1.setText(R.string.canada);}


                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Lowers the amount a later right pick on this question will add. The next
                    // launch resets it to 5.
                    points--;

                    // The life is taken before Loss checks for zero, so a wrong pick with one life
                    // left opens the lives dialogs.
                    lifes--;
                    Loss();


                }

            }

        });




        // Same flow as the option1 listener, with option2 as the right answer for levels 5, 9, 11,
        // 16 and 20.
        option2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                if (level==5 || level==9 || level==11 || level==16|| level==20) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 5) {
                        option2.setText(R.string.russia);
                    }
                    if (level == 9) {
                        option2.setText(R.string.japan);
                    }
                    if (level == 11) {
                        option2.setText(R.string.uae);
                    }
                    if (level == 16) {
                        option2.setText(R.string.croatia);
                    }
                    if (level == 20) {
                        option2.setText(R.string.australia);
                    }


                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);

                    // The same reward rule applies: after two wrong picks on level 9, a right
                    // option2 pick adds 3.
                    playerPoints = playerPoints + points;
                    allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);


                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {

                            // These are the same extras as in the other right-pick timers. All
                            // four copies must stay in step, because a missing key falls back to
                            // its default on the next question; for example, a missing "lifes"
                            // would give 5 lives again.
                            Intent intent = new Intent(Flag_6.this, Flag_6.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);

                            Flag_6.this.finish();

                        }
                    }.start();


                }

                else {

                    answer.setText(R.string.wrong);
                    // As with option1, only the picked button is locked after a miss.
                    view.setClickable(false);

                    // The fifteen levels where option2 is wrong. Level 6 reveals a two-country
                    // name to match its two flags.
                    if (level==1) {option2.setText(R.string.hungary);}
                    if (level==2) {option2.setText(R.string.paraguay);}
                    if (level==3) {option2.setText(R.string.netherlands);}
                    if (level==4) {option2.setText(R.string.australia);}
                    if (level==6) {option2.setText(R.string.china_russia);}
                    if (level==7) {option2.setText(R.string.sri_lanka);}
                    if (level==8) {option2.setText(R.string.brazil);}
                    if (level==10) {option2.setText(R.string.panama);}
                    if (level==12) {option2.setText(R.string.greece);}
                    if (level==13) {option2.setText(R.string.finland);}
                    if (level==14) {option2.setText(R.string.chile);}
                    if (level==15) {option2.setText(R.string.portugal);}
                    if (level==17) {option2.setText(R.string.poland);}
                    if (level==18) {option2.setText(R.string.jamaica);}
                    if (level==19) {option2.setText(R.string.belgium);}


                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;

                    lifes--;
                    Loss();


                }

            }

        });



        // Same flow again, with option3 as the right answer for levels 1, 3, 7, 10 and 15.
        option3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                if (level==1 || level==3 || level==7 || level==10|| level==15) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 1) {
                        option3.setText(R.string.united_kingdom);
                    }
                    if (level == 3) {
                        option3.setText(R.string.taiwan);
                    }
                    if (level == 7) {
                        option3.setText(R.string.germany);
                    }
                    if (level == 10) {
                        option3.setText(R.string.norway);
                    }
                    if (level == 15) {
                        option3.setText(R.string.china);
                    }

                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);


                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {

                            // Next-question relaunch carrying the same six extras as the option1
                            // and option2 timers.
                            Intent intent = new Intent(Flag_6.this, Flag_6.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);

                            Flag_6.this.finish();

                        }
                    }.start();


                }

                else {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    // The fifteen levels where option3 is wrong; the two-country name appears
                    // again for level 6.
                    if (level==2) {option3.setText(R.string.tunisia);}
                    if (level==4) {option3.setText(R.string.madagascar);}
                    if (level==5) {option3.setText(R.string.estonia);}
                    if (level==6) {option3.setText(R.string.argentina_brazil);}
                    if (level==8) {option3.setText(R.string.ukraine);}
                    if (level==9) {option3.setText(R.string.albania);}
                    if (level==11) {option3.setText(R.string.turkey);}
                    if (level==12) {option3.setText(R.string.latvia);}
                    if (level==13) {option3.setText(R.string.china);}
                    if (level==14) {option3.setText(R.string.bahamas);}
                    if (level==16) {option3.setText(R.string.palau);}
                    if (level==17) {option3.setText(R.string.afghanistan);}
                    if (level==18) {option3.setText(R.string.austria);}
                    if (level==19) {option3.setText(R.string.syria);}
                    if (level==20) {option3.setText(R.string.israel);}


                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;

                    lifes--;
                    Loss();


                }

            }

        });



        // Same flow, with option4 as the right answer for levels 6, 12, 14, 17 and 19. This
        // includes level 6 with its two-flag options.
        option4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                if (level==6 || level==12 || level==14 || level==17|| level==19) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level == 6) {
                        option4.setText(R.string.usa_canada);
                    }
                    if (level == 12) {
                        option4.setText(R.string.france);
                    }
                    if (level == 14) {
                        option4.setText(R.string.denmark);
                    }
                    if (level == 17) {
                        option4.setText(R.string.usa);
                    }

                    if (level == 19) {
                        option4.setText(R.string.united_kingdom);
                    }

                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);


                    timer = new CountDownTimer(secTimer * 1000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {

                            // Next-question relaunch carrying the same six extras as the other
                            // three timers.
                            Intent intent = new Intent(Flag_6.this, Flag_6.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);

                            Flag_6.this.finish();

                        }
                    }.start();


                }

                else {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    // The fifteen levels where option4 is wrong.
                    if (level==1) {option4.setText(R.string.new_zealand);}
                    if (level==2) {option4.setText(R.string.armenia);}
                    if (level==3) {option4.setText(R.string.lithuania);}
                    if (level==4) {option4.setText(R.string.scotland);}
                    if (level==5) {option4.setText(R.string.georgia);}
                    if (level==7) {option4.setText(R.string.tanzania);}
                    if (level==8) {option4.setText(R.string.vietnam);}
                    if (level==9) {option4.setText(R.string.belarus);}
                    if (level==10) {option4.setText(R.string.denmark);}
                    if (level==11) {option4.setText(R.string.malaysia);}
                    if (level==13) {option4.setText(R.string.sweden);}
                    if (level==15) {option4.setText(R.string.slovenia);}
                    if (level==16) {option4.setText(R.string.turkmenistan);}
                    if (level==18) {option4.setText(R.string.moldova);}
                    if (level==20) {option4.setText(R.string.spain);}


                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;

                    lifes--;
                    Loss();


                }

            }

        });




        // While hints remain, the hint disables and fades two of the three options that the click
        // handlers treat as wrong. This leaves the right option and one wrong one. With no hints
        // left it opens a refill or notice dialog instead.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                if (helpCount != 0) {

                    // For every level, the two options turned off here are wrong ones. For
                    // example, level 1 turns off option2 and option4 and leaves option3, the right
                    // answer, and option1. Any change to which option is right must be made here
                    // as well.
                    if (level==1) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==2) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==3) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level==4) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==5) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==6) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==7) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==8) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==9) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==10) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level==11) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==12) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==13) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==14) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level==15) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==16) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==17) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==18) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==19) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level==20) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }





                    // Locks the hint button for the rest of this question, so at most one hint can
                    // be spent on a question.
                    view.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);

                    // Saved right away, so the spent hint stays spent even if the player leaves
                    // before answering.
                    helpCount--;
                    saveHelp();

                    help_count = (Button) findViewById(R.id.help_count);
                    help_count.setText("" + helpCount);
                    // anim10 plays on the counter, and its listener starts anim11 when anim10
                    // ends, so the two run back to back.
                    help_count.startAnimation(anim10);
                    anim10.setAnimationListener(new Animation.AnimationListener() {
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

                    // A hint lowers this question's reward by one, the same cost as a wrong pick,
                    // but it does not take a life.
                    points--;
                }

                else {
                    // With no hints left, a loaded ad leads to help_off, which offers a refill;
                    // otherwise help_off_end only reports that hints are gone.
                    if(mRewardedVideoAd.isLoaded()) {
                        help_off();
                    }

                    if(!mRewardedVideoAd.isLoaded()){
                        help_off_end();
                    }


                }

            }
        });



    }



    /**
     * Runs when this question screen goes away, including after the finish that follows each right
     * pick.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a right pick.
        if (timer != null) {
            timer.cancel();
        }
        // Releases the rewarded ad instance held for this activity.
        mRewardedVideoAd.destroy(this);
    }

    /**
     * The hardware back key asks for confirmation instead of leaving at once, while the on-screen
     * back button goes to Levels_flags without asking.
     */
    @Override
    public void onBackPressed(){
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The "no" label sits on the positive button and only dismisses the dialog; the "yes"
        // label on the negative button is the one that leaves.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //do nothing
            }
        });

        // Finishes without starting another screen, so the run's score is not passed anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Flag_6.this.finish();
            }
        });

        quitDialog.show();

    }


    /**
     * Handles only the back button; clicks from any other id do nothing here.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            // Returns to Levels_flags. The score, lives and counters of the run are dropped, while
            // the hint count stays in preferences.
            case R.id.back:
                Intent main = new Intent(this, Levels_flags.class);
                startActivity(main);
                Flag_6.this.finish();
                break;

        }

    }

    /**
     * Called after every wrong pick. It does nothing until lives reach 0, then picks a dialog by
     * whether the ad has loaded: lifes_off can offer a refill, while lifes_off_end can only end
     * the run.
     */
    private void Loss(){
        if(lifes == 0 && mRewardedVideoAd.isLoaded()) {
            lifes_off();
        }

        if(lifes == 0 && !mRewardedVideoAd.isLoaded()){
            lifes_off_end();
        }
    }


    @SuppressLint("NewApi")
    public void lifes_off () {
        AlertDialog.Builder dialog = new AlertDialog.Builder(Flag_6.this, R.style.AlertDialogStyle);

        dialog.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            // Opens a second dialog that asks the player to confirm before the ad
                            // is shown.
                            public void onClick(DialogInterface dialog, int id) {
                                watch_video();
                                dialog.cancel();
                            }
                        }
                )
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            // Ends the run with the score so far. Only the score and id_level go
                            // to Victory_flag, not the counters or lives.
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();

                                Intent intent = new Intent(Flag_6.this, Victory_flag.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);
                                Flag_6.this.finish();

                            }
                        }
                );
        // The dialog is shown before its buttons are looked up, because AlertDialog builds its
        // buttons when it is shown.
        AlertDialog alert = dialog.create();
        alert.show();

        // Both buttons get the same padding and bluebutton background used by every dialog in this
        // screen.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * The game-over dialog used when no ad is loaded. Its only button ends the run through
     * Victory_flag, with the same extras as in lifes_off, and it cannot be cancelled.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end () {
        AlertDialog.Builder dialog = new AlertDialog.Builder(Flag_6.this, R.style.AlertDialogStyle);

        dialog.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();

                                // Same score and id_level extras as the end button of lifes_off.
                                Intent intent = new Intent(Flag_6.this, Victory_flag.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);
                                Flag_6.this.finish();

                            }
                        }
                );
        AlertDialog alert = dialog.create();
        alert.show();

        // A single button here, so only the positive one is styled.
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }

    /**
     * Asks whether to watch the ad. Yes shows the ad if it is still loaded, and no ends the run
     * the same way as the end button of lifes_off.
     */
    @SuppressLint("NewApi")
    public void watch_video() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(Flag_6.this, R.style.AlertDialogStyle);

        dialog.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Checked again here because the ad's loaded state may have
                                // changed since Loss picked lifes_off.
                                if(mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Lives are set to 5 as soon as show() is called, with no
                                    // reward callback involved. If the ad is no longer loaded,
                                    // only ending the run is offered.
                                    lifes = 5;
                                } else {
                                    lifes_off_end();
                                }
                                // The dialog is closed on both paths; with lives back at 5, play
                                // continues on the same question.
                                dialog.cancel();
                            }
                        }
                )
                .setPositiveButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            // Ends the run with the score reached so far, as in the other lose
                            // paths.
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();

                                Intent intent = new Intent(Flag_6.this, Victory_flag.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);
                                Flag_6.this.finish();

                            }
                        }
                );
        AlertDialog alert = dialog.create();
        alert.show();

        // Styled the same way as the buttons of lifes_off.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }

    /**
     * The hint refill offer, shown only when hints are 0 and an ad is loaded. Restore plays the ad
     * and sets hints back to five, and OK just closes the dialog.
     */
    public void help_off () {
        AlertDialog.Builder dialog = new AlertDialog.Builder(Flag_6.this, R.style.AlertDialogStyle);

        dialog.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Hints are refilled and saved as soon as show() is called. If the
                                // ad is no longer loaded, the count does not change.
                                if(mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();
                                }

                                // The label is refreshed on both paths, showing 5 after a refill
                                // or 0 otherwise.
                                help_count = (Button) findViewById(R.id.help_count);
                                help_count.setText("" + helpCount);
                                dialog.cancel();
                            }
                        } )
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // Leaves the hint count at 0; the question can still be answered
                            // without a hint.
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        }
                );
        AlertDialog alert = dialog.create();
        alert.show();

        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }

    /**
     * Shown when hints are 0 and no ad is loaded. It has only a title and an OK button, and the
     * hint count does not change.
     */
    public void help_off_end () {
        AlertDialog.Builder dialog = new AlertDialog.Builder(Flag_6.this, R.style.AlertDialogStyle);



        // No message is set, unlike the other dialogs; the title alone tells the player that hints
        // are gone.
        dialog.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        }
                );
        AlertDialog alert = dialog.create();
        alert.show();

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        //слева, сверху, справа, снизу
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }


    /**
     * Writes the hint count to the private "help_count" preferences file under the same key that
     * loadHelp reads, so every question screen shares one count.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        // commit writes the change synchronously, so it is stored before the next question's
        // loadHelp reads it.
        ed.commit();
    }

    /**
     * Reads back the hint count, which is 5 when nothing has been stored yet.
     */
    private void loadHelp(){
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);

    }


}
