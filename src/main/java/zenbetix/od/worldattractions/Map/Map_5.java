/*
 * Runs one question of a 20-question picture quiz. onCreate reads the run's state from the
 * launching Intent, advances the question counters, shows the picture and four map buttons for the
 * current index, and attaches a tap handler to each button and to the hint button. A right tap
 * adds the question's remaining points. After a two-second CountDownTimer it starts a new instance
 * of this same activity, with the updated score, counters and lives as extras, so each question is
 * a separate activity. A wrong tap costs a point and a life, and at zero lives a dialog either
 * offers a rewarded video or ends the run in Victory_map. The hint count is kept in
 * SharedPreferences through saveHelp and loadHelp, so it carries across the chained instances;
 * when it runs out, tapping help leads to a rewarded-video offer.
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

public class Map_5 extends Activity implements View.OnClickListener{

    /**
     * answer shows the right or wrong verdict. allPoints shows the running score, and its text is
     * passed on as the "name" extra.
     */
    TextView answer, allPoints;
    ImageView imageView1;
    ProgressBar levelProgressBar;
    /**
     * back is the only view routed to this class's own onClick. help spends a hint, and help_count
     * shows how many hints are left.
     */
    Button option1, option2, option3, option4, back, help, help_count;
    /**
     * Text colour for the help button once a hint is used or none are left.
     */
    int graycolor = Color.GRAY;
    /**
     * Run state. helpCount is replaced by the stored count in onCreate, and playerPoints is the
     * score. points is what a right answer on this question adds: it starts at 5 and drops with
     * each wrong tap and with a hint. levels counts the questions reached in this run, and level
     * is the question index from 1 to 20. lifes carries across questions, and secTimer is the
     * pause in seconds before the next question. The initial values of playerPoints, levels,
     * level, id_level and lifes are overwritten from the Intent.
     */
    int helpCount = 5, playerPoints = 0, points = 5, levels = 0, level = 0,
            id_level = 3, lifes = 5, secTimer = 2;
    /**
     * Used only through String.valueOf to form the preferences key, in both saveHelp and loadHelp,
     * so the two read and write the same entry.
     */
    final Integer HELP_COUNT = null;
    /**
     * Reassigned by every saveHelp and loadHelp call to the private "help_count" preferences file.
     */
    SharedPreferences sPref;

    /**
     * Rewarded video ad used both to restore lives and to restore hints. show is only reached
     * after isLoaded has returned true.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    /**
     * Builds one question, and the order of steps matters. The counters are read from the Intent
     * and advanced before level selects the picture and the options. The listeners registered
     * below read level, points and lifes from the fields when tapped, not when registered.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_5);

        // Hides the status bar for this window so the quiz fills the screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loading starts as soon as the screen opens, so an ad may be ready by the time lives or
        // hints run out. The dialogs below choose their path by isLoaded, and the ad is released
        // in onDestroy.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());

        // Later code reaches the views through these fields. pointsView and helpCountView in the
        // handlers look up the same ids as allPoints and help_count, so they are the same views.
        answer = (TextView) findViewById(R.id.answer);
        option1 = (Button) findViewById(R.id.option1);
        option2 = (Button) findViewById(R.id.option2);
        option3 = (Button) findViewById(R.id.option3);
        option4 = (Button) findViewById(R.id.option4);
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        // Loaded once here and declared final so the anonymous hint handler can capture them.
        // anim8 plays on the help button; anim10 and then anim11 play in turn on the hint counter.
        final Animation anim8 = AnimationUtils.loadAnimation(this,
                R.anim.button_alpha);
        final Animation anim10 = AnimationUtils.loadAnimation(this,
                R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(this,
                R.anim.alpha_up_trans);

        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);
        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(this);
        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);
        allPoints = (TextView) findViewById(R.id.allPoints);

        // Reads the run state passed by the previous question. The "name" string is shown as the
        // score text, while "name2" is the numeric score that further points are added to. The
        // defaults apply when an extra is absent; for example, lives start at 5.
        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);
        // This value, and the "help" text shown above, are interim: loadHelp below replaces
        // helpCount with the stored count, and the counter text is rewritten from it. The Intent
        // built by the timer never sets "help" or "help2", so from the second question on only the
        // stored count is used.
        helpCount = intent.getIntExtra("help2", 5);
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        // Defaults to 0 when absent, which replaces the field's initial 3. The value is only
        // passed on to the next question and to Victory_map.
        id_level = intent.getIntExtra("id_level", 0);
        lifes = intent.getIntExtra("lifes", 5);

        // Counts this question. A first question arrives with no "name3" and gets 1, and each
        // chained instance gets the previous count plus one.
        levels++;

        // After the twentieth question, the next instance sees 21 and hands the score text,
        // numeric score and id_level to Victory_map.
        if (levels == 21) {
            Intent intent1 = new Intent(Map_5.this, Victory_map.class);
            // Victory_map receives only these three extras; lives, counters and hints are not
            // passed to it.
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level", id_level);
            startActivity(intent1);
            finish();
        }
            // Replaces helpCount with the count saved in preferences, or 5 when none is saved,
            // then shows it on the counter.
            loadHelp();
        help_count.setText("" + helpCount);

        // With no hints left the help text is greyed, but the button stays clickable so a tap can
        // still reach the rewarded-video branch of the hint handler.
        if (helpCount == 0) {
            help.setTextColor(graycolor);
        }
        // Each question is 5 progress units: levels 1 sets 5, levels 4 sets 20 and levels 20 sets
        // 100.
        levelProgressBar.setProgress(levels * 5);

        // Advances to the next question index and wraps past 20. An incoming "name4" of 20 becomes
        // 21 and then 1, and a missing extra gives 0 and then 1.
        level++;
        if (level > 20) { level = 1; }
        // Index table: each index from 1 to 20 sets the picture and the four map backgrounds.
        // Which button is right is not stored here but in the first condition of each handler
        // below. The hint table further down has to leave each index's right button clickable.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img97);
            option1.setBackgroundResource(R.drawable.map_chile);
            option2.setBackgroundResource(R.drawable.map_switzerland);
            option3.setBackgroundResource(R.drawable.map_croatia);
            option4.setBackgroundResource(R.drawable.map_ukraine);
        }
        if (level == 2) {
            imageView1.setImageResource(R.drawable.img117);
            option1.setBackgroundResource(R.drawable.map_sweden);
            option2.setBackgroundResource(R.drawable.map_algeria);
            option3.setBackgroundResource(R.drawable.map_finland);
            option4.setBackgroundResource(R.drawable.map_russia);
        }
        if (level == 3) {
            imageView1.setImageResource(R.drawable.img8);
            option1.setBackgroundResource(R.drawable.map_sri_lanka);
            option2.setBackgroundResource(R.drawable.map_peru);
            option3.setBackgroundResource(R.drawable.map_germany);
            option4.setBackgroundResource(R.drawable.map_latvia);
        }
        if (level == 4) {
            imageView1.setImageResource(R.drawable.img28);
            option1.setBackgroundResource(R.drawable.map_belarus);
            option2.setBackgroundResource(R.drawable.map_australia);
            option3.setBackgroundResource(R.drawable.map_philippines);
            option4.setBackgroundResource(R.drawable.map_bulgaria);
        }
        if (level == 5) {
            imageView1.setImageResource(R.drawable.img48);
            option1.setBackgroundResource(R.drawable.map_italy);
            option2.setBackgroundResource(R.drawable.map_serbia);
            option3.setBackgroundResource(R.drawable.map_portugal);
            option4.setBackgroundResource(R.drawable.map_austria);
        }
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img68);
            option1.setBackgroundResource(R.drawable.map_new_zeland);
            option2.setBackgroundResource(R.drawable.map_netherlands);
            option3.setBackgroundResource(R.drawable.map_czech);
            option4.setBackgroundResource(R.drawable.map_uk);
        }
        if (level == 7) {
            imageView1.setImageResource(R.drawable.img88);
            option1.setBackgroundResource(R.drawable.map_italy);
            option2.setBackgroundResource(R.drawable.map_romania);
            option3.setBackgroundResource(R.drawable.map_grenada);
            option4.setBackgroundResource(R.drawable.map_malaysia);
        }
        if (level == 8) {
            imageView1.setImageResource(R.drawable.img108);
            option1.setBackgroundResource(R.drawable.map_nepal);
            option2.setBackgroundResource(R.drawable.map_bolivia);
            option3.setBackgroundResource(R.drawable.map_ecuador);
            option4.setBackgroundResource(R.drawable.map_slovakia);
        }
        if (level == 9) {
            imageView1.setImageResource(R.drawable.img18);
            option1.setBackgroundResource(R.drawable.map_poland);
            option2.setBackgroundResource(R.drawable.map_israel);
            option3.setBackgroundResource(R.drawable.map_canada);
            option4.setBackgroundResource(R.drawable.map_brazil);
        }
        if (level == 10) {
            imageView1.setImageResource(R.drawable.img38);
            option1.setBackgroundResource(R.drawable.map_greece);
            option2.setBackgroundResource(R.drawable.map_turkey);
            option3.setBackgroundResource(R.drawable.map_india);
            option4.setBackgroundResource(R.drawable.map_egypt);
        }
        if (level == 11) {
            imageView1.setImageResource(R.drawable.img58);
            option1.setBackgroundResource(R.drawable.map_moldova);
            option2.setBackgroundResource(R.drawable.map_paraguay);
            option3.setBackgroundResource(R.drawable.map_germany);
            option4.setBackgroundResource(R.drawable.map_georgia);
        }
        if (level == 12) {
            imageView1.setImageResource(R.drawable.img78);
            option1.setBackgroundResource(R.drawable.map_vengria);
            option2.setBackgroundResource(R.drawable.map_usa);
            option3.setBackgroundResource(R.drawable.map_montenegro);
            option4.setBackgroundResource(R.drawable.map_syria);
        }
        if (level == 13) {
            imageView1.setImageResource(R.drawable.img98);
            option1.setBackgroundResource(R.drawable.map_oae);
            option2.setBackgroundResource(R.drawable.map_iceland);
            option3.setBackgroundResource(R.drawable.map_argentina);
            option4.setBackgroundResource(R.drawable.map_new_zeland);
        }
        if (level == 14) {
            imageView1.setImageResource(R.drawable.img118);
            option1.setBackgroundResource(R.drawable.map_norway);
            option2.setBackgroundResource(R.drawable.map_denmark);
            option3.setBackgroundResource(R.drawable.map_litva);
            option4.setBackgroundResource(R.drawable.map_madagaskar);
        }
        if (level == 15) {
            imageView1.setImageResource(R.drawable.img9);
            option1.setBackgroundResource(R.drawable.map_china);
            option2.setBackgroundResource(R.drawable.map_kazahstan);
            option3.setBackgroundResource(R.drawable.map_uk);
            option4.setBackgroundResource(R.drawable.map_venezuela);
        }
        if (level == 16) {
            imageView1.setImageResource(R.drawable.img29);
            option1.setBackgroundResource(R.drawable.map_germany);
            option2.setBackgroundResource(R.drawable.map_mongolia);
            option3.setBackgroundResource(R.drawable.map_ireland);
            option4.setBackgroundResource(R.drawable.map_mexico);
        }
        if (level == 17) {
            imageView1.setImageResource(R.drawable.img49);
            option1.setBackgroundResource(R.drawable.map_somalia);
            option2.setBackgroundResource(R.drawable.map_estonia);
            option3.setBackgroundResource(R.drawable.map_kazahstan);
            option4.setBackgroundResource(R.drawable.map_chad);
        }
        if (level == 18) {
            imageView1.setImageResource(R.drawable.img69);
            option1.setBackgroundResource(R.drawable.map_uar);
            option2.setBackgroundResource(R.drawable.map_uruguay);
            option3.setBackgroundResource(R.drawable.map_belgium);
            option4.setBackgroundResource(R.drawable.map_italy);
        }
        if (level == 19) {
            imageView1.setImageResource(R.drawable.img89);
            option1.setBackgroundResource(R.drawable.map_madagaskar);
            option2.setBackgroundResource(R.drawable.map_panama);
            option3.setBackgroundResource(R.drawable.map_colombia);
            option4.setBackgroundResource(R.drawable.map_spain);
        }
        if (level == 20) {
            imageView1.setImageResource(R.drawable.img109);
            option1.setBackgroundResource(R.drawable.map_sorth_korea);
            option2.setBackgroundResource(R.drawable.map_taiwan);
            option3.setBackgroundResource(R.drawable.map_france);
            option4.setBackgroundResource(R.drawable.map_japan);
        }

        //============OPTION1=========================================================================
        option1.setOnClickListener(new View.OnClickListener() {
            // Option 1 handler. Each of the four handlers lists in its first condition the indexes
            // for which its own button is right. Across the four handlers every index from 1 to 20
            // appears exactly once, so each question has exactly one right button.
            @Override
            public void onClick(View view) {

                // Right for indexes 5, 7, 14, 16 and 19. The label revealed on each names the same
                // country as the map set for that index in the table above.
                if (level == 5 || level == 7 || level == 14 || level == 16 || level == 19) {
                    answer.setText(R.string.right);
                    // All four options and the hint are disabled, so a repeated tap can neither
                    // add points again nor start a second timer during the pause.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 5) {
                        option1.setText(R.string.italy);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 7) {
                        option1.setText(R.string.italy);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 14) {
                        option1.setText(R.string.norway);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 16) {
                        option1.setText(R.string.germany);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 19) {
                        option1.setText(R.string.madagascar);
                        option1.setBackgroundResource(R.drawable.map_green);
                    }
                    // Adds what is left of this question's value: 5 for a right first tap, or 3
                    // after one wrong tap and one hint. pointsView is the allPoints view, so its
                    // text becomes the "name" extra for the next question.
                    playerPoints += points;
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    // Waits secTimer seconds, 2000 ms, with empty one-second ticks, then starts
                    // the next question. levels and level are passed unchanged, because the new
                    // instance increments them itself. points is not passed, so it starts again at
                    // 5.
                    timer = new CountDownTimer((secTimer * 1000) , 1000) {
                        public void onTick(long millisUntilFinished) { }

                        public void onFinish() {
                            Intent intent = new Intent(Map_5.this, Map_5.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);
                            // finish() after startActivity closes this question, so answered
                            // questions do not pile up on the back stack.
                            startActivity(intent);
                            finish();
                        }
                    }.start();

                } else {

                    // Wrong tap: only the tapped button is disabled and shown in red with its
                    // name, so the player can still try the other options on the same question.
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    if (level == 1) {
                        option1.setText(R.string.chile);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option1.setText(R.string.sweden);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option1.setText(R.string.sri_lanka);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option1.setText(R.string.belarus);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option1.setText(R.string.new_zealand);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option1.setText(R.string.nepal);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option1.setText(R.string.poland);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option1.setText(R.string.greece);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option1.setText(R.string.moldova);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option1.setText(R.string.hungary);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option1.setText(R.string.uae);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option1.setText(R.string.china);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option1.setText(R.string.somalia);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option1.setText(R.string.south_аfrica);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option1.setText(R.string.south_korea);
                        option1.setBackgroundResource(R.drawable.map_red);
                    }
                    // A wrong tap lowers what a right answer will still be worth and costs a life;
                    // Loss then checks whether lives have just reached zero. Each wrong button
                    // disables itself, so wrong taps can cost at most three points and three lives
                    // per question.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        //============OPTION2=========================================================================
        option2.setOnClickListener(new View.OnClickListener() {
            // Option 2 handler, built the same way as option 1's; its button is right for indexes
            // 1, 4, 8, 12 and 20.
            @Override
            public void onClick(View view) {
                // A right tap reveals the green label only for these five indexes. The wrong
                // branch below covers the other fifteen.
                if (level == 1 || level == 4 || level == 8 || level == 12|| level == 20) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 1) {
                        option2.setText(R.string.switzerland);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 4) {
                        option2.setText(R.string.australia);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 8) {
                        option2.setText(R.string.bolivia);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 12) {
                        option2.setText(R.string.usa);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 20) {
                        option2.setText(R.string.taiwan);
                        option2.setBackgroundResource(R.drawable.map_green);
                    }
                    // Same scoring as option 1. On index 12, a wrong tap on option 1 first leaves
                    // points at 4, so the score grows by 4.
                    playerPoints += points;
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    // Same two-second pause and hand-off as option 1. The timer field holds only
                    // this latest timer, which is enough because every option is disabled once a
                    // timer starts.
                    timer = new CountDownTimer((secTimer * 1000) , 1000) {
                        public void onTick(long millisUntilFinished) { }

                        public void onFinish() {
                            Intent intent = new Intent(Map_5.this, Map_5.class);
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
                    // On index 2 this branch can only run before a hint is used, because that
                    // index's hint disables options 1 and 2.
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    if (level == 2) {
                        option2.setText(R.string.algeria);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option2.setText(R.string.peru);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option2.setText(R.string.serbia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option2.setText(R.string.netherlands);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option2.setText(R.string.romania);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option2.setText(R.string.israel);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option2.setText(R.string.turkey);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option2.setText(R.string.paraguay);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option2.setText(R.string.iceland);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option2.setText(R.string.denmark);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option2.setText(R.string.kazakhstan);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option2.setText(R.string.mongolia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option2.setText(R.string.estonia);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option2.setText(R.string.uruguay);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option2.setText(R.string.panama);
                        option2.setBackgroundResource(R.drawable.map_red);
                    }
                    // points can fall to 1 at worst before a right tap: three wrong taps and one
                    // hint take 4 from 5.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        //============OPTION3=========================================================================
        option3.setOnClickListener(new View.OnClickListener() {
            // Option 3 handler; its button is right for indexes 3, 10, 11, 15 and 17.
            @Override
            public void onClick(View view) {
                // Option 3 is correct for these indexes. None of them may be among
                // the two options that the hint disables for that index.
                if (level == 3 || level == 10 || level == 11 || level == 15 || level == 17) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 3) {
                        option3.setText(R.string.germany);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 10) {
                        option3.setText(R.string.india);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 11) {
                        option3.setText(R.string.germany);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 15) {
                        option3.setText(R.string.united_kingdom);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 17) {
                        option3.setText(R.string.kazakhstan);
                        option3.setBackgroundResource(R.drawable.map_green);
                    }
                    // Adds the question's remaining points. On index 17, a hint alone leaves 4 to
                    // add.
                    playerPoints += points;
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    // levels and level are read when the timer fires, not when it starts; no
                    // handler changes them in between.
                    timer = new CountDownTimer((secTimer * 1000) , 1000) {
                        public void onTick(long millisUntilFinished) { }

                        public void onFinish() {
                            Intent intent = new Intent(Map_5.this, Map_5.class);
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
                    // On indexes whose hint greys option 3, such as 1, 5 and 6, this branch only
                    // runs if the button is tapped before the hint.
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    if (level == 1) {
                        option3.setText(R.string.croatia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 2) {
                        option3.setText(R.string.finland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option3.setText(R.string.philippines);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option3.setText(R.string.portugal);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 6) {
                        option3.setText(R.string.czech);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option3.setText(R.string.grenada);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option3.setText(R.string.ecuador);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 9) {
                        option3.setText(R.string.canada);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option3.setText(R.string.montenegro);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 13) {
                        option3.setText(R.string.argentina);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option3.setText(R.string.lithuania);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option3.setText(R.string.ireland);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 18) {
                        option3.setText(R.string.belgium);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option3.setText(R.string.colombia);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option3.setText(R.string.france);
                        option3.setBackgroundResource(R.drawable.map_red);
                    }
                    // With one life left, this decrement makes lifes 0 and Loss opens a
                    // lives-ended dialog.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        //============OPTION4=========================================================================
        option4.setOnClickListener(new View.OnClickListener() {
            // Option 4 handler; its button is right for indexes 2, 6, 9, 13 and 18.
            @Override
            public void onClick(View view) {
                if (level == 2 || level == 6 || level == 9 || level == 13 || level == 18) {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    help.setEnabled(false);
                    if (level == 2) {
                        option4.setText(R.string.russia);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 6) {
                        option4.setText(R.string.united_kingdom);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 9) {
                        option4.setText(R.string.brazil);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 13) {
                        option4.setText(R.string.new_zealand);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    if (level == 18) {
                        option4.setText(R.string.italy);
                        option4.setBackgroundResource(R.drawable.map_green);
                    }
                    // The score is added before the pause, so the new total is on screen during
                    // the two seconds and is what the next question receives.
                    playerPoints += points;
                    TextView pointsView = (TextView) findViewById(R.id.allPoints);
                    pointsView.setText("" + playerPoints);

                    timer = new CountDownTimer((secTimer * 1000) , 1000) {
                        public void onTick(long millisUntilFinished) { }

                        public void onFinish() {
                            // Targets Map_5 itself, so the next question runs in this same class
                            // with the incremented index.
                            Intent intent = new Intent(Map_5.this, Map_5.class);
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
                    // Same wrong-tap handling as the other options. On index 1, for example,
                    // option 4 stays clickable after the hint, so this branch can still run once.
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    if (level == 1) {
                        option4.setText(R.string.ukraine);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 3) {
                        option4.setText(R.string.latvia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 4) {
                        option4.setText(R.string.bulgaria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 5) {
                        option4.setText(R.string.austria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 7) {
                        option4.setText(R.string.malaysia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 8) {
                        option4.setText(R.string.slovakia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 10) {
                        option4.setText(R.string.egypt);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 11) {
                        option4.setText(R.string.georgia);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 12) {
                        option4.setText(R.string.syria);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 14) {
                        option4.setText(R.string.madagascar);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 15) {
                        option4.setText(R.string.venezuela);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 16) {
                        option4.setText(R.string.mexico);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 17) {
                        option4.setText(R.string.chad);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 19) {
                        option4.setText(R.string.spain);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    if (level == 20) {
                        option4.setText(R.string.japan);
                        option4.setBackgroundResource(R.drawable.map_red);
                    }
                    // Lowers this question's value and a life, as in the other wrong branches,
                    // before the zero-lives check.
                    points--;
                    lifes--;
                    Loss();
                }
            }
        });
        //============HELP============================================================================
        help.setOnClickListener(new View.OnClickListener() {
            // Hint handler. With hints left, it greys and disables two wrong options for the
            // current index, spends one stored hint and lowers this question's value. With none
            // left, it opens a dialog chosen by whether the rewarded ad is loaded.
            @Override
            public void onClick(View view) {

                // helpCount is the stored count loaded in onCreate or restored by help_off, so a
                // hint used on one question is already spent on the next.
                if (helpCount != 0) {

                    // Each index disables two buttons and draws them at half alpha. For index 1
                    // these are options 1 and 3, leaving option 2 (the right one) and option 4.
                    if (level == 1) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 2) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option2.setAlpha((float) 0.5);
                    }
                    if (level == 3) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 4) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 5) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 6) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 7) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 8) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 9) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option2.setAlpha((float) 0.5);
                    }
                    if (level == 10) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 11) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 12) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 13) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 14) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 15) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option2.setAlpha((float) 0.5);
                    }
                    if (level == 16) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 17) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    if (level == 18) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha((float) 0.5);
                        option2.setAlpha((float) 0.5);
                    }
                    if (level == 19) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha((float) 0.5);
                        option3.setAlpha((float) 0.5);
                    }
                    if (level == 20) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha((float) 0.5);
                        option4.setAlpha((float) 0.5);
                    }
                    // The help button disables itself, so at most one hint is spent per question.
                    // The zero-hint branch below leaves it clickable, so a count restored by the
                    // video can be used right away.
                    view.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    // The spent hint is saved at once, so the next question's loadHelp sees it.
                    // For example, 5 hints become 4 here, and 4 is both stored and shown.
                    helpCount--;
                    saveHelp();
                    TextView helpCountView = (TextView) findViewById(R.id.help_count);
                    helpCountView.setText("" + helpCount);
                    help_count.startAnimation(anim10);
                    // Chains the counter animation: when anim10 ends, anim11 starts on the same
                    // view. The listener is attached right after the start call, which is still
                    // before the end callback can arrive.
                    anim10.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {  }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(anim11);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // A hint costs one point of this question's value, so a right tap afterwards
                    // adds 4 instead of 5.
                    points--;
                } else {
                    // With no hints left, a loaded ad leads to help_off, which can restore the
                    // count. Otherwise help_off_end only reports that hints are used up.
                    if (mRewardedVideoAd.isLoaded()) {help_off();}
                    if (!mRewardedVideoAd.isLoaded()) {help_off_end();}
                }
            }
        });
    }
    /**
     * Releases what this question holds: the pending timer is cancelled, and the rewarded ad is
     * destroyed with this activity as its context.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when no right answer has been given on this question.
        if (timer != null) {
            timer.cancel();
        }
        mRewardedVideoAd.destroy(this);
    }
    /**
     * The back key does not leave at once; it opens a confirmation dialog instead.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }
    /**
     * Builds the exit confirmation. The button labelled no sits in the positive slot and only
     * dismisses the dialog. The button labelled yes sits in the negative slot and finishes this
     * activity without passing any state on.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Map_5.this);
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
    /**
     * Handles only the back button, the one view registered with this activity as its listener. It
     * opens Levels_maps with no extras and closes this question, so the run's score and lives are
     * not carried there.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(Map_5.this, Levels_maps.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * Called after each wrong tap has lowered lifes, and only a value of exactly zero opens a
     * dialog. With an ad loaded, lifes_off offers a video; otherwise lifes_off_end only allows
     * ending the run.
     */
    private void Loss() {
        if(lifes == 0 && mRewardedVideoAd.isLoaded()){lifes_off();}
        if(lifes == 0 && !mRewardedVideoAd.isLoaded()){lifes_off_end();}
    }
    /**
     * Lives-ended dialog used when an ad is loaded. It cannot be cancelled, so the player must
     * either choose restore or end the run.
     */
    @SuppressLint("NewApi")
    public void lifes_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_5.this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            // Restore does not refill lives here; watch_video does that after a
                            // second confirmation.
                            public void onClick(DialogInterface dialog, int id) {
                                watch_video();
                                dialog.cancel();
                            }
                        }).setPositiveButton(R.string.lifes_end,
                new DialogInterface.OnClickListener() {
                    // Ending the run passes only the score text, the numeric score and id_level to
                    // Victory_map, then closes this question.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(Map_5.this, Victory_map.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                });
        // The buttons are fetched after show(), once the dialog has created them. The bluebutton
        // drawable set last replaces the colour set just before it.
        AlertDialog alert = builder.create();
        alert.show();
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Lives-ended dialog used when no ad is loaded. The only way out is to end the run in
     * Victory_map with the score and id_level.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_5.this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent = new Intent(Map_5.this, Victory_map.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        Button pbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Second confirmation before the video. Yes shows the ad if it is still loaded, and otherwise
     * falls back to lifes_off_end. No ends the run the same way as lifes_off's end button.
     */
    @SuppressLint("NewApi")
    public void watch_video() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_5.this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Lives are refilled as soon as the video is shown. If the
                                    // video is no longer loaded at this point, only ending the run
                                    // is offered.
                                    lifes = 5;
                                } else {
                                    lifes_off_end();
                                }
                                // The dialog closes either way. With lives restored, the question
                                // stays on screen, and options not yet disabled can still be
                                // tapped.
                                dialog.cancel();
                            }
                        }).setPositiveButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    // Declining the video sends the score and id_level to Victory_map and closes
                    // this question.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(Map_5.this, Victory_map.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Offered when help is tapped with no hints left while an ad is loaded. Restore shows the ad,
     * sets the count back to 5 and saves it; ok only closes the dialog.
     */
    public void help_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_5.this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The count is refilled and saved as soon as show() is called. If
                                // the ad is no longer loaded by now, the count stays unchanged and
                                // is only redisplayed.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();}
                                // The counter text is redrawn whichever path was taken above.
                                TextView helpCountView = (TextView) findViewById (R.id.help_count);
                                helpCountView.setText("" + helpCount);
                                dialog.cancel();
                            }
                        }).setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    // Ok leaves the count at zero. The help button is still clickable, so the
                    // offer can be opened again.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Shown when no hints are left and no ad is loaded. It has only a title and an ok button that
     * closes it, leaving the count at zero.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Map_5.this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();
        Button pbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    /**
     * Writes helpCount to the private "help_count" preferences file. commit() writes synchronously
     * before returning, so the value is stored before the next question's loadHelp can read it.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // HELP_COUNT is a null Integer that never changes, so String.valueOf gives the same key
        // string on every call, and loadHelp builds its key the same way.
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }
    /**
     * Reads the stored hint count into helpCount. It gives 5 when the file has no entry yet, so a
     * player starts with five hints.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
