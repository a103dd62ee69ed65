/*
 * Runs one screen of a picture-to-flag quiz: it shows a picture and four flag buttons chosen by
 * the question index, checks the tapped button against a fixed answer table, and updates the
 * score. The quiz state lives in int fields that onCreate reads from the launching Intent and
 * writes into the Intent that starts the next screen. The click listeners, the delayed timer and
 * the end-of-run dialogs all read and change those same fields. Only the hint count is kept in
 * SharedPreferences, so it carries over between screens. A rewarded video ad is requested on each
 * screen, and whether it has loaded decides which dialog appears when lives or hints run out.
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
 * One question of a 20-question flag quiz. Each answered question relaunches this same activity,
 * passing score, progress, lives and level id as extras.
 */
public class Flag_7 extends Activity implements View.OnClickListener{

    /**
     * Shows the picture for the current question; the four option buttons carry the flag images to
     * match it against.
     */
    ImageView imageView1;
    /**
     * option1 to option4 are the answer buttons. help removes two wrong options, and help_count
     * only displays the number of hints left.
     */
    Button option1, option2, option3, option4, back,help, help_count;
    /**
     * allPoints shows the running score as text and is also the source of the "name" extra passed
     * on. answer shows the right or wrong verdict string.
     */
    TextView allPoints, answer;
    /**
     * Colours for feedback: green marks the right button, red a wrong one, black is the text
     * colour on a marked button, and gray marks the help button as used up.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY; //зеленый, красный, черный, серый
    /**
     * points is what a right answer on this screen is worth: it starts at 5 and drops by one for
     * each wrong tap or hint, and every new screen starts it again at 5. The other initial values
     * are replaced in onCreate by Intent extras or preferences. Because getIntExtra falls back to
     * 0, id_level becomes 0 when no extra is sent. secTimer is the pause in seconds before the
     * next question.
     */
    int helpCount = 5, playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 7, lifes = 5, secTimer = 2;
    /**
     * Used only through String.valueOf, which turns this null Integer into the text "null".
     * saveHelp and loadHelp therefore share that single preference key.
     */
    final Integer HELP_COUNT = null;
    /**
     * saveHelp and loadHelp both reassign this to the same "help_count" preference file before
     * each use.
     */
    SharedPreferences sPref;
    /**
     * Filled in steps of 5 per question, so question 20 reaches a value of 100.
     */
    ProgressBar levelProgressBar;
    /**
     * Its isLoaded state decides between the dialogs that offer a video and the dialogs that only
     * end the run or close.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    /**
     * Builds the whole question in one pass. It reads the carried state, advances the counters,
     * shows the picture and flags for the new index, and attaches a listener to each button. The
     * listeners compare the question index with the answer sets that are written out in them.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_7);
        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // One ad instance is made per screen and released in onDestroy. The load runs in the
        // background, so isLoaded may still be false when the first wrong answer or hint arrives.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        imageView1 = findViewById(R.id.imageView1);

        // anim8 pulses the help button when a hint is used. anim10 fades the counter out and
        // anim11 brings it back after the new number is set.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        final Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

        // The back button uses the activity itself as its listener, so its handling is in onClick
        // below and not in an anonymous class.
        back = (Button)findViewById(R.id.back);
        back.setOnClickListener(this);
        help = (Button)findViewById(R.id.help);
        help_count = (Button)findViewById(R.id.help_count);
        allPoints = (TextView)findViewById(R.id.allPoints);
        allPoints = (TextView)findViewById(R.id.allPoints);

        // All carried state arrives as extras. Default values let the first question start from a
        // plain Intent.
        Intent intent = getIntent();

        // The help counter label starts from this string extra and is then set from the count,
        // which comes from preferences below.
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);

        helpCount = intent.getIntExtra("help2", 5);

        // "name" is the score as display text and "name2" is the same score as an int. Both are
        // written together whenever a screen is relaunched or the results screen opens.
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);

        playerPoints = intent.getIntExtra("name2", 0);
        // "name3" counts answered questions and drives progress and the end of the run. "name4" is
        // the index of the question last shown and picks the picture and answers.
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level",0);
        // Lives carry over between screens and are not reset per question. A first launch without
        // the extra starts with 5.
        lifes = intent.getIntExtra("lifes",5);
        // Counts this screen as the next question. For example, a relaunch after question 7 passes
        // 7, which becomes 8 here.
        levels++;

        // The screen opened after the twentieth right answer receives 20 and reaches 21 here. The
        // run then goes to Victory_flag with the score text, the int score and the level id.
        if (levels==21) {
            Intent victory = new Intent(this, Victory_flag.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("id_level",id_level);
            startActivity(victory);
            finish();
        }

        // Must run before the label is set, because the count shown and tested next has to come
        // from preferences.
        loadHelp();
        help_count.setText("" + helpCount);

        // The gray colour is only a hint to the player. The button stays clickable, and a tap with
        // zero hints goes to the ad or the help-ended dialog.
        if (helpCount == 0){
            help.setTextColor(graycolor);
        }

        // Example: levels 8 gives a progress value of 40.
        levelProgressBar.setProgress(levels*5);

        //переход к следующему вопросу
        level++;
        // After question 20 the index returns to 1. For example, 20 + 1 = 21 becomes 1, so the
        // twenty questions repeat in order if play continues.
        if (level>20){level = 1;}

        //условия выводимых картинок и текстов на кнопки
        if (level==1){
            // Each question index sets one picture and four flags. The same flag drawable is used
            // for a button's left and right compound slots, so it appears on both sides of the
            // text.
            imageView1.setImageResource(R.drawable.img127);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tanzania,0,R.drawable.flag_tanzania,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_canada,0,R.drawable.flag_canada,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway,0,R.drawable.flag_norway,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chernogorii,0,R.drawable.flag_chernogorii,0);
        }
        if (level==2){
            imageView1.setImageResource(R.drawable.img128);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii,0,R.drawable.flag_ispanii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_grenada,0,R.drawable.flag_grenada,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0,R.drawable.flag_kitay,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mongolia,0,R.drawable.flag_mongolia,0);
        }
        if (level==3){
            imageView1.setImageResource(R.drawable.img129);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy,0,R.drawable.flag_italy,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii,0,R.drawable.flag_vengrii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_palau,0,R.drawable.flag_palau,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_newzealand,0,R.drawable.flag_newzealand,0);
        }
        if (level==4){
            imageView1.setImageResource(R.drawable.img136);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_haiti,0,R.drawable.flag_haiti,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia,0,R.drawable.flag_russia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mexico,0,R.drawable.flag_mexico,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cyprus,0,R.drawable.flag_cyprus,0);
        }
        if (level==5){
            imageView1.setImageResource(R.drawable.img137);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland,0,R.drawable.flag_poland,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cuba,0,R.drawable.flag_cuba,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia,0,R.drawable.flag_australia,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_portugal,0,R.drawable.flag_portugal,0);
        }
        if (level==6){
            imageView1.setImageResource(R.drawable.img140);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cambodia,0,R.drawable.flag_cambodia,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malta,0,R.drawable.flag_malta,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_serbii,0,R.drawable.flag_serbii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands,0,R.drawable.flag_netherlands,0);
        }
        if (level==7){
            imageView1.setImageResource(R.drawable.img135);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_romania,0,R.drawable.flag_romania,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii,0,R.drawable.flag_danii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bangladesh,0,R.drawable.flag_bangladesh,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland,0,R.drawable.flag_poland,0);
        }
        if (level==8){
            imageView1.setImageResource(R.drawable.img122);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_azerbaijan,0,R.drawable.flag_azerbaijan,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iceland,0,R.drawable.flag_iceland,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0,R.drawable.flag_kitay,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_south_korea,0,R.drawable.flag_south_korea,0);
        }
        if (level==9){
            imageView1.setImageResource(R.drawable.img133);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa,0,R.drawable.flag_usa,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_brazil,0,R.drawable.flag_brazil,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus,0,R.drawable.flag_belarus,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bulgaria,0,R.drawable.flag_bulgaria,0);
        }
        if (level==10){
            imageView1.setImageResource(R.drawable.img138);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_horvatii,0,R.drawable.flag_horvatii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0,R.drawable.flag_kitay,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_qatar,0,R.drawable.flag_qatar,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malaysia,0,R.drawable.flag_malaysia,0);
        }
        if (level==11){
            imageView1.setImageResource(R.drawable.img139);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii,0,R.drawable.flag_britanii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kazakhstan,0,R.drawable.flag_kazakhstan,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii,0,R.drawable.flag_belgii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_latvia,0,R.drawable.flag_latvia,0);
        }
        if (level==12){
            imageView1.setImageResource(R.drawable.img130);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam,0,R.drawable.flag_vietnam,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_austria,0,R.drawable.flag_austria,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_seychelles,0,R.drawable.flag_seychelles,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii,0,R.drawable.flag_shvecii,0);
        }
        if (level==13){
            imageView1.setImageResource(R.drawable.img123);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kuveit,0,R.drawable.flag_kuveit,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany,0,R.drawable.flag_germany,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam,0,R.drawable.flag_vietnam,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_armenia,0,R.drawable.flag_armenia,0);
        }
        if (level==14){
            imageView1.setImageResource(R.drawable.img124);
            // Question 14 is the exception. Its buttons show two different flags, left and right,
            // and its answer labels name a pair of countries to match.
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey,0,R.drawable.flag_greece,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0,R.drawable.flag_nepala,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech,0,R.drawable.flag_slovakia,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_argentini,0,R.drawable.flag_brazil,0);
        }
        if (level==15){
            imageView1.setImageResource(R.drawable.img121);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_srilanka,0,R.drawable.flag_srilanka,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam,0,R.drawable.flag_vietnam,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_algeria,0,R.drawable.flag_algeria,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france,0,R.drawable.flag_france,0);
        }
        if (level==16){
            imageView1.setImageResource(R.drawable.img131);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus,0,R.drawable.flag_belarus,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_paraguay,0,R.drawable.flag_paraguay,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine,0,R.drawable.flag_ukraine,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovenia,0,R.drawable.flag_slovenia,0);
        }
        if (level==17){
            imageView1.setImageResource(R.drawable.img132);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii,0,R.drawable.flag_vengrii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_estonia,0,R.drawable.flag_estonia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_peru,0,R.drawable.flag_peru,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_greece,0,R.drawable.flag_greece,0);
        }
        if (level==18){
            imageView1.setImageResource(R.drawable.img125);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech,0,R.drawable.flag_czech,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iordan,0,R.drawable.flag_iordan,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_argentini,0,R.drawable.flag_argentini,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt,0,R.drawable.flag_egypt,0);
        }
        if (level==19){
            imageView1.setImageResource(R.drawable.img126);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_liechtenstein,0,R.drawable.flag_liechtenstein,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_madagascar,0,R.drawable.flag_madagascar,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_philippines,0,R.drawable.flag_philippines,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa,0,R.drawable.flag_usa,0);
        }
        if (level==20){
            imageView1.setImageResource(R.drawable.img134);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_panama,0,R.drawable.flag_panama,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_moldaviya,0,R.drawable.flag_moldaviya,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_finlyandii,0,R.drawable.flag_finlyandii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovakia,0,R.drawable.flag_slovakia,0);
        }

        // The four option listeners share one pattern. A right tap locks the screen, adds points
        // and starts the timer to the next question. A wrong tap marks only the tapped button,
        // costs a point and a life, and leaves the others open.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                // Option 1 is the right answer for these five questions. Across the four
                // listeners, every index from 1 to 20 is in exactly one button's right-answer set,
                // five per button.
                if (level==3 || level==6 || level==9 || level==11 || level==17){
                    answer.setText(R.string.right);
                    // Locking every option and the help button stops a second tap from adding
                    // points again or starting a second timer during the pause.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    // After a tap, the button's text shows the country name of its flag, so the
                    // player sees which country it was.
                    if (level==3){option1.setText(R.string.italy);}
                    if (level==6){option1.setText(R.string.cambodia);}
                    if (level==9){option1.setText(R.string.usa);}
                    if (level==11){option1.setText(R.string.united_kingdom);}
                    if (level==17){option1.setText(R.string.hungary);}

                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);

                    //очки
                    playerPoints = playerPoints+points;
                    // Looks up the same score view again. This local, not the field, is what the
                    // timer's onFinish reads for the "name" extra.
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                    //таймер перед пролистыванием картинки
                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            // Starts a new instance of this activity for the next question and
                            // closes this one. It passes levels and level as they are now, because
                            // the next onCreate does the increments. points is not passed, so the
                            // next question is worth 5 again.
                            Intent intent = new Intent(Flag_7.this, Flag_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                } else {
                    // Only the tapped button is disabled. The remaining options and the help
                    // button stay usable, so the player can try again on the same question.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    // The wrong button shows the name of the country its flag belongs to.
                    if (level==1){option1.setText(R.string.tanzania);}
                    if (level==2){option1.setText(R.string.spain);}
                    if (level==4){option1.setText(R.string.haiti);}
                    if (level==5){option1.setText(R.string.poland);}
                    if (level==7){option1.setText(R.string.romania);}
                    if (level==8){option1.setText(R.string.azerbaijan);}
                    if (level==10){option1.setText(R.string.croatia);}
                    if (level==12){option1.setText(R.string.vietnam);}
                    if (level==13){option1.setText(R.string.kuwait);}
                    if (level==14){option1.setText(R.string.turkey_greece);}
                    if (level==15){option1.setText(R.string.sri_lanka);}
                    if (level==16){option1.setText(R.string.belarus);}
                    if (level==18){option1.setText(R.string.czech);}
                    if (level==19){option1.setText(R.string.liechtenstein);}
                    if (level==20){option1.setText(R.string.panama);}

                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);

                    //очки
                    points = points-1;

                    // Loss only acts when this reaches exactly 0, so the next wrong answer after
                    // the last life brings up the end-of-lives dialog.
                    lifes--;
                    Loss();
                }
            }
        });

        // Option 2 is right for questions 1, 4, 10, 15 and 18. The rest follows option 1's
        // pattern.
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (level==1 || level==4 || level==10 || level==15 || level==18){

                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    // Shows the name of the right country on the button that was tapped.
                    if (level==1){option2.setText(R.string.canada);}
                    if (level==4){option2.setText(R.string.russia);}
                    if (level==10){option2.setText(R.string.china);}
                    if (level==15){option2.setText(R.string.vietnam);}
                    if (level==18){option2.setText(R.string.jordan);}

                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);

                    //очки
                    playerPoints = playerPoints+points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                    //таймер перед пролистыванием картинки
                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            // Same relaunch as option 1: the current counters, score text and
                            // lives go to a new instance of this screen.
                            Intent intent = new Intent(Flag_7.this, Flag_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                } else {
                    // Wrong on option 2: only this button is locked, and the tapped flag's country
                    // name is revealed below.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level==2){option2.setText(R.string.grenada);}
                    if (level==3){option2.setText(R.string.hungary);}
                    if (level==5){option2.setText(R.string.cuba);}
                    if (level==6){option2.setText(R.string.malta);}
                    if (level==7){option2.setText(R.string.denmark);}
                    if (level==8){option2.setText(R.string.iceland);}
                    if (level==9){option2.setText(R.string.brazil);}
                    if (level==11){option2.setText(R.string.kazakhstan);}
                    if (level==12){option2.setText(R.string.austria);}
                    if (level==13){option2.setText(R.string.germany);}
                    if (level==14){option2.setText(R.string.china_nepal);}
                    if (level==16){option2.setText(R.string.paraguay);}
                    if (level==17){option2.setText(R.string.estonia);}
                    if (level==19){option2.setText(R.string.madagascar);}
                    if (level==20){option2.setText(R.string.moldova);}

                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);

                    // Example: a hint plus one wrong tap here, then a right answer, adds 5 - 1 - 1
                    // = 3.
                    points = points-1;

                    lifes--;
                    Loss();
                }
            }
        });

        // Option 3 is right for questions 2, 8, 13, 16 and 20.
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (level==2 || level==8 || level==13 || level==16 || level==20){
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    // Questions 2 and 8 both have China as the answer, so both show the same
                    // string.
                    if (level==2){option3.setText(R.string.china);}
                    if (level==8){option3.setText(R.string.china);}
                    if (level==13){option3.setText(R.string.vietnam);}
                    if (level==16){option3.setText(R.string.ukraine);}
                    if (level==20){option3.setText(R.string.finland);}

                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    //очки
                    playerPoints = playerPoints+points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                    //таймер перед пролистыванием картинки
                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            // Same relaunch as the other options, after the two-second pause.
                            Intent intent = new Intent(Flag_7.this, Flag_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                } else {
                    // Wrong on option 3: the same steps as the other wrong branches, including the
                    // life check in Loss.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level==1){option3.setText(R.string.norway);}
                    if (level==3){option3.setText(R.string.palau);}
                    if (level==4){option3.setText(R.string.mexico);}
                    if (level==5){option3.setText(R.string.australia);}
                    if (level==6){option3.setText(R.string.serbia);}
                    if (level==7){option3.setText(R.string.bangladesh);}
                    if (level==9){option3.setText(R.string.belarus);}
                    if (level==10){option3.setText(R.string.qatar);}
                    if (level==11){option3.setText(R.string.belgium);}
                    if (level==12){option3.setText(R.string.seychelles);}
                    if (level==14){option3.setText(R.string.czech_slovakia);}
                    if (level==15){option3.setText(R.string.algeria);}
                    if (level==17){option3.setText(R.string.peru);}
                    if (level==18){option3.setText(R.string.argentina);}
                    if (level==19){option3.setText(R.string.philippines);}

                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);

                    points = points-1;

                    lifes--;
                    Loss();
                }
            }
        });

        // Option 4 is right for questions 5, 7, 12, 14 and 19.
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (level==5 || level==7 || level==12 || level==14 || level==19){
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if (level==5){option4.setText(R.string.portugal);}
                    if (level==7){option4.setText(R.string.poland);}
                    if (level==12){option4.setText(R.string.sweden);}
                    // On the two-flag question 14 the label names both countries of the pair.
                    if (level==14){option4.setText(R.string.argentina_brazil);}
                    if (level==19){option4.setText(R.string.usa);}

                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    //очки
                    playerPoints = playerPoints+points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                    //таймер перед пролистыванием картинки
                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            // Same relaunch as the other options: counters, score text and lives
                            // go to the next screen.
                            Intent intent = new Intent(Flag_7.this, Flag_7.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3",levels);
                            intent.putExtra("name4",level);
                            intent.putExtra("id_level",id_level);
                            intent.putExtra("lifes",lifes);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                } else {
                    // Wrong on option 4: only this button is locked and its country name is
                    // revealed.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level==1){option4.setText(R.string.montenegro);}
                    if (level==2){option4.setText(R.string.mongolia);}
                    if (level==3){option4.setText(R.string.new_zealand);}
                    if (level==4){option4.setText(R.string.cyprus);}
                    if (level==6){option4.setText(R.string.netherlands);}
                    if (level==8){option4.setText(R.string.south_korea);}
                    if (level==9){option4.setText(R.string.bulgaria);}
                    if (level==10){option4.setText(R.string.malaysia);}
                    if (level==11){option4.setText(R.string.latvia);}
                    if (level==13){option4.setText(R.string.armenia);}
                    if (level==15){option4.setText(R.string.france);}
                    if (level==16){option4.setText(R.string.slovenia);}
                    if (level==17){option4.setText(R.string.greece);}
                    if (level==18){option4.setText(R.string.egypt);}
                    if (level==20){option4.setText(R.string.slovakia);}

                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);

                    points = points-1;

                    lifes--;
                    Loss();
                }
            }
        });


        // A hint removes two wrong options, costs one point from this question's reward and uses
        // up one stored hint. With no hints left, the tap offers a video to restore them or says
        // that they have ended.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // helpCount comes from preferences, so it is the same value on every screen. It
                // only reaches 0 through hints and is only raised back to 5 by help_off.
                if (helpCount!=0) {
                    // For each index, the pair of options disabled here never includes the right
                    // answer for that question in the option listeners. The two options that
                    // remain are the right one and one wrong one.
                    if (level==1){
                        option3.setClickable(false);
                        option4.setClickable(false);

                        // Half opacity shows the player which options the hint has removed.
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==2){
                        option2.setClickable(false);
                        option4.setClickable(false);

                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==3){
                        option2.setClickable(false);
                        option3.setClickable(false);

                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==4){
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==5){
                        option1.setClickable(false);
                        option2.setClickable(false);

                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    if (level==6){
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==7){
                        option2.setClickable(false);
                        option3.setClickable(false);

                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==8){
                        option1.setClickable(false);
                        option4.setClickable(false);

                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==9){
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==10){
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==11){
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==12){
                        option2.setClickable(false);
                        option3.setClickable(false);

                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==13){
                        option1.setClickable(false);
                        option4.setClickable(false);

                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==14){
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==15){
                        option3.setClickable(false);
                        option4.setClickable(false);

                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==16){
                        option2.setClickable(false);
                        option4.setClickable(false);

                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==17){
                        option2.setClickable(false);
                        option3.setClickable(false);

                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==18){
                        option1.setClickable(false);
                        option4.setClickable(false);

                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    if (level==19){
                        option1.setClickable(false);
                        option3.setClickable(false);

                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    if (level==20){
                        option2.setClickable(false);
                        option4.setClickable(false);

                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }

                    // v is the help button, so only one hint can be used per question. Every
                    // screen attaches a fresh listener.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // The new count is saved at once because the next screen reads it from
                    // preferences, not from an extra. commit writes it synchronously, so the value
                    // is stored before the relaunch.
                    helpCount--;
                    saveHelp();
                    TextView help_count = (TextView) findViewById(R.id.help_count);
                    help_count.setText(""+helpCount);
                    // The counter fades out, and the listener starts anim11 when it ends, so the
                    // new number fades back in.
                    help_count.startAnimation(anim10);
                    anim10.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        //после исчезновения счетчика - анимация появления
                        @Override
                        public void onAnimationEnd(Animation animation) {help_count.startAnimation(anim11);}

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });

                    //очки
                    points = points-1;
                }
                else {
                    // No hints left: if a video is ready, a dialog offers it to restore hints.
                    // Otherwise a dialog only says that hints have ended.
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
     * Stops a pending question timer and releases the ad instance when this screen goes away,
     * including after finish() on relaunch.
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
     * The system back key asks for confirmation instead of closing the screen at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * Shows a confirmation dialog. Choosing yes closes this screen and returns to whatever
     * activity is below it on the stack. Choosing no only closes the dialog.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive slot holds the "no" label and does nothing, so the dialog dismisses and the
        // question stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // The negative slot holds the "yes" label and calls finish(), which closes this screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Only the on-screen back button is registered with this listener. The option and help buttons
     * have their own anonymous listeners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // Opens the level list without passing the score, then closes this screen.
            Intent intent = new Intent(this, Levels_flags.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Acts only when lives reach exactly 0. If a video is ready, the dialog lets the player
     * restore lives; otherwise it can only end the run. At any other count the question just
     * continues.
     */
    private void Loss(){
        //выбор действия при окончании жизней
        if (lifes == 0 && mRewardedVideoAd.isLoaded()) {
            lifes_off();
        }
        if (lifes == 0 && !mRewardedVideoAd.isLoaded()){
            lifes_off_end();
        }
    }

    /**
     * The lint suppression covers the themed Builder constructor and setBackground, which need
     * newer API levels than the plain calls.
     */
    @SuppressLint("NewApi")
    public void lifes_off(){
        // The dialog cannot be cancelled, so the player has to choose between restoring lives and
        // ending the run.
        AlertDialog.Builder lifes_dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        lifes_dialog.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            // Restoring does not happen here. It opens the second dialog in
                            // watch_video, which shows the ad.
                            public void onClick(DialogInterface dialog, int id) {
                                watch_video();
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            // Ending the run sends the same three extras to Victory_flag as
                            // finishing all twenty questions, so the results screen handles both
                            // cases the same way.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent endGame = new Intent(Flag_7.this, Victory_flag.class);
                                endGame.putExtra("name", allPoints.getText().toString());
                                endGame.putExtra("name2", playerPoints);
                                endGame.putExtra("id_level",id_level);
                                startActivity(endGame);
                                finish();
                            }
                        });
        // The buttons are looked up after show(), once the dialog has built its views, and then
        // restyled with the blue button drawable.
        AlertDialog alert = lifes_dialog.create();
        alert.show();

        Button neg = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        neg.setBackgroundColor(Color.rgb(14,47,65));
        neg.setPadding(15, 5, 15, 5);
        neg.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pos = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pos.setBackgroundColor(Color.rgb(14,47,65));
        pos.setPadding(15, 5, 15, 5);
        pos.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Used when no video is loaded at the moment lives run out. Its only button ends the run.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end(){

        AlertDialog.Builder lifes_end_dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        lifes_end_dialog.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            // Goes to Victory_flag with the score text, the int score and the
                            // level id, then closes this screen.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent victory = new Intent(Flag_7.this, Victory_flag.class);
                                victory.putExtra("name", allPoints.getText().toString());
                                victory.putExtra("name2", playerPoints);
                                victory.putExtra("id_level",id_level);
                                startActivity(victory);
                                finish();
                            }
                        });
        AlertDialog alert = lifes_end_dialog.create();
        alert.show();

        Button pos = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pos.setBackgroundColor(Color.rgb(14,47,65));
        pos.setPadding(15, 5, 15, 5);
        pos.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    //реклама вознаграждения
    @SuppressLint("NewApi")
    public void watch_video(){
        final AlertDialog.Builder watch_video = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        watch_video.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            // The "yes" label sits on the negative button, which the blue styling
                            // below also targets.
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Lives are restored as soon as the ad is shown, without
                                    // waiting for any reward callback. If no ad is loaded, only
                                    // ending the run is offered.
                                    lifes = 5;
                                } else {
                                    // The ad may have stopped being ready since lifes_off checked
                                    // it. In that case the run can only end.
                                    lifes_off_end();
                                }
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            // Declining the video ends the run, the same way as lifes_off's end
                            // button.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent victory = new Intent(Flag_7.this, Victory_flag.class);
                                victory.putExtra("name", allPoints.getText().toString());
                                victory.putExtra("name2", playerPoints);
                                victory.putExtra("id_level",id_level);
                                startActivity(victory);
                                finish();
                            }
                        });
        AlertDialog alert = watch_video.create();
        alert.show();

        Button neg = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        neg.setBackgroundColor(Color.rgb(14,47,65));
        neg.setPadding(15, 5, 15, 5);
        neg.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pos = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pos.setBackgroundColor(Color.rgb(14,47,65));
        pos.setPadding(15, 5, 15, 5);
        pos.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints are at 0 and a video is ready. The restore button plays the ad and refills
     * hints, and OK leaves hints at 0.
     */
    public void help_off(){
        AlertDialog.Builder help_dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        help_dialog.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            // The label is refreshed even when no ad played. In that case it still
                            // shows 0.
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // The refill to 5 is saved so the next screen, which loads
                                    // from preferences, starts with it too.
                                    helpCount = 5;
                                    saveHelp();
                                }
                                TextView help_count = (TextView) findViewById(R.id.help_count);
                                help_count.setText(""+helpCount);
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // Closes the dialog only. Hints stay at 0 and the question continues.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = help_dialog.create();
        alert.show();

        Button neg = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        neg.setBackgroundColor(Color.rgb(14,47,65));
        neg.setPadding(15, 5, 15, 5);
        neg.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pos = alert.getButton( DialogInterface.BUTTON_POSITIVE);
        pos.setBackgroundColor(Color.rgb(14,47,65));
        pos.setPadding(15, 5, 15, 5);
        pos.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints are at 0 and no video is ready. It has a title and an OK button but no
     * message.
     */
    public void help_off_end(){
        AlertDialog.Builder help_end_dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        help_end_dialog.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = help_end_dialog.create();
        alert.show();

        Button pos = alert.getButton( DialogInterface.BUTTON_POSITIVE);
        pos.setBackgroundColor(Color.rgb(14,47,65));
        pos.setPadding(15, 5, 15, 5);
        pos.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Stores the hint count in the private "help_count" preference file. Every question screen
     * writes and reads this one value.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // The key is the text "null" that String.valueOf gives for the null HELP_COUNT. loadHelp
        // reads the same key.
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Returns 5 when nothing has been saved yet, for example on the first question of a first run,
     * so a new player starts with five hints.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
