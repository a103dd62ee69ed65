/*
 * Runs one question of a 20-question multiple-choice quiz in each instance of this activity.
 * onCreate reads the run's state from the launching Intent, shows the question image and the
 * backgrounds of four answer buttons, and installs listeners that hold all the answer and hint
 * logic. A right answer adds the question's remaining points to the score. After a two-second
 * CountDownTimer it starts a new instance of this same activity with the updated state in extras,
 * then finishes, so the run's state travels only through those extras. Wrong answers cost a point
 * and a life, and at zero lives Loss() offers a rewarded video or the end of the run. The hint
 * count alone lives outside the extras, in SharedPreferences through saveHelp() and loadHelp(),
 * and a rewarded video can refill it.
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
 * The activity-level View.OnClickListener serves only the back button; the answer buttons and the
 * hint button each get their own anonymous listener in onCreate.
 */
public class Map_1 extends Activity implements View.OnClickListener{

    /**
     * Shared by both refill paths: watch_video restores lives and help_off refills hints. Each
     * path checks isLoaded() to pick which dialog the player sees.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;
    //цвет
    int graycolor = Color.GRAY;
    //количество подсказок
    int helpCount = 5;
    /**
     * Run score as an int, carried between question instances in the "name2" extra and added to on
     * each right answer.
     */
    int playerPoints = 0;
    /**
     * What this question is still worth. It starts at 5 on every new instance because no extra
     * carries it, and each wrong pick and each hint take one. Example: one wrong pick and then a
     * hint leave 3, which a right answer adds to playerPoints.
     */
    int points = 5;
    /**
     * Count of questions reached in this run. It is read from "name3" and incremented in onCreate,
     * so a fresh start sees 1, the 20th question sees 20, and the launch after that sees 21 and
     * ends the run.
     */
    int levels = 0;
    /**
     * Which of the 20 questions to show. It is read from "name4" and incremented in onCreate,
     * wrapping from 21 back to 1, and every answer and hint branch switches on it.
     */
    int level = 0;
    /**
     * Never changed here; it is forwarded unchanged to the next question and to Victory_map.
     */
    int id_level = 1;
    /**
     * Lives left in the run, carried in the "lifes" extra. Each wrong pick takes one, and Loss()
     * reacts when the count reaches 0.
     */
    int lifes = 5;
    /**
     * Length in seconds of the pause between a right answer and the next question.
     */
    int secTimer =2;
    /**
     * Source of the preference key. String.valueOf on this null Integer gives the text "null", so
     * saveHelp and loadHelp read and write the same entry.
     */
    final Integer HELP_COUNT = null;

    /**
     * Reassigned to the "help_count" preferences file on every save and load, so no earlier state
     * of it matters.
     */
    SharedPreferences sPref;

    /**
     * Holds the score as text. The timer copies this text into the "name" extra so the next
     * instance can show it at once.
     */
    TextView allPoints;
    TextView answer;
    /**
     * The hint button. Each right answer disables it, and it turns gray once no hints remain.
     */
    Button help;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    ImageView imageView1;
    /**
     * Advanced by 5 per question from levels, e.g. 15 at the third question.
     */
    ProgressBar  levelProgressBar;
    /**
     * The on-screen back button, handled by onClick(View) in this class.
     */
    Button back;
    /**
     * Shows the remaining hint count; this code sets no listener on it and only updates and
     * animates its text.
     */
    Button help_count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.map_1);
        // Hides the status bar for the quiz screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loading starts now so an ad may be ready when lives or hints run out. Loss() and the
        // hint listener later read isLoaded() to choose their dialogs.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());

        answer = (TextView) findViewById(R.id.answer);
        option1 = (Button) findViewById(R.id.option1);
        option2 = (Button) findViewById(R.id.option2);
        option3 = (Button) findViewById(R.id.option3);
        option4 = (Button) findViewById(R.id.option4);

        imageView1 = (ImageView) findViewById(R.id.imageView1);
        // The hint listener captures these three animations: buttonAlpha plays on the hint button,
        // and alphaDown and then alphaUp fade the count label out and back in.
        Animation buttonAlpha = AnimationUtils.loadAnimation(Map_1.this, R.anim.button_alpha);
        Animation alphaDown = AnimationUtils.loadAnimation(Map_1.this, R.anim.alpha_down_trans);
        Animation alphaUp = AnimationUtils.loadAnimation(Map_1.this, R.anim.alpha_up_trans);

        // The bar is filled further down from levels, after the end-of-run check.
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

        back = (Button)findViewById(R.id.back);
        // Registers the activity's own onClick(View), where only R.id.back is handled.
        back.setOnClickListener(this);

        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);

        allPoints = (TextView) findViewById(R.id.allPoints);
        allPoints = (TextView) findViewById(R.id.allPoints);
        Intent intent = getIntent();

        // The label comes from the "help" extra here, and is set again from the count that
        // loadHelp() reads below.
        String helpText = intent.getStringExtra("help" );
        help_count.setText(helpText);
        // The int from "help2" does not last: loadHelp() below replaces it with the stored count,
        // or 5 if none has been stored.
        helpCount = intent.getIntExtra("help2", 5);

        // The score arrives twice: "name" is ready display text for allPoints, and "name2" is the
        // int that right answers add to.
        String pointsText = intent.getStringExtra("name" );
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);

        // Both counters default to 0, so a launch without them becomes levels 1 and level 1 after
        // the increments below.
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // A launch that passes no lives gives the run 5.
        lifes = intent.getIntExtra("lifes", 5);

        // Example: the 20th question arrives with name3=19 and becomes 20 here. The instance
        // launched after it is answered carries 20, becomes 21, and takes the Victory_map branch.
        levels ++;
        //переход в меню победы
        if (levels ==21) {
            // Hands Victory_map the score text, the int score and id_level. The same three extras
            // are sent when the player gives up after losing all lives.
            Intent intent3 = new Intent(this,Victory_map.class);
            intent3.putExtra("name", allPoints.getText().toString());
            intent3.putExtra("name2", playerPoints);
            intent3.putExtra("id_level", id_level);
            startActivity(intent3);
            // Finishing removes this instance so back navigation does not return to the finished
            // run.
            this.finish();
        }

        // Refreshes helpCount from preferences, so hints spent or refilled in earlier questions
        // carry over even though no extra carries them.
        loadHelp();
        // Replaces the "help" label text with the loaded count.
        help_count.setText("" + helpCount);

        if(helpCount == 0){
            // Only the colour changes: the button stays clickable so a tap can still reach the
            // refill dialogs.
            help.setTextColor(graycolor);
        }

        //отображение прогрессбара
        levelProgressBar.setProgress(levels*5);

        // Moves on to the next question. Together with the wrap below, level cycles through 1..20
        // on its own, apart from levels.
        level++;

        // Example: an incoming "name4" of 20 becomes 21 here and is reset to 1, so question 1
        // follows question 20.
        if(level>20){
            level =1;
        }

        // Each level block sets the question image and the backgrounds of all four buttons. When a
        // button is answered, the listeners write its label and swap in map_red or map_green.
        if(level==1){
            imageView1.setImageResource(R.drawable.img21);
            option1.setBackgroundResource(R.drawable.map_brazil);
            option2.setBackgroundResource(R.drawable.map_mexico);
            option3.setBackgroundResource(R.drawable.map_portugal);
            option4.setBackgroundResource(R.drawable.map_egypt);
        }

        if(level==2){
            imageView1.setImageResource(R.drawable.img41);
            option1.setBackgroundResource(R.drawable.map_bolivia);
            option2.setBackgroundResource(R.drawable.map_litva);
            option3.setBackgroundResource(R.drawable.map_japan);
            option4.setBackgroundResource(R.drawable.map_usa);
        }

        if(level==3){
            imageView1.setImageResource(R.drawable.img61);
            option1.setBackgroundResource(R.drawable.map_china);
            option2.setBackgroundResource(R.drawable.map_serbia);
            option3.setBackgroundResource(R.drawable.map_czech);
            option4.setBackgroundResource(R.drawable.map_malaysia);
        }

        if(level==4){
            imageView1.setImageResource(R.drawable.img81);
            option1.setBackgroundResource(R.drawable.map_france_italy);
            option2.setBackgroundResource(R.drawable.map_nepal_china);
            option3.setBackgroundResource(R.drawable.map_argentina);
            option4.setBackgroundResource(R.drawable.map_panama);
        }

        if(level==5){
            imageView1.setImageResource(R.drawable.img101);
            option1.setBackgroundResource(R.drawable.map_philippines);
            option2.setBackgroundResource(R.drawable.map_estonia);
            option3.setBackgroundResource(R.drawable.map_norway);
            option4.setBackgroundResource(R.drawable.map_china);
        }

        if(level==6){
            imageView1.setImageResource(R.drawable.img11);
            option1.setBackgroundResource(R.drawable.map_ukraine);
            option2.setBackgroundResource(R.drawable.map_slovakia);
            option3.setBackgroundResource(R.drawable.map_spain);
            option4.setBackgroundResource(R.drawable.map_poland);
        }

        if(level==7){
            imageView1.setImageResource(R.drawable.img31);
            option1.setBackgroundResource(R.drawable.map_finland);
            option2.setBackgroundResource(R.drawable.map_russia);
            option3.setBackgroundResource(R.drawable.map_egypt);
            option4.setBackgroundResource(R.drawable.map_mexico);
        }

        if(level==8){
            imageView1.setImageResource(R.drawable.img51);
            option1.setBackgroundResource(R.drawable.map_sorth_korea);
            option2.setBackgroundResource(R.drawable.map_mongolia);
            option3.setBackgroundResource(R.drawable.map_greece);
            option4.setBackgroundResource(R.drawable.map_netherlands);
        }

        if(level==9){
            imageView1.setImageResource(R.drawable.img71);
            option1.setBackgroundResource(R.drawable.map_italy);
            option2.setBackgroundResource(R.drawable.map_philippines);
            option3.setBackgroundResource(R.drawable.map_bulgaria);
            option4.setBackgroundResource(R.drawable.map_venezuela);
        }

        if(level==10){
            imageView1.setImageResource(R.drawable.img91);
            option1.setBackgroundResource(R.drawable.map_oae);
            option2.setBackgroundResource(R.drawable.map_chile);
            option3.setBackgroundResource(R.drawable.map_india);
            option4.setBackgroundResource(R.drawable.map_latvia);
        }

        if(level==11){
            imageView1.setImageResource(R.drawable.img111);
            option1.setBackgroundResource(R.drawable.map_uar);
            option2.setBackgroundResource(R.drawable.map_switzerland);
            option3.setBackgroundResource(R.drawable.map_croatia);
            option4.setBackgroundResource(R.drawable.map_vengria);
        }

        if(level==12){
            imageView1.setImageResource(R.drawable.img12);
            option1.setBackgroundResource(R.drawable.map_netherlands);
            option2.setBackgroundResource(R.drawable.map_france);
            option3.setBackgroundResource(R.drawable.map_usa);
            option4.setBackgroundResource(R.drawable.map_belgium);
        }

        if(level==13){
            imageView1.setImageResource(R.drawable.img32);
            option1.setBackgroundResource(R.drawable.map_peru);
            option2.setBackgroundResource(R.drawable.map_belarus_poland);
            option3.setBackgroundResource(R.drawable.map_romania);
            option4.setBackgroundResource(R.drawable.map_austria_italy);
        }

        if(level==14){
            imageView1.setImageResource(R.drawable.img52);
            option1.setBackgroundResource(R.drawable.map_madagaskar);
            option2.setBackgroundResource(R.drawable.map_kazahstan);
            option3.setBackgroundResource(R.drawable.map_new_zeland);
            option4.setBackgroundResource(R.drawable.map_ukraine);
        }

        if(level==15){
            imageView1.setImageResource(R.drawable.img72);
            option1.setBackgroundResource(R.drawable.map_moldova);
            option2.setBackgroundResource(R.drawable.map_russia);
            option3.setBackgroundResource(R.drawable.map_paraguay);
            option4.setBackgroundResource(R.drawable.map_canada);
        }

        if(level==16){
            imageView1.setImageResource(R.drawable.img92);
            option1.setBackgroundResource(R.drawable.map_norway);
            option2.setBackgroundResource(R.drawable.map_croatia);
            option3.setBackgroundResource(R.drawable.map_belarus);
            option4.setBackgroundResource(R.drawable.map_australia);
        }

        if(level==17){
            imageView1.setImageResource(R.drawable.img112);
            option1.setBackgroundResource(R.drawable.map_sri_lanka);
            option2.setBackgroundResource(R.drawable.map_uruguay);
            option3.setBackgroundResource(R.drawable.map_usa);
            option4.setBackgroundResource(R.drawable.map_uk);
        }

        if(level==18){
            imageView1.setImageResource(R.drawable.img22);
            option1.setBackgroundResource(R.drawable.map_netherlands);
            option2.setBackgroundResource(R.drawable.map_denmark);
            option3.setBackgroundResource(R.drawable.map_iceland);
            option4.setBackgroundResource(R.drawable.map_austria);
        }

        if(level==19){
            imageView1.setImageResource(R.drawable.img42);
            option1.setBackgroundResource(R.drawable.map_sweden);
            option2.setBackgroundResource(R.drawable.map_ecuador);
            option3.setBackgroundResource(R.drawable.map_peru);
            option4.setBackgroundResource(R.drawable.map_turkey);
        }

        if(level==20){
            imageView1.setImageResource(R.drawable.img62);
            option1.setBackgroundResource(R.drawable.map_germany);
            option2.setBackgroundResource(R.drawable.map_slovakia);
            option3.setBackgroundResource(R.drawable.map_ireland);
            option4.setBackgroundResource(R.drawable.map_colombia);
        }

        // For option1 the right answer is level 6, 10, 16, 18 or 20; at any other level option1 is
        // a wrong pick.
        option1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The wrong branch disables only the tapped button, so the player can keep trying
                // the others, at one point and one life each.
                if(level!=6&&level!=10&&level!=16&&level!=18&&level!=20){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if(level==1){
                        option1.setText(R.string.brazil);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==2){
                        option1.setText(R.string.bolivia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==3){
                        option1.setText(R.string.china);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==4){
                        option1.setText(R.string.france_italy);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==5){
                        option1.setText(R.string.philippines);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==7){
                        option1.setText(R.string.finland);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==8){
                        option1.setText(R.string.south_korea);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==9){
                        option1.setText(R.string.italy);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==11){
                        option1.setText(R.string.south_аfrica);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==12){
                        option1.setText(R.string.netherlands);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==13){
                        option1.setText(R.string.peru);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==14){
                        option1.setText(R.string.madagascar);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==15){
                        option1.setText(R.string.moldova);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==17){
                        option1.setText(R.string.sri_lanka);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==19){
                        option1.setText(R.string.sweden);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    // Lives are decremented before Loss() runs so its zero check sees the new
                    // value; e.g. 1 life left becomes 0 and the lives dialog opens.
                    points--;
                    lifes--;
                    Loss();
                }
                else{
                    // All four options and the hint button are disabled so that nothing can change
                    // the score, lives or hint count during the pause before the next question.
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if(level==6){
                        option1.setText(R.string.ukraine);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==10){
                        option1.setText(R.string.uae);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==16){
                        option1.setText(R.string.norway);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==18){
                        option1.setText(R.string.netherlands);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==20){
                        option1.setText(R.string.germany);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }

                    // Adds what remains of this question's 5 points to the run score.
                    playerPoints += points;

                    // This local lookup shadows the field; the timer below reads this view's text
                    // for the "name" extra.
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    // The timer runs secTimer*1000 = 2000 ms. The 1000 ms tick interval has no
                    // effect because onTick is empty, so only onFinish matters.
                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        public void onFinish() {

                            // The next question is a new instance of this same activity. Every
                            // value the run needs goes into the extras, because this instance
                            // finishes right after.
                            Intent intent2 = new Intent(Map_1.this, Map_1.class);
                            intent2.putExtra("name", allPoints.getText().toString());
                            intent2.putExtra("name2", playerPoints);
                            intent2.putExtra("name3", levels);
                            intent2.putExtra("name4", level);
                            intent2.putExtra("id_level", id_level);
                            intent2.putExtra("lifes", lifes);
                            startActivity(intent2);
                            // Finishing here keeps only one question instance alive at a time.
                            Map_1.this.finish();
                        }
                        public void onTick(long millisUntilFinished) {
                            // millisUntilFinished    The amount of time until finished.
                        }
                    }.start();
                }
            }
        });

        // For option2 the right answer is level 1, 4, 9, 13 or 15. The wrong and right branches
        // work as in the option1 listener.
        option2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any level outside the five listed is a wrong pick for option2.
                if(level!=1&&level!=4&&level!=9&&level!=13&&level!=15){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if(level==2){
                        option2.setText(R.string.lithuania);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==3){
                        option2.setText(R.string.serbia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==5){
                        option2.setText(R.string.estonia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==6){
                        option2.setText(R.string.slovakia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==7){
                        option2.setText(R.string.russia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==8){
                        option2.setText(R.string.mongolia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==10){
                        option2.setText(R.string.chile);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==11){
                        option2.setText(R.string.switzerland);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==12){
                        option2.setText(R.string.france);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==14){
                        option2.setText(R.string.kazakhstan);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==16){
                        option2.setText(R.string.croatia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==17){
                        option2.setText(R.string.uruguay);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==18){
                        option2.setText(R.string.denmark);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==19){
                        option2.setText(R.string.ecuador);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==20){
                        option2.setText(R.string.slovakia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    // Same cost as the other wrong branches: one point off this question and one
                    // life, then the zero-lives check.
                    points--;
                    lifes--;
                    Loss();
                }
                else{
                    // Locks every answer and the hint so the pending timer alone decides what
                    // happens next.
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if(level==1){
                        option2.setText(R.string.mexico);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==4){
                        option2.setText(R.string.nepal_china);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==9){
                        option2.setText(R.string.philippines);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==13){
                        option2.setText(R.string.belarus_poland);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==15){
                        option2.setText(R.string.russia);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }

                    // The same scoring and hand-off to a new instance as in the option1 listener.
                    playerPoints += points;

                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    // Saved in the field so onDestroy can cancel it if the activity goes away
                    // before the pause ends.
                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        public void onFinish() {

                            Intent intent2 = new Intent(Map_1.this, Map_1.class);
                            intent2.putExtra("name", allPoints.getText().toString());
                            intent2.putExtra("name2", playerPoints);
                            intent2.putExtra("name3", levels);
                            intent2.putExtra("name4", level);
                            intent2.putExtra("id_level", id_level);
                            intent2.putExtra("lifes", lifes);
                            startActivity(intent2);
                            Map_1.this.finish();
                        }
                        public void onTick(long millisUntilFinished) {
                            // millisUntilFinished    The amount of time until finished.
                        }
                    }.start();
                }
            }
        });

        // For option3 the right answer is level 7, 11, 12, 17 or 19. The four listeners' sets
        // split levels 1..20 so that each level has exactly one right button.
        option3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any level outside the five listed is a wrong pick for option3.
                if(level!=7&&level!=11&&level!=12&&level!=17&&level!=19){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if(level==1){
                        option3.setText(R.string.portugal);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==2){
                        option3.setText(R.string.japan);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==3){
                        option3.setText(R.string.czech);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==4){
                        option3.setText(R.string.argentina);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==5){
                        option3.setText(R.string.norway);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==6){
                        option3.setText(R.string.spain);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==8){
                        option3.setText(R.string.greece);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==9){
                        option3.setText(R.string.bulgaria);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==10){
                        option3.setText(R.string.india);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==13){
                        option3.setText(R.string.romania);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==14){
                        option3.setText(R.string.new_zealand);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==15){
                        option3.setText(R.string.paraguay);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==16){
                        option3.setText(R.string.belarus);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==18){
                        option3.setText(R.string.iceland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==20){
                        option3.setText(R.string.ireland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    // The lives check runs on every wrong pick, right after the decrement.
                    points--;
                    lifes--;
                    Loss();
                }
                else{
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if(level==7){
                        option3.setText(R.string.egypt);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==11){
                        option3.setText(R.string.croatia);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==12){
                        option3.setText(R.string.usa);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==17){
                        option3.setText(R.string.usa);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==19){
                        option3.setText(R.string.peru);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }

                    // Adds the remaining value of the question, 1 to 5 points depending on earlier
                    // wrong picks and hints.
                    playerPoints += points;

                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        public void onFinish() {

                            Intent intent2 = new Intent(Map_1.this, Map_1.class);
                            intent2.putExtra("name", allPoints.getText().toString());
                            intent2.putExtra("name2", playerPoints);
                            intent2.putExtra("name3", levels);
                            intent2.putExtra("name4", level);
                            intent2.putExtra("id_level", id_level);
                            intent2.putExtra("lifes", lifes);
                            startActivity(intent2);
                            Map_1.this.finish();
                        }
                        public void onTick(long millisUntilFinished) {
                            // millisUntilFinished    The amount of time until finished.
                        }
                    }.start();
                }
            }
        });

        // Here the test is reversed: levels 2, 3, 5, 8 and 14 are the right ones, so the right
        // branch comes first and every other level is a wrong pick.
        option4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The five levels for which option4 is the right answer.
                if(level==2||level==3||level==5||level==8||level==14){
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);

                    if(level==2){
                        option4.setText(R.string.usa);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==3){
                        option4.setText(R.string.malaysia);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==5){
                        option4.setText(R.string.china);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==8){
                        option4.setText(R.string.netherlands);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if(level==14){
                        option4.setText(R.string.ukraine);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }

                    // Scoring and the timed hand-off are the same as in the other right branches.
                    playerPoints += points;

                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints + "");

                    timer = new CountDownTimer(secTimer*1000, 1000) {
                        public void onFinish() {

                            Intent intent2 = new Intent(Map_1.this, Map_1.class);
                            intent2.putExtra("name", allPoints.getText().toString());
                            intent2.putExtra("name2", playerPoints);
                            intent2.putExtra("name3", levels);
                            intent2.putExtra("name4", level);
                            intent2.putExtra("id_level", id_level);
                            intent2.putExtra("lifes", lifes);
                            startActivity(intent2);
                            Map_1.this.finish();
                        }

                        public void onTick(long millisUntilFinished) {
                            // millisUntilFinished    The amount of time until finished.
                        }
                    }.start();
                }
                else{
                    // The wrong branch for option4 covers the remaining 15 levels.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    if(level==1){
                        option4.setText(R.string.egypt);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==4){
                        option4.setText(R.string.panama);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==6){
                        option4.setText(R.string.poland);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==7){
                        option4.setText(R.string.mexico);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==9){
                        option4.setText(R.string.venezuela);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==10){
                        option4.setText(R.string.latvia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==11){
                        option4.setText(R.string.hungary);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==12){
                        option4.setText(R.string.belgium);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==13){
                        option4.setText(R.string.austria_italy);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==15){
                        option4.setText(R.string.canada);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==16){
                        option4.setText(R.string.australia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==17){
                        option4.setText(R.string.united_kingdom);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==18){
                        option4.setText(R.string.austria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==19){
                        option4.setText(R.string.turkey);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if(level==20){
                        option4.setText(R.string.colombia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    // Same order as elsewhere: point, then life, then the zero-lives check.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        // With hints left, a hint disables and dims two of the three wrong options for the current
        // level. Checked level by level against the four listeners' right-answer sets, neither
        // removed option is ever the right one.
        help.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // One hint is spent when any remain. With none left, a tap only opens a refill
                // dialog or a notice and changes no score.
                if (helpCount != 0) {
                    //подсказка

                    if(level==1){
                        // Level 1's right answer is option2, so options 1 and 3 are removed and
                        // option4 remains as the one wrong choice.
                        option1.setClickable(false);
                        option3.setClickable(false);
                        // Half alpha only shows which options were removed; setClickable(false) is
                        // what stops taps on them.
                        option1.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    // Level 2's right answer is option4; options 2 and 3 are removed.
                    if(level==2){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    if(level==3){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    if(level==4){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==5){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    if(level==6){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==7){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==8){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    if(level==9){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==10){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==11){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==12){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==13){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==14){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    if(level==15){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==16){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    if(level==17){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==18){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(.5f);
                        option4.setAlpha(.5f);
                    }

                    if(level==19){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(.5f);
                        option2.setAlpha(.5f);
                    }

                    if(level==20){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(.5f);
                        option3.setAlpha(.5f);
                    }

                    // Disabling the hint button limits it to one use per question; the next
                    // instance builds a fresh, clickable button.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(buttonAlpha);
                    // The new count is saved at once, so the next instance's loadHelp() sees it
                    // even though no extra carries it.
                    helpCount--;
                    saveHelp();
                    // This local shadows the field and is the view the animation listener below
                    // restarts.
                    TextView help_count = (TextView) findViewById(R.id.help_count);
                    help_count.setText(helpCount+ "");
                    help_count.startAnimation(alphaDown);
                    // When alphaDown ends, the listener starts alphaUp, so the label fades out and
                    // comes back showing the new count.
                    alphaDown.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(alphaUp);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // Using a hint costs one point of this question's value as well as one hint.
                    points--;
                }
                else {
                    // A loaded ad leads to the refill offer in help_off; otherwise help_off_end
                    // only reports that no hints are left.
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
        // Cancels a pending timer so that a destroyed instance cannot still launch the next
        // question.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Releases the rewarded ad held for this activity.
        mRewardedVideoAd.destroy(this);
    }

    //При возвращении на карту;
    @Override
    public void onBackPressed()
    {
        // The system back key does not leave at once; the confirmation dialog decides.
        this.openQuitDialog();
    }
    //при возвращении на карту диалог
    private void openQuitDialog(){
        // The positive slot carries the R.string.no label and only closes the dialog. The negative
        // slot carries R.string.yes and finishes this activity.
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no,  new DialogInterface.OnClickListener() {

            // An empty handler: the dialog closes and the question stays exactly as it was.
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                // Finishing starts no other screen, so the activity below this one in the back
                // stack is shown.
                finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {

        // Only R.id.back is registered with this listener; any other id falls through to default
        // and does nothing.
        switch (v.getId() /*to get  clicked view id**/) {


            case R.id.back:
                // Goes straight to Levels_maps with no confirmation and no extras. None of the
                // run's state is passed on; only the hint count, kept in preferences, outlasts it.
                Intent intent = new Intent(this, Levels_maps.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Called after every wrong pick and acts only when lives are exactly 0. It then shows the
     * restore offer if an ad is loaded, or the dialog that can only end the run if none is.
     */
    private void Loss() {
        if ((lifes==0)){
            if(mRewardedVideoAd.isLoaded()) {
                lifes_off();
            }

            if(!mRewardedVideoAd.isLoaded()){
                lifes_off_end();
            }
        }
    }
    /**
     * Silences the lint API-level warning for setBackground, which the dialog styling below uses.
     */
    @SuppressLint("NewApi")
    public void lifes_off() {

        // The dialog cannot be cancelled, so the player must either try to restore lives or end
        // the run.
        AlertDialog.Builder adb = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        adb.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags).setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Opens a second confirmation; the ad itself is shown only from
                        // watch_video.
                        watch_video();

                        dialog.cancel();
                    }
                })
                .setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Отмена и переход

                        Intent intent = new Intent(Map_1.this, Victory_map.class);
                        // Ending the run sends the same three extras as finishing all 20
                        // questions: score text, int score and id_level.
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        Map_1.this.finish();
                    }
                });
        AlertDialog alert = adb.create();
        alert.show();
        // getButton returns the dialog's buttons only after show() has built them, so all button
        // styling must come after show().
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        // setBackground runs last, so the bluebutton drawable replaces the plain colour set above.
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    @SuppressLint("NewApi")
    public void lifes_off_end() {

        // Shown when lives run out and no ad is loaded. Its one button ends the run with the same
        // hand-off to Victory_map as in lifes_off.
        AlertDialog.Builder adb = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        adb.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2).setIcon(R.drawable.life)
                .setCancelable(false)
                .setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Отмена и переход

                        Intent intent = new Intent(Map_1.this, Victory_map.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        Map_1.this.finish();
                    }
                });
        AlertDialog alert = adb.create();
        alert.show();
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    @SuppressLint("NewApi")
    public void watch_video() {

        // The second step of restoring lives, reached from lifes_off. Yes tries to show the ad,
        // and no ends the run.
        AlertDialog.Builder adb = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        adb.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video).setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The ad may have been consumed or may have failed since the first dialog.
                        // If it is no longer loaded, only ending the round is offered.
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            // Lives go back to 5 as soon as show() is called, without waiting for
                            // the video to end. Buttons already tapped wrong on this question stay
                            // disabled.
                            lifes = 5;
                        } else {
                            lifes_off_end();
                        }

                        // Closes this dialog whichever branch ran; a lifes_off_end dialog opened
                        // above stays on screen.
                        dialog.cancel();
                    }
                })
                .setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Отмена и переход

                        Intent intent = new Intent(Map_1.this, Victory_map.class);
                        // Declining the video ends the run with the same extras as the lifes_end
                        // button.
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        Map_1.this.finish();
                    }
                });
        AlertDialog alert = adb.create();
        alert.show();
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    // Если функции подсказок закончились
    public void help_off() {
        // Reached only when no hints remain and an ad was loaded at the tap. The restore button
        // shows the video and refills the count, and ok just closes the dialog.
        AlertDialog.Builder adb = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        adb.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question).setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mRewardedVideoAd.isLoaded()) {
                            // The count is refilled right as show() is called, as with lives in
                            // watch_video.
                            mRewardedVideoAd.show();
                            // Saved at once, so the next question's loadHelp() reads the refill.
                            helpCount = 5;
                            saveHelp();
                        }
                        // The label is redrawn either way. If the ad stopped being loaded, the
                        // count was 0 on entry and still shows 0.
                        TextView help_count = (TextView)findViewById(R.id.help_count);
                        help_count.setText(helpCount+ "");

                        // The question continues; the options and the hint button keep their
                        // current state.
                        dialog.cancel();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = adb.create();
        alert.show();
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    // если функции подсказок закончились и не получилось загрузить видео
    public void help_off_end(){
        // Only an ok button: without a loaded ad no refill is offered, and the question continues
        // unchanged.
        AlertDialog.Builder adb = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        adb.setTitle(R.string.help_ended).setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = adb.create();
        alert.show();
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    //сохранение и загрузка количества подсказок
    private void saveHelp() {
        // The count is kept in a private preferences file named "help_count". commit() writes synchronously,
        // so the value is on disk before the next question loads it.
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // A single-entry edit; the key is the same String.valueOf(HELP_COUNT) text that loadHelp
        // reads.
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(HELP_COUNT), helpCount);
        editor.commit();
    }
    /**
     * Called once per question from onCreate.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // Returns 5 when the key has never been written, so a first run starts with five hints.
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
