/*
 * Runs one screen of a 20-question picture quiz. onCreate reads the running totals from the
 * launching Intent, picks a landmark picture, texts and four answer labels by the question index,
 * and wires click handlers that grade the answer, spend hints and update the score. The game moves
 * forward by relaunching this same activity from the continue button with the updated counters as
 * extras, so each question is a fresh instance and the state between questions travels in the
 * Intent. The hint count is the exception: it is kept in SharedPreferences and reloaded on every
 * screen, and when it reaches zero a rewarded video ad can refill it. On the launch after twenty
 * answered screens the totals are handed to the Victory screen instead.
 */
package zenbetix.od.worldattractions.Main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zenbetix.od.worldattractions.Levels;
import zenbetix.od.worldattractions.R;
import zenbetix.od.worldattractions.Victory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Serves as the click listener only for the back and continue buttons; the four answer buttons and
 * the hint button get anonymous listeners inside onCreate because those capture the local
 * Animation objects.
 */
public class Main_1 extends AppCompatActivity implements View.OnClickListener {

    ImageView imageView1;
    ProgressBar levelProgressBar;
    Button contin;
    Button back;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button help;
    Button help_count;

    /**
     * Reassigned by both saveHelp and loadHelp on every call, so it never holds state between
     * them.
     */
    SharedPreferences sPref;

    TextView allPoints;
    TextView answer;
    TextView descr1;
    TextView title1;

    /**
     * Colors used to mark a right pick green, a wrong pick red, picked option text black and a
     * spent hint button gray.
     */
    int greencolor=Color.GREEN;
    int redcolor=Color.RED;
    int blackcolor=Color.BLACK;
    int graycolor=Color.GRAY;

    /**
     * Loaded in onCreate, queried by the hint handler and the refill dialog, and released in
     * onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Hints left. The value read from the Intent is replaced by the stored value in loadHelp, so
     * SharedPreferences decides the real count.
     */
    int helpCount = 5;
    /**
     * Running total score, shown in allPoints and carried between screens as the extra "name2".
     */
    int playerPoints=0;
    /**
     * Points this question can still award: it starts at 5, drops by one per wrong pick and per
     * hint used, and is added to playerPoints on the right pick. Example: one wrong pick and one
     * hint give 5 - 1 - 1 = 3.
     */
    int points=5;
    /**
     * Number of question screens reached, this one included once onCreate increments it; it drives
     * the progress bar and the end-of-game check.
     */
    int levels=0;
    /**
     * Question index that selects the picture, the texts and the right button; onCreate keeps it
     * in 1 to 20, so after 20 the next question is 1.
     */
    int level=0;
    /**
     * Passed through unchanged from the incoming Intent to the next screen or to Victory; nothing
     * else in this class reads it.
     */
    int id_level=1;

    // Used as the preferences key; String.valueOf(null) yields "null"
    final Integer HELP_COUNT=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Starts loading a rewarded video as soon as the screen opens, so that by the time hints
        // run out isLoaded() may already be true and the refill offer can be shown.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        answer=(TextView)findViewById(R.id.answer);
        // Each animated view gets its own Animation instance, because an Animation object holds
        // its own run state while it plays on a view.
        final Animation at= AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1=(Button) findViewById(R.id.option1);
        final Animation at2=AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2=(Button) findViewById(R.id.option2);
        final Animation at3=AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3=(Button) findViewById(R.id.option3);
        final Animation at4= AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4=(Button) findViewById(R.id.option4);
        final Animation at5= AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1=(TextView)findViewById(R.id.descr1);
        final Animation at6= AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1=(TextView)findViewById(R.id.title1);
        final Animation at7= AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1=(ImageView)findViewById(R.id.imageView1);
        title1=(TextView)findViewById(R.id.title1);
        final Animation at8=AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        final Animation at9=AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        // anim10 and anim11 play one after the other on the hint counter when a hint is spent.
        final Animation anim10=AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim11=AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        levelProgressBar=(ProgressBar)findViewById(R.id.levelProgressBar);

        // contin and back are handled by this activity's own onClick; contin is enabled and made
        // visible only by a right answer.
        contin=(Button)findViewById(R.id.contin);
        contin.setOnClickListener(this);

        back=(Button)findViewById(R.id.back);
        back.setOnClickListener(this);
        help=(Button)findViewById(R.id.help);
        help_count=(Button)findViewById(R.id.help_count);

        allPoints=(TextView)findViewById(R.id.allPoints);
        allPoints=(TextView)findViewById(R.id.allPoints);

        Intent intent = getIntent();

        // Shown on the counter only until loadHelp runs a few lines below and the counter text is
        // set again.
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);

        helpCount = intent.getIntExtra("help2",5);

        // The score label text is shown as received; the numeric score arrives separately in
        // "name2", so the arithmetic never parses the label.
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);

        playerPoints = intent.getIntExtra("name2", 0);

        // Both counters default to 0 when the screen is opened without them, as on entry from
        // level selection.
        levels = intent.getIntExtra("name3", 0);

        level = intent.getIntExtra("name4", 0);

        id_level = intent.getIntExtra("id_level", 0);

        // Counts this screen: on a first launch with no extra, levels goes from 0 to 1.
        levels++;

        // Twenty screens done: the 21st launch forwards the score text, the numeric score and
        // id_level to Victory instead of playing a question. finish() only marks this activity to
        // close, so the rest of onCreate still runs once for this instance.
        if (levels==21){
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Order matters: loadHelp replaces helpCount with the stored value before the counter text
        // and the gray state are set from it.
        loadHelp();
        help_count.setText(""+helpCount);

        // Only the color changes; the button stays clickable so that a tap with zero hints can
        // still lead to the ad refill offer.
        if (helpCount==0){
            help.setTextColor(graycolor);
        }

        // Each screen adds 5 to the bar: levels 1 gives 5 and levels 20 gives 100, the ProgressBar
        // default maximum.
        levelProgressBar.setProgress(5 * levels);

        // Moves to the next question; a 20 from the previous screen becomes 21 and wraps to 1,
        // which keeps level inside the 1 to 20 range that the branches below and the answer checks
        // cover.
        level++;

        if (level >20) level=1;

        // Fills the screen for the current question. The label order here must match the
        // right-answer sets in the four option listeners and the pairs the hint handler disables.
        // Example: for level 1 the right button is option1, so option1 lists level 1 and the hint
        // dims option3 and option4.
        if (level == 1){
            imageView1.setImageResource(R.drawable.img1);
            title1.setText(R.string.palace_bridge);
            descr1.setText(R.string.palace_bridge_descr);
            option1.setText(R.string.saint_petersburg);
            option2.setText(R.string.kiev);
            option3.setText(R.string.paris);
            option4.setText(R.string.moscow);
        }if (level == 2){
            imageView1.setImageResource(R.drawable.img2);
            title1.setText(R.string.australian_war_memorial);
            descr1.setText(R.string.australian_war_memorial_descr);
            option1.setText(R.string.bologna);
            option2.setText(R.string.izmir);
            option3.setText(R.string.canberra);
            option4.setText(R.string.hamburg);
        }if (level == 3){
            imageView1.setImageResource(R.drawable.img3);
            title1.setText(R.string.potemkin_stairs);
            descr1.setText(R.string.potemkin_stairs_descr);
            option1.setText(R.string.acropolis);
            option2.setText(R.string.odessa);
            option3.setText(R.string.beijing);
            option4.setText(R.string.volgograd);
        }if (level == 4){
            imageView1.setImageResource(R.drawable.img4);
            title1.setText(R.string.great_wall_of_china);
            descr1.setText(R.string.great_wall_of_china_descr);
            option1.setText(R.string.czech);
            option2.setText(R.string.vietnam);
            option3.setText(R.string.usa);
            option4.setText(R.string.china);
        }if (level == 5){
            imageView1.setImageResource(R.drawable.img5);
            title1.setText(R.string.mir_castle_complex);
            descr1.setText(R.string.mir_castle_complex_descr);
            option1.setText(R.string.edinburgh);
            option2.setText(R.string.braga);
            option3.setText(R.string.marseille);
            option4.setText(R.string.mir);
        }if (level == 6){
            imageView1.setImageResource(R.drawable.img6);
            title1.setText(R.string.great_sphinx);
            descr1.setText(R.string.great_sphinx_descr);
            option1.setText(R.string.colombia);
            option2.setText(R.string.egypt);
            option3.setText(R.string.china);
            option4.setText(R.string.usa);
        }if (level == 7){
            imageView1.setImageResource(R.drawable.img7);
            title1.setText(R.string.musical_fountain);
            descr1.setText(R.string.musical_fountain_descr);
            option1.setText(R.string.barcelona);
            option2.setText(R.string.geneva);
            option3.setText(R.string.las_vegas);
            option4.setText(R.string.dubai);
        }if (level == 8){
            imageView1.setImageResource(R.drawable.img8);
            title1.setText(R.string.marienplatz);
            descr1.setText(R.string.marienplatz_descr);
            option1.setText(R.string.munich);
            option2.setText(R.string.kiev);
            option3.setText(R.string.samarkand);
            option4.setText(R.string.warsaw);
        }if (level == 9){
            imageView1.setImageResource(R.drawable.img9);
            title1.setText(R.string.tower_bridge);
            descr1.setText(R.string.tower_bridge_descr);
            option1.setText(R.string.london);
            option2.setText(R.string.ottawa);
            option3.setText(R.string.bratislava);
            option4.setText(R.string.astana);
        }if (level == 10){
            imageView1.setImageResource(R.drawable.img10);
            title1.setText(R.string.eiffel_tower);
            descr1.setText(R.string.eiffel_tower_descr);
            option1.setText(R.string.lisbon);
            option2.setText(R.string.bern);
            option3.setText(R.string.paris);
            option4.setText(R.string.bergen);
        }if (level == 11){
            imageView1.setImageResource(R.drawable.img11);
            title1.setText(R.string.the_motherland_monument);
            descr1.setText(R.string.the_motherland_monument_descr);
            option1.setText(R.string.brest);
            option2.setText(R.string.kiev);
            option3.setText(R.string.tiraspol);
            option4.setText(R.string.tskhinvali);
        }if (level == 12){
            imageView1.setImageResource(R.drawable.img12);
            title1.setText(R.string.the_pentagon);
            descr1.setText(R.string.the_pentagon_descr);
            option1.setText(R.string.vienna);
            option2.setText(R.string.copenhagen);
            option3.setText(R.string.bucharest);
            option4.setText(R.string.washington);
        }if (level == 13){
            imageView1.setImageResource(R.drawable.img13);
            title1.setText(R.string.atomium);
            descr1.setText(R.string.atomium_descr);
            option1.setText(R.string.brussels);
            option2.setText(R.string.naples);
            option3.setText(R.string.sofia);
            option4.setText(R.string.gdansk);
        }if (level == 14){
            imageView1.setImageResource(R.drawable.img14);
            title1.setText(R.string.statue_of_liberty);
            descr1.setText(R.string.statue_of_liberty_descr);
            option1.setText(R.string.tehran);
            option2.setText(R.string.melbourne);
            option3.setText(R.string.new_york);
            option4.setText(R.string.manama);
        }if (level == 15){
            imageView1.setImageResource(R.drawable.img15);
            title1.setText(R.string.red_square);
            descr1.setText(R.string.red_square_descr);
            option1.setText(R.string.minsk);
            option2.setText(R.string.athens);
            option3.setText(R.string.amsterdam);
            option4.setText(R.string.moscow);
        }if (level == 16){
            imageView1.setImageResource(R.drawable.img16);
            title1.setText(R.string.louvre);
            descr1.setText(R.string.louvre_descr);
            option1.setText(R.string.salto);
            option2.setText(R.string.vantaa);
            option3.setText(R.string.paris);
            option4.setText(R.string.amsterdam);
        }if (level == 17){
            imageView1.setImageResource(R.drawable.img17);
            title1.setText(R.string.leaning_tower_of_pisa);
            descr1.setText(R.string.leaning_tower_of_pisa_descr);
            option1.setText(R.string.zagreb);
            option2.setText(R.string.pisa);
            option3.setText(R.string.podgorica);
            option4.setText(R.string.tokyo);
        }if (level == 18){
            imageView1.setImageResource(R.drawable.img18);
            title1.setText(R.string.statue_of_christ_the_redeemer);
            descr1.setText(R.string.statue_of_christ_the_redeemer_descr);
            option1.setText(R.string.rio_de_janeiro);
            option2.setText(R.string.rosario);
            option3.setText(R.string.amman);
            option4.setText(R.string.kathmandu);
        }if (level == 19){
            imageView1.setImageResource(R.drawable.img19);
            title1.setText(R.string.sherlock_holmes_museum);
            descr1.setText(R.string.sherlock_holmes_museum_descr);
            option1.setText(R.string.haifa);
            option2.setText(R.string.luanda);
            option3.setText(R.string.london);
            option4.setText(R.string.edinburgh);
        }if (level == 20){
            imageView1.setImageResource(R.drawable.img20);
            title1.setText(R.string.colosseum);
            descr1.setText(R.string.colosseum_descr);
            option1.setText(R.string.valencia);
            option2.setText(R.string.prague);
            option3.setText(R.string.mexico_city);
            option4.setText(R.string.rome);
        }

        // Right pick: all four options lock, continue is enabled, title and description appear,
        // the views animate and the remaining points are banked. Wrong pick: only this button
        // locks and turns red, and the question's value drops by one.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Across the four listeners the level lists cover 1 through 20 exactly once, so
                // each question has a single right button; changing one list means changing the
                // matching labels and hint case too.
                if (level == 1 || level == 8 || level == 9 || level == 13  || level == 18){
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    // Disabling the hint after a right answer keeps a hint from being spent, and
                    // points from dropping, on an answered question.
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);

                    answer.startAnimation(at);
                    option1.startAnimation(at2);
                    option2.startAnimation(at3);
                    option3.startAnimation(at4);
                    option4.startAnimation(at5);
                    descr1.startAnimation(at6);
                    title1.startAnimation(at7);
                    contin.startAnimation(at9);

                    // points has already been reduced by earlier wrong picks and hints; three
                    // wrong buttons lock after one tap each and the hint locks after one use, so
                    // the award stays between 1 and 5.
                    playerPoints+=points;

                    TextView allPoints = (TextView)findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                }else{
                    answer.setText(R.string.wrong);
                    // v is option1 itself, so only the wrong button that was tapped stops taking
                    // taps and the rest stay open for another try.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }

            }
        });

        // Same grading as option1, for the four levels whose right answer is the second button.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (level == 3 || level == 6 || level == 11 || level == 17 ){
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);

                    answer.startAnimation(at);
                    option1.startAnimation(at2);
                    option2.startAnimation(at3);
                    option3.startAnimation(at4);
                    option4.startAnimation(at5);
                    descr1.startAnimation(at6);
                    title1.startAnimation(at7);
                    contin.startAnimation(at9);

                    playerPoints+=points;

                    TextView allPoints = (TextView)findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                }else{
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }

            }
        });

        // Same grading as option1, for the five levels whose right answer is the third button.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (level == 2 || level == 10 || level == 14 ||  level == 16 || level == 19 ){
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    answer.startAnimation(at);
                    option1.startAnimation(at2);
                    option2.startAnimation(at3);
                    option3.startAnimation(at4);
                    option4.startAnimation(at5);
                    descr1.startAnimation(at6);
                    title1.startAnimation(at7);
                    contin.startAnimation(at9);

                    playerPoints+=points;

                    TextView allPoints = (TextView)findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                }else{
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }

            }
        });

        // Same grading as option1, for the six levels whose right answer is the fourth button.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (level == 4 || level == 5 || level == 7 || level == 12 || level == 15 ||  level == 20 ){
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    answer.startAnimation(at);
                    option1.startAnimation(at2);
                    option2.startAnimation(at3);
                    option3.startAnimation(at4);
                    option4.startAnimation(at5);
                    descr1.startAnimation(at6);
                    title1.startAnimation(at7);
                    contin.startAnimation(at9);

                    playerPoints+=points;

                    TextView allPoints = (TextView)findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                }else{
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }

            }
        });

        // Spends one hint if any are left; otherwise offers an ad refill when an ad is loaded, or
        // only reports that hints are used up.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(helpCount!=0){

                    // Disable two wrong options for the current level
                    if (level==1){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==2){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==3){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }if (level==4){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }if (level==5){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }if (level==6){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==7){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }if (level==8){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }if (level==9){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==10){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }if (level==11){
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==12){
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }if (level==13){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }if (level==14){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==15){
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }if (level==16){
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==17){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==18){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }if (level==19){
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }if (level==20){
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }

                    // The hint button locks for the rest of this screen, so at most one hint is
                    // spent per question.
                    v.setClickable(false);
                    help.setTextColor(Color.GRAY);
                    help.startAnimation(at8);

                    // The lower count is saved at once, so it holds even if the player leaves
                    // without pressing continue.
                    helpCount--;

                    saveHelp();

                    // This local TextView shadows the help_count Button field, and the animation
                    // listener below captures this local.
                    TextView help_count = (TextView)findViewById(R.id.help_count);
                    help_count.setText(""+helpCount);
                    help_count.startAnimation(anim10);

                    // Chains the animations: once the slide-down ends, the counter plays the
                    // slide-up. anim10 is reused on every hint use, so the listener is set again
                    // each time.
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

                    // Using a hint costs one point of this question's award, the same as a wrong
                    // pick.
                    points--;

                } else {

                    // With an ad ready the player is offered a refill dialog; without one, only
                    // the message that hints are finished.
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
     * Releases the rewarded ad tied to this activity; every relaunch through continue creates a
     * new instance with its own load.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRewardedVideoAd.destroy(this);
    }

    /**
     * The back key goes through the quit confirmation instead of closing the screen at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The positive button carries the "no" label and only dismisses; the negative button carries
     * "yes" and finishes this activity, unlike the back button, which opens Levels explicitly.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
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


    @Override
    public void onClick(View v) {
            switch (v.getId()){
                // Opens level selection and closes this screen; score and counters are not passed
                // on.
                case R.id.back:
                    startActivity(new Intent(Main_1.this,Levels.class));
                    finish();
                    break;
                case R.id.contin:
                    // Starts the next question as a new Main_1 and closes this one. The next
                    // onCreate increments levels and level itself, so they are sent unchanged.
                    // Example: after question 7 it sends name4=7 and the next screen shows level
                    // 8.
                    Intent intent1 = new Intent(this, Main_1.class);

                    // Both hint extras are sent, though loadHelp on the next screen replaces the
                    // count with the stored one.
                    intent1.putExtra("help", help_count.getText().toString());
                    intent1.putExtra("help2", helpCount);

                    intent1.putExtra("name", allPoints.getText().toString());
                    intent1.putExtra("name2", playerPoints);

                    intent1.putExtra("name3", levels);

                    intent1.putExtra("name4", level);

                    intent1.putExtra("id_level", id_level);

                    startActivity(intent1);
                    finish();
                    break;
            }
    }

    /**
     * Shown when hints are out and an ad is ready; setCancelable(false) means back does not
     * dismiss it, so the player must pick restore or OK.
     */
    public void help_off(){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // Checks readiness again because the dialog may stay open for some
                                // time. The count resets to 5 and is stored as soon as show() is
                                // called.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();
                                }

                                // Refreshes the counter whether or not the ad was shown; without
                                // an ad it just redisplays the current count.
                                TextView help_count = (TextView)findViewById(R.id.help_count);
                                help_count.setText(""+helpCount);

                                dialog.cancel();

                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();

                            }
                        })

        ;
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // A dialog's buttons exist only after show(), so styling comes after it; the drawable set
        // by setBackground replaces the plain color set just before it.
        Button nbutton = alertDialog
                .getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));

        nbutton.setPadding(15, 5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button button2 = alertDialog
                .getButton(DialogInterface.BUTTON_POSITIVE);
        button2.setBackgroundColor(Color.rgb(14, 47, 65));

        button2.setPadding(15, 5,15, 5);
        button2.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints are out and no ad is ready: a title and a single OK, again not cancelable.
     */
    public void help_off_end(){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();

                            }
                        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button button2 = alertDialog
                .getButton(DialogInterface.BUTTON_POSITIVE);
        button2.setBackgroundColor(Color.rgb(14, 47, 65));

        button2.setPadding(15, 5, 15, 5);
        button2.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Writes the hint count into the private "help_count" preferences file; commit() writes
     * synchronously, so the value is stored before the screen can be replaced.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Reads the same key that saveHelp writes; with nothing stored yet, as on a first run, the
     * count is 5.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
