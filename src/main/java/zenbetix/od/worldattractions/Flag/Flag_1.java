/*
 * Runs one question of a 20-question flag quiz: a picture is shown with four flag buttons, and for
 * each question index exactly one button counts as right. A right pick locks the screen, adds the
 * question's reward to the score and, after a two-second pause, starts a fresh instance of this
 * same activity, handing score, progress, question index, id_level and lives forward as intent
 * extras. The hint count does not travel in extras; it lives in shared preferences and is written
 * by saveHelp and read by loadHelp. A wrong pick costs one point of the question's reward and one
 * life, and when lives or hints run out, dialogs offer a rewarded video ad if one has loaded.
 * After the twentieth right answer, or when the player gives up at zero lives, the run ends in
 * Victory_flag with the score and id_level.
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
 * Implements View.OnClickListener itself only for the on-screen back button; the four option
 * buttons and the hint button get their own anonymous listeners inside onCreate, and those
 * listeners read and change the fields below.
 */
public class Flag_1 extends Activity implements View.OnClickListener {

    /**
     * answer shows the right or wrong verdict for the last tap; the text of allPoints is the
     * running score, and it is the value sent forward as the "name" extra.
     */
    TextView answer, allPoints;
    Button option1, option2, option3, option4;
    ImageView imageView1;
    /**
     * Fixed colors used by the handlers: green marks the right button's background, red a wrong
     * one, black the text on both, and gray the hint button's text once a hint is used or none are
     * left.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    Button help, back;
    Button help_count;
    /**
     * helpCount is the hints left and is replaced from preferences in onCreate; playerPoints is
     * the running score; points is what a right answer earns on this question and starts at 5 in
     * every new instance; levels counts questions reached in this run; level is the question index
     * from 1 to 20; lifes are the lives left; secTimer is the pause in seconds before the next
     * question.
     */
    int helpCount = 5, playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 1, lifes = 5, secTimer = 2;
    /**
     * Filled once per question as levels times 5, so the twentieth question shows 100.
     */
    ProgressBar levelProgressBar;
    /**
     * Reassigned in both saveHelp and loadHelp, which open the same preferences file each time.
     */
    SharedPreferences sPref;
    /**
     * Always null; String.valueOf on it yields the one fixed key under which saveHelp writes and
     * loadHelp reads the hint count, so both methods must keep using this same expression.
     */
    final Integer HELP_COUNT = null;
    /**
     * Shared by the lives and hint dialogs: its isLoaded state decides which dialog appears,
     * show() plays it, and onDestroy releases it.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_1);
        // Hides the status bar for this screen; each new question instance sets it again since
        // each one is a separate activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loading begins here and completes in the background, so an ad may be ready by the time
        // lives or hints run out; every later use checks isLoaded first instead of assuming the
        // load has finished.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());

        answer = (TextView) findViewById(R.id.answer);
        option1 = (Button) findViewById(R.id.option1);
        option2 = (Button) findViewById(R.id.option2);
        option3 = (Button) findViewById(R.id.option3);
        option4 = (Button) findViewById(R.id.option4);
        imageView1 = (ImageView) findViewById(R.id.imageView1);

        // anim8 pulses the hint button when a hint is used; anim10 and anim11 are chained on the
        // hint counter in the hint handler so the old number leaves and the new one comes back.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        final Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

        back = (Button) findViewById(R.id.back);
        // Only the back button is routed to this activity's own onClick; the other buttons get
        // their listeners further down.
        back.setOnClickListener(this);

        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);

        allPoints = (TextView) findViewById(R.id.allPoints);

        // Extras come from the previous question's instance or from whatever screen started the
        // run; each default covers a first question: score 0, nothing counted yet, index 0 so the
        // increment below gives question 1, and 5 lives.
        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        // Only a caller that supplies "help" fills this label here. Instances started by the answer
        // timers pass no such extra, so it is set again from the loaded count below.
        help_count.setText(helpText);
        // Whatever arrives here is replaced by loadHelp below, so the stored count in preferences,
        // not this extra, is what the question uses.
        helpCount = intent.getIntExtra("help2", 5);

        String pointsText = intent.getStringExtra("name");
        // On later questions this is the previous instance's score label, already turned into text
        // there, so the display matches playerPoints without being rebuilt here.
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        // id_level plays no part in the quiz itself; it is only carried forward to the next
        // question and handed on to Victory_flag.
        id_level = intent.getIntExtra("id_level", 0);
        lifes = intent.getIntExtra("lifes", 5);

        // Counts this question: a first launch goes from 0 to 1, and the instance started after
        // the twentieth right answer reaches 21.
        levels++;

        // A count of 21 means twenty questions were answered right, so the run goes to
        // Victory_flag with the current score instead of offering another question. The score text
        // is read from allPoints, which was just set from the "name" extra.
        if (levels == 21) {
            Intent victory = new Intent(Flag_1.this, Victory_flag.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("id_level", id_level);
            startActivity(victory);
            finish();
        }

        // The stored count is loaded before the label is written, so the label always shows the
        // persisted number; with 0 left the hint button is only grayed, it still responds and
        // leads to the refill dialogs.
        loadHelp();
        help_count.setText("" + helpCount);
        if (helpCount == 0) {
            help.setTextColor(graycolor);
        }

        // Example: the third question has levels 3 and shows 15; the twentieth shows 100.
        levelProgressBar.setProgress(levels * 5);

        // Advances to the next question index. On a first launch level and levels both start at 0
        // and move together; if a caller passes a nonzero name4, say 5, the run shows questions 6
        // to 20, wraps to 1 through 5, and levels still ends it after twenty.
        level++;

        if (level > 20) {
            level = 1;
        }

        // Question 1: option 3 is right and a hint hides options 1 and 2. Each block sets the
        // picture and draws the same flag on both the left and right side of its button; the right
        // answer itself is decided only in the click handlers, so changing a flag here means
        // changing their index lists too. The same flag can be right on one question and wrong on
        // another.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img1);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii, 0, R.drawable.flag_britanii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
        }
        // Question 2: option 1 is right; a hint hides options 2 and 3.
        if (level == 2) {
            imageView1.setImageResource(R.drawable.img2);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia, 0, R.drawable.flag_australia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_algeria, 0, R.drawable.flag_algeria, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands, 0, R.drawable.flag_netherlands, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii, 0, R.drawable.flag_vengrii, 0);
        }
        // Question 3: option 4 is right; a hint hides options 1 and 3.
        if (level == 3) {
            imageView1.setImageResource(R.drawable.img10);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_finlyandii, 0, R.drawable.flag_finlyandii, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii, 0, R.drawable.flag_belgii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa, 0, R.drawable.flag_usa, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
        }
        // Question 4: option 3 is right; a hint hides options 1 and 4.
        if (level == 4) {
            imageView1.setImageResource(R.drawable.img11);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech, 0, R.drawable.flag_czech, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_moldaviya, 0, R.drawable.flag_moldaviya, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine, 0, R.drawable.flag_ukraine, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_gruzii, 0, R.drawable.flag_gruzii, 0);
        }
        // Question 5: option 2 is right; a hint hides options 3 and 4.
        if (level == 5) {
            imageView1.setImageResource(R.drawable.img20);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vatican, 0, R.drawable.flag_vatican, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_south_korea, 0, R.drawable.flag_south_korea, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_canada, 0, R.drawable.flag_canada, 0);
        }
        // Question 6: option 4 is right; a hint hides options 1 and 2.
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img21);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt, 0, R.drawable.flag_egypt, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_albania, 0, R.drawable.flag_albania, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii, 0, R.drawable.flag_danii, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mexico, 0, R.drawable.flag_mexico, 0);
        }
        // Question 7: option 1 is right; a hint hides options 2 and 4.
        if (level == 7) {
            imageView1.setImageResource(R.drawable.img22);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands, 0, R.drawable.flag_netherlands, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii, 0, R.drawable.flag_ispanii, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey, 0, R.drawable.flag_turkey, 0);
        }
        // Question 8: option 2 is right; a hint hides options 1 and 4.
        if (level == 8) {
            imageView1.setImageResource(R.drawable.img30);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii, 0, R.drawable.flag_vengrii, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa, 0, R.drawable.flag_usa, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey, 0, R.drawable.flag_turkey, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
        }
        // Question 9: option 3 is right; a hint hides options 2 and 4.
        if (level == 9) {
            imageView1.setImageResource(R.drawable.img31);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech, 0, R.drawable.flag_czech, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany, 0, R.drawable.flag_germany, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt, 0, R.drawable.flag_egypt, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_congo, 0, R.drawable.flag_congo, 0);
        }
        // Question 10: option 3 is right; a hint hides options 1 and 2.
        if (level == 10) {
            imageView1.setImageResource(R.drawable.img40);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_japan, 0, R.drawable.flag_japan, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine, 0, R.drawable.flag_ukraine, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
        }
        // Question 11: option 1 is right; a hint hides options 3 and 4.
        if (level == 11) {
            imageView1.setImageResource(R.drawable.img41);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa, 0, R.drawable.flag_usa, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bulgaria, 0, R.drawable.flag_bulgaria, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_brazil, 0, R.drawable.flag_brazil, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
        }
        // Question 12: option 2 is right; a hint hides options 1 and 3.
        if (level == 12) {
            imageView1.setImageResource(R.drawable.img42);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chile, 0, R.drawable.flag_chile, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_peru, 0, R.drawable.flag_peru, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_portugal, 0, R.drawable.flag_portugal, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia, 0, R.drawable.flag_australia, 0);
        }
        // Question 13: option 4 is right; a hint hides options 2 and 3.
        if (level == 13) {
            imageView1.setImageResource(R.drawable.img50);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kazakhstan, 0, R.drawable.flag_kazakhstan, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech, 0, R.drawable.flag_czech, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_syria, 0, R.drawable.flag_syria, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
        }
        // Question 14: option 3 is right; a hint hides options 2 and 4.
        if (level == 14) {
            imageView1.setImageResource(R.drawable.img51);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_serbii, 0, R.drawable.flag_serbii, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands, 0, R.drawable.flag_netherlands, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_greece, 0, R.drawable.flag_greece, 0);
        }
        // Question 15: option 2 is right; a hint hides options 1 and 4.
        if (level == 15) {
            imageView1.setImageResource(R.drawable.img60);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland, 0, R.drawable.flag_poland, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chile, 0, R.drawable.flag_chile, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine, 0, R.drawable.flag_ukraine, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii, 0, R.drawable.flag_belgii, 0);
        }
        // Question 16: option 1 is right; a hint hides options 2 and 3.
        if (level == 16) {
            imageView1.setImageResource(R.drawable.img61);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malaysia, 0, R.drawable.flag_malaysia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway, 0, R.drawable.flag_norway, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_latvia, 0, R.drawable.flag_latvia, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam, 0, R.drawable.flag_vietnam, 0);
        }
        // Question 17: option 3 is right; a hint hides options 1 and 4.
        if (level == 17) {
            imageView1.setImageResource(R.drawable.img62);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii, 0, R.drawable.flag_ispanii, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malta, 0, R.drawable.flag_malta, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany, 0, R.drawable.flag_germany, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii, 0, R.drawable.flag_shvecii, 0);
        }
        // Question 18: option 2 is right; a hint hides options 1 and 3.
        if (level == 18) {
            imageView1.setImageResource(R.drawable.img70);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey, 0, R.drawable.flag_turkey, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vatican, 0, R.drawable.flag_vatican, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iraq, 0, R.drawable.flag_iraq, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii, 0, R.drawable.flag_britanii, 0);
        }
        // Question 19: option 3 is right; a hint hides options 1 and 2.
        if (level == 19) {
            imageView1.setImageResource(R.drawable.img71);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_jamaica, 0, R.drawable.flag_jamaica, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_brazil, 0, R.drawable.flag_brazil, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_philippines, 0, R.drawable.flag_philippines, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_serbii, 0, R.drawable.flag_serbii, 0);
        }
        // Question 20: option 4 is right; a hint hides options 2 and 3.
        if (level == 20) {
            imageView1.setImageResource(R.drawable.img80);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_peru, 0, R.drawable.flag_peru, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland, 0, R.drawable.flag_poland, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
        }

        // Option 1 is right for questions 2, 7, 11 and 16 and wrong for the rest. Across the four
        // handlers the right-answer lists split the indices 1 to 20 with no overlap and no gap, so
        // each question has exactly one right button.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four options and the hint are locked together so that a second tap during
                // the pause cannot add the reward again or spend a hint on a finished question.
                if (level == 2 || level == 7 || level == 11 || level == 16) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    // Button text is written only when a button is picked, so the country name
                    // appears just for the tapped flag.
                    if (level == 2) {
                        option1.setText(R.string.australia);
                    }
                    if (level == 7) {
                        option1.setText(R.string.netherlands);
                    }
                    if (level == 11) {
                        option1.setText(R.string.usa);
                    }
                    if (level == 16) {
                        option1.setText(R.string.malaysia);
                    }
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);

                    // Adds what is left of this question's reward. Example: one wrong pick and one
                    // hint leave 5 - 1 - 1 = 3. The lowest possible is 1, after three wrong picks
                    // and a hint.
                    playerPoints = playerPoints + points;
                    // This lookup returns the same view as allPoints, so the "name" extra sent
                    // next already holds the new total.
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    // secTimer of 2 gives a 2000 ms pause with 1000 ms ticks; onTick is empty
                    // because only the end of the pause matters. The timer is kept in the field so
                    // onDestroy can cancel it.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            // Hands off to a new instance of this activity and finishes the
                            // current one. points is not sent, so the next question again starts
                            // at 5, and hints are not sent either because they travel through
                            // preferences.
                            Intent countryIntent = new Intent(Flag_1.this, Flag_1.class);
                            countryIntent.putExtra("name", allPoints.getText().toString());
                            countryIntent.putExtra("name2", playerPoints);
                            countryIntent.putExtra("name3", levels);
                            countryIntent.putExtra("name4", level);
                            countryIntent.putExtra("id_level", id_level);
                            countryIntent.putExtra("lifes", lifes);
                            startActivity(countryIntent);
                            finish();
                        }
                    }.start();
                }
                else {
                    // Only the tapped button is locked, so the player can keep trying the
                    // remaining buttons on the same question.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    // The indices listed in this wrong branch are exactly those missing from the
                    // right-answer test above, so every wrong tap writes a country name onto its
                    // button.
                    if (level == 1) {
                        option1.setText(R.string.belarus);
                    }
                    if (level == 3) {
                        option1.setText(R.string.finland);
                    }
                    if (level == 4) {
                        option1.setText(R.string.czech);
                    }
                    if (level == 5) {
                        option1.setText(R.string.vatican);
                    }
                    if (level == 6) {
                        option1.setText(R.string.egypt);
                    }
                    if (level == 8) {
                        option1.setText(R.string.hungary);
                    }
                    if (level == 9) {
                        option1.setText(R.string.czech);
                    }
                    if (level == 10) {
                        option1.setText(R.string.japan);
                    }
                    if (level == 12) {
                        option1.setText(R.string.chile);
                    }
                    if (level == 13) {
                        option1.setText(R.string.kazakhstan);
                    }
                    if (level == 14) {
                        option1.setText(R.string.serbia);
                    }
                    if (level == 15) {
                        option1.setText(R.string.poland);
                    }
                    if (level == 17) {
                        option1.setText(R.string.spain);
                    }
                    if (level == 18) {
                        option1.setText(R.string.turkey);
                    }
                    if (level == 19) {
                        option1.setText(R.string.jamaica);
                    }
                    if (level == 20) {
                        option1.setText(R.string.peru);
                    }
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Each wrong pick lowers this question's reward and takes a life; Loss acts
                    // only when lives reach exactly 0, so with 5 lives the fifth wrong pick of the
                    // run opens a dialog.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Option 2 is right for questions 5, 8, 12, 15 and 18.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 5 || level == 8 || level == 12 || level == 15 || level == 18) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 5) {
                        option2.setText(R.string.italy);
                    }
                    if (level == 8) {
                        option2.setText(R.string.usa);
                    }
                    if (level == 12) {
                        option2.setText(R.string.peru);
                    }
                    if (level == 15) {
                        option2.setText(R.string.chile);
                    }
                    if (level == 18) {
                        option2.setText(R.string.vatican);
                    }
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);

                    // Same reward rule as option 1: the points left after wrong picks and a hint
                    // on this question are added to the total.
                    playerPoints = playerPoints + points;
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    // Same hand-off as the other buttons: after the pause a fresh instance shows
                    // the next question with the updated totals.
                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            Intent countryIntent = new Intent(Flag_1.this, Flag_1.class);
                            countryIntent.putExtra("name", allPoints.getText().toString());
                            countryIntent.putExtra("name2", playerPoints);
                            countryIntent.putExtra("name3", levels);
                            countryIntent.putExtra("name4", level);
                            countryIntent.putExtra("id_level", id_level);
                            countryIntent.putExtra("lifes", lifes);
                            startActivity(countryIntent);
                            finish();
                        }
                    }.start();
                }
                else {
                    answer.setText(R.string.wrong);
                    // Only option 2 is locked here; the other buttons keep their own clickable
                    // state, including any locks set by a hint.
                    v.setClickable(false);
                    if (level == 1) {
                        option2.setText(R.string.united_kingdom);
                    }
                    if (level == 2) {
                        option2.setText(R.string.algeria);
                    }
                    if (level == 3) {
                        option2.setText(R.string.belgium);
                    }
                    if (level == 4) {
                        option2.setText(R.string.moldova);
                    }
                    if (level == 6) {
                        option2.setText(R.string.albania);
                    }
                    if (level == 7) {
                        option2.setText(R.string.france);
                    }
                    if (level == 9) {
                        option2.setText(R.string.germany);
                    }
                    if (level == 10) {
                        option2.setText(R.string.italy);
                    }
                    if (level == 11) {
                        option2.setText(R.string.bulgaria);
                    }
                    if (level == 13) {
                        option2.setText(R.string.czech);
                    }
                    if (level == 14) {
                        option2.setText(R.string.belarus);
                    }
                    if (level == 16) {
                        option2.setText(R.string.norway);
                    }
                    if (level == 17) {
                        option2.setText(R.string.malta);
                    }
                    if (level == 19) {
                        option2.setText(R.string.brazil);
                    }
                    if (level == 20) {
                        option2.setText(R.string.belarus);
                    }
                    // Red background with black text marks a wrong pick until the question
                    // changes.
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Option 3 is right for questions 1, 4, 9, 10, 14, 17 and 19, the longest of the four
        // lists.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 1 || level == 4 || level == 9 || level == 10 || level == 14 || level == 17 || level == 19) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 1) {
                        option3.setText(R.string.russia);
                    }
                    if (level == 4) {
                        option3.setText(R.string.ukraine);
                    }
                    if (level == 9) {
                        option3.setText(R.string.egypt);
                    }
                    if (level == 10) {
                        option3.setText(R.string.ukraine);
                    }
                    if (level == 14) {
                        option3.setText(R.string.netherlands);
                    }
                    if (level == 17) {
                        option3.setText(R.string.germany);
                    }
                    if (level == 19) {
                        option3.setText(R.string.philippines);
                    }
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    // The reward is added to the total before the timer starts, so the extras sent
                    // at the end include it.
                    playerPoints = playerPoints + points;
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            Intent countryIntent = new Intent(Flag_1.this, Flag_1.class);
                            countryIntent.putExtra("name", allPoints.getText().toString());
                            countryIntent.putExtra("name2", playerPoints);
                            countryIntent.putExtra("name3", levels);
                            countryIntent.putExtra("name4", level);
                            countryIntent.putExtra("id_level", id_level);
                            countryIntent.putExtra("lifes", lifes);
                            startActivity(countryIntent);
                            finish();
                        }
                    }.start();
                }
                else {
                    answer.setText(R.string.wrong);
                    // A wrong tap on option 3 locks only this button, leaving the other three
                    // options as they were.
                    v.setClickable(false);
                    if (level == 2) {
                        option3.setText(R.string.netherlands);
                    }
                    if (level == 3) {
                        option3.setText(R.string.usa);
                    }
                    if (level == 5) {
                        option3.setText(R.string.south_korea);
                    }
                    if (level == 6) {
                        option3.setText(R.string.denmark);
                    }
                    if (level == 7) {
                        option3.setText(R.string.spain);
                    }
                    if (level == 8) {
                        option3.setText(R.string.turkey);
                    }
                    if (level == 11) {
                        option3.setText(R.string.brazil);
                    }
                    if (level == 12) {
                        option3.setText(R.string.portugal);
                    }
                    if (level == 13) {
                        option3.setText(R.string.syria);
                    }
                    if (level == 15) {
                        option3.setText(R.string.ukraine);
                    }
                    if (level == 16) {
                        option3.setText(R.string.latvia);
                    }
                    if (level == 18) {
                        option3.setText(R.string.iraq);
                    }
                    if (level == 20) {
                        option3.setText(R.string.poland);
                    }
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    // Same penalty as the other wrong branches: one point off this question's
                    // reward and one life off the run.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // Option 4 is right for questions 3, 6, 13 and 20.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 3 || level == 6 || level == 13 || level == 20) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 3) {
                        option4.setText(R.string.france);
                    }
                    if (level == 6) {
                        option4.setText(R.string.mexico);
                    }
                    if (level == 13) {
                        option4.setText(R.string.france);
                    }
                    if (level == 20) {
                        option4.setText(R.string.france);
                    }
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    // Adds the remaining reward; the displayed total and playerPoints stay equal
                    // because the label is rewritten from playerPoints.
                    playerPoints = playerPoints + points;
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            Intent countryIntent = new Intent(Flag_1.this, Flag_1.class);
                            countryIntent.putExtra("name", allPoints.getText().toString());
                            countryIntent.putExtra("name2", playerPoints);
                            countryIntent.putExtra("name3", levels);
                            countryIntent.putExtra("name4", level);
                            countryIntent.putExtra("id_level", id_level);
                            countryIntent.putExtra("lifes", lifes);
                            startActivity(countryIntent);
                            finish();
                        }
                    }.start();
                }
                else {
                    // As in the other wrong branches, the tapped flag's country is shown but the
                    // right answer is not revealed.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if (level == 1) {
                        option4.setText(R.string.france);
                    }
                    if (level == 2) {
                        option4.setText(R.string.hungary);
                    }
                    if (level == 4) {
                        option4.setText(R.string.georgia);
                    }
                    if (level == 5) {
                        option4.setText(R.string.canada);
                    }
                    if (level == 7) {
                        option4.setText(R.string.turkey);
                    }
                    if (level == 8) {
                        option4.setText(R.string.belarus);
                    }
                    if (level == 9) {
                        option4.setText(R.string.congo);
                    }
                    if (level == 10) {
                        option4.setText(R.string.france);
                    }
                    if (level == 11) {
                        option4.setText(R.string.russia);
                    }
                    if (level == 12) {
                        option4.setText(R.string.australia);
                    }
                    if (level == 14) {
                        option4.setText(R.string.greece);
                    }
                    if (level == 15) {
                        option4.setText(R.string.belgium);
                    }
                    if (level == 16) {
                        option4.setText(R.string.vietnam);
                    }
                    if (level == 17) {
                        option4.setText(R.string.sweden);
                    }
                    if (level == 18) {
                        option4.setText(R.string.united_kingdom);
                    }
                    if (level == 19) {
                        option4.setText(R.string.serbia);
                    }
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    // The penalty is taken before Loss runs, so Loss sees the life count after
                    // this wrong pick.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // With hints left, a hint locks and dims two wrong buttons for the current index; the pair
        // never includes the right button. Example: question 1 hides options 1 and 2, leaving the
        // right option 3 and the wrong option 4.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hinted pair is fixed per index in the branches below, matching the right
                // answers set in the option handlers.
                if(helpCount != 0) {
                    if (level == 1) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        // Half alpha shows the hidden options as faded while setClickable stops
                        // taps on them.
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 2) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 3) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 4) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 5) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 6) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 7) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 8) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 9) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 10) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 11) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 12) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 13) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 14) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 15) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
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
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 19) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 20) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    // One hint per question: the hint button itself is locked after use, and the
                    // lowered count is saved at once so the next instance's loadHelp reads it.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // helpCount never drops below 0 here, because this branch only runs while it
                    // is nonzero.
                    helpCount--;
                    saveHelp();
                    TextView counthelp = (TextView) findViewById(R.id.help_count);
                    counthelp.setText("" + helpCount);
                    help_count.startAnimation(anim10);

                    // The listener is attached right after the animation starts; it is in place
                    // before the animation ends on a later frame, and it chains anim11 so the
                    // counter comes back in view.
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
                    // A hint costs one point of this question's reward, like a wrong pick, but no
                    // life.
                    points--;
                }
                else {
                    // With no hints left nothing on the board changes; whether the ad loaded in
                    // onCreate is ready decides between the refill offer and a plain notice.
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
        // Also releases the rewarded ad tied to this activity, since each question instance gets
        // its own from onCreate.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        // The system back key asks for confirmation instead of leaving at once; the on-screen back
        // button leaves directly.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The labels sit in swapped slots: the positive button carries R.string.no and only closes
        // the dialog, while the negative button carries R.string.yes and finishes.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Finishing here ends the question without opening Victory_flag, so this run's
                // score is not passed on.
                finish();

            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.back) {
            // Goes to Levels_flags directly, with no confirmation and no score passed, and
            // finishes this question.
            startActivity(new Intent(this, Levels_flags.class));
            finish();
        }

    }

    /**
     * Called after every wrong pick; nothing happens while lives remain. At zero, a loaded ad
     * leads to the offer to restore lives, otherwise straight to the dialog that can only end the
     * run.
     */
    private void Loss() {
        if(lifes == 0 && mRewardedVideoAd.isLoaded()) {
            lifes_off();
        }
        if(lifes == 0 && !mRewardedVideoAd.isLoaded()) {
            lifes_off_end();
        }
    }

    /**
     * Silences the lint check on calls that need a newer API level, such as the themed
     * AlertDialog.Builder constructor and View.setBackground used below.
     */
    @SuppressLint("NewApi")
    public void lifes_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // Not cancelable, so the player must choose: try to restore lives through watch_video, or
        // end the run in Victory_flag with the current score and id_level.
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags).setIcon(R.drawable.life).setCancelable(false)

                .setNegativeButton(R.string.lifes_restore, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens a second, confirming dialog rather than showing the ad right away;
                        // that dialog checks again whether the ad is still loaded.
                        watch_video();
                        dialog.cancel();
                    }
                })

                .setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent victory = new Intent(Flag_1.this, Victory_flag.class);
                        victory.putExtra("name", allPoints.getText().toString());
                        victory.putExtra("name2", playerPoints);
                        victory.putExtra("id_level", id_level);
                        startActivity(victory);
                        finish();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

        // Dialog buttons can be fetched only once the dialog is shown, so styling comes after
        // show(). The bluebutton drawable is applied last and is the background that remains.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    @SuppressLint("NewApi")
    public void lifes_off_end() {
        // Reached when no ad is loaded; the only way out is ending the run, carrying the same
        // three extras as every other path to Victory_flag.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags2).setIcon(R.drawable.life).setCancelable(false)
                .setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent victory_end = new Intent(Flag_1.this, Victory_flag.class);
                        victory_end.putExtra("name", allPoints.getText().toString());
                        victory_end.putExtra("name2", playerPoints);
                        victory_end.putExtra("id_level", id_level);
                        startActivity(victory_end);
                        finish();
                    }
                });

        AlertDialog alert2 = builder.create();
        alert2.show();

        // Styled after show() for the same reason as in lifes_off, with only the one button to
        // style.
        Button pbutton2 = alert2.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton2.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton2.setPadding(15, 5, 15, 5);
        pbutton2.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    @SuppressLint("NewApi")
    public void watch_video() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // The second step of restoring lives: it confirms the ad before playing it and is also not
        // cancelable.
        builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_watch_video).setIcon(R.drawable.life).setCancelable(false)

                .setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            // The reset happens as soon as show() is called and no reward callback
                            // is involved. If no ad is loaded at this moment, only ending the run
                            // is offered.
                            lifes = 5;
                        } else {
                            // If the ad stopped being available since lifes_off checked it, the
                            // run can only end.
                            lifes_off_end();
                        }
                        dialog.cancel();
                    }
                })

                .setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Declining ends the run the same way as the lives dialog's end button,
                        // with the score and id_level passed on.
                        Intent victory = new Intent(Flag_1.this, Victory_flag.class);
                        victory.putExtra("name", allPoints.getText().toString());
                        victory.putExtra("name2", playerPoints);
                        victory.putExtra("id_level", id_level);
                        startActivity(victory);
                        finish();
                    }
                });

        AlertDialog video = builder.create();
        video.show();

        // Styled after show(), as in the other dialogs, with the bluebutton drawable set last.
        Button nbutton = video.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = video.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when the hint button is tapped with no hints left and an ad has loaded; it can refill
     * the count to 5.
     */
    public void help_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended).setMessage(R.string.help_question).setIcon(R.drawable.help).setCancelable(false)

                .setNegativeButton(R.string.help_restore, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // If the ad is no longer loaded, the count stays at 0 and the label below
                        // simply shows it again.
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            // Saved at once, so the next question's loadHelp reads the refill.
                            helpCount = 5;
                            saveHelp();
                        }
                        // The label is refreshed whether or not the refill happened, so it always
                        // matches helpCount.
                        TextView counthelp = (TextView) findViewById(R.id.help_count);
                        counthelp.setText("" + helpCount);
                        dialog.cancel();
                    }
                })

                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing leaves hints at zero; on a question where no hint was taken, the
                        // hint button still responds and asks again.
                        dialog.cancel();
                    }
                });

        AlertDialog alertHelp = builder.create();
        alertHelp.show();

        Button nbutton = alertHelp.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alertHelp.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // With no ad to offer there is no refill: a title and an OK button only, and helpCount
        // stays 0.
        builder.setTitle(R.string.help_ended).setIcon(R.drawable.help).setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertHelp2 = builder.create();
        alertHelp2.show();

        Button pbutton = alertHelp2.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Stores the current hint count under the fixed key; commit writes at once on the calling
     * thread, before the hint handler carries on.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * A device with no saved count starts with 5 hints; reading the same file and key as saveHelp
     * is what carries hints across questions and across separate runs.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
