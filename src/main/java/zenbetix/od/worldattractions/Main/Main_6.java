/*
 * Runs one question of a twenty-question attraction quiz. It reads the running score, the question
 * counters and a level id from the launching Intent, then shows the picture, title, description
 * and four answer options for the current question. A wrong tap marks that option red and lowers
 * the points still on offer. A right tap adds those points, reveals the description and enables a
 * continue button, which relaunches this same activity with the counters advanced, so a round is a
 * chain of instances that each finish after starting the next. A help counter stored in
 * SharedPreferences can grey out two wrong options, and when it reaches zero a rewarded video ad
 * can refill it.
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
 * The activity itself handles clicks only for the continue and back buttons. The four answer
 * buttons and the help button get their own anonymous listeners in onCreate.
 */
public class Main_6 extends AppCompatActivity implements View.OnClickListener {
    Button option1, option2, option3, option4, help, help_count, contin, back;
    TextView answer, allPoints, descr1, title1;
    ImageView imageView1;
    ProgressBar levelProgressBar;
    SharedPreferences sPref;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * points starts at 5 for each new instance, so every question begins with the full award.
     * helpCount is replaced, first from the extras and then from SharedPreferences, before it is
     * ever read.
     */
    int helpCount = 5, playerPoints = 0, points = 5, levels = 0;
    int level = 0, id_level = 6;
    /**
     * This field is never assigned and stays null. String.valueOf turns it into the text "null",
     * and saveHelp and loadHelp both use that text as the preference key, so the two stay in step
     * only while both build the key the same way.
     */
    final  Integer HELP_COUNT = null;

    /**
     * The ad object is loaded in onCreate and released in onDestroy. The help listener checks
     * isLoaded() on it to choose which out-of-help dialog to show.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_6);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loading starts here so that an ad may be ready by the time the help counter runs out. If
        // loading has not finished, the help listener shows the plain dialog instead.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        answer = (TextView)findViewById(R.id.answer);
        // Each view gets its own Animation instance, even where several share the same resource.
        // The right-answer branches start all of them together, and separate instances mean each
        // view runs its own copy of the animation.
        Animation answer_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = (Button) findViewById(R.id.option1);
        Animation option1_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = (Button) findViewById(R.id.option2);
        Animation option2_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = (Button) findViewById(R.id.option3);
        Animation option3_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = (Button) findViewById(R.id.option4);
        Animation option4_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = (TextView)findViewById(R.id.descr1);
        Animation descr1_anim = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = (TextView)findViewById(R.id.title1);
        Animation title1_anim = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        title1 = (TextView)findViewById(R.id.title1);
        Animation help_anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        Animation contin_anim = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        // These two animations are final because the help listener uses them. The out animation
        // plays first, and its end callback starts the in animation.
        final Animation helpCountOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation helpCountInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

        contin = (Button) findViewById(R.id.contin);
        contin.setOnClickListener(this);

        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(this);

        help = (Button)findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);
        allPoints = (TextView) findViewById(R.id.allPoints);

        // Help aside, state comes from extras. "name" is the score as display text and "name2" is
        // the same score as an int, and the two are kept in step. "name3" is the question count,
        // "name4" is the question index and "id_level" is handed on unchanged.
        final Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);
        // helpCount read here is overwritten by loadHelp a few lines below, so the stored
        // preference value wins. For example, if the extra says 5 but 2 is stored, the player gets
        // 2.
        helpCount = intent.getIntExtra("help2",5);
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);

        // levels counts questions shown so far. The instance that gets name3 = 20 from the
        // twentieth question raises it to 21 and goes to the victory screen.
        levels++;
        // Victory gets the score both as text and as an int, plus id_level. finish() takes this
        // instance off the back stack, so Back from Victory does not come back here.
        if(levels == 21) {
            Intent intent_victory = new Intent(this, Victory.class);
            intent_victory.putExtra("name", allPoints.getText().toString());
            intent_victory.putExtra("name2", playerPoints);
            intent_victory.putExtra("id_level", id_level);
            startActivity(intent_victory);
            finish();
        }

        // Help is greyed out as soon as the screen opens when the stored count is already zero.
        // The help button stays clickable, though, so tapping it reaches the refill dialogs.
        loadHelp(); if (helpCount == 0) {help.setTextColor(graycolor);}
        // This replaces the "help" extra set just above with the count that was actually loaded
        // from preferences.
        help_count.setText("" + helpCount);
        // Five percent per question, so the bar is full at the twentieth. For example, levels = 7
        // gives progress 35.
        levelProgressBar.setProgress(levels*5);

        // level picks the question and wraps from 20 back to 1. A first launch with no name4 extra
        // reads 0 and starts at question 1, and name4 = 20 becomes 21, which wraps to 1.
        level++; if(level > 20) {level = 1;}
        // Each if fills all five views for one level, and only one of them matches. The right
        // option for a level is not stored here. It is fixed by the level lists in the four option
        // listeners below, and the help table must grey out only wrong options, so all three
        // places must change together.
        if(level == 1) { imageView1.setImageResource(R.drawable.img101); title1.setText(R.string.duge_bridge); descr1.setText(R.string.duge_bridge_descr); option1.setText(R.string.switzerland); option2.setText(R.string.uae); option3.setText(R.string.china); option4.setText(R.string.portugal);}
        if(level == 2) { imageView1.setImageResource(R.drawable.img102); title1.setText(R.string.underwater_museum); descr1.setText(R.string.underwater_museum_descr); option1.setText(R.string.grenada); option2.setText(R.string.brazil); option3.setText(R.string.australia); option4.setText(R.string.denmark);}
        if(level == 3) { imageView1.setImageResource(R.drawable.img103); title1.setText(R.string.cave_of_the_crystals); descr1.setText(R.string.cave_of_the_crystals_descr); option1.setText(R.string.madrid); option2.setText(R.string.berane); option3.setText(R.string.naica); option4.setText(R.string.varna);}
        if(level == 4) { imageView1.setImageResource(R.drawable.img104); title1.setText(R.string.the_little_mermaid); descr1.setText(R.string.the_little_mermaid_descr); option1.setText(R.string.copenhagen); option2.setText(R.string.vantaa); option3.setText(R.string.pisa); option4.setText(R.string.melbourne);}
        if(level == 5) { imageView1.setImageResource(R.drawable.img105); title1.setText(R.string.modern_book_printing); descr1.setText(R.string.modern_book_printing_descr); option1.setText(R.string.ottawa); option2.setText(R.string.berlin); option3.setText(R.string.warsaw); option4.setText(R.string.geneva);}
        if(level == 6) { imageView1.setImageResource(R.drawable.img106); title1.setText(R.string.the_headington_shark); descr1.setText(R.string.the_headington_shark_descr); option1.setText(R.string.valencia); option2.setText(R.string.santa_ana); option3.setText(R.string.hong_kong); option4.setText(R.string.oxford);}
        if(level == 7) { imageView1.setImageResource(R.drawable.img107); title1.setText(R.string.traffic_light_tree); descr1.setText(R.string.traffic_light_tree_descr); option1.setText(R.string.vancouver); option2.setText(R.string.kishinev); option3.setText(R.string.london); option4.setText(R.string.valencia);}
        if(level == 8) { imageView1.setImageResource(R.drawable.img108); title1.setText(R.string.salar_de_uyuni); descr1.setText(R.string.salar_de_uyuni_descr); option1.setText(R.string.bolivia); option2.setText(R.string.denmark); option3.setText(R.string.bangladesh); option4.setText(R.string.egypt);}
        if(level == 9) { imageView1.setImageResource(R.drawable.img109); title1.setText(R.string.hippo_sculptures); descr1.setText(R.string.hippo_sculptures_descr); option1.setText(R.string.dodoma); option2.setText(R.string.taipei); option3.setText(R.string.koror); option4.setText(R.string.dublin);}
        if(level == 10) { imageView1.setImageResource(R.drawable.img110); title1.setText(R.string.the_thinker); descr1.setText(R.string.the_thinker_descr); option1.setText(R.string.grodno); option2.setText(R.string.yerevan); option3.setText(R.string.paris); option4.setText(R.string.jerusalem);}
        if(level == 11) { imageView1.setImageResource(R.drawable.img111); title1.setText(R.string.plitvice_lakes); descr1.setText(R.string.plitvice_lakes_descr); option1.setText(R.string.spain); option2.setText(R.string.croatia); option3.setText(R.string.russia); option4.setText(R.string.argentina);}
        if(level == 12) { imageView1.setImageResource(R.drawable.img112); title1.setText(R.string.carhenge); descr1.setText(R.string.carhenge_descr); option1.setText(R.string.perm); option2.setText(R.string.belfast); option3.setText(R.string.essen); option4.setText(R.string.nebraska);}
        if(level == 13) { imageView1.setImageResource(R.drawable.img113); title1.setText(R.string.hachiko); descr1.setText(R.string.hachiko_descr); option1.setText(R.string.tokyo); option2.setText(R.string.busan); option3.setText(R.string.narva); option4.setText(R.string.miskolc);}
        if(level == 14) { imageView1.setImageResource(R.drawable.img114); title1.setText(R.string.stairway_to_heaven); descr1.setText(R.string.stairway_to_heaven_descr); option1.setText(R.string.dublin); option2.setText(R.string.tel_aviv); option3.setText(R.string.ho_chi_minh_city); option4.setText(R.string.sydney);}
        if(level == 15) { imageView1.setImageResource(R.drawable.img115); title1.setText(R.string.magdeburg_water_bridge); descr1.setText(R.string.magdeburg_water_bridge_descr); option1.setText(R.string.edinburgh); option2.setText(R.string.saint_petersburg); option3.setText(R.string.magdeburg); option4.setText(R.string.yekaterinburg);}
        if(level == 16) { imageView1.setImageResource(R.drawable.img116); title1.setText(R.string.alcatraz_island); descr1.setText(R.string.alcatraz_island_descr); option1.setText(R.string.seoul); option2.setText(R.string.san_francisco); option3.setText(R.string.sofia); option4.setText(R.string.serravalle);}
        if(level == 17) { imageView1.setImageResource(R.drawable.img117); title1.setText(R.string.valley_of_geysers); descr1.setText(R.string.valley_of_geysers_descr); option1.setText(R.string.canada); option2.setText(R.string.netherlands); option3.setText(R.string.china); option4.setText(R.string.russia);}
        if(level == 18) { imageView1.setImageResource(R.drawable.img118); title1.setText(R.string.swords_in_stone); descr1.setText(R.string.swords_in_stone_descr); option1.setText(R.string.norway); option2.setText(R.string.kazakhstan); option3.setText(R.string.greenland); option4.setText(R.string.panama);}
        if(level == 19) { imageView1.setImageResource(R.drawable.img119); title1.setText(R.string.burj_al_arab); descr1.setText(R.string.burj_al_arab_descr); option1.setText(R.string.kuala_lumpur); option2.setText(R.string.kishinev); option3.setText(R.string.manila); option4.setText(R.string.dubai);}
        if(level == 20) { imageView1.setImageResource(R.drawable.img120); title1.setText(R.string.niagara_falls); descr1.setText(R.string.niagara_falls_descr); option1.setText(R.string.argentina_brazil); option2.setText(R.string.usa_canada); option3.setText(R.string.china_russia); option4.setText(R.string.france_italy);}

        option1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Option 1 is right for levels 2, 4, 8, 13 and 18. Across the four listeners each
                // level from 1 to 20 appears in exactly one list. On a right answer all four
                // options stop taking clicks and help is disabled, so the score can be added only
                // once. On a wrong answer only the tapped view is made unclickable, so the same
                // wrong option cannot lower points twice.
                if(level == 2 || level == 4 || level == 8 || level == 13 || level == 18) {
                    answer.setText(R.string.right); option1.setClickable(false); option2.setClickable(false); option3.setClickable(false); option4.setClickable(false);
                    contin.setEnabled(true); contin.setVisibility(View.VISIBLE); contin.setTextColor(greencolor); help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE); title1.setVisibility(View.VISIBLE);
                    option1.setBackgroundColor(greencolor); option1.setTextColor(blackcolor);
                    answer.startAnimation(answer_anim); option1.startAnimation(option1_anim); option2.startAnimation(option2_anim); option3.startAnimation(option3_anim); option4.startAnimation(option4_anim); descr1.startAnimation(descr1_anim); title1.startAnimation(title1_anim); contin.startAnimation(contin_anim);
                    // The award is whatever is left of the 5 points after misses and help use. For
                    // example, one wrong tap and then the right one adds 4. With four options, at
                    // most three misses and one help are possible, so each right answer adds at least 1.
                    playerPoints = playerPoints + points;
                    TextView tv = (TextView) findViewById(R.id.allPoints);
                    tv.setText("" + playerPoints);}
                else { answer.setText(R.string.wrong); view.setClickable(false); option1.setBackgroundColor(redcolor); option1.setTextColor(blackcolor); points--; }
            }});


        // Option 2 is right for levels 5, 9, 11, 16 and 20. Otherwise it follows the same steps as
        // option 1.
        option2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(level == 5 || level == 9 || level == 11 || level == 16 || level == 20) {
                    answer.setText(R.string.right); option1.setClickable(false); option2.setClickable(false); option3.setClickable(false); option4.setClickable(false);
                    contin.setEnabled(true); contin.setVisibility(View.VISIBLE); contin.setTextColor(greencolor); help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE); title1.setVisibility(View.VISIBLE);
                    option2.setBackgroundColor(greencolor); option2.setTextColor(blackcolor);
                    answer.startAnimation(answer_anim); option1.startAnimation(option1_anim); option2.startAnimation(option2_anim); option3.startAnimation(option3_anim); option4.startAnimation(option4_anim); descr1.startAnimation(descr1_anim); title1.startAnimation(title1_anim); contin.startAnimation(contin_anim);
                    playerPoints = playerPoints + points;
                    TextView tv = (TextView) findViewById(R.id.allPoints);
                    tv.setText("" + playerPoints);}
                else { answer.setText(R.string.wrong); view.setClickable(false); option2.setBackgroundColor(redcolor); option2.setTextColor(blackcolor); points--; }
            }});


        // Option 3 is right for levels 1, 3, 7, 10 and 15.
        option3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(level == 1 || level == 3 || level == 7 || level == 10 || level == 15) {
                    answer.setText(R.string.right); option1.setClickable(false); option2.setClickable(false); option3.setClickable(false); option4.setClickable(false);
                    contin.setEnabled(true); contin.setVisibility(View.VISIBLE); contin.setTextColor(greencolor); help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE); title1.setVisibility(View.VISIBLE);
                    option3.setBackgroundColor(greencolor); option3.setTextColor(blackcolor);
                    answer.startAnimation(answer_anim); option1.startAnimation(option1_anim); option2.startAnimation(option2_anim); option3.startAnimation(option3_anim); option4.startAnimation(option4_anim); descr1.startAnimation(descr1_anim); title1.startAnimation(title1_anim); contin.startAnimation(contin_anim);
                    playerPoints = playerPoints + points;
                    TextView tv = (TextView) findViewById(R.id.allPoints);
                    tv.setText("" + playerPoints);}
                else { answer.setText(R.string.wrong); view.setClickable(false); option3.setBackgroundColor(redcolor); option3.setTextColor(blackcolor); points--; }
            }});


        // Option 4 is right for levels 6, 12, 14, 17 and 19.
        option4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(level == 6 || level == 12 || level == 14 || level == 17 || level == 19) {
                    answer.setText(R.string.right); option1.setClickable(false); option2.setClickable(false); option3.setClickable(false); option4.setClickable(false);
                    contin.setEnabled(true); contin.setVisibility(View.VISIBLE); contin.setTextColor(greencolor); help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE); title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor); option4.setTextColor(blackcolor);
                    answer.startAnimation(answer_anim); option1.startAnimation(option1_anim); option2.startAnimation(option2_anim); option3.startAnimation(option3_anim); option4.startAnimation(option4_anim); descr1.startAnimation(descr1_anim); title1.startAnimation(title1_anim); contin.startAnimation(contin_anim);
                    playerPoints = playerPoints + points;
                    TextView tv = (TextView) findViewById(R.id.allPoints);
                    tv.setText("" + playerPoints);}
                else { answer.setText(R.string.wrong); view.setClickable(false); option4.setBackgroundColor(redcolor); option4.setTextColor(blackcolor); points--; }
            }});


        // The help button disables two wrong options for the current question and costs one help
        // charge and one point. When no charges are left, it offers a refill instead.
        help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A non-zero count means help is used. At zero, help_off is shown if an ad has
                // loaded and help_off_end if not, and the two isLoaded checks pick exactly one of
                // them.
                if(helpCount != 0) {
                    // Each level greys out two options outside that level's right-answer list. For
                    // level 1, where option 3 is right, options 1 and 2 go dim and unclickable.
                    // One wrong option and the right one stay active.
                    if(level == 1) {option1.setClickable(false); option2.setClickable(false); option1.setAlpha(0.5f); option2.setAlpha(0.5f);}
                    if(level == 2) {option2.setClickable(false); option3.setClickable(false); option2.setAlpha(0.5f); option3.setAlpha(0.5f);}
                    if(level == 3) {option1.setClickable(false); option4.setClickable(false); option1.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 4) {option2.setClickable(false); option4.setClickable(false); option2.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 5) {option3.setClickable(false); option4.setClickable(false); option3.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 6) {option2.setClickable(false); option3.setClickable(false); option2.setAlpha(0.5f); option3.setAlpha(0.5f);}
                    if(level == 7) {option2.setClickable(false); option4.setClickable(false); option2.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 8) {option3.setClickable(false); option4.setClickable(false); option3.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 9) {option1.setClickable(false); option4.setClickable(false); option1.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 10) {option1.setClickable(false); option2.setClickable(false); option1.setAlpha(0.5f); option2.setAlpha(0.5f);}
                    if(level == 11) {option1.setClickable(false); option3.setClickable(false); option1.setAlpha(0.5f); option3.setAlpha(0.5f);}
                    if(level == 12) {option1.setClickable(false); option2.setClickable(false); option1.setAlpha(0.5f); option2.setAlpha(0.5f);}
                    if(level == 13) {option2.setClickable(false); option4.setClickable(false); option2.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 14) {option2.setClickable(false); option3.setClickable(false); option2.setAlpha(0.5f); option3.setAlpha(0.5f);}
                    if(level == 15) {option1.setClickable(false); option4.setClickable(false); option1.setAlpha(0.5f); option4.setAlpha(0.5f);}
                    if(level == 16) {option1.setClickable(false); option3.setClickable(false); option1.setAlpha(0.5f); option3.setAlpha(0.5f);}
                    if(level == 17) {option1.setClickable(false); option2.setClickable(false); option1.setAlpha(0.5f); option2.setAlpha(0.5f);}
                    if(level == 18) {option2.setClickable(false); option3.setClickable(false); option2.setAlpha(0.5f); option3.setAlpha(0.5f);}
                    if(level == 19) {option1.setClickable(false); option3.setClickable(false); option1.setAlpha(0.5f); option3.setAlpha(0.5f);}
                    if(level == 20) {option3.setClickable(false); option4.setClickable(false); option3.setAlpha(0.5f); option4.setAlpha(0.5f);}

                    // Making help unclickable limits it to one use per question. A new instance
                    // gets a fresh, clickable button.
                    view.setClickable(false); help.setTextColor(graycolor); help.startAnimation(help_anim);
                    // The decrement is saved right away, because the next question's instance
                    // reads the count only from preferences and not from the extras.
                    helpCount--; saveHelp();
                    TextView tv = (TextView) findViewById(R.id.help_count);
                    tv.setText("" + helpCount);
                    // The count text has already changed, so the out-then-in animation pair plays
                    // on the new number.
                    help_count.startAnimation(helpCountOutAnim);
                    helpCountOutAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation)
                        {
                        }
                        @Override public void onAnimationRepeat(Animation animation) {
                        }
                        @Override public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(helpCountInAnim);
                        }
                    });
                    // Help costs one point of the award for this question, as a wrong tap does.
                    // Used together with one miss, it leaves 3 of the 5 points.
                    points--;}
                else {if (mRewardedVideoAd.isLoaded()) {help_off(); }
                    if(!mRewardedVideoAd.isLoaded()) {help_off_end(); }
                }
            }});
    }

    /**
     * The rewarded ad is released when the activity is destroyed, which also happens when continue
     * or back finishes it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRewardedVideoAd.destroy(this);
    }

    /**
     * Back opens a confirmation dialog instead of leaving the screen at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The button labels are crossed over: the positive slot carries the "no" text and does
     * nothing, and the negative slot carries the "yes" text and finishes the activity.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Main_6.this);
        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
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
     * Dispatches clicks for the continue and back buttons, which are the only views registered
     * with the activity as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contin:
                // The next question is a new instance of this same activity. name3 and name4 carry
                // the counts that this instance has already advanced, and the receiver advances
                // them again. The help count is not passed, because the receiver reads it from
                // preferences.
                Intent intent_next = new Intent(this, Main_6.class);
                intent_next.putExtra("name",allPoints.getText().toString());
                intent_next.putExtra("name2",playerPoints);
                intent_next.putExtra("name3",levels);
                intent_next.putExtra("name4",level);
                intent_next.putExtra("id_level",id_level);
                startActivity(intent_next);
                finish();
                break;
            // Back goes to the level list without passing the score or counters, so progress in
            // this round is dropped.
            case R.id.back:
                Intent intent_back = new Intent(this, Levels.class);
                startActivity(intent_back);
                finish();
                break;
        }
    }



    /**
     * Shown when help is tapped with no charges left and an ad is loaded. It is not cancelable, so
     * the player must choose restore or OK.
     */
    public void help_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // The ad is checked again because it may have stopped being ready
                                // while the dialog was open. If it is not loaded, the count stays
                                // as it was and only the label is refreshed.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // The count goes back to 5 and is saved as soon as show() is
                                    // called. No ad callback is involved.
                                    helpCount = 5;
                                    saveHelp();
                                }
                                TextView tv = (TextView) findViewById(R.id.help_count);
                                tv.setText("" + helpCount);
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        // The buttons exist only after show(), so the styling has to come after it. The bluebutton
        // drawable set last replaces the plain background colour set before it.
        Button btnNegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setBackgroundColor(Color.rgb(14, 47, 65));
        btnNegative.setPadding(15, 5, 15, 5);
        btnNegative.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button btnPositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setBackgroundColor(Color.rgb(14, 47, 65));
        btnPositive.setPadding(15, 5, 15, 5);
        btnPositive.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when help is tapped with no charges left and no ad is loaded. It only tells the player
     * that help has run out, and offers nothing to restore it.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        Button btnPositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setBackgroundColor(Color.rgb(14, 47, 65));
        btnPositive.setPadding(15, 5, 15, 5);
        btnPositive.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * The count is written with commit(), which writes synchronously, so it is on disk before the
     * next instance calls loadHelp.
     */
    private void saveHelp(){
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }
    /**
     * The stored count defaults to 5 when nothing has been saved, so a new install starts with
     * five help charges.
     */
    private void loadHelp(){
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
