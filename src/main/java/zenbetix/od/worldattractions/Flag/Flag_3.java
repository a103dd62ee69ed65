/*
 * Runs one question of a flag quiz per activity instance: onCreate reads the run's state from
 * intent extras, picks a question from a level index, and wires four answer buttons, a hint button
 * and a back button. A right answer adds points and, after a two-second CountDownTimer, starts a
 * fresh Flag_3 with the updated extras and finishes this one. State therefore moves between
 * questions only through those extras, plus the hint count kept in SharedPreferences. A wrong
 * answer costs a point and a life. Running out of lives or hints opens dialogs that offer a
 * rewarded video ad as a refill, or end the run by opening Victory_flag, which is also opened once
 * the question counter reaches 21.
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
 * Serves as its own OnClickListener for the back button only; the answer and hint buttons get
 * anonymous listeners inside onCreate. Because every question is a new instance, the field values
 * below last for one question and are rebuilt from the extras each time.
 */
public class Flag_3 extends Activity implements View.OnClickListener{
    /**
     * Feedback colors: green fills a right pick, red a wrong pick, black is the text on both, and
     * gray marks the help button when no hints are left.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Hint count. It starts from the "help2" extra, but loadHelp in onCreate then replaces it with
     * the stored count, and saveHelp writes back every change, so the stored value is what carries
     * across questions.
     */
    int helpCount = 5; // Кнопки помощи
    /**
     * Running score for the whole run, passed on as the "name2" extra and also shown as text
     * through allPoints.
     */
    int playerPoints = 0;
    /**
     * Points that a right answer on this question adds. It starts at 5 in each new instance and
     * drops by one for every wrong pick and for a used hint. A question allows at most three wrong
     * picks and one hint, so a right answer adds between 1 and 5.
     */
    int points = 5;
    /**
     * Number of questions reached in this run. It is incremented on every create, drives the
     * progress bar, and triggers Victory_flag when it reaches 21.
     */
    int levels = 0;
    /**
     * Index of the question shown, 1 to 20. Every answer, label and hint table below is keyed on
     * it.
     */
    int level = 0;
    /**
     * Value handed on to Victory_flag. The "id_level" extra overwrites this initializer, with 0
     * when the extra is missing.
     */
    int id_level = 3;
    /**
     * Lives remaining, carried between questions as the "lifes" extra. Each wrong pick takes one,
     * and Loss reacts when the count reaches zero.
     */
    int lifes = 5;

    Button back;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    TextView answer;
    Button help;
    Button help_count;
    TextView allPoints;
    ImageView imageView1;
    ProgressBar levelProgressBar;

    /**
     * Rewarded ad used to refill lives or hints. It is requested in onCreate and released in
     * onDestroy, so each question instance makes its own request.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    SharedPreferences sPref;
    /**
     * Preferences key for the hint count. String.valueOf of this null Integer gives the text
     * "null", and saveHelp and loadHelp both build the key the same way, so they read and write
     * the same entry.
     */
    final Integer HELP_COUNT = null;

    /**
     * Pause in seconds before the next question; the timers multiply it by 1000, so 2 gives 2000
     * ms.
     */
    int secTimer = 2; // Задержка

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_3);
        // Runs the quiz fullscreen by hiding the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A load is started here so that, by the time a dialog needs it, isLoaded may already
        // report true. Every later offer of a refill depends on that check.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        answer = (TextView)findViewById(R.id.answer);

        option1 = (Button)findViewById(R.id.option1);
        option2 = (Button)findViewById(R.id.option2);
        option3 = (Button)findViewById(R.id.option3);
        option4 = (Button)findViewById(R.id.option4);

        imageView1 = (ImageView)findViewById(R.id.imageView1);

        // Played on the help button when a hint is used.
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        // anim10 fades the hint counter out and anim11 brings it back in; the hint listener chains
        // them so the new number appears.
        Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        levelProgressBar = (ProgressBar)findViewById(R.id.levelProgressBar);

        back = (Button)findViewById(R.id.back);
        back.setOnClickListener(this);

        help = (Button)findViewById(R.id.help);
        help_count = (Button)findViewById(R.id.help_count);
        allPoints = (TextView)findViewById(R.id.allPoints);

        // Same view as the line above, so allPoints ends up as that view either way.
        allPoints = (TextView)findViewById(R.id.allPoints);
        // The extras below carry the run's state between question instances; the timers and the
        // end-of-run paths write them under the same keys.
        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        // This text is shown only briefly, because the counter is set again from the stored hint
        // count after loadHelp.
        help_count.setText(helpText);

        helpCount = intent.getIntExtra("help2", 5);

        // Score as display text. Until a right answer updates the view, this is what onFinish and
        // the Victory_flag paths pass on as "name".
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);

        playerPoints = intent.getIntExtra("name2", 0);
        // A missing extra gives 0, which the increment below turns into 1 for the first question
        // of a run.
        levels = intent.getIntExtra("name3", 0);
        // The question index that was shown last. The increment below moves on to the next one, so
        // a caller passing 0 starts at question 1.
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level",0);
        // When the caller passes no lives, the run starts with 5.
        lifes = intent.getIntExtra("lifes",5);

        /** Открытие окна(экстрана) победы **/
        levels++;
        // The counter reaches 21 only after 20 question instances. For example, the relaunch after
        // question 20 passes levels = 20, and this create raises it to 21. No further question is
        // wanted at that point, so the run's score goes to Victory_flag.
        if(levels == 21) {
            Intent intent1 = new Intent(Flag_3.this, Victory_flag.class);
            // Victory_flag receives the score as text, as an int, and the id_level value.
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level", id_level);
            startActivity(intent1);
            finish();
        }
        /** ----------------------------- **/

        loadHelp();
        // Shows the stored count that loadHelp just read, instead of the text from the "help"
        // extra.
        help_count.setText("" + helpCount);

        // With no hints left, the button is grayed but stays clickable, so a tap can still reach
        // the refill dialogs.
        if(helpCount == 0)
        {
            help.setTextColor(graycolor);
        }


        // Five percent per question. For example, levels 1 gives 5, and levels 20 gives 100, the
        // last question.
        levelProgressBar.setProgress(levels*5);



        /** --------------- Добавление вопросов --------------- **/
        level++;
        // Wraps the index so a run that starts mid-list still cycles through all 20. For example,
        // a start at level 20 goes on to 1 next.
        if(level > 20){level = 1;}

        // Each block sets the picture for the question and puts each option's flag on both its
        // left and its right. The option text is not set here; only an answer writes it.
        if(level == 1){imageView1.setImageResource(R.drawable.img5);
            // The arguments are left, top, right and bottom drawables, and 0 means none on that
            // side.
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malaysia,0,R.drawable.flag_malaysia,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cuba,0,R.drawable.flag_cuba,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus,0,R.drawable.flag_belarus,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chernogorii,0,R.drawable.flag_chernogorii,0);
        }
        // chile malta peru egypt
        if(level == 2){imageView1.setImageResource(R.drawable.img6);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chile,0,R.drawable.flag_chile,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malta,0,R.drawable.flag_malta,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_peru,0,R.drawable.flag_peru,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt,0,R.drawable.flag_egypt,0);
        }
        if(level == 3){imageView1.setImageResource(R.drawable.img14);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_canada,0,R.drawable.flag_canada,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa,0,R.drawable.flag_usa,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_afghanistan,0,R.drawable.flag_afghanistan,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_panama,0,R.drawable.flag_panama,0);
        }
        if(level == 4){imageView1.setImageResource(R.drawable.img15);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii,0,R.drawable.flag_belgii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech,0,R.drawable.flag_czech,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia,0,R.drawable.flag_russia,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_litva,0,R.drawable.flag_litva,0);
        }
        if(level == 5){imageView1.setImageResource(R.drawable.img18);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_brazil,0,R.drawable.flag_brazil,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_gruzii,0,R.drawable.flag_gruzii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_south_korea,0,R.drawable.flag_south_korea,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bahamas,0,R.drawable.flag_bahamas,0);
        }
        if(level == 6){imageView1.setImageResource(R.drawable.img25);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt,0,R.drawable.flag_egypt,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_albania,0,R.drawable.flag_albania,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii,0,R.drawable.flag_danii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway,0,R.drawable.flag_norway,0);
        }
        if(level == 7){imageView1.setImageResource(R.drawable.img26);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_argentini,0,R.drawable.flag_argentini,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia,0,R.drawable.flag_russia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_portugal,0,R.drawable.flag_portugal,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia,0,R.drawable.flag_australia,0);
        }
        if(level == 8){imageView1.setImageResource(R.drawable.img34);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_philippines,0,R.drawable.flag_philippines,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_moldaviya,0,R.drawable.flag_moldaviya,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii,0,R.drawable.flag_britanii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_latvia,0,R.drawable.flag_latvia,0);
        }
        if(level == 9){imageView1.setImageResource(R.drawable.img35);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_japan,0,R.drawable.flag_japan,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii,0,R.drawable.flag_shvecii,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii,0,R.drawable.flag_ispanii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0,R.drawable.flag_kitay,0);
        }
        if(level == 10){imageView1.setImageResource(R.drawable.img38);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_venezuela,0,R.drawable.flag_venezuela,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_india,0,R.drawable.flag_india,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_azerbaijan,0,R.drawable.flag_azerbaijan,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii,0,R.drawable.flag_vengrii,0);
        }
        if(level == 11){imageView1.setImageResource(R.drawable.img45);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_estonia,0,R.drawable.flag_estonia,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_switzerland,0,R.drawable.flag_switzerland,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus,0,R.drawable.flag_belarus,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovakia,0,R.drawable.flag_slovakia,0);
        }
        if(level == 12){imageView1.setImageResource(R.drawable.img46);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands,0,R.drawable.flag_netherlands,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0,R.drawable.flag_kitay,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland,0,R.drawable.flag_poland,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_jamaica,0,R.drawable.flag_jamaica,0);
        }
        if(level == 13){imageView1.setImageResource(R.drawable.img54);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_honduras,0,R.drawable.flag_honduras,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_syria,0,R.drawable.flag_syria,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kazakhstan,0,R.drawable.flag_kazakhstan,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii,0,R.drawable.flag_ispanii,0);
        }
        if(level == 14){imageView1.setImageResource(R.drawable.img55);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_japan,0,R.drawable.flag_japan,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iceland,0,R.drawable.flag_iceland,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cyprus,0,R.drawable.flag_cyprus,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_haiti,0,R.drawable.flag_haiti,0);
        }
        if(level == 15){imageView1.setImageResource(R.drawable.img58);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii,0,R.drawable.flag_danii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bulgaria,0,R.drawable.flag_bulgaria,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia,0,R.drawable.flag_australia,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany,0,R.drawable.flag_germany,0);
        }
        if(level == 16){imageView1.setImageResource(R.drawable.img65);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_armenia,0,R.drawable.flag_armenia,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vatican,0,R.drawable.flag_vatican,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france,0,R.drawable.flag_france,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovenia,0,R.drawable.flag_slovenia,0);
        }
        if(level == 17){imageView1.setImageResource(R.drawable.img66);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii,0,R.drawable.flag_britanii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tunis,0,R.drawable.flag_tunis,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mexico,0,R.drawable.flag_mexico,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_finlyandii,0,R.drawable.flag_finlyandii,0);
        }
        if(level == 18){imageView1.setImageResource(R.drawable.img74);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_serbii,0,R.drawable.flag_serbii,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_colombia,0,R.drawable.flag_colombia,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_horvatii,0,R.drawable.flag_horvatii,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine,0,R.drawable.flag_ukraine,0);
        }
        if(level == 19){imageView1.setImageResource(R.drawable.img75);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_israel,0,R.drawable.flag_israel,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay,0,R.drawable.flag_kitay,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland,0,R.drawable.flag_poland,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy,0,R.drawable.flag_italy,0);
        }
        if(level == 20){imageView1.setImageResource(R.drawable.img78);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam,0,R.drawable.flag_vietnam,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa,0,R.drawable.flag_usa,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey,0,R.drawable.flag_turkey,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_greece,0,R.drawable.flag_greece,0);
        }
        /** ------------------------------------------------------------- **/



        /** --------------- Ответ на вопросы --------------- **/
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Levels where the first option is right. Together with the lists in the other
                // three handlers, each level from 1 to 20 has exactly one right option.
                if(level == 5 || level == 9 || level == 14 || level == 17)
                {
                    answer.setText(R.string.right);
                    // Locks every option so the player cannot answer again during the pause, and
                    // disables help so no hint is spent on a question already solved.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    // Reveals the country name on the flag just picked.
                    if(level == 5){option1.setText(R.string.brazil);}
                    if(level == 9){option1.setText(R.string.japan);}
                    if(level == 14){option1.setText(R.string.japan);}
                    if(level == 17){option1.setText(R.string.united_kingdom);}
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);
                    // Adds whatever this question is still worth. For example, one wrong pick and
                    // one hint leave points at 3, so the total grows by 3.
                    playerPoints = playerPoints + points;
                    // Same view as allPoints. Updating its text matters because onFinish reads
                    // that text back as the "name" extra.
                    TextView tv = (TextView)findViewById(R.id.allPoints);
                    tv.setText(""+playerPoints);

                    // Отсчёт для следующего вопроса (Перезапуск вопроса относительно времени)
                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            // Starts the next question as a new instance. The next create
                            // increments level and levels, so the values passed are the current
                            // ones.
                            Intent intent1 = new Intent(Flag_3.this, Flag_3.class);
                            intent1.putExtra("name", allPoints.getText().toString());
                            intent1.putExtra("name2", playerPoints);
                            intent1.putExtra("name3", levels);
                            intent1.putExtra("name4", level);
                            intent1.putExtra("id_level", id_level);
                            intent1.putExtra("lifes", lifes);
                            startActivity(intent1);
                            // Finishes this instance so finished questions do not pile up under
                            // the next one.
                            finish();
                        }
                    }.start();
                }
                else
                {
                    // A wrong pick locks only the button that was tapped, so the player can keep
                    // choosing among the rest.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    // Names the country of the wrong flag. The levels where this option is right
                    // are left out, because they never reach this branch.
                    if(level == 1){option1.setText(R.string.malaysia);}
                    if(level == 2){option1.setText(R.string.chile);}
                    if(level == 3){option1.setText(R.string.canada);}
                    if(level == 4){option1.setText(R.string.belgium);}
                    if(level == 6){option1.setText(R.string.egypt);}
                    if(level == 7){option1.setText(R.string.argentina);}
                    if(level == 8){option1.setText(R.string.philippines);}
                    if(level == 10){option1.setText(R.string.venezuela);}
                    if(level == 11){option1.setText(R.string.estonia);}
                    if(level == 12){option1.setText(R.string.netherlands);}
                    if(level == 13){option1.setText(R.string.honduras);}
                    if(level == 15){option1.setText(R.string.denmark);}
                    if(level == 16){option1.setText(R.string.armenia);}
                    if(level == 18){option1.setText(R.string.serbia);}
                    if(level == 19){option1.setText(R.string.israel);}
                    if(level == 20){option1.setText(R.string.vietnam);}

                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Costs a point for this question and a life for the run. Loss then checks
                    // whether the lives have run out.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Levels where the second option is right. The right-answer branch mirrors the
                // first handler: all options locked, help disabled, the name revealed and points
                // added.
                if(level == 3 || level == 7 || level == 10 || level == 12 || level == 20)
                {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    // Levels 3 and 20 both show the same name, because the same flag appears in
                    // both questions.
                    if(level == 3){option2.setText(R.string.usa);}
                    if(level == 7){option2.setText(R.string.russia);}
                    if(level == 10){option2.setText(R.string.india);}
                    if(level == 12){option2.setText(R.string.china);}
                    if(level == 20){option2.setText(R.string.usa);}
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    TextView tv = (TextView)findViewById(R.id.allPoints);
                    tv.setText(""+playerPoints);

                    // Отсчёт для следующего вопроса (Перезапуск вопроса относительно времени)
                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            Intent intent1 = new Intent(Flag_3.this, Flag_3.class);
                            intent1.putExtra("name", allPoints.getText().toString());
                            intent1.putExtra("name2", playerPoints);
                            intent1.putExtra("name3", levels);
                            intent1.putExtra("name4", level);
                            intent1.putExtra("id_level", id_level);
                            intent1.putExtra("lifes", lifes);
                            startActivity(intent1);
                            finish();
                        }
                    }.start();
                }
                else
                {
                    answer.setText(R.string.wrong);
                    // Only this button is locked, so the three others stay available.
                    v.setClickable(false);
                    if(level == 1){option2.setText(R.string.cuba);}
                    if(level == 2){option2.setText(R.string.malta);}
                    if(level == 4){option2.setText(R.string.czech);}
                    if(level == 5){option2.setText(R.string.georgia);}
                    if(level == 6){option2.setText(R.string.albania);}
                    if(level == 8){option2.setText(R.string.moldova);}
                    if(level == 9){option2.setText(R.string.sweden);}
                    if(level == 11){option2.setText(R.string.switzerland);}
                    if(level == 13){option2.setText(R.string.syria);}
                    if(level == 14){option2.setText(R.string.iceland);}
                    if(level == 15){option2.setText(R.string.bulgaria);}
                    if(level == 16){option2.setText(R.string.vatican);}
                    if(level == 17){option2.setText(R.string.tunisia);}
                    if(level == 18){option2.setText(R.string.colombia);}
                    if(level == 19){option2.setText(R.string.china);}

                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    // Each wrong pick subtracts independently. For example, three wrong picks here
                    // and elsewhere leave 2 points for the right answer, before any hint.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Levels where the third option is right. This handler covers six levels, more
                // than any other.
                if(level == 1 || level == 4 || level == 8 || level == 11 || level == 16 || level == 19)
                {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if(level == 1){option3.setText(R.string.belarus);}
                    if(level == 4){option3.setText(R.string.russia);}
                    if(level == 8){option3.setText(R.string.united_kingdom);}
                    if(level == 11){option3.setText(R.string.belarus);}
                    if(level == 16){option3.setText(R.string.france);}
                    if(level == 19){option3.setText(R.string.poland);}
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    TextView tv = (TextView)findViewById(R.id.allPoints);
                    // Refreshes the score view before the timer reads it, so the next question
                    // receives the new total as text.
                    tv.setText(""+playerPoints);

                    // Отсчёт для следующего вопроса (Перезапуск вопроса относительно времени)
                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {

                            // Every key that onCreate reads is carried forward except the hint
                            // extras, because the hint count comes from the preferences.
                            Intent intent1 = new Intent(Flag_3.this, Flag_3.class);
                            intent1.putExtra("name", allPoints.getText().toString());
                            intent1.putExtra("name2", playerPoints);
                            intent1.putExtra("name3", levels);
                            intent1.putExtra("name4", level);
                            intent1.putExtra("id_level", id_level);
                            intent1.putExtra("lifes", lifes);
                            startActivity(intent1);
                            finish();
                        }
                    }.start();
                }
                else
                {
                    answer.setText(R.string.wrong);
                    // The wrong-answer labels list the 14 levels where this option is not the
                    // right one.
                    v.setClickable(false);
                    if(level == 2){option3.setText(R.string.peru);}
                    if(level == 3){option3.setText(R.string.afghanistan);}
                    if(level == 5){option3.setText(R.string.south_korea);}
                    if(level == 6){option3.setText(R.string.denmark);}
                    if(level == 7){option3.setText(R.string.portugal);}
                    if(level == 9){option3.setText(R.string.spain);}
                    if(level == 10){option3.setText(R.string.azerbaijan);}
                    if(level == 12){option3.setText(R.string.poland);}
                    if(level == 13){option3.setText(R.string.kazakhstan);}
                    if(level == 14){option3.setText(R.string.cyprus);}
                    if(level == 15){option3.setText(R.string.australia);}
                    if(level == 17){option3.setText(R.string.mexico);}
                    if(level == 18){option3.setText(R.string.croatia);}
                    if(level == 20){option3.setText(R.string.turkey);}

                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    // Loss acts only when lives hit exactly zero, so the earlier wrong picks just
                    // count down.
                    points--;
                    lifes--;
                    Loss();
                }


            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Levels where the fourth option is right.
                if(level == 2 || level == 6 || level == 13 || level == 15 || level == 18)
                {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if(level == 2){option4.setText(R.string.egypt);}
                    if(level == 6){option4.setText(R.string.norway);}
                    if(level == 13){option4.setText(R.string.spain);}
                    if(level == 15){option4.setText(R.string.germany);}
                    if(level == 18){option4.setText(R.string.ukraine);}
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    // The same award rule as the other handlers: whatever points remain after
                    // penalties are added.
                    playerPoints = playerPoints + points;
                    TextView tv = (TextView)findViewById(R.id.allPoints);
                    tv.setText(""+playerPoints);

                    // Отсчёт для следующего вопроса (Перезапуск вопроса относительно времени)
                    timer = new CountDownTimer(secTimer * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            Intent intent1 = new Intent(Flag_3.this, Flag_3.class);
                            intent1.putExtra("name", allPoints.getText().toString());
                            intent1.putExtra("name2", playerPoints);
                            intent1.putExtra("name3", levels);
                            intent1.putExtra("name4", level);
                            intent1.putExtra("id_level", id_level);
                            intent1.putExtra("lifes", lifes);
                            startActivity(intent1);
                            finish();
                        }
                    }.start();
                }
                else
                {
                    answer.setText(R.string.wrong);
                    // Only the tapped button is locked and reddened.
                    v.setClickable(false);
                    if(level == 1){option4.setText(R.string.montenegro);}
                    if(level == 3){option4.setText(R.string.panama);}
                    if(level == 4){option4.setText(R.string.lithuania);}
                    if(level == 5){option4.setText(R.string.bahamas);}
                    if(level == 7){option4.setText(R.string.australia);}
                    if(level == 8){option4.setText(R.string.latvia);}
                    if(level == 9){option4.setText(R.string.china);}
                    if(level == 10){option4.setText(R.string.hungary);}
                    if(level == 11){option4.setText(R.string.slovakia);}
                    if(level == 12){option4.setText(R.string.jamaica);}
                    if(level == 14){option4.setText(R.string.haiti);}
                    if(level == 16){option4.setText(R.string.slovenia);}
                    if(level == 17){option4.setText(R.string.finland);}
                    if(level == 19){option4.setText(R.string.italy);}
                    if(level == 20){option4.setText(R.string.greece);}

                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    // Same penalty and life check as the other wrong-answer branches.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        /** ------------------------------------------------------------- **/



        /** --------------- Help --------------- **/
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With hints left, two options that are wrong for the current level are dimmed to
                // half opacity and made unclickable. Checked against the four right-answer lists,
                // no row disables the right option.
                if(helpCount != 0)
                {
                    // Отключаем 2 варианта ответа
                    if(level == 1){option1.setClickable(false); option2.setClickable(false); option1.setAlpha((float) 0.5); option2.setAlpha((float) 0.5);}
                    if(level == 2){option1.setClickable(false); option3.setClickable(false); option1.setAlpha((float) 0.5); option3.setAlpha((float) 0.5);}
                    if(level == 3){option3.setClickable(false); option4.setClickable(false); option3.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 4){option1.setClickable(false); option4.setClickable(false); option1.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 5){option2.setClickable(false); option3.setClickable(false); option2.setAlpha((float) 0.5); option3.setAlpha((float) 0.5);}
                    if(level == 6){option1.setClickable(false); option3.setClickable(false); option1.setAlpha((float) 0.5); option3.setAlpha((float) 0.5);}
                    if(level == 7){option3.setClickable(false); option4.setClickable(false); option3.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 8){option2.setClickable(false); option4.setClickable(false); option2.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 9){option3.setClickable(false); option4.setClickable(false); option3.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 10){option1.setClickable(false); option4.setClickable(false); option1.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 11){option1.setClickable(false); option2.setClickable(false); option1.setAlpha((float) 0.5); option2.setAlpha((float) 0.5);}
                    if(level == 12){option1.setClickable(false); option3.setClickable(false); option1.setAlpha((float) 0.5); option3.setAlpha((float) 0.5);}
                    if(level == 13){option2.setClickable(false); option3.setClickable(false); option2.setAlpha((float) 0.5); option3.setAlpha((float) 0.5);}
                    if(level == 14){option2.setClickable(false); option4.setClickable(false); option2.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 15){option1.setClickable(false); option2.setClickable(false); option1.setAlpha((float) 0.5); option2.setAlpha((float) 0.5);}
                    if(level == 16){option1.setClickable(false); option4.setClickable(false); option1.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 17){option2.setClickable(false); option3.setClickable(false); option2.setAlpha((float) 0.5); option3.setAlpha((float) 0.5);}
                    if(level == 18){option1.setClickable(false); option3.setClickable(false); option1.setAlpha((float) 0.5); option3.setAlpha((float) 0.5);}
                    if(level == 19){option2.setClickable(false); option4.setClickable(false); option2.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}
                    if(level == 20){option3.setClickable(false); option4.setClickable(false); option3.setAlpha((float) 0.5); option4.setAlpha((float) 0.5);}

                    // v is the help button. Making it unclickable limits each question to one
                    // hint.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // Spends one hint and saves it at once, so the next question's loadHelp reads
                    // the lower count. For example, 5 becomes 4.
                    helpCount--;
                    saveHelp();
                    // Same view as help_count; its text is updated before the fade-out animation
                    // starts.
                    TextView tv1 = (TextView)findViewById(R.id.help_count);
                    tv1.setText(""+helpCount);
                    help_count.startAnimation(anim10);
                    // The listener is attached after startAnimation, but the end callback comes
                    // later, so the fade-out still chains into anim11.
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
                    // A hint also costs one point of this question's reward.
                    points--;
                }
                else
                {



                    // With no hints left, a loaded ad lets help_off offer a refill; otherwise
                    // help_off_end just reports that the hints are gone.
                    if(mRewardedVideoAd.isLoaded()){

                        help_off();

                    }

                    if(!mRewardedVideoAd.isLoaded()){

                        help_off_end();

                    }
                }
            }
        });
        /** ------------------------------------------------------------- **/
    }





    @Override
    protected void onDestroy() {
        // Cancels the pending timer so a question does not start after this activity is gone, then
        // releases the ad for this context.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed(){
        // The system back key asks for confirmation instead of leaving at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flag_3.this);
        quitDialog.setTitle(R.string.exit);

        // The positive slot carries the "no" label and only dismisses the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative slot carries the "yes" label and finishes this question without starting
        // another.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }



    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener. It leaves the run for
        // Levels_flags.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this,Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }


    /**  Показать отсутствие жизней  **/
    private void Loss(){

        // Reacts only when lives reach exactly zero. A loaded ad leads to the offer of a refill;
        // otherwise only the end of the run is offered.
        if(lifes == 0){

            if(mRewardedVideoAd.isLoaded()){

                lifes_off();

            }

            if(!mRewardedVideoAd.isLoaded()){

                lifes_off_end();

            }

        }
    }
    /**  ----------  **/


    @SuppressLint("NewApi")
    public void lifes_off() {

        // Not cancelable, so the player must either try to restore lives or end the run.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder  .setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Opens a second confirmation; that dialog checks whether the ad
                                // is loaded before showing it.
                                watch_video();


                                dialog.cancel();
                            }
                        }).setPositiveButton(R.string.lifes_end,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Ends the run with the score reached so far, passing the same extras as
                        // the path that opens Victory_flag at level 21.
                        Intent intent1 = new Intent(Flag_3.this,Victory_flag.class);
                        intent1.putExtra("name", allPoints.getText().toString());
                        intent1.putExtra("name2", playerPoints);
                        intent1.putExtra("id_level", id_level);
                        startActivity(intent1);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();

        alert.show();

        // The dialog's buttons are styled only after show(), because getButton returns them once
        // the dialog has been created.
        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setBackgroundColor(Color.rgb(14, 47, 65));
        negativeButton.setPadding(15, 5, 15, 5);
        // The drawable set last replaces the background color set two lines above.
        negativeButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }

    @SuppressLint("NewApi")
    public void lifes_off_end() {

        // Used when no ad is ready. It has a single button, so the only way on is to end the run.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder  .setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false).setPositiveButton(R.string.lifes_end,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens Victory_flag the same way as the lifes_off dialog.
                        dialog.cancel();
                        Intent intent1 = new Intent(Flag_3.this, Victory_flag.class);
                        intent1.putExtra("name", allPoints.getText().toString());
                        intent1.putExtra("name2", playerPoints);
                        intent1.putExtra("id_level", id_level);
                        startActivity(intent1);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();

        alert.show();

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }



    @SuppressLint("NewApi")
    public void watch_video()
    {

        // Final step before the ad is shown. The "yes" button, in the negative slot, plays the ad,
        // and "no" ends the run.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder .setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life)
                .setCancelable(false)

                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {


                                // Checks the load state again, because time has passed since Loss
                                // first checked it.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Lives return to 5 as soon as show() is called; nothing here
                                    // waits for the ad to be watched. If the ad has stopped being
                                    // loaded by the time "yes" is tapped, only ending the run is
                                    // offered.
                                    lifes = 5;
                                } else {
                                    lifes_off_end();
                                }

                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining the ad ends the run, just as in lifes_off.
                                dialog.cancel();
                                Intent intent1 = new Intent(Flag_3.this, Victory_flag.class);
                                intent1.putExtra("name", allPoints.getText().toString());
                                intent1.putExtra("name2", playerPoints);
                                intent1.putExtra("id_level", id_level);
                                startActivity(intent1);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();


        alert.show();


        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setBackgroundColor(Color.rgb(14, 47, 65));
        negativeButton.setPadding(15, 5, 15, 5);
        negativeButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }


    /** Восстановить помощь за просмотр видео **/
    public void help_off() {

        // Offers a hint refill for watching the ad; "ok" closes the dialog with no hints restored.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder .setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)

                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The refill happens only if the ad is still loaded when the
                                // button is tapped; otherwise the count stays at zero.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Saved at once, so the next question's loadHelp reads the refill.
                                    helpCount = 5;
                                    saveHelp();
                                }

                                // Shows the count after the attempt: 5 after a refill, 0 if the ad
                                // was gone.
                                TextView tv1 = (TextView)findViewById(R.id.help_count);
                                tv1.setText(""+helpCount);
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closing the dialog leaves the hints at zero; the help button can
                                // be tapped again later for another offer.
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();


        alert.show();


        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setBackgroundColor(Color.rgb(14, 47, 65));
        negativeButton.setPadding(15, 5, 15, 5);
        negativeButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }



    public void help_off_end() {

        // Shown when no ad is ready; it has a title and a single button and changes no state.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder  .setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false).setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();

        alert.show();

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }


    private void saveHelp() {
        // Private preferences file shared by saveHelp and loadHelp; the hint count persists across
        // questions and later runs.
        sPref = getSharedPreferences("help_count",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();

        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        // commit writes before it returns, so a question started right after this one reads the
        // new count.
        ed.commit();    }



    private void loadHelp() {
        sPref = getSharedPreferences("help_count",MODE_PRIVATE);
        // Falls back to 5 when nothing has been saved yet, so a first run starts with five hints.
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
