/*
 * Runs one question of a twenty-question flag quiz: it shows a picture and four flag buttons,
 * checks the tapped button against a per-question answer key, and on a right answer waits two
 * seconds and starts a fresh copy of itself carrying the score, question counters and lives as
 * intent extras. Each copy holds the state of only one question, so the per-question reward starts
 * again at 5, while the hint count is kept in shared preferences and survives between copies.
 * Wrong taps cost a point of that reward and a life. At zero lives, dialogs offer a rewarded video
 * to refill lives or end the run, and the same ad can refill hints. Once twenty questions have
 * been answered right, the next copy hands the score to Victory_flag instead of asking another
 * question.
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
 * Implements View.OnClickListener only for the back button; the option buttons and the hint button
 * each get their own anonymous listener inside onCreate.
 */
public class Flag_5 extends Activity implements View.OnClickListener{ 

    /**
     * One rewarded-video ad per question copy: loaded in onCreate, checked with isLoaded before
     * any ad dialog is chosen, and destroyed in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;
    
    /**
     * Green and red mark the tapped option as right or
     * wrong; gray marks the help button once it cannot be used again.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    /**
     * Text color for the tapped option once its country name is written on it, on either the green
     * or the red background.
     */
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Hints left. onCreate replaces this value with the stored count, each hint lowers it by one,
     * and a rewarded ad in help_off sets it back to 5; every change is written out through
     * saveHelp.
     */
    int helpCount = 5;
    /**
     * Running score, carried between question copies as the int extra name2; a right answer adds
     * the current value of points to it.
     */
    int playerPoints = 0;
    /**
     * Reward for the current question. It is not put into the relaunch extras, so every copy
     * starts at 5, and each wrong tap and each hint subtract 1. The smallest reward is 1: three
     * wrong taps and then a hint give 5 - 3 - 1 before the last option is tapped.
     */
    int points = 5;
    /**
     * Count of questions reached in this run, extra name3. onCreate raises it by one, it drives
     * the progress bar, and a value of 21 ends the run.
     */
    int levels = 0;
    /**
     * Which of the 20 questions to show, extra name4. It holds the previous question number on
     * arrival and is raised and wrapped in onCreate, so a run starting from any value still walks
     * all 20 questions once per cycle.
     */
    int level = 0;
    /**
     * Passed on unchanged to the next copy and to Victory_flag; onCreate replaces this initial 5
     * with the extra, whose default there is 0.
     */
    int id_level = 5;
    /**
     * Lives left, extra lifes with default 5. Each wrong tap costs one, and Loss reacts only when
     * the count is exactly 0.
     */
    int lifes = 5;
    /**
     * Pause in seconds between a right answer and the next question; the timers run for secTimer *
     * 1000 = 2000 ms.
     */
    int secTimer = 2;
    TextView answer;
    TextView allPoints;
    Button option1, option2, option3, option4;
    ImageView imageView1;
    ProgressBar levelProgressBar;
    Button back;
    Button help, help_count;
    /**
     * Reassigned by both saveHelp and loadHelp to the private preferences file named help_count.
     */
    SharedPreferences sPref;
    /**
     * Used only through String.valueOf as the preference key, and saveHelp and loadHelp build that
     * key the same way, so both touch the same entry.
     */
    final Integer HELP_COUNT = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which otherwise would find
        // no views.
        setContentView(R.layout.flag_5);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
        // The ad starts loading here; the hint and lives dialogs offer it only once isLoaded
        // reports true, so while it is still loading the no-ad dialogs appear instead.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        answer = (TextView) findViewById(R.id.answer);
        option1 = (Button)findViewById(R.id.option1);
        option2 = (Button)findViewById(R.id.option2);
        option3 = (Button)findViewById(R.id.option3);
        option4 = (Button)findViewById(R.id.option4);
        imageView1 = (ImageView)findViewById(R.id.imageView1);
        // anim8 plays on the hint button when a hint is used; anim10 and anim11 are chained on the
        // hint counter label, one after the other.
        final Animation anim8 = AnimationUtils.loadAnimation(Flag_5.this, R.anim.button_alpha);
        final Animation anim10 = AnimationUtils.loadAnimation(Flag_5.this, R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(Flag_5.this, R.anim.alpha_up_trans);
 
        // Filled from levels below, 5 per question.
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);
   
        back = (Button)findViewById(R.id.back);
        // Only this button uses the activity itself as listener, which is why onClick(View) checks
        // for R.id.back alone.
        back.setOnClickListener(this);

        help = (Button)findViewById(R.id.help);
        help_count = (Button)findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);
        allPoints = (TextView) findViewById(R.id.allPoints);
    
        // The keys read below match those put by the right-answer timers, which relaunch this
        // activity; those timers put no hint extras, so on a relaunch help and help2 fall back to
        // their defaults.
        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        // The label shows the text handed over by the caller until it is set from the loaded count
        // below. That count, the one the help button actually checks, is read separately.
        help_count.setText(helpText);
        helpCount = intent.getIntExtra("help2", 5);

    
        // The score arrives twice: as display text for allPoints and as the int that right answers
        // add to.
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        lifes = intent.getIntExtra("lifes", 5);
        // levels only grows through a relaunch, and a relaunch only follows a right answer, so 21
        // here means twenty questions have been answered right.
        levels++;
        if(levels == 21){
            // finish() does not leave onCreate, so the rest of the setup still runs for this copy
            // before it goes away. The victory screen gets the score text, the score and id_level,
            // but not the lives.
            Intent victory = new Intent(Flag_5.this, Victory_flag.class);
            victory.putExtra("name", allPoints.getText().toString()); 
            victory.putExtra("name2", playerPoints); 
            victory.putExtra("id_level", id_level);
            startActivity(victory);
            finish();
        }
        // The stored count is loaded first so that the label and the gray state below reflect it
        // and not the intent value.
        loadHelp();
        help_count.setText("" + helpCount);
        // With no hints left the button is only grayed, not locked; a tap then leads to the ad or
        // no-ad hint dialog instead of a hint.
        if(helpCount == 0){
            help.setTextColor(graycolor);
        }
        // Levels 1 to 20 map to 5 to 100, for example the seventh question shows 35.
        levelProgressBar.setProgress(levels * 5);

        //start game
        level++;
        // level arrives holding the previous question number, so it is raised first; 20 becomes 21
        // and wraps to 1, so the questions repeat in the same order.
        if (level > 20) {
            level = 1;
        }

        //answer buttons for the current question
        if (level == 1){
            // Each block sets the picture and gives every option one flag, passed as both the left
            // and the right compound drawable with 0 meaning none for top and bottom; the country
            // names stay off the buttons until an option is tapped.
            imageView1.setImageResource(R.drawable.img87);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mexico, 0, R.drawable.flag_mexico, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_haiti, 0, R.drawable.flag_haiti, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_albania, 0, R.drawable.flag_albania, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa, 0, R.drawable.flag_usa, 0);
        }
        if (level == 2){
            imageView1.setImageResource(R.drawable.img88);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii, 0, R.drawable.flag_britanii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_estonia, 0, R.drawable.flag_estonia, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay, 0, R.drawable.flag_kitay, 0);
        }
        if (level == 3){
            imageView1.setImageResource(R.drawable.img89);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kenya, 0, R.drawable.flag_kenya, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iraq, 0, R.drawable.flag_iraq, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_madagascar, 0, R.drawable.flag_madagascar, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tunis, 0, R.drawable.flag_tunis, 0);
        }
        if (level == 4){
            imageView1.setImageResource(R.drawable.img96);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chernogorii, 0, R.drawable.flag_chernogorii, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_horvatii, 0, R.drawable.flag_horvatii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malaysia, 0, R.drawable.flag_malaysia, 0);
        }
        if (level == 5){
            imageView1.setImageResource(R.drawable.img97);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_moldaviya, 0, R.drawable.flag_moldaviya, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_switzerland, 0, R.drawable.flag_switzerland, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kazakhstan, 0, R.drawable.flag_kazakhstan, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_serbii, 0, R.drawable.flag_serbii, 0);
        }
        if (level == 6){
            imageView1.setImageResource(R.drawable.img100);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_panama, 0, R.drawable.flag_panama, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_india, 0, R.drawable.flag_india, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii, 0, R.drawable.flag_danii, 0);
        }
        if (level == 7){
            imageView1.setImageResource(R.drawable.img95);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_jamaica, 0, R.drawable.flag_jamaica, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_israel, 0, R.drawable.flag_israel, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_srilanka, 0, R.drawable.flag_srilanka, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iceland, 0, R.drawable.flag_iceland, 0);
        }
        if (level == 8){
            imageView1.setImageResource(R.drawable.img82);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chile, 0, R.drawable.flag_chile, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malta, 0, R.drawable.flag_malta, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay, 0, R.drawable.flag_kitay, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovakia, 0, R.drawable.flag_slovakia, 0);
        }
        if (level == 9){
            imageView1.setImageResource(R.drawable.img93);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iceland, 0, R.drawable.flag_iceland, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii, 0, R.drawable.flag_belgii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_jamaica, 0, R.drawable.flag_jamaica, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_antarctictreaty, 0, R.drawable.flag_antarctictreaty, 0);
        }
        if (level == 10){
            imageView1.setImageResource(R.drawable.img98);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_newzealand, 0, R.drawable.flag_newzealand, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech, 0, R.drawable.flag_czech, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cyprus, 0, R.drawable.flag_cyprus, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kyrgyzstan, 0, R.drawable.flag_kyrgyzstan, 0);
        }
        if (level == 11){
            imageView1.setImageResource(R.drawable.img99);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_honduras, 0, R.drawable.flag_honduras, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_gruzii, 0, R.drawable.flag_gruzii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway, 0, R.drawable.flag_norway, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_japan, 0, R.drawable.flag_japan, 0);
        }
        if (level == 12){
            imageView1.setImageResource(R.drawable.img90);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_colombia, 0, R.drawable.flag_colombia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_latvia, 0, R.drawable.flag_latvia, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bulgaria, 0, R.drawable.flag_bulgaria, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine, 0, R.drawable.flag_ukraine, 0);
        }
        if (level == 13){
            imageView1.setImageResource(R.drawable.img83);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey, 0, R.drawable.flag_turkey, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_venezuela, 0, R.drawable.flag_venezuela, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_guinea, 0, R.drawable.flag_guinea, 0);
        }
        if (level == 14){
            imageView1.setImageResource(R.drawable.img84);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt, 0, R.drawable.flag_egypt, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam, 0, R.drawable.flag_vietnam, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_litva, 0, R.drawable.flag_litva, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_romania, 0, R.drawable.flag_romania, 0);
        }
        if (level == 15){
            imageView1.setImageResource(R.drawable.img81);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_congo, 0, R.drawable.flag_congo, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay, 0, R.drawable.flag_nepala, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_italy, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_argentini, 0, R.drawable.flag_argentini, 0);
        }
        if (level == 16){
            imageView1.setImageResource(R.drawable.img91);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_peru, 0, R.drawable.flag_peru, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkmenistan, 0, R.drawable.flag_turkmenistan, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_oae, 0, R.drawable.flag_oae, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii, 0, R.drawable.flag_shvecii, 0);
        }
        if (level == 17){
            imageView1.setImageResource(R.drawable.img92);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_colombia, 0, R.drawable.flag_colombia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovenia, 0, R.drawable.flag_slovenia, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway, 0, R.drawable.flag_norway, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_azerbaijan, 0, R.drawable.flag_azerbaijan, 0);
        }
        if (level == 18){
            imageView1.setImageResource(R.drawable.img85);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_portugal, 0, R.drawable.flag_portugal, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii, 0, R.drawable.flag_danii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland, 0, R.drawable.flag_poland, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_austria, 0, R.drawable.flag_austria, 0);
        }
        if (level == 19){
            imageView1.setImageResource(R.drawable.img86);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany, 0, R.drawable.flag_germany, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_armenia, 0, R.drawable.flag_armenia, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay, 0, R.drawable.flag_kitay, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_greece, 0, R.drawable.flag_greece, 0);
        }
        if (level == 20){
            imageView1.setImageResource(R.drawable.img94);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii, 0, R.drawable.flag_ispanii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_brazil, 0, R.drawable.flag_brazil, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_canada, 0, R.drawable.flag_canada, 0);
        }
        
        // A right tap locks all four options and the hint button, writes the country name, turns
        // the option green, adds points and starts the two-second timer that opens the next
        // question. A wrong tap locks only this option, so the others can still be tried, names
        // it, turns it red and costs a point and a life.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right for levels 2, 9, 10 and 20.
                if (level == 2 || level == 9 || level == 10 || level == 20) {
                    answer.setText(R.string.right);
                    // Locking everything, the hint included, keeps a second tap during the pause
                    // from scoring again or starting a second timer.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 2){
                        option1.setText(R.string.italy);
                    }
                    if (level == 9){
                        option1.setText(R.string.iceland);
                    }
                    if (level == 10){
                        option1.setText(R.string.new_zealand);
                    }
                    if (level == 20){
                        option1.setText(R.string.italy);
                    }
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);
                    // For example, with no hint and one earlier wrong tap points is 4, so a score
                    // of 30 becomes 34.
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                    // Runs 2000 ms with a 1000 ms tick interval; onTick is empty, so only onFinish
                    // does any work.
                    timer = new CountDownTimer(secTimer * 1000,1000) {
                        public void onTick(long millisUntilFinished) {
                        }
                        public void onFinish() {
                            // The next question is a new instance of this activity; the values put
                            // below are exactly the ones onCreate reads back.
                            Intent intent = new Intent(Flag_5.this, Flag_5.class);
                            // name takes the text just written to allPoints, so the string and int
                            // score extras agree.
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            startActivity(intent);
                            // Finishing removes this copy, so the back stack does not grow by one
                            // activity per question.
                            finish();
                        }
                    }.start();
                } else {
                    answer.setText(R.string.wrong);
                    // view is option1 here, so only this option is locked and the hint button
                    // stays usable.
                    view.setClickable(false);
                    // Between the two branches every level from 1 to 20 writes a name on this
                    // option; this branch covers the sixteen levels outside the right-answer
                    // condition.
                    if (level == 1){
                        option1.setText(R.string.mexico);
                    }
                    if (level == 3){
                        option1.setText(R.string.kenya);
                    }
                    if (level == 4){
                        option1.setText(R.string.montenegro);
                    }
                    if (level == 5){
                        option1.setText(R.string.moldova);
                    }
                    if (level == 6){
                        option1.setText(R.string.panama);
                    }
                    if (level == 7){
                        option1.setText(R.string.jamaica);
                    }
                    if (level == 8){
                        option1.setText(R.string.chile);
                    }
                    if (level == 11){
                        option1.setText(R.string.honduras);
                    }
                    if (level == 12){
                        option1.setText(R.string.colombia);
                    }
                    if (level == 13){
                        option1.setText(R.string.turkey);
                    }
                    if (level == 14){
                        option1.setText(R.string.egypt);
                    }
                    if (level == 15){
                        option1.setText(R.string.congo);
                    }
                    if (level == 16){
                        option1.setText(R.string.peru);
                    }
                    if (level == 17){
                        option1.setText(R.string.colombia);
                    }
                    if (level == 18){
                        option1.setText(R.string.portugal);
                    }
                    if (level == 19){
                        option1.setText(R.string.germany);
                    }
                    // The red mark stays for the rest of this question, since nothing in this copy
                    // resets the color.
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Both counters drop before Loss checks for zero lives; with lifes at 1 this
                    // tap makes it 0 and opens a lives dialog.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        // Same steps as option1, with this option's own names and its own right-answer condition.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right for levels 5, 6, 15 and 18.
                if (level == 5 || level == 6 || level == 15 || level == 18) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 5){
                        option2.setText(R.string.switzerland);
                    }
                    if (level == 6){
                        option2.setText(R.string.russia);
                    }
                    if (level == 15){
                        option2.setText(R.string.china_nepal);
                    }
                    if (level == 18){
                        option2.setText(R.string.denmark);
                    }
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                    timer = new CountDownTimer(secTimer * 1000,1000) {
                        public void onTick(long millisUntilFinished) {
                        }
                        public void onFinish() {
                            Intent intent = new Intent(Flag_5.this, Flag_5.class);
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
                } else {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    // Covers the sixteen levels not in the right-answer condition, so every level
                    // writes a name on option2 whichever branch runs.
                    if (level == 1){
                        option2.setText(R.string.haiti);   
                    }
                    if (level == 2){
                        option2.setText(R.string.united_kingdom);  
                    }
                    if (level == 3){
                        option2.setText(R.string.iraq);  
                    }
                    if (level == 4){
                        option2.setText(R.string.croatia);  
                    }
                    if (level == 7){
                        option2.setText(R.string.israel);  
                    }
                    if (level == 8){
                        option2.setText(R.string.malta);  
                    }
                    if (level == 9){
                        option2.setText(R.string.belgium);  
                    }
                    if (level == 10){
                        option2.setText(R.string.czech);  
                    }
                    if (level == 11){
                        option2.setText(R.string.georgia);  
                    }
                    if (level == 12){
                        option2.setText(R.string.latvia);  
                    }
                    if (level == 13){
                        option2.setText(R.string.belarus);  
                    }
                    if (level == 14){
                        option2.setText(R.string.vietnam);  
                    }
                    if (level == 16){
                        option2.setText(R.string.turkmenistan);  
                    }
                    if (level == 17){
                        option2.setText(R.string.slovenia);  
                    }
                    if (level == 19){
                        option2.setText(R.string.armenia);  
                    }
                    if (level == 20){
                        option2.setText(R.string.spain);  
                    }
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        // Same steps as option1, with this option's own names and its own right-answer condition.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right for levels 3, 4, 8, 13, 16, 17 and 19, the most of any option.
                if (level == 3 || level == 4 || level == 8 || level == 13 || level == 16 || level == 17 || level == 19)  {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 3){
                        option3.setText(R.string.madagascar);
                    }
                    if (level == 4){
                        option3.setText(R.string.russia);
                    }
                    if (level == 8){
                        option3.setText(R.string.china);
                    }
                    if (level == 13){
                        option3.setText(R.string.venezuela);
                    }
                    if (level == 16){
                        option3.setText(R.string.uae);
                    }
                    if (level == 17){
                        option3.setText(R.string.norway);
                    }
                    if (level == 19){
                        option3.setText(R.string.china);
                    }
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                    timer = new CountDownTimer(secTimer * 1000,1000) {
                        public void onTick(long millisUntilFinished) {
                        }
                        public void onFinish() {
                            Intent intent = new Intent(Flag_5.this, Flag_5.class);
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
                } else {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    // Covers the thirteen levels not in the right-answer condition, so every level
                    // writes a name on option3 whichever branch runs.
                    if (level == 1){
                        option3.setText(R.string.albania);
                    }
                    if (level == 2){
                        option3.setText(R.string.estonia);
                    }
                    if (level == 5){
                        option3.setText(R.string.kazakhstan);
                    }
                    if (level == 6){
                        option3.setText(R.string.india);
                    }
                    if (level == 7){
                        option3.setText(R.string.sri_lanka);
                    }
                    if (level == 9){
                        option3.setText(R.string.jamaica);
                    }
                    if (level == 10){
                        option3.setText(R.string.cyprus);
                    }
                    if (level == 11){
                        option3.setText(R.string.norway);
                    }
                    if (level == 12){
                        option3.setText(R.string.bulgaria);
                    }
                    if (level == 14){
                        option3.setText(R.string.lithuania);
                    }
                    if (level == 15){
                        option3.setText(R.string.france_italy);
                    }
                    if (level == 18){
                        option3.setText(R.string.poland);
                    }
                    if (level == 20){
                        option3.setText(R.string.brazil);
                    }
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        // Same steps as option1, with this option's own names and its own right-answer condition.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right for levels 1, 7, 11, 12 and 14.
                if (level == 1 || level == 7 || level == 11 || level == 12 || level == 14 )  {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 1){
                        option4.setText(R.string.usa);
                    }
                    if (level == 7){
                        option4.setText(R.string.iceland);
                    }
                    if (level == 11){
                        option4.setText(R.string.japan);
                    }
                    if (level == 12){
                        option4.setText(R.string.ukraine);
                    }
                    if (level == 14){
                        option4.setText(R.string.romania);
                    }
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                    timer = new CountDownTimer(secTimer * 1000,1000) {
                        public void onTick(long millisUntilFinished) {
                        }
                        public void onFinish() {
                            Intent intent = new Intent(Flag_5.this, Flag_5.class);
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
                } else {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    // Covers the fifteen levels not in the right-answer condition, so every level
                    // writes a name on option4 whichever branch runs.
                    if (level == 2){
                        option4.setText(R.string.china);
                    }
                    if (level == 3){
                        option4.setText(R.string.tunisia);
                    }
                    if (level == 4){
                        option4.setText(R.string.malaysia);
                    }
                    if (level == 5){
                        option4.setText(R.string.serbia);
                    }
                    if (level == 6){
                        option4.setText(R.string.denmark);
                    }
                    if (level == 8){
                        option4.setText(R.string.slovakia);
                    }
                    if (level == 9){
                        option4.setText(R.string.antarctica);
                    }
                    if (level == 10){
                        option4.setText(R.string.kyrgyzstan);
                    }
                    if (level == 13){
                        option4.setText(R.string.guinea);
                    }
                    if (level == 15){
                        option4.setText(R.string.argentina);
                    }
                    if (level == 16){
                        option4.setText(R.string.sweden);
                    }
                    if (level == 17){
                        option4.setText(R.string.azerbaijan);
                    }
                    if (level == 18){
                        option4.setText(R.string.austria);
                    }
                    if (level == 19){
                        option4.setText(R.string.greece);
                    }
                    if (level == 20){
                        option4.setText(R.string.canada);
                    }
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        
        // With hints left, dims and locks two options for the current level, then locks itself for
        // this question, lowers and saves the count, animates the label and costs a point of the
        // reward. With no hints left it only opens a dialog, chosen by whether the ad is loaded.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only zero blocks a hint; because the button locks itself after one use, each
                // question spends at most one hint.
                if(helpCount != 0){

                    // In every level branch below, the option named in that level's right-answer
                    // condition is left clickable, so a hint never hides the answer; one wrong
                    // option also stays.
                    if (level == 1){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        // Alpha 0.5 only dims the option; setClickable(false) is what stops taps
                        // on it.
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 2){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 3){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 4){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 5){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 6){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 7){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level == 8){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 9){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 10){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 11){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 12){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level == 13){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 14){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level == 15){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 16){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level == 17){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 18){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level == 19){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level == 20){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }


                    // view is the hint button, so further taps on it do nothing until the next
                    // question starts as a new instance.
                    view.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // The count is saved at once, because preferences are the only way it reaches
                    // the next question's loadHelp.
                    helpCount--;
                    saveHelp();
                    ((TextView) findViewById(R.id.help_count)).setText("" + helpCount);
                    // help_count plays anim10 first and anim11 when anim10 ends;
                    // setAnimationListener replaces any earlier listener, so repeated hints do not
                    // stack callbacks.
                    help_count.startAnimation(anim10);
                    anim10.setAnimationListener(new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {   }
                        @Override public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(anim11);
                        }
                        @Override public void onAnimationRepeat(Animation animation) { }
                    });

                    // A hint costs one point of this question's reward, like a wrong tap, but no
                    // life.
                    points--;

                } else {

                    // isLoaded decides the dialog: help_off offers the ad, help_off_end only
                    // reports that hints are used up.
                    if (mRewardedVideoAd.isLoaded()) {
                        help_off();
                    }

                    if (!mRewardedVideoAd.isLoaded()){
                        help_off_end();
                    }

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Besides stopping the timer, destroys this copy's ad; each question copy loads its own.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The positive button, labeled R.string.no, has an empty handler and only closes the dialog;
     * the negative one, labeled R.string.yes, finishes this copy and starts no other screen.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flag_5.this);
        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Flag_5.this.finish();
            }
        });
        quitDialog.show();
    }


    /**
     * Reached only from the back button; opens Levels_flags without any of the run's extras and
     * finishes this copy.
     */
    public void onClick(View v) {

        if (v.getId() == R.id.back) {
            Intent intent = new Intent(this, Levels_flags.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Called by each wrong-tap branch after lifes drops; acts only at exactly 0. With an ad ready,
     * lifes_off offers a restore; otherwise lifes_off_end offers only ending the run.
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
     * Non-cancelable, so the player has to pick a button. Restore moves on to the watch_video
     * confirmation, and ending sends the score text, score and id_level to Victory_flag and
     * finishes this copy.
     */
    @SuppressLint("NewApi")
    public void lifes_off() {
        // setBackground below needs API level 16, which this lint suppression covers.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // set title
        alertDialogBuilder.setTitle(R.string.lifes_ended)
                // set dialog message
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // watch_video opens its own dialog before this one is cancelled.
                        watch_video();
                        dialog.cancel();

                    }
                })
                .setPositiveButton(R.string.lifes_end,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // if this button is clicked, close
                        dialog.cancel();
                        // Victory_flag gets the same three extras as in the other end-of-run
                        // paths.
                        Intent intent = new Intent(Flag_5.this, Victory_flag.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

        // getButton returns the buttons only after show() has built the dialog, so the styling has
        // to follow show().
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));


    }

    @SuppressLint("NewApi")
    public void lifes_off_end() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // set title
        alertDialogBuilder.setTitle(R.string.lifes_ended)
                // set dialog message
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false)

                .setPositiveButton(R.string.lifes_end,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // if this button is clicked, close
                        dialog.cancel();
                        Intent intent = new Intent(Flag_5.this, Victory_flag.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));


    }

    @SuppressLint("NewApi")
    public void watch_video() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        alertDialogBuilder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.yes,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // isLoaded is read again at the moment of the tap, so if the ad is no
                        // longer ready the player gets lifes_off_end instead of show().
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            // The options already tapped wrong stay locked; play continues on the
                            // same question with 5 lives.
                            lifes = 5;
                        } else {
                            lifes_off_end();
                        }

                        dialog.cancel();

                    }
                })
                .setPositiveButton(R.string.no,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // if this button is clicked, close
                        dialog.cancel();
                        // Same three extras as the other paths into Victory_flag.
                        Intent intent = new Intent(Flag_5.this, Victory_flag.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));

    }

    /**
     * Shown when hints are used up and an ad is ready. Restore shows the ad, sets helpCount to 5
     * and saves it; OK only closes the dialog. The hint button was never locked while the count
     * was 0, so the next tap uses a hint straight away.
     */
    public void help_off(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // set title
        alertDialogBuilder.setTitle(R.string.help_ended)
                // set dialog message
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)

                .setNegativeButton(R.string.help_restore,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // Checked again at tap time; if the ad is gone nothing is restored and the
                        // count stays 0.
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            helpCount = 5;
                            saveHelp();
                        }

                        ((TextView) findViewById(R.id.help_count)).setText("" + helpCount);
                        // The label above is refreshed in both cases, showing 5 after a restore
                        // and the unchanged count otherwise.
                        dialog.cancel();
                    }
                })

                .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        dialog.cancel();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));

    }

    /**
     * Notice with a title but no message or ad offer, used when no ad is loaded; OK only closes it
     * and the count stays 0.
     */
    public void help_off_end(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        // set title
        alertDialogBuilder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        dialog.cancel();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Writes helpCount into the private help_count preferences; commit() finishes the write before
     * returning, so the next question's loadHelp sees the new value.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Reads the count saved by saveHelp, giving 5 when nothing has been saved yet, as on the very
     * first question played.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);

    }

}
