/*
 * Runs one question of a 20-question world-attractions quiz, then restarts itself for the next
 * one, carrying the score and counters in the Intent extras. onCreate reads those extras, advances
 * the question counter, shows the photo, title, description and four answer choices, and wires a
 * click handler to each choice and to the hint button. A correct tap adds the question's remaining
 * points to the score and shows the continue button. The continue button launches a fresh copy of
 * this activity with the updated extras. The hint count is kept in SharedPreferences, so every
 * question shares it, and a rewarded video ad can refill it once it reaches zero.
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
 * The activity handles the continue and back buttons through its own onClick. The four choices and
 * the hint button get anonymous listeners because their behaviour depends on which question is
 * showing.
 */
public class Main_7 extends AppCompatActivity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * The hint count is reloaded from preferences in onCreate and saved after every change, so the
     * in-memory value only mirrors the stored one. It starts at 5.
     */
    int helpCount = 5; // количество использований помощи
    int playerPoints = 0;
    /**
     * Points still available for the current question. The value starts at 5 and drops by one for
     * each wrong tap and for a hint, and whatever remains is added to playerPoints on a correct
     * answer. Example: one wrong tap then a correct one gives 5 - 1 = 4 points.
     */
    int points = 5;
    /**
     * Number of questions reached in this run, from 1 to 21. It drives the progress bar and the
     * victory check.
     */
    int levels = 0;
    /**
     * Which of the 20 questions to show. It picks the image, the texts, the right answer and which
     * choices the hint removes.
     */
    int level = 0;
    /**
     * Overwritten in onCreate from the "id_level" extra, which defaults to 0 there, so this
     * initial 7 does not survive when the extra is absent. The value is only passed on to the next
     * screen.
     */
    int id_level = 7;
    /**
     * Used only to build the preference key. saveHelp and loadHelp both turn it into a string with
     * String.valueOf, so they read and write the same entry.
     */
    final Integer HELP_COUNT = null;
    TextView answer, descr1, title1, allPoints;
    Button contin, back, help, help_count;
    Button option1, option2, option3, option4;
    ImageView imageView1;
    /**
     * Created in onCreate and released in onDestroy. It is only used when the player asks for a
     * hint with none left.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Holds the "help_count" preferences file. Both saveHelp and loadHelp reassign it before use.
     */
    SharedPreferences sPref;
    ProgressBar levelProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_7);

        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // ads
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The ad is requested as soon as the screen opens, so it may already be loaded by the time
        // the hint count runs out.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());

        answer = (TextView) findViewById(R.id.answer); // реагирование на нажатие текст
        Animation txt_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans); // анимация текста реагирования при нажании
        option1 = (Button) findViewById(R.id.option1); // первая кнопка
        Animation option1_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans); // анимация первой кнопки при правильном ответе
        option2 = (Button) findViewById(R.id.option2); // вторая кнопка
        Animation option2_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans); // анимация второй кнопки при правильном ответе
        option3 = (Button) findViewById(R.id.option3); // третья кнопка
        Animation option3_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans); // анимация третьей кнопки при правильном ответе
        option4 = (Button) findViewById(R.id.option4); // четвертая кнопка
        Animation option4_anim = AnimationUtils.loadAnimation(this, R.anim.button_trans); // анимация четвертой кнопки при правильном ответе
        descr1 = (TextView) findViewById(R.id.descr1); // сообщение об описании объекта
        Animation descr1_anim = AnimationUtils.loadAnimation(this, R.anim.text_alpha); // анимация сообщения об описании при появлении
        title1 = (TextView) findViewById(R.id.title1); // сообщение об названии объекта
        Animation title1_anim = AnimationUtils.loadAnimation(this, R.anim.text_alpha); // анимация сообщения об названии при появлении
        imageView1 = (ImageView) findViewById(R.id.imageView1); // изображение достопримечательности
        title1 = (TextView) findViewById(R.id.title1); // заголовок названия достопримечательности
        Animation help_trans = AnimationUtils.loadAnimation(this, R.anim.button_alpha); // анимация кнопки помощи
        Animation contin_anim = AnimationUtils.loadAnimation(this, R.anim.text_alpha); // анимация кнопки продолжить
        Animation helpCountOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans); // анимация количества использования помощи
        Animation helpCountInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans); // анимация количества использования помощи
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);
        contin = (Button) findViewById(R.id.contin); // продолжение игры
        contin.setOnClickListener(this);
        back = (Button) findViewById(R.id.back); // на главный экран
        back.setOnClickListener(this);
        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);
        allPoints = (TextView) findViewById(R.id.allPoints);

        // Extras passed from the previous question: "name"/"name2" carry the score as text and as
        // a number, "name3" carries the questions reached and "name4" the question index. A first
        // launch without extras starts from 0 for each.
        final Intent intent = getIntent();
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);
        // loadHelp below replaces this value with the stored count, so the preference file is what
        // actually sets helpCount.
        helpCount = intent.getIntExtra("help2", 5);

        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        // playerPoints keeps the running total. allPoints shows the same total as text, and the
        // next screen receives both.
        playerPoints = intent.getIntExtra("name2", 0);

        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts the question about to be shown. From a first launch with name3 = 0 the value
        // becomes 1, and after the 20th question has been continued it reaches 21.
        levels+=1;
        // At 21, all 20 questions have been answered, so the score is handed to the victory screen
        // and this activity is finished.
        if (levels== 21) {
            Intent victory = new Intent(Main_7.this, Victory.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("id_level", id_level);
            startActivity(victory);
            finish();
        }
        // Must run before the label and the colour check below, so that both reflect the stored
        // count and not the extra.
        loadHelp();
        help_count.setText(helpCount+"");
        if (helpCount==0) {
            help.setTextColor(graycolor);
        }

        // Each question is 5% of the bar. Example: levels = 4 gives a progress of 20, and question
        // 20 fills it to 100.
        levelProgressBar.setProgress(levels * 5);
        // Moves to the next question index. A value above 20 wraps back to 1, so a run that
        // started mid-cycle still shows 20 distinct questions in order.
        level+=1;
        if (level>20) {
            level=1;
        }
        // Each block below fills the screen for one question index. The right answer's position
        // per question is encoded separately in the choice listeners and the hint handler, so
        // changing the order of options here means updating both.
        if (level == 1) {
            imageView1.setImageResource(R.drawable.img121);
            title1.setText(R.string.golden_bridge);
            descr1.setText(R.string.golden_bridge_descr);
            option1.setText(R.string.russia);
            option2.setText(R.string.turkey);
            option3.setText(R.string.panama);
            option4.setText(R.string.vietnam);
        }
        if (level == 2) {
            imageView1.setImageResource(R.drawable.img122);
            title1.setText(R.string.intercontinental_shanghai_wonderland);
            descr1.setText(R.string.intercontinental_shanghai_wonderland_descr);
            option1.setText(R.string.dubai);
            option2.setText(R.string.marseille);
            option3.setText(R.string.shanghai);
            option4.setText(R.string.brussels);
        }
        if (level == 3) {
            imageView1.setImageResource(R.drawable.img123);
            title1.setText(R.string.son_doong_cave);
            descr1.setText(R.string.son_doong_cave_descr);
            option1.setText(R.string.panama);
            option2.setText(R.string.marseille);
            option3.setText(R.string.barcelona);
            option4.setText(R.string.vietnam);
        }
        if (level == 4) {
            imageView1.setImageResource(R.drawable.img124);
            title1.setText(R.string.iguazu_falls);
            descr1.setText(R.string.iguazu_falls_descr);
            option1.setText(R.string.sweden_norway);
            option2.setText(R.string.austria_italy);
            option3.setText(R.string.argentina_brazil);
            option4.setText(R.string.czech_slovakia);
        }
        if (level == 5) {
            imageView1.setImageResource(R.drawable.img125);
            title1.setText(R.string.petra_city);
            descr1.setText(R.string.petra_city_descr);
            option1.setText(R.string.mexico);
            option2.setText(R.string.jordan);
            option3.setText(R.string.new_zealand);
            option4.setText(R.string.bahamas);
        }
        if (level == 6) {
            imageView1.setImageResource(R.drawable.img126);
            title1.setText(R.string.mount_rushmore);
            descr1.setText(R.string.mount_rushmore_descr);
            option1.setText(R.string.south_dakota);
            option2.setText(R.string.ottawa);
            option3.setText(R.string.acropolis);
            option4.setText(R.string.la_ceiba);
        }
        if (level == 7) {
            imageView1.setImageResource(R.drawable.img127);
            title1.setText(R.string.spotted_lake);
            descr1.setText(R.string.spotted_lake_descr);
            option1.setText(R.string.croatia);
            option2.setText(R.string.jamaica);
            option3.setText(R.string.canada);
            option4.setText(R.string.glasgow);
        }
        if (level == 8) {
            imageView1.setImageResource(R.drawable.img128);
            title1.setText(R.string.terracotta_army);
            descr1.setText(R.string.terracotta_army_descr);
            option1.setText(R.string.grodno);
            option2.setText(R.string.athens);
            option3.setText(R.string.gdansk);
            option4.setText(R.string.xian);
        }
        if (level == 9) {
            imageView1.setImageResource(R.drawable.img129);
            title1.setText(R.string.cinque_terre);
            descr1.setText(R.string.cinque_terre_descr);
            option1.setText(R.string.sofia);
            option2.setText(R.string.la_spezia);
            option3.setText(R.string.geneva);
            option4.setText(R.string.dublin);
        }
        if (level == 10) {
            imageView1.setImageResource(R.drawable.img130);
            title1.setText(R.string.non_violence);
            descr1.setText(R.string.non_violence_descr);
            option1.setText(R.string.stockholm);
            option2.setText(R.string.nitra);
            option3.setText(R.string.aarhus);
            option4.setText(R.string.riga);
        }
        if (level == 11) {
            imageView1.setImageResource(R.drawable.img131);
            title1.setText(R.string.pripyat_amusement_park);
            descr1.setText(R.string.pripyat_amusement_park_descr);
            option1.setText(R.string.cork);
            option2.setText(R.string.tskhinvali);
            option3.setText(R.string.samarkand);
            option4.setText(R.string.pripyat);
        }
        if (level == 12) {
            imageView1.setImageResource(R.drawable.img132);
            title1.setText(R.string.shoes_on_the_danube_bank);
            descr1.setText(R.string.shoes_on_the_danube_bank_descr);
            option1.setText(R.string.yerevan);
            option2.setText(R.string.budapest);
            option3.setText(R.string.kiev);
            option4.setText(R.string.tehran);
        }
        if (level == 13) {
            imageView1.setImageResource(R.drawable.img133);
            title1.setText(R.string.fountains_of_bellagio);
            descr1.setText(R.string.fountains_of_bellagio_descr);
            option1.setText(R.string.las_vegas);
            option2.setText(R.string.naples);
            option3.setText(R.string.copenhagen);
            option4.setText(R.string.bratislava);
        }
        if (level == 14) {
            imageView1.setImageResource(R.drawable.img134);
            title1.setText(R.string.sibelius_monument);
            descr1.setText(R.string.sibelius_monument_descr);
            option1.setText(R.string.rijeka);
            option2.setText(R.string.warsaw);
            option3.setText(R.string.helsinki);
            option4.setText(R.string.bucharest);
        }
        if (level == 15) {
            imageView1.setImageResource(R.drawable.img135);
            title1.setText(R.string.crooked_forest);
            descr1.setText(R.string.crooked_forest_descr);
            option1.setText(R.string.philippines);
            option2.setText(R.string.poland);
            option3.setText(R.string.hungary);
            option4.setText(R.string.brazil);
        }
        if (level == 16) {
            imageView1.setImageResource(R.drawable.img136);
            title1.setText(R.string.lake_baikal);
            descr1.setText(R.string.lake_baikal_descr);
            option1.setText(R.string.finland);
            option2.setText(R.string.south_korea);
            option3.setText(R.string.switzerland);
            option4.setText(R.string.russia);
        }
        if (level == 17) {
            imageView1.setImageResource(R.drawable.img137);
            title1.setText(R.string.benagil_cave);
            descr1.setText(R.string.benagil_cave_descr);
            option1.setText(R.string.algarve);
            option2.setText(R.string.volgograd);
            option3.setText(R.string.bergen);
            option4.setText(R.string.melbourne);
        }
        if (level == 18) {
            imageView1.setImageResource(R.drawable.img138);
            title1.setText(R.string.zhangjiajie_national_forest_park);
            descr1.setText(R.string.zhangjiajie_national_forest_park_descr);
            option1.setText(R.string.bern);
            option2.setText(R.string.hunan);
            option3.setText(R.string.rosario);
            option4.setText(R.string.calgary);
        }
        if (level == 19) {
            imageView1.setImageResource(R.drawable.img139);
            title1.setText(R.string.singing_tree);
            descr1.setText(R.string.singing_tree_descr);
            option1.setText(R.string.united_kingdom);
            option2.setText(R.string.france);
            option3.setText(R.string.montenegro);
            option4.setText(R.string.italy);
        }
        if (level == 20) {
            imageView1.setImageResource(R.drawable.img140);
            title1.setText(R.string.angkor_city);
            descr1.setText(R.string.angkor_city_descr);
            option1.setText(R.string.qatar);
            option2.setText(R.string.kenya);
            option3.setText(R.string.cambodia);
            option4.setText(R.string.netherlands);
        }

        // Option 1 is the right answer for questions 6, 10, 13, 17 and 19. Across the four
        // listeners, each question from 1 to 20 has exactly one right option.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // On a right answer the remaining points are awarded once. All four choices are
                // locked and the hint is disabled, so the score cannot be collected twice or
                // changed after answering.
                if (level == 6 || level == 10 || level == 13 || level == 17 || level == 19) {
                    answer.setText(R.string.right);
                    // All choices are locked, including those already disabled by a wrong tap or a
                    // hint. The only way forward is the continue button.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);
                    // The continue button is enabled and shown only here, after a correct answer.
                    // Without it the player cannot reach the next question.
                    contin.setEnabled(true);
                    contin.setVisibility(View.VISIBLE);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);
                    answer.startAnimation(txt_anim);
                    option1.startAnimation(option1_anim);
                    option2.startAnimation(option2_anim);
                    option3.startAnimation(option3_anim);
                    option4.startAnimation(option4_anim);
                    descr1.startAnimation(descr1_anim);
                    title1.startAnimation(title1_anim);
                    contin.startAnimation(contin_anim);
                    // playerPoints is updated together with the allPoints label. The continue
                    // handler forwards both, the label as text and the field as a number.
                    playerPoints = playerPoints + points;
                    TextView tv = findViewById(R.id.allPoints); // ID поля с количеством очков
                    tv.setText(playerPoints+"");
                } else {
                    answer.setText(R.string.wrong);
                    // A wrong tap disables only this choice, so the player can keep guessing. Each
                    // miss costs one point, and three misses leave 2 for the right answer.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // The points are reduced but nothing is added to the score until the right
                    // option is tapped.
                    points = points - 1;
                }
            }
        });
        // Option 2 is the right answer for questions 5, 9, 12, 15 and 18. It otherwise behaves
        // like option 1.
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 5 || level == 9 || level == 12 || level == 15 || level == 18) {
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
                    answer.startAnimation(txt_anim);
                    option1.startAnimation(option1_anim);
                    option2.startAnimation(option2_anim);
                    option3.startAnimation(option3_anim);
                    option4.startAnimation(option4_anim);
                    descr1.startAnimation(descr1_anim);
                    title1.startAnimation(title1_anim);
                    contin.startAnimation(contin_anim);
                    playerPoints = playerPoints + points;
                    TextView tv = findViewById(R.id.allPoints); // ID поля с количеством очков
                    tv.setText(playerPoints+"");
                } else {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points = points - 1;
                }
            }
        });
        // Option 3 is the right answer for questions 2, 4, 7, 14 and 20. It otherwise behaves like
        // option 1.
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 2 || level == 4 || level == 7 || level == 14 || level == 20) {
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
                    answer.startAnimation(txt_anim);
                    option1.startAnimation(option1_anim);
                    option2.startAnimation(option2_anim);
                    option3.startAnimation(option3_anim);
                    option4.startAnimation(option4_anim);
                    descr1.startAnimation(descr1_anim);
                    title1.startAnimation(title1_anim);
                    contin.startAnimation(contin_anim);
                    playerPoints = playerPoints + points;
                    TextView tv = findViewById(R.id.allPoints); // ID поля с количеством очков
                    tv.setText(playerPoints+"");
                } else {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points = points - 1;
                }
            }
        });
        // Option 4 is the right answer for questions 1, 3, 8, 11 and 16. It otherwise behaves like
        // option 1.
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 1 || level == 3 || level == 8 || level == 11 || level == 16) {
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
                    answer.startAnimation(txt_anim);
                    option1.startAnimation(option1_anim);
                    option2.startAnimation(option2_anim);
                    option3.startAnimation(option3_anim);
                    option4.startAnimation(option4_anim);
                    descr1.startAnimation(descr1_anim);
                    title1.startAnimation(title1_anim);
                    contin.startAnimation(contin_anim);
                    playerPoints = playerPoints + points;
                    TextView tv = findViewById(R.id.allPoints); // ID поля с количеством очков
                    tv.setText(playerPoints+"");
                } else {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points = points - 1;
                }
            }
        });

        // The hint removes two wrong choices, greying them out and making them unclickable, and
        // costs one hint and one point. When no hints are left it offers to restore them through
        // the rewarded ad instead.
        help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Zero means no hints are stored. In that case the else branch opens one of the
                // two dialogs and changes no counters.
                if (helpCount != 0) {
                    // For every question the two choices disabled here are never the right one,
                    // which can be checked against the four choice listeners. Example: question 1
                    // has option 4 right and disables options 1 and 2.
                    if (level == 1) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 2) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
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
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 7) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 8) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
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
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 12) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 13) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 14) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    if (level == 15) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 16) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 17) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 18) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 19) {
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 20) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }
                    // The hint button locks itself after one use, so each question allows at most
                    // one hint.
                    v.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(help_trans);
                    // helpCount is decremented first and then saved immediately. The next question
                    // reads the stored value in loadHelp, so the spend carries across screens.
                    helpCount -= 1;
                    saveHelp();
                    TextView tv = findViewById(R.id.help_count); // ID поля с количеством подсказок
                    tv.setText(helpCount+"");
                    help_count.startAnimation(helpCountOutAnim);
                    // The listener is attached after helpCountOutAnim has started but before it ends, so
                    // it still chains helpCountInAnim. Each hint sets a new listener on the same
                    // Animation object, replacing the earlier one.
                    helpCountOutAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            help_count.startAnimation(helpCountInAnim);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // A hint costs one point as well as one hint. With a hint and then one wrong
                    // tap, a correct answer is worth 5 - 1 - 1 = 3.
                    points = points - 1;
                }
                else {
                    // A loaded ad leads to the dialog that can restore hints. Otherwise a plain
                    // "hints ended" notice is shown.
                    if (mRewardedVideoAd.isLoaded())  {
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
        // Releases the rewarded ad tied to this activity, because each question opens a new
        // instance with its own ad object.
        mRewardedVideoAd.destroy(this);
    }

    /**
     * Back does not leave at once. It asks for confirmation first.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * Builds the exit confirmation dialog.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and only dismisses the dialog. The negative
        // button below carries "yes" and closes the screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Finishing here ends this question screen without starting another activity.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Main_7.this.finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Handles the two buttons registered with this activity in onCreate: continue and back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:
                // Each question is a new instance of this activity. The score, question counters
                // and id_level are passed forward, while the hint count travels through
                // preferences.
                Intent intent1 = new Intent(Main_7.this, Main_7.class);
                intent1.putExtra("name", allPoints.getText().toString());
                intent1.putExtra("name2", playerPoints);
                intent1.putExtra("name3", levels);
                intent1.putExtra("name4", level);
                intent1.putExtra("id_level", id_level);
                Main_7.this.startActivity(intent1);
                finish();
                break;
            case R.id.back:
                // Goes back to the level list and ends this run. The score in this activity is not
                // carried over.
                Main_7.this.startActivity(new Intent(Main_7.this, Levels.class));
                finish();
                break;
        }
    }

    /**
     * Offers to restore hints by watching the rewarded ad. The dialog cannot be cancelled and must
     * be closed with one of its two buttons.
     */
    public void help_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // The ad is checked again because it may have changed state since
                                // the dialog opened. Only a loaded ad is shown, and in that case
                                // the count is reset to 5 and saved. Otherwise the label is just
                                // redrawn with the unchanged count.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();
                                }
                                TextView tv = findViewById(R.id.help_count); // ID поля с количеством подсказок
                                tv.setText(helpCount+"");
                                dialog.cancel();

                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
        // The dialog is shown before styling, because getButton only returns the buttons once the
        // dialog has been created and shown.
        final AlertDialog alert = builder.create();
        alert.show();
        //получаем и настраиваем кнопку №2
        final Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Both buttons get the same padding and the bluebutton drawable. The drawable is set last
        // and becomes the button's background.
        negativeButton.setBackgroundColor(Color.rgb(14, 47, 65));
        negativeButton.setPadding(15, 5, 15, 5);
        negativeButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        //получаем и настраиваем кнопку №3
        final Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints have run out and no ad is loaded, so there is nothing to offer. The dialog
     * only has an OK button.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();
        //получаем и настраиваем кнопку №1
        final Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Writes the current helpCount to the "help_count" preferences file. Every question screen
     * reads this file back in loadHelp.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        // commit writes synchronously, so the value is stored before the next question's loadHelp
        // reads it.
        ed.commit();
    }

    // загрузка сохранения
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // The default of 5 applies only when nothing has been saved yet, so a new install starts
        // with five hints.
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }
}
