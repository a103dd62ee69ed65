/*
 * Runs one question of a twenty-question quiz section: the player picks which of four map buttons
 * matches a shown picture, and then the activity restarts itself for the next question. State
 * moves between instances only through intent extras. These are the score as text and as a number,
 * a count of answered questions, the current question number, the section id and the remaining
 * lives. onCreate reads them and advances the two counters, and a right answer passes them all on.
 * A right answer adds the question's remaining points and, after a two-second timer, opens a fresh
 * instance. A wrong answer costs a point and a life, and at zero lives rewarded-video dialogs lead
 * either to a refill or to Victory_map. Hints live in shared preferences rather than extras, so
 * every change goes through saveHelp for the next instance's loadHelp to see it.
 */
package zenbetix.od.worldattractions.Map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
 * Implements View.OnClickListener only for the layout's back button, wired in onCreate. The four
 * options and the help button get anonymous listeners that read and change the fields below
 * directly.
 */
public class Map_3 extends Activity implements View.OnClickListener {



    /**
     * Grey, used to mark the help button as spent.
     */
    int graycolor = Color.GRAY;


    /**
     * The value set here and the "help2" extra are both replaced by loadHelp in onCreate, so the
     * count shown and spent is the one kept in shared preferences.
     */
    int helpCount = 5;//Количество помощи в приложении
    /**
     * Arrives as the "name2" extra and is passed on the same way. Only a right answer changes it,
     * adding the current value of points.
     */
    int playerPoints = 0;// количество очков набраных игроком
    /**
     * Not carried in any extra, so each new instance starts again at 5. A wrong tap and a used
     * hint each take one away. For example, one hint and one wrong tap leave 5 - 1 - 1 = 3 to add
     * on the right answer.
     */
    int points = 5; //количество очков за уровень
    /**
     * Count of questions reached in this run. onCreate adds one on entry, and the result drives
     * the progress bar and the check that ends the section.
     */
    int levels = 0; //Количество уровней
    /**
     * Question number from 1 to 20. It chooses the picture, the four map backgrounds, which button
     * is right and which two buttons a hint removes.
     */
    int level = 0; //уровень игры
    /**
     * onCreate replaces this 3 with the "id_level" extra, or with 0 when the extra is absent.
     * Afterwards the value is only forwarded to the next instance and to Victory_map.
     */
    int id_level = 3; //идентификатор раздела
    /**
     * Arrives as "lifes" with 5 as the default and is passed on after a right answer. Each wrong
     * tap takes one away, Loss reacts when it reaches exactly 0, and watch_video can set it back
     * to 5.
     */
    int lifes = 5; //Количество попоток
    /**
     * Seconds to wait after a right answer before the next question opens; the timer is built with
     * secTimer * 1000, so 2 gives 2000 ms.
     */
    int secTimer = 2;//задержка перед уровнем

    Button back;
    Button help;
    /**
     * Button used as a label for the number of hints left. The help listener and help_off also
     * look it up again by id as a TextView.
     */
    Button help_count;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    TextView allPoints;
    /**
     * Shows the right or wrong text after each tap.
     */
    TextView answer;
    ImageView imageView1;
    ProgressBar levelProgressBar;


    /**
     * Reassigned on every saveHelp and loadHelp call, so it carries no state between them.
     */
    SharedPreferences sPref;
    /**
     * saveHelp and loadHelp both build the preference key from String.valueOf(HELP_COUNT). Because
     * the field is final and null, every call yields the same key text, and changing this field
     * would leave the stored count under the old key.
     */
    final Integer HELP_COUNT = null;




    /**
     * Created and loaded in onCreate, then asked isLoaded in Loss, in the help listener and in the
     * dialogs before show is called. It is released in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd; //видео
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;
    /**
     * Runs in this order: layout, ad load, view lookups, reading extras, the end-of-section check,
     * hint count, progress bar, advancing the question number, filling the question, and finally
     * wiring listeners that depend on all of these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.map_3);
        // Hides the status bar for this window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);



        //видео
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Loading starts here and finishes in the background. Until it does, isLoaded is false, so
        // an early loss or an empty-hint tap gets the dialogs that offer no video.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());



        answer = (TextView)findViewById(R.id.answer);



        option1 = (Button)findViewById(R.id.option1);
        option2 = (Button)findViewById(R.id.option2);
        option3 = (Button)findViewById(R.id.option3);
        option4 = (Button)findViewById(R.id.option4);



        imageView1 = (ImageView)findViewById(R.id.imageView1);



        // anim8 plays on the help button when a hint is spent; anim10 and anim11 play one after
        // the other on the hint counter. They are final because the help listener captures them.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        final Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
        final Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);


        levelProgressBar = (ProgressBar)findViewById(R.id.levelProgressBar);

        back = (Button)findViewById(R.id.back);
        // Sends taps on the back button to this activity's onClick, which opens Levels_maps.
        back.setOnClickListener(this);



        help = (Button)findViewById(R.id.help);
        help_count = (Button)findViewById(R.id.help_count);

        allPoints = (TextView)findViewById(R.id.allPoints);

        allPoints = (TextView)findViewById(R.id.allPoints);



        //локальный переменные

        Intent intent = getIntent();
        // This text is on screen only until the count loaded from preferences overwrites it a few
        // lines down.
        String helpText = intent.getStringExtra("help");
        help_count.setText(helpText);
        helpCount = intent.getIntExtra("help2", 5);

        // The score travels twice, as display text in "name" and as a number in "name2". A right
        // answer rebuilds the text from playerPoints, so the two stay equal.
        String pointsText = intent.getStringExtra("name");
        allPoints.setText(pointsText);

        playerPoints = intent.getIntExtra("name2", 0);


        //отображение прогресс бара
        levels = intent.getIntExtra("name3", 0);
        // The previous question's number; with the default 0 the increment below turns it into
        // question 1.
        level = intent.getIntExtra("name4", 0);

        // Missing extras fall back to section 0 and 5 lives.
        id_level = intent.getIntExtra("id_level",0);
        lifes = intent.getIntExtra("lifes",5);

        // Turns the incoming count into this question's position: an incoming 0 becomes 1 and an
        // incoming 20 becomes 21.
        levels+=1;

        //все уровни пройдены - переход к итогам
        if(levels== 21){
            // Reached when twenty questions have been answered. The results screen receives the
            // score text, the score number and the section id.
            Intent intent1 = new Intent(this, Victory_map.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level", id_level);
            startActivity(intent1);
            finish();}

        //подсказки
        loadHelp();
        // Shows the count loadHelp just read, which may differ from the "help" extra set earlier.
        help_count.setText("" + helpCount);


        //отключение подсказки
        if(helpCount==0){
            // Only recolours the button. A tap still reaches the help listener, which then offers
            // the video or the no-hints dialog.
            help.setTextColor(graycolor);}

        // Five units per answered question: levels 1 gives 5 and levels 20 gives 100.
        levelProgressBar.setProgress(levels*5);




        // Moves to the next question in the fixed order.
        level += 1;




        // Wraps after the last question, so an incoming 20 becomes 21 here and then 1.
        if(level > 20){level=1;}


    // Each of the twenty blocks below pairs one picture with four map backgrounds. The right
    // button for each question is fixed separately in the option listeners, their red and green
    // labels and the hint table. Editing a block means editing all four places the same way.
    if(level == 1){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img14);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_japan);
        option2.setBackgroundResource(R.drawable.map_greece);
        option3.setBackgroundResource(R.drawable.map_peru);
        option4.setBackgroundResource(R.drawable.map_usa);
       
    }

    //2 УРАВЕНЬ
    if(level == 2){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img34);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_romania);
        option2.setBackgroundResource(R.drawable.map_italy);
        option3.setBackgroundResource(R.drawable.map_uk);
        option4.setBackgroundResource(R.drawable.map_estonia);
    }




    //3 УРАВЕНЬ
    if(level == 3){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img54);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_spain);
        option2.setBackgroundResource(R.drawable.map_brazil);
        option3.setBackgroundResource(R.drawable.map_chad);
        option4.setBackgroundResource(R.drawable.map_algeria);
    }

    //4 УРАВЕНЬ
    if(level == 4){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img74);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_panama);
        option2.setBackgroundResource(R.drawable.map_ukraine);
        option3.setBackgroundResource(R.drawable.map_denmark);
        option4.setBackgroundResource(R.drawable.map_grenada);
    }

    //5 УРАВЕНЬ
    if(level == 5){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img94);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_nepal);
        option2.setBackgroundResource(R.drawable.map_somalia);
        option3.setBackgroundResource(R.drawable.map_italy);
        option4.setBackgroundResource(R.drawable.map_sweden);
    }

    //6 УРАВЕНЬ
    if(level == 6){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img114);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_australia);
        option2.setBackgroundResource(R.drawable.map_malaysia);
        option3.setBackgroundResource(R.drawable.map_belarus);
        option4.setBackgroundResource(R.drawable.map_germany);
    }

    //7 УРАВЕНЬ
    if(level == 7){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img5);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_serbia);
        option2.setBackgroundResource(R.drawable.map_belarus);
        option3.setBackgroundResource(R.drawable.map_switzerland);
        option4.setBackgroundResource(R.drawable.map_latvia);
    }

    //8 УРАВЕНЬ
    if(level == 8){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img25);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_netherlands);
        option2.setBackgroundResource(R.drawable.map_china);
        option3.setBackgroundResource(R.drawable.map_france);
        option4.setBackgroundResource(R.drawable.map_norway);
    }

    //9 УРАВЕНЬ
    if(level == 9){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img45);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_montenegro);
        option2.setBackgroundResource(R.drawable.map_argentina);
        option3.setBackgroundResource(R.drawable.map_belarus);
        option4.setBackgroundResource(R.drawable.map_portugal);
    }

    //10 УРАВЕНЬ
    if(level == 10){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img65);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_canada);
        option2.setBackgroundResource(R.drawable.map_austria);
        option3.setBackgroundResource(R.drawable.map_new_zeland);
        option4.setBackgroundResource(R.drawable.map_france);
    }

    //11 УРАВЕНЬ
    if(level == 11){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img85);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_georgia);
        option2.setBackgroundResource(R.drawable.map_denmark);
        option3.setBackgroundResource(R.drawable.map_vengria);
        option4.setBackgroundResource(R.drawable.map_poland);
    }

    //12 УРАВЕНЬ
    if(level == 12){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img105);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_germany);
        option2.setBackgroundResource(R.drawable.map_usa);
        option3.setBackgroundResource(R.drawable.map_litva);
        option4.setBackgroundResource(R.drawable.map_bulgaria);
    }

    //13 УРАВЕНЬ
    if(level == 13){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img15);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_turkey);
        option2.setBackgroundResource(R.drawable.map_russia);
        option3.setBackgroundResource(R.drawable.map_belgium);
        option4.setBackgroundResource(R.drawable.map_kazahstan);
    }

    //14 УРАВЕНЬ
    if(level == 14){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img35);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_mongolia);
        option2.setBackgroundResource(R.drawable.map_philippines);
        option3.setBackgroundResource(R.drawable.map_japan);
        option4.setBackgroundResource(R.drawable.map_egypt);
    }

    //15 УРАВЕНЬ
    if(level == 15){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img55);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_sri_lanka);
        option2.setBackgroundResource(R.drawable.map_slovakia);
        option3.setBackgroundResource(R.drawable.map_paraguay);
        option4.setBackgroundResource(R.drawable.map_japan);
    }

    //16 УРАВЕНЬ
    if(level == 16){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img75);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_india);
        option2.setBackgroundResource(R.drawable.map_poland);
        option3.setBackgroundResource(R.drawable.map_ireland);
        option4.setBackgroundResource(R.drawable.map_syria);
    }

    //17 УРАВЕНЬ
    if(level == 17){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img95);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_iceland);
        option2.setBackgroundResource(R.drawable.map_venezuela);
        option3.setBackgroundResource(R.drawable.map_sorth_korea);
        option4.setBackgroundResource(R.drawable.map_uruguay);
    }

    //18 УРАВЕНЬ
    if(level == 18){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img115);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_finland);
        option2.setBackgroundResource(R.drawable.map_czech);
        option3.setBackgroundResource(R.drawable.map_germany);
        option4.setBackgroundResource(R.drawable.map_croatia);
    }

    //19 УРАВЕНЬ
    if(level == 19){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img6);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_egypt);
        option2.setBackgroundResource(R.drawable.map_uar);
        option3.setBackgroundResource(R.drawable.map_madagaskar);
        option4.setBackgroundResource(R.drawable.map_mexico);
    }

    //20 УРАВЕНЬ
    if(level == 20){

        //подключение изображения
        imageView1.setImageResource(R.drawable.img26);
        //вопросы
        option1.setBackgroundResource(R.drawable.map_moldova);
        option2.setBackgroundResource(R.drawable.map_spain);
        option3.setBackgroundResource(R.drawable.map_oae);
        option4.setBackgroundResource(R.drawable.map_russia);
    }






            /*ВЫБОР РАВИЛЬНОГО ОТВЕТА В ЗАВИСИМОСТИ ОТ УРОВНЯ*/
            option1.setOnClickListener(new View.OnClickListener() {
                // Tapping the first button: questions 3, 6, 12, 17 and 19 make it the right
                // answer; any other question makes it wrong.
                @Override
                public void onClick(View v) {
                    //1 ПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ
                    if(level == 3 || level == 6 || level == 12|| level == 17|| level == 19){
                        // In the right branch all four buttons lock, so no further tap can change
                        // the score before the timer opens the next question.
                        answer.setText(R.string.right);

                        //выключение других кнопок
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option4.setClickable(false);

                        // Disabling help stops a hint from being spent, and a point taken, after
                        // the question is already answered.
                        help.setEnabled(false);


                        option1.setClickable(false);


                        // Replaces the map with the country name on a green background so the
                        // player sees what the right choice was.
                        if(level == 3){option1.setText(R.string.spain);
                            option1.setBackgroundResource(R.drawable.map_green);}
                        if(level == 6){option1.setText(R.string.australia);
                            option1.setBackgroundResource(R.drawable.map_green);}
                        if(level == 12){option1.setText(R.string.germany);
                            option1.setBackgroundResource(R.drawable.map_green);}
                        if(level == 17){option1.setText(R.string.iceland);
                            option1.setBackgroundResource(R.drawable.map_green);}
                        if(level == 19){option1.setText(R.string.egypt);
                            option1.setBackgroundResource(R.drawable.map_green);}

                        // Adds whatever is left of points. With no hint and no wrong tap that is
                        // 5; after two wrong taps it is 3.
                        playerPoints += points;
                        // This local view shadows the field of the same name, and onFinish below
                        // reads the score text from it.
                        TextView allPoints = (TextView)findViewById(R.id.allPoints);
                        allPoints.setText(playerPoints+ "");

                        //Переход на следующий уровень
                        timer = new CountDownTimer(secTimer * 1000, 1000){
                            @Override
                            public void onTick(long millisUntilFinished) {}
                            @Override
                            public void onFinish() {
                                // Starts a fresh copy of this activity. level and levels are sent
                                // as already advanced, and the next onCreate advances them once
                                // more: question 3 here becomes question 4 there.
                                Intent intent = new Intent(Map_3.this, Map_3.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("name3", levels);
                                intent.putExtra("name4", level);
                                intent.putExtra("id_level",id_level);
                                intent.putExtra("lifes",lifes);
                                startActivity(intent);
                                // Closes this copy so that finished questions do not pile up
                                // behind the new one.
                                finish();
                            }
                        }.start();}

                    //2 НЕПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ
                    else {
                        // A wrong tap locks only this button; the other three stay active, so the
                        // player can keep trying at a cost each time.
                        answer.setText(R.string.wrong);

                        // v is option1 itself, so this and the next line lock the same button.
                        v.setClickable(false);
                        option1.setClickable(false);
                        
                        // Shows the tapped country's name on a red background, one case for each
                        // question whose answer is another button.
                        if(level == 1){                             option1.setText(R.string.japan);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 2){                             option1.setText(R.string.romania);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 4){                             option1.setText(R.string.panama);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 5){                             option1.setText(R.string.nepal);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 7){                             option1.setText(R.string.serbia);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 8){                             option1.setText(R.string.netherlands);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 9){                             option1.setText(R.string.montenegro);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 10){                            option1.setText(R.string.canada);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 11){                            option1.setText(R.string.georgia);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 13){                            option1.setText(R.string.turkey);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 14){                            option1.setText(R.string.mongolia);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 15){                            option1.setText(R.string.sri_lanka);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 16){                            option1.setText(R.string.india);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 18){                            option1.setText(R.string.finland);
                            option1.setBackgroundResource(R.drawable.map_red);}
                        if(level == 20){                            option1.setText(R.string.moldova);
                            option1.setBackgroundResource(R.drawable.map_red);}


                        // Charges the question reward and one life per wrong tap. With 1 life
                        // left, lifes becomes 0 and Loss opens a dialog.
                        points -= 1;
                        lifes -= 1;
                        Loss();
                    }
                }
            });

            // Tapping the second button: questions 4, 7, 11, 13 and 16 make it the right answer;
            // any other question makes it wrong.
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1 ПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ
                    if(level == 4 || level == 7 || level == 11 || level == 13|| level == 16){
                        // Same right-answer steps as the first button: show the text, lock all
                        // options, disable hints, paint this button green, add points, then start
                        // the timer.
                        answer.setText(R.string.right);

                        //выключение других кнопок
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option4.setClickable(false);

                        help.setEnabled(false);

                        option2.setClickable(false);


                        // The country names here must match the maps set for questions 4, 7, 11,
                        // 13 and 16 in the table above.
                        if(level == 4){option2.setText(R.string.ukraine);
                            option2.setBackgroundResource(R.drawable.map_green);}
                        if(level == 7){option2.setText(R.string.belarus);
                            option2.setBackgroundResource(R.drawable.map_green);}
                        if(level == 11){option2.setText(R.string.denmark);
                            option2.setBackgroundResource(R.drawable.map_green);}
                        if(level == 13){option2.setText(R.string.russia);
                            option2.setBackgroundResource(R.drawable.map_green);}
                        if(level == 16){option2.setText(R.string.poland);
                            option2.setBackgroundResource(R.drawable.map_green);}

                        // Adds the remaining question reward, between 5 and 2 depending on earlier
                        // wrong taps and a hint.
                        playerPoints += points;
                        TextView allPoints = (TextView)findViewById(R.id.allPoints);
                        allPoints.setText(playerPoints+ "");

                        //Переход на следующий уровень
                        timer = new CountDownTimer(secTimer * 1000, 1000){
                            @Override
                            public void onTick(long millisUntilFinished) {}
                            @Override
                            public void onFinish() {
                                // Carries the same six extras as the other option listeners, so
                                // the next onCreate restores score, counters, section and lives.
                                Intent intent = new Intent(Map_3.this, Map_3.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("name3", levels);
                                intent.putExtra("name4", level);
                                intent.putExtra("id_level",id_level);
                                intent.putExtra("lifes",lifes);
                                startActivity(intent);
                                finish();
                            }
                        }.start();}

                    //2 НЕПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ


                    else {
                        // Wrong tap: the two lines below lock only option2, because v is that
                        // button.
                        answer.setText(R.string.wrong);

                        v.setClickable(false);
                        option2.setClickable(false);

                        // Reveals the tapped country in red for every question except those where
                        // this button is right.
                        if(level == 1){                             option2.setText(R.string.greece);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 2){                             option2.setText(R.string.italy);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 3){                             option2.setText(R.string.brazil);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 5){                             option2.setText(R.string.somalia);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 6){                             option2.setText(R.string.malaysia);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 8){                             option2.setText(R.string.china);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 9){                             option2.setText(R.string.argentina);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 10){                            option2.setText(R.string.austria);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 12){                            option2.setText(R.string.usa);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 14){                            option2.setText(R.string.philippines);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 15){                            option2.setText(R.string.slovakia);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 17){                            option2.setText(R.string.venezuela);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 18){                            option2.setText(R.string.czech);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 19){                            option2.setText(R.string.south_аfrica);
                            option2.setBackgroundResource(R.drawable.map_red);}
                        if(level == 20){                            option2.setText(R.string.spain);
                            option2.setBackgroundResource(R.drawable.map_red);}


                        // Costs one point and one life; Loss then checks for zero lives.
                        points -= 1;
                        lifes -= 1;
                        Loss();
                    }
                }
            });

            // Tapping the third button: questions 2, 5, 9, 14 and 18 make it the right answer; any
            // other question makes it wrong.
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1 ПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ
                    if(level == 2 || level == 5 || level == 9 || level == 14 || level == 18){
                        // Right answer: the shared steps follow, and this button turns green with
                        // the country's name.
                        answer.setText(R.string.right);

                        //выключение других кнопок
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option4.setClickable(false);

                        help.setEnabled(false);

                       option3.setClickable(false);


                        if(level == 2){option3.setText(R.string.united_kingdom);
                            option3.setBackgroundResource(R.drawable.map_green);}
                        if(level == 5){option3.setText(R.string.italy);
                            option3.setBackgroundResource(R.drawable.map_green);}
                        if(level == 9){option3.setText(R.string.belarus);
                            option3.setBackgroundResource(R.drawable.map_green);}
                        if(level == 14){option3.setText(R.string.japan);
                            option3.setBackgroundResource(R.drawable.map_green);}
                        if(level == 18){option3.setText(R.string.germany);
                            option3.setBackgroundResource(R.drawable.map_green);}

                        // Adds what is left of the question reward to the running total.
                        playerPoints += points;
                        TextView allPoints = (TextView)findViewById(R.id.allPoints);
                        allPoints.setText(playerPoints+ "");

                        //Переход на следующий уровень
                        timer = new CountDownTimer(secTimer * 1000, 1000){
                            @Override
                            public void onTick(long millisUntilFinished) {}
                            @Override
                            public void onFinish() {
                                // Opens the next question with the already advanced counters and
                                // the current lives.
                                Intent intent = new Intent(Map_3.this, Map_3.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("name3", levels);
                                intent.putExtra("name4", level);
                                intent.putExtra("id_level",id_level);
                                intent.putExtra("lifes",lifes);
                                startActivity(intent);
                                finish();
                            }
                        }.start();}

                    //2 НЕПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ


                    else {
                        // Wrong tap: only this button is locked, and its map is replaced by the
                        // country's name in red.
                        answer.setText(R.string.wrong);

                        v.setClickable(false);
                        option3.setClickable(false);

                        // One case for each question whose right answer is on another button.
                        if(level == 1){                             option3.setText(R.string.peru);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 3){                             option3.setText(R.string.chad);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 4){                             option3.setText(R.string.denmark);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 6){                             option3.setText(R.string.belarus);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 7){                             option3.setText(R.string.switzerland);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 8){                             option3.setText(R.string.france);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 10){                            option3.setText(R.string.new_zealand);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 11){                            option3.setText(R.string.hungary);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 12){                            option3.setText(R.string.lithuania);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 13){                            option3.setText(R.string.belgium);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 15){                            option3.setText(R.string.paraguay);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 16){                            option3.setText(R.string.ireland);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 17){                            option3.setText(R.string.south_korea);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 19){                            option3.setText(R.string.madagascar);
                            option3.setBackgroundResource(R.drawable.map_red);}
                        if(level == 20){                            option3.setText(R.string.uae);
                            option3.setBackgroundResource(R.drawable.map_red);}


                        // Point and life are charged before Loss, so Loss sees the new life count.
                        points -= 1;
                        lifes -= 1;
                        Loss();
                    }
                }
            });

            // Tapping the fourth button: questions 1, 8, 10, 15 and 20 make it the right answer;
            // any other question makes it wrong.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1 ПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ
                    if(level == 1 || level == 8 || level == 10 || level == 15 || level == 20){
                        // Right answer: every option and the hint button are disabled before the
                        // reward is added.
                        answer.setText(R.string.right);

                        //выключение других кнопок
                        option1.setClickable(false);
                        option2.setClickable(false);
                        option3.setClickable(false);
                        option4.setClickable(false);

                        help.setEnabled(false);

                      option4.setClickable(false);


                        // The names here must match the maps shown on the fourth button for
                        // questions 1, 8, 10, 15 and 20.
                        if(level == 1){option4.setText(R.string.usa);
                            option4.setBackgroundResource(R.drawable.map_green);}
                        if(level == 8){option4.setText(R.string.norway);
                            option4.setBackgroundResource(R.drawable.map_green);}
                        if(level == 10){option4.setText(R.string.france);
                            option4.setBackgroundResource(R.drawable.map_green);}
                        if(level == 15){option4.setText(R.string.japan);
                            option4.setBackgroundResource(R.drawable.map_green);}
                        if(level == 20){option4.setText(R.string.russia);
                            option4.setBackgroundResource(R.drawable.map_green);}

                        // For example, with a hint used and no wrong tap, 5 - 1 = 4 points are
                        // added here.
                        playerPoints += points;
                        TextView allPoints = (TextView)findViewById(R.id.allPoints);
                        allPoints.setText(playerPoints+ "");

                        //Переход на следующий уровень
                        timer = new CountDownTimer(secTimer * 1000, 1000){
                            @Override
                            public void onTick(long millisUntilFinished) {}
                            @Override
                            public void onFinish() {
                                // Schedules the next question with the same extras as the other
                                // option listeners.
                                Intent intent = new Intent(Map_3.this, Map_3.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("name3", levels);
                                intent.putExtra("name4", level);
                                intent.putExtra("id_level",id_level);
                                intent.putExtra("lifes",lifes);
                                startActivity(intent);
                                finish();
                            }
                        }.start();}

                    //2 НЕПРАВИЛЬНЫЕ ОТВЕТЫ В ЗАВИСИМОСТИ ОТ УРОВНЯ ИГРЫ


                    else {
                        // Wrong tap: this button is locked and shown in red; the rest stay usable.
                        answer.setText(R.string.wrong);

                        v.setClickable(false);
                        option4.setClickable(false);

                        // Covers every question except those where the fourth button is right.
                        if(level == 2){                             option4.setText(R.string.estonia);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 3){                             option4.setText(R.string.algeria);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 4){                             option4.setText(R.string.grenada);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 5){                             option4.setText(R.string.sweden);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 6){                             option4.setText(R.string.germany);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 7){                             option4.setText(R.string.latvia);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 9){                             option4.setText(R.string.portugal);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 11){                            option4.setText(R.string.poland);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 12){                            option4.setText(R.string.bulgaria);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 13){                            option4.setText(R.string.kazakhstan);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 14){                            option4.setText(R.string.egypt);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 16){                            option4.setText(R.string.syria);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 17){                            option4.setText(R.string.uruguay);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 18){                            option4.setText(R.string.croatia);
                            option4.setBackgroundResource(R.drawable.map_red);}
                        if(level == 19){                            option4.setText(R.string.mexico);
                            option4.setBackgroundResource(R.drawable.map_red);}


                        // Costs one point and one life, then Loss checks whether the lives have
                        // run out.
                        points -= 1;
                        lifes -= 1;
                        Loss();
                    }
                }
            });





            /*HELP BUTTON*/
        help.setOnClickListener(new View.OnClickListener() {
                // Spends a hint when any are left; otherwise offers the rewarded video when it is
                // loaded, or the no-hints dialog when it is not.
                public void onClick(View v) {
                    // Only an exact zero blocks a hint; any other value, even a negative one,
                    // spends another.
                    if (helpCount != 0) {

                        // Each case locks and fades two wrong buttons for the current question,
                        // leaving the right one and one wrong one. For question 1, the right
                        // answer is the fourth button and the first two are faded.
                        if (level == 1) {option1.setClickable(false); option2.setClickable(false);
                        option1.setAlpha(0.5F); option2.setAlpha(0.5F);}
                        if (level == 2) {option2.setClickable(false); option4.setClickable(false);
                        option2.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 3) {option3.setClickable(false); option4.setClickable(false);
                        option3.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 4) {option1.setClickable(false); option3.setClickable(false);
                        option1.setAlpha(0.5F); option3.setAlpha(0.5F);}
                        if (level == 5) {option1.setClickable(false); option2.setClickable(false);
                        option1.setAlpha(0.5F); option2.setAlpha(0.5F);}
                        if (level == 6) {option2.setClickable(false); option3.setClickable(false);
                        option2.setAlpha(0.5F); option3.setAlpha(0.5F);}
                        if (level == 7) {option1.setClickable(false); option4.setClickable(false);
                        option1.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 8) {option2.setClickable(false); option3.setClickable(false);
                        option2.setAlpha(0.5F); option3.setAlpha(0.5F);}
                        if (level == 9) {option2.setClickable(false); option4.setClickable(false);
                        option2.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 10) {option1.setClickable(false); option3.setClickable(false);
                        option1.setAlpha(0.5F); option3.setAlpha(0.5F);}
                        if (level == 11) {option1.setClickable(false); option4.setClickable(false);
                        option1.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 12) {option3.setClickable(false); option4.setClickable(false);
                        option3.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 13) {option1.setClickable(false); option3.setClickable(false);
                        option1.setAlpha(0.5F); option3.setAlpha(0.5F);}
                        if (level == 14) {option1.setClickable(false); option2.setClickable(false);
                        option1.setAlpha(0.5F); option2.setAlpha(0.5F);}
                        if (level == 15) {option2.setClickable(false); option3.setClickable(false);
                        option2.setAlpha(0.5F); option3.setAlpha(0.5F);}
                        if (level == 16) {option1.setClickable(false); option4.setClickable(false);
                        option1.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 17) {option3.setClickable(false); option4.setClickable(false);
                        option3.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 18) {option1.setClickable(false); option4.setClickable(false);
                        option1.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 19) {option2.setClickable(false); option4.setClickable(false);
                        option2.setAlpha(0.5F); option4.setAlpha(0.5F);}
                        if (level == 20) {option1.setClickable(false); option3.setClickable(false);
                        option1.setAlpha(0.5F); option3.setAlpha(0.5F);}


                        // Locks the help button for the rest of this question, so only one hint
                        // can be used per question.
                        v.setClickable(false);

                        help.setTextColor(graycolor);
                        help.startAnimation(anim8);
                        // The new count is saved at once because the next instance reads it from
                        // preferences, not from the intent.
                        helpCount -= 1;
                        saveHelp();



                        // Button extends TextView, so looking the same view up again as a TextView
                        // works for setting the count text.
                        TextView help_count = (TextView) findViewById(R.id.help_count);
                        help_count.setText(helpCount + "");


                        // anim10 plays first, and its end callback starts anim11 on the same
                        // counter view.
                        help_count.startAnimation(anim10);
                        anim10.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                help_count.startAnimation(anim11);}
                            @Override
                            public void onAnimationRepeat(Animation animation) {}});
                        // A hint costs one point of the level reward.
                        points -= 1;


                    }
                    else {

                        // With no hints left, the two checks are exclusive: a loaded ad gives
                        // help_off, otherwise help_off_end.
                        if(mRewardedVideoAd.isLoaded()){
                            help_off();
                        }if(!mRewardedVideoAd.isLoaded()){
                            help_off_end();}
                    }}
            });



    }







    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Releases the rewarded ad tied to this activity; a later onCreate builds and loads a new
        // one.
        mRewardedVideoAd.destroy(this);
    }

    //Кнопка назад
    @Override
    public void onBackPressed() {openQuitDialog(); }

    /**
     * The button labelled no is set as the positive button and only closes the dialog. The button
     * labelled yes is set as the negative button and finishes the activity.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }}
        );
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only closes this screen, whereas the back button in the layout opens Levels_maps
                // explicitly.
                finish();

            }}
        );
        quitDialog.show();
    }




    /**
     * Only the back button is registered with this listener; the options and the help button have
     * their own.
     */
    @Override
    public void onClick(View v) {
        //выход в меню
        if (v.getId() == R.id.back) {
            Intent intent = new Intent(this, Levels_maps.class);
            startActivity(intent);
            finish();}
    }



    //окна с рекламой

    private void Loss() {

        // Reacts only when lives are exactly zero, so a wrong tap at 2 or more lives does nothing
        // here.
        if( lifes == 0){
            // The two checks are exclusive: a loaded ad gives lifes_off with the chance to restore
            // lives, otherwise lifes_off_end ends the run.
            if(mRewardedVideoAd.isLoaded()) {
                lifes_off();
            }
            if(!mRewardedVideoAd.isLoaded()){
                lifes_off_end();
            }


        }

    }

    //жизненьки закончились. Желаете что бы добавилось еще 5 желаний?
    @SuppressLint("NewApi")
    public void lifes_off() {
        // Offers two choices on a dialog that cannot be cancelled. Restore leads to a second
        // dialog, watch_video, and end sends the score to Victory_map.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
// заголовок диалогового окна и сообщение
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags)
                .setIcon(R.drawable.life)
                .setCancelable(false)
// устанавливаем действия при нажатии на кнопку восстановления
                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //ЕСЛИ НАЖАТА ЭТА КНОПКА, ТО СОВОКУПНОСТЬ ДЕЙСТВИЙ ТАКОВА
                                watch_video();
                                dialog.cancel();
                            }
                        })
// устанавливаем действия при нажатии на кнопку выхода
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Ends the section with the current score and section id; lives
                                // and hints are not sent.
                                Intent intent = new Intent(Map_3.this, Victory_map.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);
                                finish();
                            }
                        });
// создаем диалоговое окно
        AlertDialog alert = builder.create();
// отображеем диалоговое окно
        alert.show();
        // getButton is read after show because an AlertDialog's buttons are only available once it
        // has been shown.
        final Button negativeButton = alert.getButton(Dialog.BUTTON_NEGATIVE);
        negativeButton.setBackgroundColor(Color.rgb(14, 47, 65));
        negativeButton.setPadding(15, 5, 15, 5);
        negativeButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        final Button positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));}

    //жизнеьки зкончились. Это конец!
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        // Used when no video is ready. The dialog cannot be cancelled and has a single button, so
        // the only way on is to the results screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
// заголовок диалогового окна и сообщение
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question_flags2)
                .setIcon(R.drawable.life)
                .setCancelable(false)
// устанавливаем действия при нажатии на кнопку выхода
                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Same exit as the end choice in lifes_off: score text, score
                                // number and section id go to Victory_map.
                                Intent intent = new Intent(Map_3.this, Victory_map.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("id_level", id_level);
                                startActivity(intent);
                                finish();
                            }
                        });
// создаем диалоговое окно
        AlertDialog alert = builder.create();
// отображеем диалоговое окно
        alert.show();
        // Styled after show, because the button only exists once the dialog is shown.
        final Button positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));}

    //жизнеьки закончилис. Желаете продолжить игру, посмотрев видео?
    @SuppressLint("NewApi")
        public void watch_video() {
            // Second step of restoring lives. Yes plays the loaded ad or falls back to
            // lifes_off_end, and no ends the section.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
// заголовок диалогового окна и сообщение
            builder.setTitle(R.string.lifes_ended)
                    .setMessage(R.string.lifes_watch_video)
                    .setIcon(R.drawable.life)
                    .setCancelable(false)
// устанавливаем действия при нажатии на кнопку продалжиь игру
                    .setNegativeButton(R.string.yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (mRewardedVideoAd.isLoaded()) {
                                        mRewardedVideoAd.show();
                                        // lifes becomes 5 as soon as show() is called, not after
                                        // the video ends. With no ad loaded only ending the run
                                        // is offered.
                                        lifes = 5;
                                    } else {
                                        // The ad can stop being loaded between lifes_off and this
                                        // tap, so this branch closes the run instead.
                                        lifes_off_end();
                                    }
                                    dialog.cancel();
                                }
                            })
//само собой, если нажата эта кнопка, то и действия таковы.
                    .setPositiveButton(R.string.no,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Declining the video ends the section with the current score.
                                    Intent intent = new Intent(Map_3.this, Victory_map.class);
                                    intent.putExtra("name", allPoints.getText().toString());
                                    intent.putExtra("name2", playerPoints);
                                    intent.putExtra("id_level", id_level);
                                    startActivity(intent);
                                    finish();
                                }
                            });
// создаем диалоговое окно
            AlertDialog alert = builder.create();
// отображаем диалоговое окно
            alert.show();
            // Both buttons get the same padding and drawable after the dialog is shown.
            final Button negativeButton = alert.getButton(Dialog.BUTTON_NEGATIVE);
            negativeButton.setBackgroundColor(Color.rgb(14, 47, 65));
            negativeButton.setPadding(15, 5, 15, 5);
            negativeButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
            final Button positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
            positiveButton.setPadding(15, 5, 15, 5);
            positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        }


    //подсказка: желаете восстановить?
    public void help_off() {
        // Offers a hint refill through the rewarded video, or OK to go on without hints.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
// заголовок диалогового окна и сообщение
        builder.setTitle(R.string.help_ended)
                .setMessage(R.string.help_question)
                .setIcon(R.drawable.help)
                .setCancelable(false)
// устанавливаем действия при нажатии на кнопку восстановления подсказок
                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // helpCount becomes 5 as soon as show() is called, and is saved
                                // at once so the next level's loadHelp reads the refill.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    helpCount = 5;
                                    saveHelp();
                                }


                                // Refreshes the counter, which shows 5 after a refill, or the
                                // unchanged count when no ad was loaded.
                                TextView help_count = (TextView) findViewById(R.id.help_count);
                                help_count.setText(helpCount + "");
                                dialog.cancel();
                            }
                        })
//само собой, если нажата эта кнопка, то и действия таковы.
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // Leaves the hint count at zero and returns to the question.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                            }
                        });
// создаем диалоговое окно
        AlertDialog alert = builder.create();
// отображаем диалоговое окно
        alert.show();
        final Button negativeButton = alert.getButton(Dialog.BUTTON_NEGATIVE);
        negativeButton.setBackgroundColor(Color.rgb(14, 47, 65));
        negativeButton.setPadding(15, 5, 15, 5);
        negativeButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        final Button positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }
    //подсказки закончились. Букавал!
    public void help_off_end() {
        // Shown when hints are gone and no video is loaded. It has a title and an OK button only,
        // and no message.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
// заголовок диалогового окна
        builder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
// само собой, если нажата эта кнопка, то и действия таковы.
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
// создаем диалоговое окно
        AlertDialog alert = builder.create();
// отображаем диалоговое окно
        alert.show();
        final Button positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.rgb(14, 47, 65));
        positiveButton.setPadding(15, 5, 15, 5);
        positiveButton.setBackground(getResources().getDrawable(R.drawable.bluebutton));}


    /**
     * Writes the count to a private preferences file with commit, which writes synchronously and
     * finishes before the method returns.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Must use the same key expression as loadHelp for the count to carry over.
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();}

    /**
     * Called from onCreate, so each question starts with the last saved count.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // Returns 5 when nothing has been saved yet, so a first run starts with five hints.
        helpCount  = sPref.getInt(String.valueOf(HELP_COUNT), 5);}



}
