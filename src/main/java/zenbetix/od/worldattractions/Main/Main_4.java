/*
 * Runs one question of a 20-question landmark quiz per activity instance, and moves on by
 * relaunching itself. onCreate reads the running score, the question counter and the previous
 * question index from the launching Intent. It then fills in the image, title, description and
 * four options for the next index, and wires the option, help, continue and back buttons. A right
 * pick adds what is left of the question's points to the score and reveals the description and the
 * continue button; continue starts a fresh instance with the updated extras, and the launch that
 * would be the 21st goes to Victory instead. The remaining help count is stored in
 * SharedPreferences by saveHelp and read back by loadHelp, so it carries from one instance to the
 * next, and a rewarded video ad can refill it once it reaches zero.
 */
package zenbetix.od.worldattractions.Main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
 * The activity is itself the click listener for the continue and back buttons only; the four
 * option buttons and the help button get anonymous listeners that read and change the same fields
 * (level, points, playerPoints, helpCount).
 */
public class Main_4 extends AppCompatActivity implements View.OnClickListener {

    /**
     * answer shows the right/wrong verdict; title1 and descr1 are made visible only in the
     * right-answer branch of an option listener.
     */
    TextView answer, descr1, allPoints, title1;
    /**
     * help_count is used only as a label showing how many helps remain, and its text is rewritten
     * whenever helpCount changes.
     */
    Button option1, option2, option3, option4, contin, back, help, help_count;
    ProgressBar levelProgressBar;
    ImageView imageView1;
    /**
     * points is this question's reward pool. It starts at 5
     * and drops by 1 for each wrong pick and each help use. It resets with every new instance.
     */
    int greencolor = Color.GREEN,
            redcolor = Color.RED,
            blackcolor = Color.BLACK,
            graycolor = Color.GRAY,
            helpCount = 5,
            playerPoints = 0,
            points = 5,
            levels = 0,
            level = 0,
            id_level = 4;
    /**
     * Reassigned on every saveHelp and loadHelp call rather than kept from onCreate.
     */
    SharedPreferences sPref;
    /**
     * Both saveHelp and loadHelp build the preference key with String.valueOf of this field, so
     * they address the same stored entry; changing it in one place alone would split the saved
     * count from the loaded one.
     */
    final Integer HELP_COUNT = null;
    /**
     * Created and loaded in onCreate, checked by the help listener and by help_off, and released
     * in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_4);
        // Hides the status bar so the quiz screen fills the display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Loading starts as soon as the screen opens, so an ad may already be ready when the helps
        // run out; the isLoaded checks in the help listener decide which dialog appears.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
        answer = (TextView) findViewById(R.id.answer);
        // Each option button gets its own Animation instance loaded from the same resource, so the
        // four buttons can run it at the same time; all the animations are final so the anonymous
        // listeners below can capture them.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = (Button) findViewById(R.id.option1);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = (Button) findViewById(R.id.option2);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = (Button) findViewById(R.id.option3);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = (Button) findViewById(R.id.option4);
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = (TextView) findViewById(R.id.descr1);
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = (TextView) findViewById(R.id.title1);
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        title1 = (TextView) findViewById(R.id.title1);
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        final Animation anim9 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        // anim10 and anim11 are chained on the help counter: the first is started on a help use
        // and the second starts when the first ends.
        final Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

        contin = (Button) findViewById(R.id.contin);
        contin.setOnClickListener(this);

        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(this);

        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);

        allPoints = (TextView) findViewById(R.id.allPoints);
        allPoints = (TextView) findViewById(R.id.allPoints);

        // Extras used between instances: "name" is the score as display text, "name2" the score as
        // an int, "name3" the count of questions shown so far, "name4" the index of the previous
        // question, and "id_level" is passed on unchanged.
        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);
        // Defaults to 5 when the extra is absent, matching the field's initial value.
        helpCount = intent.getIntExtra("help2", 5);

        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);

        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        // A missing extra gives 0 here, replacing the field's initial 4.
        id_level = intent.getIntExtra("id_level", 0);

        // levels counts the questions shown, including this one. A first launch without "name3"
        // gives 1; arriving with 20 gives 21, which hands the score and id_level to the Victory
        // screen.
        levels += 1;
        if (levels == 21) {
            Intent intent1 = new Intent(Main_4.this, Victory.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level",id_level);
            startActivity(intent1);
            finish();
        }
        // The stored count (5 if nothing has been saved yet) replaces the value read from "help2",
        // and the label is rewritten from it just below.
        loadHelp();
        help_count.setText("" + helpCount);
        // At zero the help text is only greyed; the button stays clickable, because a click at
        // zero is what opens the ad or notice dialog.
        if (helpCount == 0) {
            help.setTextColor(graycolor);
        }
        // Five progress units per question: the 7th question shows 35 and the 20th shows 100.
        levelProgressBar.setProgress(levels * 5);

        // The index wraps after 20: an incoming 20 becomes 21 and then 1, and a first launch with
        // no "name4" moves from 0 to 1.
        level += 1;
        if (level > 20) {
            level = 1;
        }

        // Each index from 1 to 20 sets the image, title, description and four option labels. Which
        // option is right is not stored here but in the level lists of the four option listeners
        // and the help listener, so reordering options here means updating those lists too.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img61);
            title1.setText(R.string.petronas_twin_towers);
            descr1.setText(R.string.petronas_twin_towers_descr);
            option1.setText(R.string.minsk);
            option2.setText(R.string.london);
            option3.setText(R.string.dubai);
            option4.setText(R.string.kuala_lumpur);
        }
        if (level == 2) {
            imageView1.setImageResource(R.drawable.img62);
            title1.setText(R.string.schloss_drachenburg);
            descr1.setText(R.string.schloss_drachenburg_descr);
            option1.setText(R.string.luxembourg);
            option2.setText(R.string.ukraine);
            option3.setText(R.string.scotland);
            option4.setText(R.string.germany);
        }
        if (level == 3) {
            imageView1.setImageResource(R.drawable.img63);
            title1.setText(R.string.euromast);
            descr1.setText(R.string.euromast_descr);
            option1.setText(R.string.corozal);
            option2.setText(R.string.rotterdam);
            option3.setText(R.string.plzen);
            option4.setText(R.string.wellington);
        }
        if (level == 4) {
            imageView1.setImageResource(R.drawable.img64);
            title1.setText(R.string.tallinn_tv_tower);
            descr1.setText(R.string.tallinn_tv_tower_descr);
            option1.setText(R.string.tallinn);
            option2.setText(R.string.maldonado);
            option3.setText(R.string.tripoli);
            option4.setText(R.string.dublin);
        }
        if (level == 5) {
            imageView1.setImageResource(R.drawable.img65);
            title1.setText(R.string.chartres_cathedral);
            descr1.setText(R.string.chartres_cathedral_descr);
            option1.setText(R.string.edmonton);
            option2.setText(R.string.havana);
            option3.setText(R.string.chartres);
            option4.setText(R.string.port_au_prince);
        }
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img66);
            title1.setText(R.string.bodiam_castle);
            descr1.setText(R.string.bodiam_castle_descr);
            option1.setText(R.string.montenegro);
            option2.setText(R.string.united_kingdom);
            option3.setText(R.string.germany);
            option4.setText(R.string.usa);
        }
        if (level == 7) {
            imageView1.setImageResource(R.drawable.img67);
            title1.setText(R.string.palace_of_versailles);
            descr1.setText(R.string.palace_of_versailles_descr);
            option1.setText(R.string.krasnodar);
            option2.setText(R.string.krakow);
            option3.setText(R.string.liege);
            option4.setText(R.string.versailles);
        }
        if (level == 8) {
            imageView1.setImageResource(R.drawable.img68);
            title1.setText(R.string.oxford_university);
            descr1.setText(R.string.oxford_university_descr);
            option1.setText(R.string.vienna);
            option2.setText(R.string.bucharest);
            option3.setText(R.string.oxford);
            option4.setText(R.string.vitebsk);
        }
        if (level == 9) {
            imageView1.setImageResource(R.drawable.img69);
            title1.setText(R.string.la_rotonda);
            descr1.setText(R.string.la_rotonda_descr);
            option1.setText(R.string.athens);
            option2.setText(R.string.vicenza);
            option3.setText(R.string.odessa);
            option4.setText(R.string.patras);
        }
        if (level == 10) {
            imageView1.setImageResource(R.drawable.img70);
            title1.setText(R.string.st_peter_basilica);
            descr1.setText(R.string.st_peter_basilica_descr);
            option1.setText(R.string.vatican);
            option2.setText(R.string.spain);
            option3.setText(R.string.russia);
            option4.setText(R.string.belgium);
        }
        if (level == 11) {
            imageView1.setImageResource(R.drawable.img71);
            title1.setText(R.string.terrace_unkai);
            descr1.setText(R.string.terrace_unkai_descr);
            option1.setText(R.string.nassau);
            option2.setText(R.string.sao_paulo);
            option3.setText(R.string.ifugao);
            option4.setText(R.string.kingston);
        }
        if (level == 12) {
            imageView1.setImageResource(R.drawable.img72);
            title1.setText(R.string.the_motherland_calls);
            descr1.setText(R.string.the_motherland_calls_descr);
            option1.setText(R.string.stockholm);
            option2.setText(R.string.volgograd);
            option3.setText(R.string.toulouse);
            option4.setText(R.string.mexico_city);
        }
        if (level == 13) {
            imageView1.setImageResource(R.drawable.img73);
            title1.setText(R.string.gomel_palace);
            descr1.setText(R.string.gomel_palace_descr);
            option1.setText(R.string.serravalle);
            option2.setText(R.string.tirana);
            option3.setText(R.string.kishinev);
            option4.setText(R.string.gomel);
        }
        if (level == 14) {
            imageView1.setImageResource(R.drawable.img74);
            title1.setText(R.string.vorontsov_lighthouse);
            descr1.setText(R.string.vorontsov_lighthouse_descr);
            option1.setText(R.string.odessa);
            option2.setText(R.string.fukuoka);
            option3.setText(R.string.valencia);
            option4.setText(R.string.nicosia);
        }
        if (level == 15) {
            imageView1.setImageResource(R.drawable.img75);
            title1.setText(R.string.centennial_hall);
            descr1.setText(R.string.centennial_hall_descr);
            option1.setText(R.string.yerevan);
            option2.setText(R.string.kathmandu);
            option3.setText(R.string.wroclaw);
            option4.setText(R.string.houston);
        }
        if (level == 16) {
            imageView1.setImageResource(R.drawable.img76);
            title1.setText(R.string.erasmus_bridge);
            descr1.setText(R.string.erasmus_bridge_descr);
            option1.setText(R.string.skopje);
            option2.setText(R.string.rotterdam);
            option3.setText(R.string.akureyri);
            option4.setText(R.string.haifa);
        }
        if (level == 17) {
            imageView1.setImageResource(R.drawable.img77);
            title1.setText(R.string.brandenburg_gate);
            descr1.setText(R.string.brandenburg_gate_descr);
            option1.setText(R.string.guangzhou);
            option2.setText(R.string.trujillo);
            option3.setText(R.string.berlin);
            option4.setText(R.string.asuncion);
        }
        if (level == 18) {
            imageView1.setImageResource(R.drawable.img78);
            title1.setText(R.string.disneyland_park);
            descr1.setText(R.string.disneyland_park_descr);
            option1.setText(R.string.odense);
            option2.setText(R.string.anaheim);
            option3.setText(R.string.vientiane);
            option4.setText(R.string.gaborone);
        }
        if (level == 19) {
            imageView1.setImageResource(R.drawable.img79);
            title1.setText(R.string.pantheon);
            descr1.setText(R.string.pantheon_descr);
            option1.setText(R.string.athens);
            option2.setText(R.string.lviv);
            option3.setText(R.string.al_wakrah);
            option4.setText(R.string.rome);
        }
        if (level == 20) {
            imageView1.setImageResource(R.drawable.img80);
            title1.setText(R.string.triumphal_arch);
            descr1.setText(R.string.triumphal_arch_descr);
            option1.setText(R.string.paris);
            option2.setText(R.string.ufa);
            option3.setText(R.string.riga);
            option4.setText(R.string.davao);
        }

        // Option 1 is right at levels 4, 10, 14 and 20. Across the four option listeners, each
        // level from 1 to 20 appears in exactly one right-answer list.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A right pick locks all four options so the score is added only once, shows the
                // continue button, disables help, reveals the title and description, and animates
                // them.
                if (level == 4 || level == 10 || level == 14 || level == 20) {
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
                    // Adds the question's remaining pool to the total; after two wrong picks, for
                    // example, 5 - 2 = 3 is added. The label and the int are both kept current
                    // because contin passes both on.
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                } else {
                    answer.setText(R.string.wrong);
                    // view is this button, so only the wrong option is locked and the others stay
                    // usable. Each option can therefore cost a point at most once: without help
                    // the smallest reward is 5 - 3 = 2.
                    view.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            }
        });
        // Same pattern as option 1's listener; option 2 is right at levels 3, 6, 9, 12, 16 and 18.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level == 3 || level == 6 || level == 9 || level == 12 || level == 16 || level == 18) {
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
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                } else {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            }
        });
        // Same pattern; option 3 is right at levels 5, 8, 11, 15 and 17.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level == 5 || level == 8 || level == 11 || level == 15 || level == 17) {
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
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                } else {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            }
        });
        // Same pattern; option 4 is right at levels 1, 2, 7, 13 and 19.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level == 1 || level == 2 || level == 7 || level == 13 || level == 19) {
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
                    playerPoints += points;
                    ((TextView) findViewById(R.id.allPoints)).setText("" + playerPoints);
                } else {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            }
        });
        // While helps remain, a help use locks and half-fades two options for the current level.
        // Checked against the option listeners, the two chosen are always wrong ones, so the right
        // answer and one wrong option stay open; at level 1, for example, options 1 and 3 are
        // removed and option 4 is right.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helpCount != 0) {
                    if (level == 1) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 2) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 3) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 4) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 5) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 6) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 7) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 8) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 9) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 10) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 11) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 12) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 13) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 14) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 15) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 16) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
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
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    // view is the help button, so help can be used once per question; the next
                    // instance finds it clickable again.
                    view.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // The count is decremented and saved right away so the next question's
                    // loadHelp sees the lower value.
                    helpCount--;
                    saveHelp();
                    ((TextView) findViewById(R.id.help_count)).setText("" + helpCount);
                    help_count.startAnimation(anim10);
                    // The listener is attached right after the start call; the end callback
                    // arrives later on the UI thread, so anim11 still follows anim10.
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
                    // A help use costs one point from the pool like a wrong pick: help and then
                    // one wrong pick before the right one adds 5 - 1 - 1 = 3.
                    points--;
                } else {
                    // With no helps left, a loaded ad leads to the restore offer in help_off;
                    // otherwise help_off_end shows a plain notice.
                    if (mRewardedVideoAd.isLoaded())
                        help_off();
                    if (!mRewardedVideoAd.isLoaded())
                        help_off_end();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the rewarded ad that was created with this activity.
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        // The back key does not close the question directly; it asks first through the quit
        // dialog.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Main_4.this);
        builder.setTitle(R.string.exit);
        // The positive slot is labelled with R.string.no and only dismisses the dialog; the
        // negative slot, labelled with R.string.yes, finishes the activity.
        builder.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Main_4.this.finish();
            }
        });
        builder.show();
    }

    @Override
    public void onClick(View v) {
        // Only contin and back are registered with this listener; the options and help have their
        // own.
        switch (v.getId()) {
            case R.id.contin:
                // Continue relaunches this activity with the updated score, counter and index, and
                // the next onCreate increments the counter and the index. Help is not passed as an
                // extra; it travels through SharedPreferences instead.
                Intent intent1 = new Intent(Main_4.this, Main_4.class);
                intent1.putExtra("name", allPoints.getText().toString());
                intent1.putExtra("name2", playerPoints);
                intent1.putExtra("name3", levels);
                intent1.putExtra("name4", level);
                intent1.putExtra("id_level",id_level);
                startActivity(intent1);
                finish();
                break;
            case R.id.back:
                // Goes back to the Levels screen without passing on the score or the counter.
                Intent intent = new Intent(this, Levels.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Reached only when no helps remain and an ad is loaded. setCancelable(false) keeps back
     * presses and outside touches from closing the dialog, so the user must choose restore or OK.
     */
    public void help_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Main_4.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Checks again because the ad's state can change between the help
                                // click and this button press; when no ad is ready, the count
                                // stays as it is.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Saved at once, so the next question's loadHelp() reads it.
                                    helpCount = 5;
                                    saveHelp();
                                }
                                ((TextView) findViewById(R.id.help_count)).setText("" + helpCount);
                                dialog.cancel();

                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        // getButton is called after show() because AlertDialog creates its buttons only when it is
        // shown.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        Drawable buttonBackground1 = getResources().getDrawable(R.drawable.bluebutton);
        // The bluebutton drawable replaces the background colour set just above, so the final look
        // is the drawable with the padding.
        nbutton.setBackground(buttonBackground1);
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        Drawable buttonBackground2 = getResources().getDrawable(R.drawable.bluebutton);
        pbutton.setBackground(buttonBackground2);
    }

    /**
     * Reached only when no helps remain and no ad is loaded; it offers just an OK button, and
     * setCancelable(false) means that button is the only way to close it.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Main_4.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        // Styled after show() for the same reason as in help_off, since the button exists only
        // once the dialog is shown.
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        Drawable buttonBackground2 = getResources().getDrawable(R.drawable.bluebutton);
        pbutton.setBackground(buttonBackground2);
    }

    /**
     * commit() writes synchronously, so the value is stored before
     * the next question's loadHelp() reads it.
     */
    private void saveHelp() {
        // Uses the private preference file "help_count", the same one loadHelp reads.
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putInt(String.valueOf(HELP_COUNT), helpCount);
        editor.commit();
    }

    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // Falls back to 5 when nothing has been saved yet, so a first run starts with five helps.
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
