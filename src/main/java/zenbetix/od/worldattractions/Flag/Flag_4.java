/*
 * Runs one question of a flag quiz per activity instance. onCreate reads the run's state from
 * Intent extras, picks one of twenty question sets from the incoming level number, shows a picture
 * and four flag buttons, and attaches the listeners. A right answer waits briefly, then starts a
 * fresh Flag_4 carrying score, lives and counters as extras and finishes the current one. The help
 * counter is kept in SharedPreferences through saveHelp and loadHelp, so every Flag_4 screen reads
 * the same stored count. When lives or help reach zero, dialogs offer a rewarded video to refill
 * them or end the run on Victory_flag.
 */
package zenbetix.od.worldattractions.Flag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
 * The activity's own onClick serves only the back button. The four options and help each get an
 * anonymous listener in onCreate, and those listeners read and change the fields below directly.
 */
public class Flag_4 extends Activity implements View.OnClickListener {
    //Переменная для рекламы
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    /**
     * These colors mark the result of a click: green for the right option, red for a wrong one,
     * black for the name text revealed on the button, and gray for the help label once help is
     * spent or empty.
     */
    int greencolor = Color.GREEN; //Цвет зеленый
    int redcolor = Color.RED; //Цвет красный
    int blackcolor = Color.BLACK; //Цвет черный
    int graycolor = Color.GRAY; //Цвет серый

    /**
     * Shows the verdict of the latest option click; it is set from the right or wrong string in
     * each option listener.
     */
    TextView answer;
    Button help;
    /**
     * Overwritten twice in onCreate, first from the "help2" extra and then by loadHelp(). After
     * that, each help use lowers it by one and saves it, and a restore in help_off sets it back to
     * 5.
     */
    int helpCount = 5; //ЗНАЧЕНИЕ ПОМОЩИ У ПОЛЬЗОВАТЕЛЯ
    /**
     * A button used as the help counter label. Its text starts from the "help" extra and is then
     * replaced by helpCount, both in onCreate and after each help use or refill.
     */
    Button help_count;
    /**
     * Score label. Its text is forwarded as the "name" extra to the next question and to
     * Victory_flag, so what it shows is what those screens receive.
     */
    TextView allPoints;
    /**
     * Running score of the whole run, carried as the "name2" extra. A right answer adds the
     * current points value to it.
     */
    int playerPoints = 0;
    /**
     * What this question is still worth. Every new screen starts it at 5, and each wrong click or
     * help use takes one away. For example, one wrong click and then help leave 3, and the right
     * answer adds 3 to playerPoints.
     */
    int points = 5;
    SharedPreferences sPref;
    /**
     * Count of questions reached in this run, passed on as "name3". onCreate adds one on arrival,
     * ends the run when the count hits 21, and sets the progress bar from it.
     */
    int levels = 0;
    /**
     * Which of the twenty question sets this screen shows, passed on as "name4". onCreate adds one
     * and wraps 21 back to 1, so the sets repeat in a fixed cycle.
     */
    int level = 0;
    /**
     * The 4 here is only a start value. onCreate replaces it with the "id_level" extra, which
     * defaults to 0 when absent, and forwards it unchanged to the next question and to
     * Victory_flag.
     */
    int id_level = 4; //Код уровня
    /**
     * Taken from the "lifes" extra. Each wrong click lowers it, Loss() acts when it is exactly 0,
     * and a confirmed video in watch_video sets it to 5.
     */
    int lifes = 5; //ЗНАЧЕНИЕ ЖИЗНЕЙ
    /**
     * Length of the pause after a right answer. The timer runs for secTimer * 1000 ms, so the
     * value 2 gives 2000 ms before the next question opens.
     */
    int secTimer = 2; //ЗНАЧЕНИЕ СЕКУНД ДЛЯ ВЫПОЛНЕНИЯ ПРОГРАМ

    //Объекты уровней
    Button back;
    /**
     * Always null. saveHelp turns it into a key with String.valueOf and loadHelp with string
     * concatenation. Both conversions of a null Integer yield the text "null", so the two methods
     * read and write the same preference entry.
     */
    final Integer HELP_COUNT = null;
    /**
     * Answer buttons. Each level block in onCreate gives them flag images, and a click reveals the
     * flag's name as button text.
     */
    Button option1, option2, option3, option4;
    ImageView imageView1;
    ProgressBar levelProgressBar;



    /**
     * Builds the whole question screen in order: it reads the state extras, ends the run after the
     * twentieth question, loads the help count, fills the picture and the four buttons for the
     * current set, and attaches the answer and help listeners. All later behaviour happens inside
     * those listeners and the dialogs they open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_4);
        // Requests a full-screen window without the status bar for the quiz.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Создание рекламного окна
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Loading starts as soon as the screen is built. Loss() and the help listener can then
        // test isLoaded() the moment lives or help run out and choose between the refill dialog
        // and the end-only one.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        // The listeners read these fields directly, so the views must be looked up before any
        // listener can fire.
        answer = (TextView) findViewById(R.id.answer);
        option1 = (Button) findViewById(R.id.option1);
        option2 = (Button) findViewById(R.id.option2);
        option3 = (Button) findViewById(R.id.option3);
        option4 = (Button) findViewById(R.id.option4);

        imageView1 = (ImageView) findViewById(R.id.imageView1);

        //Объявление анимации

        //Вот здесь мы указываем, какую анимацию хотим использовать
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        // Used together on the help counter. anim10 is started first, and the end listener set on
        // it in the help handler then starts anim11.
        Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans); //Для счётчика помощи
        Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans); //Для счётчика помощи


        //ProgressBar. Показ уровня
        levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

        //Объявление id кнопок
        back = (Button) findViewById(R.id.back);
        // Only the back button is routed to this activity's onClick; every other button gets its
        // own listener further down.
        back.setOnClickListener(this);

        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);

        allPoints = (TextView) findViewById(R.id.allPoints);

        //Использование getStringExtra
        //Сначала мы определяем переменную (или цифру)
        Intent intent = getIntent();
        String helpText = intent.getStringExtra("help"); //Теперь указываем имя переменной, в которой хранится текст (или цифра)
        help_count.setText(helpText); //Вставляем в текст нашу полученную цифру (или текст)
        // This value is replaced by loadHelp() below, so the stored count, not this extra, decides
        // whether help works. The text set from "help" just above is replaced from the loaded
        // count after loadHelp().
        helpCount = intent.getIntExtra("help2", 5);

        // The score arrives in two forms: display text in "name" and a number in "name2". The text
        // is shown as received, while playerPoints is the number that right answers add to and
        // that is sent on.
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);
        playerPoints = intent.getIntExtra("name2", 0);
        // Both counters default to 0 when their extras are absent, so after the increments below
        // such a screen has levels 1 and level 1.
        levels = intent.getIntExtra("name3", 0);

        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // Defaults to 5 when no "lifes" extra is present; otherwise the remaining lives carry over
        // from the previous question.
        lifes = intent.getIntExtra("lifes", 5);

        //Движение ProgressBar
        levels++; //Плюс один левел

        //КОНЕЦ ЭТАПА! ПЕРЕХОД НА МАКСИМАЛЬНОЕ КОЛИЧЕСТВО УРОВНЕЙ
        if (levels == 21) {
            // Twenty questions have been counted once levels reaches 21, so the score text, the
            // numeric score and the level id go to Victory_flag. finish() does not leave onCreate,
            // so the setup below still runs on this instance while it closes.
            Intent intent2 = new Intent(Flag_4.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();

        }

        // Must come before the counter text and the gray check below, since both use the stored
        // count rather than the extras. With nothing stored yet, the count is 5.
        loadHelp(); //Подключение необходимых функций
        help_count.setText("" + helpCount);
        //Если сумма помощи равна нулю, то сделайте серый цвет (он лежит в памяти)
        if (helpCount == 0) {
            // Gray only marks help as empty. The button still takes clicks, so a press can reach
            // the refill dialogs in the help listener's else branch.
            help.setTextColor(graycolor);
        }


        //Количество уровней в игре 20, значит: 100 разделить на 20 = 5
        //Добавление значения в ProgressBar, благодаря переменной levels
        levelProgressBar.setProgress(levels * 5);

        //УРОВНИ
        level++;
        // level was just incremented, so an incoming 20 becomes 21 here and is sent back to set 1.
        // The progress bar above shows levels * 5 percent; for example, levels 7 fills 35 and
        // levels 20 fills 100.
        if (level > 20) level = 1;

        //Вставка данных в кнопки
        if (level == 1) {
            // Each level block sets one picture and puts the same flag on both the left and right
            // of each option button, with 0 leaving top and bottom empty. The blocks must stay in
            // step with the right-answer checks in the option listeners and with the help rules.
            // Set 1's right choice is the option1 flag.
            imageView1.setImageResource(R.drawable.img7);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_oae, 0, R.drawable.flag_oae, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_syria, 0, R.drawable.flag_syria, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_canada, 0, R.drawable.flag_canada, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_horvatii, 0, R.drawable.flag_horvatii, 0);
        }

        if (level == 2) {
            imageView1.setImageResource(R.drawable.img8);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_moldaviya, 0, R.drawable.flag_moldaviya, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany, 0, R.drawable.flag_germany, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_philippines, 0, R.drawable.flag_philippines, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovenia, 0, R.drawable.flag_slovenia, 0);
        }

        if (level == 3) {
            imageView1.setImageResource(R.drawable.img9);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chile, 0, R.drawable.flag_chile, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii, 0, R.drawable.flag_britanii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_thailand, 0, R.drawable.flag_thailand, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kyrgyzstan, 0, R.drawable.flag_kyrgyzstan, 0);
        }

        if (level == 4) {
            imageView1.setImageResource(R.drawable.img16);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii, 0, R.drawable.flag_shvecii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_peru, 0, R.drawable.flag_peru, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_latvia, 0, R.drawable.flag_latvia, 0);
        }

        if (level == 5) {
            imageView1.setImageResource(R.drawable.img17);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tunis, 0, R.drawable.flag_tunis, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_haiti, 0, R.drawable.flag_haiti, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malaysia, 0, R.drawable.flag_malaysia, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
        }

        if (level == 6) {
            imageView1.setImageResource(R.drawable.img27);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_armenia, 0, R.drawable.flag_armenia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chernogorii, 0, R.drawable.flag_chernogorii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_israel, 0, R.drawable.flag_israel, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_austria, 0, R.drawable.flag_austria, 0);
        }

        if (level == 7) {
            imageView1.setImageResource(R.drawable.img28);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia, 0, R.drawable.flag_australia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_finlyandii, 0, R.drawable.flag_finlyandii, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_serbii, 0, R.drawable.flag_serbii, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii, 0, R.drawable.flag_vengrii, 0);
        }

        if (level == 8) {
            imageView1.setImageResource(R.drawable.img29);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt, 0, R.drawable.flag_egypt, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_panama, 0, R.drawable.flag_panama, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_antarctictreaty, 0, R.drawable.flag_antarctictreaty, 0);
            // In set 8 the option4 flag is the right choice, which matches the option4 listener
            // and the help block that locks option2 and option3.
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany, 0, R.drawable.flag_germany, 0);
        }

        if (level == 9) {
            imageView1.setImageResource(R.drawable.img36);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_portugal, 0, R.drawable.flag_portugal, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway, 0, R.drawable.flag_norway, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mexico, 0, R.drawable.flag_mexico, 0);
        }

        if (level == 10) {
            imageView1.setImageResource(R.drawable.img37);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_uar, 0, R.drawable.flag_uar, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_palau, 0, R.drawable.flag_palau, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tanzania, 0, R.drawable.flag_tanzania, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_syria, 0, R.drawable.flag_syria, 0);
        }

        if (level == 11) {
            imageView1.setImageResource(R.drawable.img47);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cyprus, 0, R.drawable.flag_cyprus, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_jamaica, 0, R.drawable.flag_jamaica, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine, 0, R.drawable.flag_ukraine, 0);
        }

        if (level == 12) {
            imageView1.setImageResource(R.drawable.img48);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_venezuela, 0, R.drawable.flag_venezuela, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech, 0, R.drawable.flag_czech, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bulgaria, 0, R.drawable.flag_bulgaria, 0);
        }

        if (level == 13) {
            imageView1.setImageResource(R.drawable.img49);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_gruzii, 0, R.drawable.flag_gruzii, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iceland, 0, R.drawable.flag_iceland, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kazakhstan, 0, R.drawable.flag_kazakhstan, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kenya, 0, R.drawable.flag_kenya, 0);
        }

        if (level == 14) {
            imageView1.setImageResource(R.drawable.img56);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_litva, 0, R.drawable.flag_litva, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malta, 0, R.drawable.flag_malta, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vatican, 0, R.drawable.flag_vatican, 0);
        }

        if (level == 15) {
            imageView1.setImageResource(R.drawable.img57);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovakia, 0, R.drawable.flag_slovakia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa, 0, R.drawable.flag_usa, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland, 0, R.drawable.flag_poland, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_south_korea, 0, R.drawable.flag_south_korea, 0);
        }

        if (level == 16) {
            imageView1.setImageResource(R.drawable.img67);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_madagascar, 0, R.drawable.flag_madagascar, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam, 0, R.drawable.flag_vietnam, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_guinea, 0, R.drawable.flag_guinea, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_france, 0, R.drawable.flag_france, 0);
        }

        if (level == 17) {
            imageView1.setImageResource(R.drawable.img68);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_colombia, 0, R.drawable.flag_colombia, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_azerbaijan, 0, R.drawable.flag_azerbaijan, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii, 0, R.drawable.flag_britanii, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii, 0, R.drawable.flag_danii, 0);
        }

        if (level == 18) {
            imageView1.setImageResource(R.drawable.img69);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cuba, 0, R.drawable.flag_cuba, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_estonia, 0, R.drawable.flag_estonia, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_afghanistan, 0, R.drawable.flag_afghanistan, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
        }

        if (level == 19) {
            imageView1.setImageResource(R.drawable.img76);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_srilanka, 0, R.drawable.flag_srilanka, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands, 0, R.drawable.flag_netherlands, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii, 0, R.drawable.flag_ispanii, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iraq, 0, R.drawable.flag_iraq, 0);
        }

        if (level == 20) {
            imageView1.setImageResource(R.drawable.img77);
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii, 0, R.drawable.flag_belgii, 0);
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay, 0, R.drawable.flag_kitay, 0);
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany, 0, R.drawable.flag_germany, 0);
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
        }

        // All four option listeners follow one pattern. A wrong click locks only that button,
        // reveals its flag's name, paints it red, costs a point and a life, and calls Loss(). A
        // right click locks all four buttons and help, reveals the name, paints it green, adds the
        // points, and schedules the next question.
        option1.setOnClickListener(new View.OnClickListener() {

            // Option1 is right for sets 1, 4, 7, 10 and 14, and every other set takes the wrong
            // branch.
            @Override
            public void onClick(final View v) {
                //Вы ВЫБРАЛИ ПЕРВЫЙ ВАРИАНТ ОТВЕТА
                //Какой вариант правльный? Тот и прописывайте
                if (level != 1 && level != 4 && level != 7 && level != 10 && level != 14) {
                    answer.setText(R.string.wrong);
                    //Блокировка кнопки
                    v.setClickable(false);

                    // Only the block for the current set fires. It writes the name for the flag on
                    // this button, so the player sees what they picked.
                    if (level == 2) {
                        option1.setText(R.string.moldova);
                    }
                    if (level == 3) {
                        option1.setText(R.string.chile);
                    }
                    if (level == 5) {
                        option1.setText(R.string.tunisia);
                    }
                    if (level == 6) {
                        option1.setText(R.string.armenia);
                    }
                    if (level == 8) {
                        option1.setText(R.string.egypt);
                    }
                    if (level == 9) {
                        option1.setText(R.string.portugal);
                    }
                    if (level == 11) {
                        option1.setText(R.string.cyprus);
                    }
                    if (level == 12) {
                        option1.setText(R.string.venezuela);
                    }
                    if (level == 13) {
                        option1.setText(R.string.georgia);
                    }
                    if (level == 15) {
                        option1.setText(R.string.slovakia);
                    }
                    if (level == 16) {
                        option1.setText(R.string.madagascar);
                    }
                    if (level == 17) {
                        option1.setText(R.string.colombia);
                    }
                    if (level == 18) {
                        option1.setText(R.string.cuba);
                    }
                    if (level == 19) {
                        option1.setText(R.string.sri_lanka);
                    }
                    if (level == 20) {
                        option1.setText(R.string.belgium);
                    }
                    // The red mark and the lock stay on this button for the rest of the screen.
                    // The next question is a new instance, so it starts with plain buttons.
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);

                    // lifes is lowered before Loss() so that the click which reaches 0 opens the
                    // lives dialog at once. points drops too; for example, two wrong clicks leave
                    // 3 for the eventual right answer.
                    points--;
                    lifes--;
                    Loss();

                } else {
                    // Every option is locked and help is disabled, so during the pause nothing can
                    // change the score or start a second timer.
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false); //мы ответили правильно. нельзя дальше тыкать. прекращаем

                    help.setEnabled(false);


                    if (level == 1) {
                        option1.setText(R.string.uae);
                    }
                    if (level == 4) {
                        option1.setText(R.string.france);
                    }
                    if (level == 7) {
                        option1.setText(R.string.australia);
                    }
                    if (level == 10) {
                        option1.setText(R.string.south_аfrica);
                    }
                    if (level == 14) {
                        option1.setText(R.string.russia);
                    }
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);

                    // points is added as it stands now, for example 5 for a first-try answer or 4
                    // after one wrong click or one help use.
                    playerPoints += points;
                    // This local shadows the allPoints field but finds the same view. The timer's
                    // onFinish reads this local to pass the updated score text on.
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);

                    //Обратный отчет
                    timer = new CountDownTimer((secTimer * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            // Restarts this same activity with the run's state. The new instance
                            // increments levels and level itself, so they are passed unchanged
                            // here. No help extras are sent, so the next screen takes its help
                            // count only from preferences.
                            Intent intent = new Intent(Flag_4.this, Flag_4.class);
                            intent.putExtra("name", allPoints.getText().toString());
                            intent.putExtra("name2", playerPoints);
                            intent.putExtra("name3", levels);
                            intent.putExtra("name4", level);
                            intent.putExtra("id_level", id_level);
                            intent.putExtra("lifes", lifes);

                            startActivity(intent);
                            // Finishing here leaves only the new question screen open.
                            finish();

                        }
                    }.start();

                }
            }
        });
        //Обратный отчет в миллисекундах. Тоесть, формула простая.
        //Ставим секунды. — (1 х 1000); (2 х 1000); (3 х 1000) и так далее. Удобно!

        //ВТОРОЙ КЛИК ПО 2 КНОПКЕ
        option2.setOnClickListener(new View.OnClickListener() {
            // Option2 is right for sets 2, 3, 9, 15 and 19.
            @Override
            public void onClick(View v) {
                if (level != 2 && level != 3 && level != 9 && level != 15 && level != 19) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level == 1) {
                        option2.setText(R.string.syria);
                    }
                    if (level == 4) {
                        option2.setText(R.string.sweden);
                    }
                    if (level == 5) {
                        option2.setText(R.string.haiti);
                    }
                    if (level == 6) {
                        option2.setText(R.string.montenegro);
                    }
                    if (level == 7) {
                        option2.setText(R.string.finland);
                    }
                    if (level == 8) {
                        option2.setText(R.string.panama);
                    }
                    if (level == 10) {
                        option2.setText(R.string.palau);
                    }
                    if (level == 11) {
                        option2.setText(R.string.russia);
                    }
                    if (level == 12) {
                        option2.setText(R.string.czech);
                    }
                    if (level == 13) {
                        option2.setText(R.string.iceland);
                    }
                    if (level == 14) {
                        option2.setText(R.string.lithuania);
                    }
                    if (level == 16) {
                        option2.setText(R.string.vietnam);
                    }
                    if (level == 17) {
                        option2.setText(R.string.azerbaijan);
                    }
                    if (level == 18) {
                        option2.setText(R.string.estonia);
                    }
                    if (level == 20) {
                        option2.setText(R.string.china);
                    }
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);

                    // The option2 version of the wrong-click cost: one point from this question
                    // and one life from the run, then the zero check in Loss().
                    points--;
                    lifes--;
                    Loss();

                } else {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);

                    help.setEnabled(false);

                    if (level == 2) {
                        option2.setText(R.string.germany);
                    }
                    if (level == 3) {
                        option2.setText(R.string.united_kingdom);
                    }
                    if (level == 9) {
                        option2.setText(R.string.france);
                    }
                    if (level == 15) {
                        option2.setText(R.string.usa);
                    }
                    if (level == 19) {
                        option2.setText(R.string.netherlands);
                    }
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);

                    playerPoints += points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);


                    // The same two-second hand-off as in option1's listener. Only one right click
                    // can happen per screen, because all four options lock before the timer
                    // starts.
                    timer = new CountDownTimer((secTimer * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            Intent intent = new Intent(Flag_4.this, Flag_4.class);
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

                }
            }
        });

        //ТРЕТИЙ КЛИК ПО 3 КНОПКЕ
        option3.setOnClickListener(new View.OnClickListener() {

            // Option3 is right for sets 6, 12, 13, 17 and 20.
            @Override
            public void onClick(View v) {
                if (level != 6 && level != 12 && level != 13 && level != 17 && level != 20) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level == 1) {
                        option3.setText(R.string.canada);
                    }
                    if (level == 2) {
                        option3.setText(R.string.philippines);
                    }
                    if (level == 3) {
                        option3.setText(R.string.thailand);
                    }
                    if (level == 4) {
                        option3.setText(R.string.peru);
                    }
                    if (level == 5) {
                        option3.setText(R.string.malaysia);
                    }
                    if (level == 7) {
                        option3.setText(R.string.serbia);
                    }
                    if (level == 8) {
                        option3.setText(R.string.antarctica);
                    }
                    if (level == 9) {
                        option3.setText(R.string.norway);
                    }
                    if (level == 10) {
                        option3.setText(R.string.tanzania);
                    }
                    if (level == 11) {
                        option3.setText(R.string.jamaica);
                    }
                    if (level == 14) {
                        option3.setText(R.string.malta);
                    }
                    if (level == 15) {
                        option3.setText(R.string.poland);
                    }
                    if (level == 16) {
                        option3.setText(R.string.guinea);
                    }
                    if (level == 18) {
                        option3.setText(R.string.afghanistan);
                    }
                    if (level == 19) {
                        option3.setText(R.string.spain);
                    }
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);

                    points--;
                    lifes--;
                    Loss();

                } else {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);

                    help.setEnabled(false);

                    if (level == 6) {
                        option3.setText(R.string.israel);
                    }
                    if (level == 12) {
                        option3.setText(R.string.italy);
                    }
                    if (level == 13) {
                        option3.setText(R.string.kazakhstan);
                    }
                    if (level == 17) {
                        option3.setText(R.string.united_kingdom);
                    }
                    if (level == 20) {
                        option3.setText(R.string.germany);
                    }
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    // The score label is refreshed before the pause, so the forwarded "name" text
                    // already includes this question's points.
                    playerPoints += points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);

                    timer = new CountDownTimer((secTimer * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            Intent intent = new Intent(Flag_4.this, Flag_4.class);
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
                }
            }
        });


        //ЧЕТВЕРТЫЙ КЛИК
        option4.setOnClickListener(new View.OnClickListener() {

            // Option4 is right for sets 5, 8, 11, 16 and 18. Together with the other three
            // listeners, each of the twenty sets has exactly one right button.
            @Override
            public void onClick(View v) {
                if (level != 5 && level != 8 && level != 11 && level != 16 && level != 18) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    if (level == 1) {
                        option4.setText(R.string.croatia);
                    }
                    if (level == 2) {
                        option4.setText(R.string.slovenia);
                    }
                    if (level == 3) {
                        option4.setText(R.string.kyrgyzstan);
                    }
                    if (level == 4) {
                        option4.setText(R.string.latvia);
                    }
                    if (level == 6) {
                        option4.setText(R.string.austria);
                    }
                    if (level == 7) {
                        option4.setText(R.string.hungary);
                    }
                    if (level == 9) {
                        option4.setText(R.string.mexico);
                    }
                    if (level == 10) {
                        option4.setText(R.string.syria);
                    }
                    if (level == 12) {
                        option4.setText(R.string.bulgaria);
                    }
                    if (level == 13) {
                        option4.setText(R.string.kenya);
                    }
                    if (level == 14) {
                        option4.setText(R.string.vatican);
                    }
                    if (level == 15) {
                        option4.setText(R.string.south_korea);
                    }
                    if (level == 17) {
                        option4.setText(R.string.denmark);
                    }
                    if (level == 19) {
                        option4.setText(R.string.iraq);
                    }
                    if (level == 20) {
                        option4.setText(R.string.belarus);
                    }
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);

                    points--;
                    lifes--;
                    // A wrong click on option4 can be the one that empties the lives, so Loss() is
                    // checked here as in the other listeners.
                    Loss();

                } else {
                    answer.setText(R.string.right);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    option4.setClickable(false);

                    help.setEnabled(false);

                    if (level == 5) {
                        option4.setText(R.string.italy);
                    }
                    if (level == 8) {
                        option4.setText(R.string.germany);
                    }
                    if (level == 11) {
                        option4.setText(R.string.ukraine);
                    }
                    if (level == 16) {
                        option4.setText(R.string.france);
                    }
                    if (level == 18) {
                        option4.setText(R.string.italy);
                    }
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    playerPoints += points;
                    TextView allPoints = (TextView) findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);

                    // The state is forwarded the same way as in the other right-answer branches,
                    // so the next screen receives the same extras whichever button was right.
                    timer = new CountDownTimer((secTimer * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            Intent intent = new Intent(Flag_4.this, Flag_4.class);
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
                }
            }
        });

        //ЭТАП ПРОДВИНУТОЙ ПОМОЩИ
        help.setOnClickListener(new View.OnClickListener() {

            // With help left, it locks and dims two wrong options for the current set, then spends
            // one help and one point. With none left, it offers a refill dialog if the ad is
            // loaded, or a plain notice if not.
            @Override
            public void onClick(final View view) {
                if (helpCount != 0) {

                    // Each block locks the two buttons that are wrong for that set, leaving the
                    // right one and one wrong one. For example, set 1 locks option2 and option4,
                    // leaving option1 (right) and option3.
                    if (level == 1) {
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 2) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 3) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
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
                        option2.setClickable(false);
                        option4.setClickable(false);
                        option2.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 7) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 8) {
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 9) {
                        option1.setClickable(false);
                        option3.setClickable(false);
                        option1.setAlpha(0.5f);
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
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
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
                        option3.setClickable(false);
                        option4.setClickable(false);
                        option3.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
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
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option2.setAlpha(0.5f);
                        option3.setAlpha(0.5f);
                    }
                    if (level == 19) {
                        option1.setClickable(false);
                        option4.setClickable(false);
                        option1.setAlpha(0.5f);
                        option4.setAlpha(0.5f);
                    }
                    if (level == 20) {
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option1.setAlpha(0.5f);
                        option2.setAlpha(0.5f);
                    }

                    // Locking the help button stops a second use on this question. The next
                    // question is a new screen, and its help button starts clickable again.
                    view.setClickable(false);
                    help.setTextColor(graycolor); //Если мы нажали помощь, то она и ставится серая
                    help.startAnimation(anim8); //Вот и анимация
                    // The count drops before saveHelp(), so the stored value is the new one. For
                    // example, 5 becomes 4, and the next question's loadHelp() reads 4.
                    helpCount--;
                    saveHelp();


                    // A local lookup of the same counter view the help_count field holds,
                    // refreshed so the label matches the saved count.
                    TextView help_count = (TextView) findViewById(R.id.help_count);
                    help_count.setText("" + helpCount);

                    //Счётчик помощи исчезает и снова появляется
                    help_count.startAnimation(anim10);
                    // The listener is attached just after the animation starts but still receives
                    // its end event. That event starts anim11, so the counter plays both
                    // animations one after the other.
                    anim10.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(final Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(final Animation animation) {
                            help_count.startAnimation(anim11);
                        }

                        @Override
                        public void onAnimationRepeat(final Animation animation) {

                        }
                    });

                    // Help also costs this question one point; help on a first try leaves 4 for
                    // the right answer.
                    points--;
                } else {
                    // Two separate checks choose the dialog. A loaded ad leads to help_off with
                    // its refill offer; otherwise help_off_end only reports that help is used up.
                    // Neither branch changes points or locks any option.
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
        if (timer != null) {
            timer.cancel();
        }
        // Also releases the rewarded ad object that was created for this activity in onCreate.
        mRewardedVideoAd.destroy(this);
    }

    /**
     * The system back key goes through the quit dialog instead of closing the question at once.
     */
    @Override
    public void onBackPressed() {

        openQuitDialog();
    }

    //Окно выхода в меню из игры
    private void openQuitDialog() {
        // The positive button carries the "no" label and only closes the dialog. The negative
        // button carries "yes" and finishes this screen without starting another, so no score
        // extras are passed anywhere.
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flag_4.this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Flag_4.this.finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Only the back button is registered with this listener. It opens Levels_flags without any
     * score extras and closes the question; the help count is kept because it is already stored in
     * preferences.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            startActivity(new Intent(this, Levels_flags.class));
            finish();
        }
    }

    /**
     * Called after every wrong click, and does nothing until lifes is exactly 0. At 0, a loaded ad
     * leads to lifes_off, which offers a restore; otherwise lifes_off_end only offers to end the
     * run.
     */
    private void Loss() {
        if (lifes == 0) {
            if (mRewardedVideoAd.isLoaded()) {
                lifes_off();
            }
        }
        if (lifes == 0) {
            if (!mRewardedVideoAd.isLoaded()) {
                lifes_off_end();
            }
        }

    }

    /**
     * A non-cancelable dialog for lives at 0 while a video is ready. The negative button leads to
     * watch_video's confirmation, and the positive one ends the run on Victory_flag. The lint
     * suppression covers the setBackground calls below, which need a newer API level.
     */
    @SuppressLint("NewApi")
    public void lifes_off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                watch_video();
                                // The restore is confirmed in a second dialog, so this one is
                                // closed once that dialog has been opened.
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Victory_flag receives the score text, the numeric score and the
                                // level id. Lives, help and the question counters are not passed.
                                dialog.cancel();
                                Intent intent2 = new Intent(Flag_4.this, Victory_flag.class);
                                intent2.putExtra("name", allPoints.getText().toString());
                                intent2.putExtra("name2", playerPoints);
                                intent2.putExtra("id_level", id_level);
                                startActivity(intent2);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        // The buttons are fetched only after show(), because the dialog creates them when it is
        // shown. Each one gets padding and the bluebutton drawable as its background.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));


    }

    /**
     * The same lives dialog without a restore choice, used when no video is loaded. Its only
     * button ends the run on Victory_flag in the same way.
     */
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent2 = new Intent(Flag_4.this, Victory_flag.class);
                                intent2.putExtra("name", allPoints.getText().toString());
                                intent2.putExtra("name2", playerPoints);
                                intent2.putExtra("id_level", id_level);
                                startActivity(intent2);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));



    }

    /**
     * Reached from lifes_off's restore button. The wrong click that emptied the lives has already
     * been applied, so after a restore, play continues on the same question with that button still
     * locked.
     */
    @SuppressLint("NewApi")
    public void watch_video() {
        // Confirms the video. On "yes" the ad is shown only if it is still loaded, and lifes is
        // set to 5 right after show() is called. If it is no longer loaded, only ending the run is
        // offered.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_watch_video)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    lifes = 5;


                                } else {
                                    lifes_off_end();
                                }
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            // Declining the video ends the run, just as the lives-end buttons do,
                            // carrying the same three extras.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent3 = new Intent(Flag_4.this, Victory_flag.class);
                                intent3.putExtra("name", allPoints.getText().toString());
                                intent3.putExtra("name2", playerPoints);
                                intent3.putExtra("id_level", id_level);
                                startActivity(intent3);
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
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

    public void help_off() {
        // Offered when help is at 0 and an ad is loaded. Restore sets helpCount to 5 and saves it
        // at once, so the next question's loadHelp() reads the refill. The
        // counter text is refreshed whether or not the ad was shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();
                                }
                                TextView help_count = (TextView) findViewById(R.id.help_count);
                                help_count.setText("" + helpCount);

                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // Closing without a video leaves helpCount at 0, so the next help
                            // press on this question shows one of the two dialogs again.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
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

    /**
     * Shown instead of help_off when no video is loaded. It has no message and one button that
     * only closes it, so help stays at 0.
     */
    public void help_off_end() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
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
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));



    }

    //Сохранение количества помощи пользователя
    private void saveHelp() {
        // Every save and load uses the same private preferences file and key, so all Flag_4
        // screens share one count, and it stays stored after this screen closes.
        sPref = getSharedPreferences("help_count", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount); //Чтобы доставать данные отсюда
        // commit() writes before returning, so a question screen opened right after reads the new
        // count.
        ed.commit();

    }

    //Загрузка количества помощи у пользователя
    private void loadHelp() {

        sPref = getSharedPreferences("help_count", Context.MODE_PRIVATE);
        // Defaults to 5 when nothing has been saved yet, so a player who has never used help
        // starts with five.
        helpCount = sPref.getInt(HELP_COUNT + "", 5); //Чтобы доставать данные отсюда
    }
}
