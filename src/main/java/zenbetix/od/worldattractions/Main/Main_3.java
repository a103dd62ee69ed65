/*
 * Runs one step of a picture quiz: each launch of this activity shows one landmark question with
 * four answer buttons, scores the player's pick and then relaunches itself for the next question.
 * Progress travels between launches through intent extras (score text and number, questions
 * reached, question index, id_level), while the hint count lives in shared preferences so it
 * outlasts each launch. onCreate reads the extras, advances the counters, fills the views from a
 * twenty-entry question table and wires four answer listeners and a hint listener that share the
 * per-question points field. After twenty questions it hands the score to the victory screen, and
 * when hints run out a rewarded video ad can refill them.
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
 * Implements View.OnClickListener only for the back and continue buttons; the four answer buttons
 * and the hint button get their own anonymous listeners inside onCreate, which read and change the
 * fields below.
 */
public class Main_3 extends AppCompatActivity implements View.OnClickListener{

    //Переменные.
    TextView descr1, title1, answer, allPoints;
    /**
     * option1 to option4 are the answer buttons, contin moves on to the next question, back
     * returns to the level list, help spends a hint and help_count shows how many hints are left.
     */
    Button option1, option2, option3, option4, contin, back, help, help_count;
    ImageView imageView1;
    ProgressBar levelProgressBar;
    /**
     * Reassigned on every saveHelp and loadHelp call, so it holds no state that must be kept
     * between those calls.
     */
    SharedPreferences sPref;
    /**
     * Created and asked to load in onCreate and released in onDestroy; the hint listener and
     * help_off check isLoaded before offering or showing it.
     */
    private RewardedVideoAd mRewardedVideoAd;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * The initial 5 is replaced first by the "help2" extra and then by the stored preference in
     * loadHelp, so the stored value is what the screen uses.
     */
    int helpCount = 5;
    /**
     * Running score across all questions; it arrives as the "name2" extra and is passed on to the
     * next launch or to the victory screen.
     */
    int playerPoints = 0;
    /**
     * Points this question is worth; it starts at 5 on every launch, drops by one for each wrong
     * pick and for a used hint, and is added to playerPoints on the right pick. Example: one wrong
     * pick and one hint leave 5 - 1 - 1 = 3, so a right answer then adds 3.
     */
    int points = 5;
    /**
     * Count of questions reached, carried as "name3" and incremented once per launch; reaching 21
     * means twenty questions are done and sends the player to the victory screen.
     */
    int levels = 0;
    /**
     * Index 1 to 20 of the question on screen, carried as "name4"; it selects the image and texts,
     * which option is right and which two options a hint dims.
     */
    int level = 0;
    /**
     * The field value 3 never reaches the screen logic, because onCreate overwrites it with the
     * "id_level" extra, whose default is 0; it is only passed along in the outgoing intents.
     */
    int id_level = 3;

    /**
     * Reads the state handed over by the previous screen, advances the counters, fills the views
     * for the current question and installs the listeners; every per-question rule of the quiz is
     * set up here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Обьявление переменных.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_3);
        // Hides the status bar so the question layout uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad is requested as early as possible so that it may already be loaded when the
        // player runs out of hints and taps the hint button.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        answer = findViewById(R.id.answer);
        // Each view gets its own Animation object loaded from the same resource; these locals are
        // captured by the anonymous listeners below and started only after an answer or a hint.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        title1 = findViewById(R.id.title1);
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        Animation anim9 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        // anim10 and anim11 are played one after the other on the hint counter when a hint is
        // spent: the listener set in the hint handler starts anim11 when anim10 ends.
        Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);
        levelProgressBar = findViewById(R.id.levelProgressBar);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        help_count = findViewById(R.id.help_count);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // Extras read below: "help" and "help2" for hints, "name" and "name2" for the score text
        // and number, "name3" for questions reached, "name4" for the last question index and
        // "id_level".
        final Intent intent = getIntent();

        //Получение переданной информации из других активити.
        String helpText = intent.getStringExtra("help");
        // This text is shown only until the counter is rewritten from helpCount a few lines below;
        // when the extra is absent, as on launches from contin, getStringExtra returns null.
        help_count.setText(helpText);
        helpCount = intent.getIntExtra("help2", 5);
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        // Missing extras fall back to 0, so a launch without them starts a fresh run at score 0
        // and question 1.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // Counts the question about to be shown. Example: the first launch receives 0 and shows
        // question number 1 of 20; the launch that receives 20 has finished all twenty and moves
        // to victory.
        levels++;

        //Переход на активити победы.
            if (levels == 21) {
                // Passes the score text, score number and id_level on to the victory screen;
                // finish() only schedules this activity to close, so the rest of onCreate still
                // runs for this instance.
                Intent intent1 = new Intent(Main_3.this, Victory.class);
                intent1.putExtra("name", allPoints.getText().toString());
                intent1.putExtra("name2", playerPoints);
                intent1.putExtra("id_level", id_level);
                startActivity(intent1);
                finish();
            }
        // The stored preference overrides the "help2" extra, so the hint count shown is always the
        // one last saved by saveHelp, or 5 when nothing has been saved yet.
        loadHelp();
        help_count.setText(helpCount + "");
        // With no hints left the button is only greyed, not disabled, so a tap still reaches the
        // listener and its else branch offers the ad dialogs.
        if (helpCount == 0) {
            help.setTextColor(graycolor);
        }
        // Five percent per question, so twenty questions fill the bar. Example: levels 7 sets
        // progress 35, and levels 20 sets 100.
        levelProgressBar.setProgress(levels * 5);
        // Advances to the next question index; the extra holds the index of the question shown
        // last time.
        level++;

        //Если больше 20, то заного.
        if (level > 20) {
                level = 1;
            }

        //Подключение вопросов и ответов.
            if (level == 1) {
                imageView1.setImageResource(R.drawable.img41);
                title1.setText(R.string.central_park);
                descr1.setText(R.string.central_park_descr);
                option1.setText(R.string.shanghai);
                option2.setText(R.string.new_york);
                option3.setText(R.string.cologne);
                option4.setText(R.string.edmonton);
            }
            if (level == 2) {
                imageView1.setImageResource(R.drawable.img42);
                title1.setText(R.string.chan_chan);
                descr1.setText(R.string.chan_chan_descr);
                option1.setText(R.string.peru);
                option2.setText(R.string.andorra);
                option3.setText(R.string.syria);
                option4.setText(R.string.egypt);
            }
            if (level == 3) {
                imageView1.setImageResource(R.drawable.img43);
                title1.setText(R.string.python_bridge);
                descr1.setText(R.string.python_bridge_descr);
                option1.setText(R.string.antwerp);
                option2.setText(R.string.amsterdam);
                option3.setText(R.string.leeds);
                option4.setText(R.string.odense);
            }
            if (level == 4) {
                imageView1.setImageResource(R.drawable.img44);
                title1.setText(R.string.great_barrier_reef);
                descr1.setText(R.string.great_barrier_reef_descr);
                option1.setText(R.string.madagascar);
                option2.setText(R.string.seychelles);
                option3.setText(R.string.greenland);
                option4.setText(R.string.australia);
            }
            if (level == 5) {
                imageView1.setImageResource(R.drawable.img45);
                title1.setText(R.string.brest_fortress);
                descr1.setText(R.string.brest_fortress_descr);
                option1.setText(R.string.perm);
                option2.setText(R.string.kaunas);
                option3.setText(R.string.brest);
                option4.setText(R.string.balti);
            }
            if (level == 6) {
                imageView1.setImageResource(R.drawable.img46);
                title1.setText(R.string.shanghai_tower);
                descr1.setText(R.string.shanghai_tower_descr);
                option1.setText(R.string.shanghai);
                option2.setText(R.string.san_francisco);
                option3.setText(R.string.buenos_aires);
                option4.setText(R.string.toulouse);
            }
            if (level == 7) {
                imageView1.setImageResource(R.drawable.img47);
                title1.setText(R.string.duke_de_richelieu);
                descr1.setText(R.string.duke_de_richelieu_descr);
                option1.setText(R.string.aarhus);
                option2.setText(R.string.paris);
                option3.setText(R.string.glasgow);
                option4.setText(R.string.odessa);
            }
            if (level == 8) {
                imageView1.setImageResource(R.drawable.img48);
                title1.setText(R.string.rialto_bridge);
                descr1.setText(R.string.rialto_bridge_descr);
                option1.setText(R.string.sevilla);
                option2.setText(R.string.porto);
                option3.setText(R.string.venice);
                option4.setText(R.string.berane);
            }
            if (level == 9) {
                imageView1.setImageResource(R.drawable.img49);
                title1.setText(R.string.baikonur_cosmodrome);
                descr1.setText(R.string.baikonur_cosmodrome_descr);
                option1.setText(R.string.kazakhstan);
                option2.setText(R.string.russia);
                option3.setText(R.string.belarus);
                option4.setText(R.string.ukraine);
            }
            if (level == 10) {
                imageView1.setImageResource(R.drawable.img50);
                title1.setText(R.string.fort_boyard);
                descr1.setText(R.string.fort_boyard_descr);
                option1.setText(R.string.brazil);
                option2.setText(R.string.france);
                option3.setText(R.string.nepal);
                option4.setText(R.string.turkey);
            }
            if (level == 11) {
                imageView1.setImageResource(R.drawable.img51);
                title1.setText(R.string.cube_house);
                descr1.setText(R.string.cube_house_descr);
                option1.setText(R.string.houston);
                option2.setText(R.string.buenos_aires);
                option3.setText(R.string.rotterdam);
                option4.setText(R.string.stockholm);
            }
            if (level == 12) {
                imageView1.setImageResource(R.drawable.img52);
                title1.setText(R.string.golden_gates);
                descr1.setText(R.string.golden_gates_descr);
                option1.setText(R.string.madrid);
                option2.setText(R.string.kiev);
                option3.setText(R.string.shang);
                option4.setText(R.string.poznan);
            }
            if (level == 13) {
                imageView1.setImageResource(R.drawable.img53);
                title1.setText(R.string.republic_monument);
                descr1.setText(R.string.republic_monument_descr);
                option1.setText(R.string.sofia);
                option2.setText(R.string.kiev);
                option3.setText(R.string.varna);
                option4.setText(R.string.istanbul);
            }
            if (level == 14) {
                imageView1.setImageResource(R.drawable.img54);
                title1.setText(R.string.cave_of_altamira);
                descr1.setText(R.string.cave_of_altamira_descr);
                option1.setText(R.string.slovenia);
                option2.setText(R.string.uzbekistan);
                option3.setText(R.string.spain);
                option4.setText(R.string.estonia);
            }
            if (level == 15) {
                imageView1.setImageResource(R.drawable.img55);
                title1.setText(R.string.sagano_bamboo_forest);
                descr1.setText(R.string.sagano_bamboo_forest_descr);
                option1.setText(R.string.colombo);
                option2.setText(R.string.kyoto);
                option3.setText(R.string.bangkok);
                option4.setText(R.string.guangzhou);
            }
            if (level == 16) {
                imageView1.setImageResource(R.drawable.img56);
                title1.setText(R.string.hermitage_museum);
                descr1.setText(R.string.hermitage_museum_descr);
                option1.setText(R.string.thessaloniki);
                option2.setText(R.string.dublin);
                option3.setText(R.string.saint_petersburg);
                option4.setText(R.string.bergen);
            }
            if (level == 17) {
                imageView1.setImageResource(R.drawable.img57);
                title1.setText(R.string.freedom_sculpture);
                descr1.setText(R.string.freedom_sculpture_descr);
                option1.setText(R.string.philadelphia);
                option2.setText(R.string.manila);
                option3.setText(R.string.timisoara);
                option4.setText(R.string.davao);
            }
            if (level == 18) {
                imageView1.setImageResource(R.drawable.img58);
                title1.setText(R.string.bastaysky_bridge);
                descr1.setText(R.string.bastaysky_bridge_descr);
                option1.setText(R.string.palau);
                option2.setText(R.string.norway);
                option3.setText(R.string.belarus);
                option4.setText(R.string.germany);
            }
            if (level == 19) {
                imageView1.setImageResource(R.drawable.img59);
                title1.setText(R.string.white_tower);
                descr1.setText(R.string.white_tower_descr);
                option1.setText(R.string.riga);
                option2.setText(R.string.uman);
                option3.setText(R.string.thessaloniki);
                option4.setText(R.string.rostov_on_don);
            }
            if (level == 20) {
                imageView1.setImageResource(R.drawable.img60);
                title1.setText(R.string.moai);
                descr1.setText(R.string.moai_descr);
                option1.setText(R.string.chile);
                option2.setText(R.string.belarus);
                option3.setText(R.string.barbados);
                option4.setText(R.string.mexico);
            }
            // Option 1 is the right answer for questions 2, 6, 9, 17 and 20; the four option
            // listeners split the twenty questions so that each index from 1 to 20 is right for
            // exactly one option.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (level == 2 || level == 6 || level == 9 || level == 17 || level == 20) {
                        answer.setText(R.string.right);
                        // Locks all four options so that the score can be added only once per
                        // question.
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option4.setClickable(false);
                        // The continue button appears and becomes usable only after a right pick,
                        // so the player cannot move on without answering correctly.
                        contin.setEnabled(true);
                        contin.setVisibility(View.VISIBLE);
                        contin.setTextColor(greencolor);
                        // A hint can no longer be spent once the answer is known, which also keeps
                        // points from dropping after being added.
                        help.setEnabled(false);
                        // Reveals the title and description, which carry the reveal animations
                        // started below.
                        descr1.setVisibility(View.VISIBLE);
                        title1.setVisibility(View.VISIBLE);
                        option1.setBackgroundColor(greencolor);
                        option1.setTextColor(blackcolor);
                        answer.startAnimation(anim);
                        option1.startAnimation(anim2);
                        option2.startAnimation(anim3);
                        option3.startAnimation(anim4);
                        option4.startAnimation(anim5);
                        descr1.startAnimation(anim6);
                        title1.startAnimation(anim7);
                        contin.startAnimation(anim9);
                        // Adds what is left of this question's points to the running score.
                        // Example: playerPoints 40 with points 4 after one wrong pick gives 44.
                        playerPoints = playerPoints + points;
                        allPoints = findViewById(R.id.allPoints);
                        // The label text is what contin and the victory screen pass on as the
                        // "name" extra, so it must be kept equal to playerPoints.
                        allPoints.setText(playerPoints + "");
                    } else {
                        // Only the pressed wrong button is locked; the others stay open so the
                        // player can try again at one point less each time.
                        answer.setText(R.string.wrong);
                        // Locking the pressed button means the same wrong option cannot cost a
                        // second point.
                        view.setClickable(false);
                        option1.setBackgroundColor(redcolor);
                        option1.setTextColor(blackcolor);
                        points--;
                    }
                }
            });
            // Option 2 is the right answer for questions 1, 3, 10, 12 and 15; the body otherwise
            // mirrors the option 1 listener.
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (level == 1 || level == 3 || level == 10 || level == 12 || level == 15) {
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
                        answer.startAnimation(anim);
                        option1.startAnimation(anim2);
                        option2.startAnimation(anim3);
                        option3.startAnimation(anim4);
                        option4.startAnimation(anim5);
                        descr1.startAnimation(anim6);
                        title1.startAnimation(anim7);
                        contin.startAnimation(anim9);
                        playerPoints = playerPoints + points;
                        allPoints = findViewById(R.id.allPoints);
                        allPoints.setText(playerPoints + "");
                    } else {
                        answer.setText(R.string.wrong);
                        view.setClickable(false);
                        option2.setBackgroundColor(redcolor);
                        option2.setTextColor(blackcolor);
                        points--;
                    }
                }
            });
            // Option 3 is the right answer for questions 5, 8, 11, 14, 16 and 19; the body
            // otherwise mirrors the option 1 listener.
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (level == 5 || level == 8 || level == 11 || level == 14 || level == 16 || level == 19) {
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
                        answer.startAnimation(anim);
                        option1.startAnimation(anim2);
                        option2.startAnimation(anim3);
                        option3.startAnimation(anim4);
                        option4.startAnimation(anim5);
                        descr1.startAnimation(anim6);
                        title1.startAnimation(anim7);
                        contin.startAnimation(anim9);
                        playerPoints = playerPoints + points;
                        allPoints = findViewById(R.id.allPoints);
                        allPoints.setText(playerPoints + "");
                    } else {
                        answer.setText(R.string.wrong);
                        view.setClickable(false);
                        option3.setBackgroundColor(redcolor);
                        option3.setTextColor(blackcolor);
                        points--;
                    }
                }
            });
            // Option 4 is the right answer for questions 4, 7, 13 and 18; the body otherwise
            // mirrors the option 1 listener.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (level == 4 || level == 7 || level == 13 || level == 18) {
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
                        answer.startAnimation(anim);
                        option1.startAnimation(anim2);
                        option2.startAnimation(anim3);
                        option3.startAnimation(anim4);
                        option4.startAnimation(anim5);
                        descr1.startAnimation(anim6);
                        title1.startAnimation(anim7);
                        contin.startAnimation(anim9);
                        playerPoints = playerPoints + points;
                        allPoints = findViewById(R.id.allPoints);
                        allPoints.setText(playerPoints + "");
                    } else {
                        answer.setText(R.string.wrong);
                        view.setClickable(false);
                        option4.setBackgroundColor(redcolor);
                        option4.setTextColor(blackcolor);
                        points--;
                    }
                }
            });
            // Spends one hint to rule out two wrong options, or, with no hints left, shows one of
            // the ad dialogs.
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A hint is used only while helpCount is not zero; otherwise control falls to
                    // the ad branch.
                    if (helpCount != 0) {
                        // For each question the two dimmed options are wrong ones, so the right
                        // answer and one other remain. Example: question 1 is answered by option
                        // 2, so options 1 and 3 are dimmed and options 2 and 4 stay.
                        if (level == 1) {
                            option1.setClickable(false);
                            option3.setClickable(false);
                            option1.setAlpha(0.5f);
                            option3.setAlpha(0.5f);
                        }
                        if (level == 2) {
                            option3.setClickable(false);
                            option4.setClickable(false);
                            option3.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        if (level == 3) {
                            option1.setClickable(false);
                            option4.setClickable(false);
                            option1.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        if (level == 4) {
                            option1.setClickable(false);
                            option2.setClickable(false);
                            option1.setAlpha(0.5f);
                            option2.setAlpha(0.5f);
                        }
                        if (level == 5) {
                            option1.setClickable(false);
                            option4.setClickable(false);
                            option1.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        if (level == 6) {
                            option2.setClickable(false);
                            option3.setClickable(false);
                            option2.setAlpha(0.5f);
                            option3.setAlpha(0.5f);
                        }
                        if (level == 7) {
                            option1.setClickable(false);
                            option2.setClickable(false);
                            option1.setAlpha(0.5f);
                            option2.setAlpha(0.5f);
                        }
                        if (level == 8) {
                            option2.setClickable(false);
                            option4.setClickable(false);
                            option2.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        if (level == 9) {
                            option2.setClickable(false);
                            option3.setClickable(false);
                            option2.setAlpha(0.5f);
                            option3.setAlpha(0.5f);
                        }
                        if (level == 10) {
                            option3.setClickable(false);
                            option4.setClickable(false);
                            option3.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        if (level == 11) {
                            option1.setClickable(false);
                            option2.setClickable(false);
                            option1.setAlpha(0.5f);
                            option2.setAlpha(0.5f);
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
                            option3.setClickable(false);
                            option4.setClickable(false);
                            option3.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        if (level == 16) {
                            option1.setClickable(false);
                            option4.setClickable(false);
                            option1.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        if (level == 17) {
                            option2.setClickable(false);
                            option3.setClickable(false);
                            option2.setAlpha(0.5f);
                            option3.setAlpha(0.5f);
                        }
                        if (level == 18) {
                            option1.setClickable(false);
                            option2.setClickable(false);
                            option1.setAlpha(0.5f);
                            option2.setAlpha(0.5f);
                        }
                        if (level == 19) {
                            option1.setClickable(false);
                            option2.setClickable(false);
                            option1.setAlpha(0.5f);
                            option2.setAlpha(0.5f);
                        }
                        if (level == 20) {
                            option2.setClickable(false);
                            option4.setClickable(false);
                            option2.setAlpha(0.5f);
                            option4.setAlpha(0.5f);
                        }
                        // Locks the hint button for the rest of this question, so at most one hint
                        // is spent per question.
                        view.setClickable(false);
                        help.setTextColor(graycolor);
                        help.startAnimation(anim8);
                        // The new count is saved at once, so the next launch's loadHelp reads it
                        // even though contin does not pass it as an extra.
                        helpCount--;
                        saveHelp();
                        help_count = findViewById(R.id.help_count);
                        help_count.setText(helpCount + "");
                        // Starts the fade-down and, through the listener below, the fade-up of the
                        // counter; the listener is set before the first animation can end, so the
                        // second one always follows it.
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
                        // A used hint costs one point of this question's value, on top of any
                        // wrong picks.
                        points--;
                    } else {
                        // With no hints left, a loaded ad leads to help_off, which offers a
                        // refill, and an unloaded one leads to help_off_end, which only says the
                        // hints are gone.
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
        super.onDestroy();
        // Releases the rewarded ad tied to this activity when the activity is destroyed.
        mRewardedVideoAd.destroy(this);
    }

    //Недопущение выхода при нажатии по кнопке: назад.
    public void onBackPressed() {
        openQuitDialog();
    }

    //Диалоговое окно.
    private void openQuitDialog() {
        // The positive button, labelled with the "no" string, only closes the dialog; the negative
        // button, labelled with the "yes" string, closes this activity without opening the level
        // list.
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

    //Событие нажатия.
    public void onClick(View v) {
        // Dispatches taps from the two buttons that registered this activity as their listener in
        // onCreate.
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list and closes this screen; the current score and question
                // count are not passed on.
                Intent intent = new Intent(this, Levels.class);
                startActivity(intent);
                finish();
                break;
            case R.id.contin:
                // Moves on by starting a fresh instance of this same activity with the carried
                // state, then closing this one; the hint count is not passed because the new
                // instance reads it from preferences.
                Intent intent1 = new Intent(Main_3.this, Main_3.class);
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

    //Диалоговое окно о рекламе.
    public void help_off() {
        // Offers a hint refill in exchange for watching the rewarded ad; shown only when the ad
        // reported itself loaded, and it cannot be dismissed by tapping outside.
        AlertDialog.Builder adb = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        adb.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The ad state is checked again because it can change while the
                                // dialog is open; if it is no longer loaded, the tap only
                                // refreshes the counter text.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // The count goes back to 5 and is saved right after show() is
                                    // called, so the next launches read five hints from
                                    // preferences.
                                    helpCount = 5;
                                    saveHelp();
                                }
                                // The counter text is refreshed in both cases so it matches
                                // helpCount.
                                help_count = findViewById(R.id.help_count);
                                help_count.setText(helpCount + "");
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = adb.create();
        alert.show();
        // The buttons are fetched only after show(), because AlertDialog.getButton returns null
        // until the dialog has been created.
        final Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        final Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    //Диалоговое окно к рекламе.
    public void help_off_end() {
        // Tells the player that hints are used up when no ad is loaded; it offers only a button
        // that closes the dialog.
        AlertDialog.Builder adb = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        adb.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = adb.create();
        alert.show();
        final Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    //Сохранение помощи.
    private void saveHelp() {
        // Writes helpCount to the "help_count" preferences file under the key built from
        // HELP_COUNT; commit() writes synchronously, so the value is stored before the next
        // activity starts.
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(HELP_COUNT), helpCount);
        editor.commit();
    }

    //Загрузка помощи.
    private void loadHelp() {
        // Reads the count saved by saveHelp from the same file and key, falling back to 5 when
        // nothing has been stored, so a fresh install starts with five hints.
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

    //Ключ настройки с числом подсказок (null даёт ключ "null").
    final Integer HELP_COUNT = null;
}
