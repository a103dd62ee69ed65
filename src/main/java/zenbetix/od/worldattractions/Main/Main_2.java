/*
 * Runs one question of a twenty-question landmark quiz. Each question is shown by a fresh instance
 * of this activity, which reads the running score, the two question counters and a pass-through id
 * from its Intent, then relaunches itself with updated values when the player continues. The level
 * counter picks the picture, texts and four option labels, and the same number drives a fixed
 * answer key in the four option listeners and a fixed pair of wrong options in the hint listener.
 * A wrong pick marks its button red and lowers the points on offer; a right pick locks the
 * options, reveals the texts and contin, and adds the remaining points to the score. Hints are
 * kept in SharedPreferences across screens: each use disables two wrong options and costs a point,
 * and when none are left a loaded rewarded video ad can restore five.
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
 * One question screen. The activity is itself the click listener for the back and contin buttons
 * through onClick below, while the four answer buttons and the hint button get their own anonymous
 * listeners inside onCreate.
 */
public class Main_2 extends AppCompatActivity implements View.OnClickListener {

        TextView answer, title1,descr1,allPoints;
        Button option1,option2,option3,option4,help;
        ImageView imageView1;

    ProgressBar levelProgressBar;

      /**
       * Colors used to mark state: green for the chosen right option and the contin text, red for
       * a wrong pick, black for text on a marked button, and gray for a spent or empty hint
       * button.
       */
      int greencolor=Color.GREEN;
      int redcolor=Color.RED;
      int blackcolor=Color.BLACK;
      int graycolor=Color.GRAY;

      /**
       * Hints left. It is assigned first from the "help2" extra and then from SharedPreferences
       * through loadHelp, so the stored value is the one the screen actually uses.
       */
      int helpCount=5;
      /**
       * Running score carried between screens in the "name2" extra; only a right answer adds to
       * it.
       */
      int playerPoints=0;
      /**
       * Points still on offer for this question. It starts at 5 on every new screen and drops by
       * one per wrong option picked and by one when a hint is used. Each wrong option can be
       * picked only once and the hint only once, so the award ranges from 1 to 5; for example, one
       * wrong pick plus a hint leaves 3.
       */
      int points=5;

      Button back, contin, help_count;

     /**
      * Count of questions reached in this run, passed as "name3". onCreate adds one, so the first
      * screen (extra absent, 0) counts as 1, and reaching 21 means twenty questions are done.
      */
     int levels=0;
     /**
      * Number of the question shown, 1 to 20, passed as "name4". It selects the picture, the
      * texts, the answer key and the hint pair.
      */
     int level=0;
     /**
      * Passed unchanged to the next screen and to Victory. The field value 2 is replaced in
      * onCreate by the "id_level" extra, which defaults to 0 when absent.
      */
     int id_level=2;


     /**
      * Always null. saveHelp and loadHelp turn it into the preference key with String.valueOf,
      * which yields the text "null", so both methods hit the same entry only as long as they build
      * the key the same way.
      */
     final Integer HELP_COUNT = null;
      SharedPreferences sPref;
     /**
      * Rewarded video ad, loaded in onCreate and destroyed in onDestroy. Its isLoaded state
      * decides which dialog appears when hints run out.
      */
     private RewardedVideoAd mRewardedVideoAd;

     @Override
       protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
           setContentView(R.layout.main_2);

           // Hides the status bar for this window so the question fills the screen.
           getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

           // Starts loading the rewarded ad immediately so it may be ready by the time the player
           // runs out of hints. Loading is asynchronous, and the result is only checked later
           // through isLoaded, not through a load callback.
           mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
           mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

           answer=(TextView) findViewById(R.id.answer);
           // The animations below are final locals so the anonymous listeners can use them. anim
           // to anim5 play on the answer text and the four options; anim6, anim7 and anim9 on the
           // revealed texts and contin; anim8 on the hint button; anim10 and anim11 on the hint
           // counter.
           final Animation anim= AnimationUtils.loadAnimation(this,R.anim.button_trans);

          option1=(Button) findViewById(R.id.option1);
          final Animation anim2= AnimationUtils.loadAnimation(this,R.anim.button_trans);

          option2=(Button) findViewById(R.id.option2);
          final Animation anim3= AnimationUtils.loadAnimation(this,R.anim.button_trans);

          option3=(Button) findViewById(R.id.option3);
          final Animation anim4= AnimationUtils.loadAnimation(this,R.anim.button_trans);

          option4=(Button) findViewById(R.id.option4);
          final Animation anim5= AnimationUtils.loadAnimation(this,R.anim.button_trans);

          descr1=(TextView) findViewById(R.id.descr1);
          final Animation anim6= AnimationUtils.loadAnimation(this,R.anim.text_alpha);

          title1=(TextView) findViewById(R.id.title1);
          final Animation anim7= AnimationUtils.loadAnimation(this,R.anim.text_alpha);

          title1=(TextView) findViewById(R.id.title1);

          final Animation anim8= AnimationUtils.loadAnimation(this,R.anim.button_alpha);
          final Animation anim9= AnimationUtils.loadAnimation(this,R.anim.text_alpha);

          final Animation anim10= AnimationUtils.loadAnimation(this,R.anim.alpha_down_trans);
          final Animation anim11= AnimationUtils.loadAnimation(this,R.anim.alpha_up_trans);

          imageView1=(ImageView) findViewById(R.id.imageView1);

          levelProgressBar=(ProgressBar) findViewById(R.id.levelProgressBar);

          contin=(Button) findViewById(R.id.contin);
          // back and contin route to this class's onClick, which tells them apart by view id.
          contin.setOnClickListener(this);

          back=(Button) findViewById(R.id.back);
          back.setOnClickListener(this);


          help=(Button) findViewById(R.id.help);

          // help_count is a Button used as a hint-counter label; its text is set from the Intent
          // here and replaced by the stored count after loadHelp.
          help_count = (Button) findViewById(R.id.help_count);
          allPoints=(TextView) findViewById(R.id.allPoints);
          allPoints=(TextView) findViewById(R.id.allPoints);

          // Extras from the launching screen: "help"/"help2" are the hint label and count,
          // "name"/"name2" the score label and value, "name3"/"name4" the levels and level
          // counters, and "id_level" is passed through. Screens started by contin below never send
          // "help" or "help2", so on those screens the count defaults to 5 here before loadHelp
          // overrides it.
          Intent intent=getIntent();
          String helpText=intent.getStringExtra("help");
          help_count.setText(helpText);

          helpCount=intent.getIntExtra("help2",5);

          String pointsText=intent.getStringExtra("name");
          allPoints.setText(pointsText);

          playerPoints=intent.getIntExtra("name2",0);

          levels= intent.getIntExtra("name3",0);
          level= intent.getIntExtra("name4",0);

          id_level=intent.getIntExtra("id_level",0);


            // Counts this screen. A missing "name3" extra gives 0, so the first screen becomes 1
            // and the twentieth becomes 20.
            levels++;
            // All 20 questions answered: show the victory screen
            if (levels==21)
                {
                    // Victory receives the score label, the numeric score and id_level, and
                    // finish() closes this screen once Victory is started.
                    Intent victory = new Intent(this, Victory.class);
                    victory.putExtra("name", allPoints.getText().toString());
                    victory.putExtra("name2", playerPoints);
                    victory.putExtra("id_level",id_level);
                    startActivity(victory);
                    finish();
                }

        // Reads the stored hint count, overriding the "help2" value read above, then shows it on
        // the counter button in place of the "help" text.
        loadHelp();
        help_count.setText("" + helpCount);

        // With no hints left, the hint button stays clickable but is grayed, so a click leads to
        // the ad branch of its listener instead of giving a hint.
        if (helpCount==0) {
            help.setTextColor(graycolor);
            }

           // Five per question: levels 1 gives progress 5 and levels 20 gives 100.
           levelProgressBar.setProgress(levels * 5);


            // Advances to the next question number and wraps 21 back to 1. For example, an absent
            // "name4" (0) shows question 1, and an incoming 20 also shows question 1.
            level++;
            if (level>20) {
                level=1;
            }

        // Each block fills the picture, title, description and four option labels for one
        // question. The order of the options here must match the answer key in the four option
        // listeners and the hint pairs in the help listener, so moving a label to another button
        // means changing all three places.
        if (level==1) {
            imageView1.setImageResource(R.drawable.img21);

            title1.setText(R.string.el_castillo);
            descr1.setText(R.string.el_castillo_descr);
            option1.setText(R.string.la_ceiba);
            option2.setText(R.string.roseau);
            option3.setText(R.string.chichen_itza);
            option4.setText(R.string.caracas);
        }
        if (level==2) {
            imageView1.setImageResource(R.drawable.img22);

            title1.setText(R.string.moses_bridge);
            descr1.setText(R.string.moses_bridge_descr);
            option1.setText(R.string.odense);
            option2.setText(R.string.halsteren);
            option3.setText(R.string.dublin);
            option4.setText(R.string.monte_carlo);
        }
        if (level==3) {
            imageView1.setImageResource(R.drawable.img23);

            title1.setText(R.string.big_ben);
            descr1.setText(R.string.big_ben_descr);
            option1.setText(R.string.essen);
            option2.setText(R.string.copenhagen);
            option3.setText(R.string.cork);
            option4.setText(R.string.london);
        }
        if (level==4) {
            imageView1.setImageResource(R.drawable.img24);

            title1.setText(R.string.machu_picchu_d);
            descr1.setText(R.string.machu_picchu_d_descr);
            option1.setText(R.string.sao_paulo);
            option2.setText(R.string.montevideo);
            option3.setText(R.string.machu_picchu);
            option4.setText(R.string.rosario);
        }
        if (level==5) {
            imageView1.setImageResource(R.drawable.img25);

            title1.setText(R.string.kjeragbolten);
            descr1.setText(R.string.kjeragbolten_descr);
            option1.setText(R.string.norway);
            option2.setText(R.string.china);
            option3.setText(R.string.nepal);
            option4.setText(R.string.australia);
        }
        if (level==6) {
            imageView1.setImageResource(R.drawable.img26);

            title1.setText(R.string.ostankino_tower);
            descr1.setText(R.string.ostankino_tower_descr);
            option1.setText(R.string.berlin);
            option2.setText(R.string.moscow);
            option3.setText(R.string.tokyo);
            option4.setText(R.string.stockholm);
        }
        if (level==7) {
            imageView1.setImageResource(R.drawable.img27);

            title1.setText(R.string.western_wall);
            descr1.setText(R.string.western_wall_descr);
            option1.setText(R.string.cairo);
            option2.setText(R.string.oran);
            option3.setText(R.string.nitra);
            option4.setText(R.string.jerusalem);
        }
        if (level==8) {
            imageView1.setImageResource(R.drawable.img28);

            title1.setText(R.string.sydney_opera_house);
            descr1.setText(R.string.sydney_opera_house_descr);
            option1.setText(R.string.montreal);
            option2.setText(R.string.sydney);
            option3.setText(R.string.rijeka);
            option4.setText(R.string.valletta);
        }
        if (level==9) {
            imageView1.setImageResource(R.drawable.img29);

            title1.setText(R.string.neuschwanstein_castle);
            descr1.setText(R.string.neuschwanstein_castle_descr);
            option1.setText(R.string.germany);
            option2.setText(R.string.estonia);
            option3.setText(R.string.czech);
            option4.setText(R.string.spain);
        }
        if (level==10) {
            imageView1.setImageResource(R.drawable.img30);

            title1.setText(R.string.antelope_canyon);
            descr1.setText(R.string.antelope_canyon_descr);
            option1.setText(R.string.usa);
            option2.setText(R.string.montenegro);
            option3.setText(R.string.namibia);
            option4.setText(R.string.perm);
        }
        if (level==11) {
            imageView1.setImageResource(R.drawable.img31);

            title1.setText(R.string.pyramid_of_cheops);
            descr1.setText(R.string.pyramid_of_cheops_descr);
            option1.setText(R.string.batna);
            option2.setText(R.string.conakry);
            option3.setText(R.string.giza);
            option4.setText(R.string.kano);
        }
        if (level==12) {
            imageView1.setImageResource(R.drawable.img32);

            title1.setText(R.string.augustow_canal);
            descr1.setText(R.string.augustow_canal_descr);
            option1.setText(R.string.czech_slovakia);
            option2.setText(R.string.austria_italy);
            option3.setText(R.string.belarus_poland);
            option4.setText(R.string.russia_ukraine);
        }
        if (level==13) {
            imageView1.setImageResource(R.drawable.img33);

            title1.setText(R.string.hollywood_sign);
            descr1.setText(R.string.hollywood_sign_descr);
            option1.setText(R.string.toronto);
            option2.setText(R.string.washington);
            option3.setText(R.string.calgary);
            option4.setText(R.string.los_angeles);
        }
        if (level==14) {
            imageView1.setImageResource(R.drawable.img34);

            title1.setText(R.string.stonehenge);
            descr1.setText(R.string.stonehenge_descr);
            option1.setText(R.string.france);
            option2.setText(R.string.united_kingdom);
            option3.setText(R.string.australia);
            option4.setText(R.string.italy);
        }
        if (level==15) {
            imageView1.setImageResource(R.drawable.img35);

            title1.setText(R.string.himeji_castle);
            descr1.setText(R.string.himeji_castle_descr);
            option1.setText(R.string.yerevan);
            option2.setText(R.string.shanghai);
            option3.setText(R.string.himeji);
            option4.setText(R.string.alma_ata);
        }
        if (level==16) {
            imageView1.setImageResource(R.drawable.img36);

            title1.setText(R.string.notre_dame_de_paris);
            descr1.setText(R.string.notre_dame_de_paris_descr);
            option1.setText(R.string.grodno);
            option2.setText(R.string.paris);
            option3.setText(R.string.zaporozhye);
            option4.setText(R.string.palermo);
        }
        if (level==17) {
            imageView1.setImageResource(R.drawable.img37);

            title1.setText(R.string.long_walk_to_freedom);
            descr1.setText(R.string.long_walk_to_freedom_descr);
            option1.setText(R.string.koror);
            option2.setText(R.string.damascus);
            option3.setText(R.string.dodoma);
            option4.setText(R.string.howick);
        }
        if (level==18) {
            imageView1.setImageResource(R.drawable.img38);

            title1.setText(R.string.taj_mahal);
            descr1.setText(R.string.taj_mahal_descr);
            option1.setText(R.string.agra);
            option2.setText(R.string.darkhan);
            option3.setText(R.string.ashgabat);
            option4.setText(R.string.colombo);
        }
        if (level==19) {
            imageView1.setImageResource(R.drawable.img39);

            title1.setText(R.string.panama_canal);
            descr1.setText(R.string.panama_canal_descr);
            option1.setText(R.string.paraguay);
            option2.setText(R.string.panama);
            option3.setText(R.string.turkey);
            option4.setText(R.string.bolivia);
        }
        if (level==20) {
            imageView1.setImageResource(R.drawable.img40);

            title1.setText(R.string.odessa_opera);
            descr1.setText(R.string.odessa_opera_descr);
            option1.setText(R.string.vienna);
            option2.setText(R.string.saint_petersburg);
            option3.setText(R.string.odessa);
            option4.setText(R.string.budapest);
        }


        // The four option listeners share the same shape; only the list of levels for which that
        // button is correct differs. Across the four lists, each level from 1 to 20 appears
        // exactly once, so every question has exactly one right button.
        option1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

              // option1 is the right answer only on levels 5, 9, 10 and 18
              if ((level!=5) && (level!=9) && (level!=10) && (level!=18))
                  {
              answer.setText(R.string.wrong);

              // Disabling only the clicked button means each wrong option costs a point once,
              // while the remaining options stay open for another try.
              view.setClickable(false);
              option1.setBackgroundColor(redcolor);
              option1.setTextColor(blackcolor);
              points--;
               }

              else {
              answer.setText(R.string.right);

                  // Locking all four options stops further clicks from changing points or the
                  // score after the right answer. Disabling help keeps a hint from being spent
                  // once the question is solved.
                  option1.setClickable(false);
                  option2.setClickable(false);
                  option3.setClickable(false);
                  option4.setClickable(false);

                  // The correct branches in these listeners are the only places in this file that
                  // enable and show contin, which is the way forward to the next question.
                  contin.setEnabled(true);
                  contin.setVisibility(View.VISIBLE);
                  contin.setTextColor(greencolor);

                  help.setEnabled(false);

                  descr1.setVisibility(View.VISIBLE);
                  title1.setVisibility(View.VISIBLE);

              option1.setBackgroundColor(greencolor);
              option1.setTextColor(blackcolor);

              // Every view that changes state plays its animation together; the hint button is not
              // animated here.
              answer.startAnimation(anim);
              option1.startAnimation(anim2);
              option2.startAnimation(anim3);
              option3.startAnimation(anim4);
              option4.startAnimation(anim5);
              descr1.startAnimation(anim6);
              title1.startAnimation(anim7);
              contin.startAnimation(anim9);

              // Adds whatever is left of the five points. For example, after two wrong picks,
              // points is 3 and playerPoints grows by 3. The label looked up here is the same view
              // as the allPoints field.
              playerPoints+=points;
              TextView allPoints=(TextView) findViewById(R.id.allPoints);
              allPoints.setText(""+playerPoints);

               }
          }
      });


        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // option2 is right on levels 2, 6, 8, 14, 16 and 19; the wrong and right handling
                // is the same as for option1.
                if ((level!=2) && (level!=6) && (level!=8) && (level!=14) && (level!=16) && (level!=19))

                {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }

                else {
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

                    playerPoints+=points;
                    TextView allPoints=(TextView) findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                 }
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // option3 is right on levels 1, 4, 11, 12, 15 and 20; the handling is otherwise
                // identical.
                if ((level!=1) && (level!=4) && (level!=11) && (level!=12) && (level!=15) && (level!=20))

                {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }

                else {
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

                    playerPoints+=points;
                    TextView allPoints=(TextView) findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                 }

            }
        });


        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // option4 is right on levels 3, 7, 13 and 17; the handling is otherwise identical.
                if ((level!=3) && (level!=7) && (level!=13) && (level!=17))

                {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }

                else {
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

                    playerPoints+=points;
                    TextView allPoints=(TextView) findViewById(R.id.allPoints);
                    allPoints.setText(""+playerPoints);

                 }

            }
        });



        help.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {



              // A hint is given only while the count is above zero; at zero the else branch offers
              // the rewarded ad instead.
              if (helpCount!=0) {
                  // Hint: disable two wrong answers for the current level
                  if (level==1) {
                      option1.setClickable(false);
                      option2.setClickable(false);
                      option1.setAlpha(0.5f);
                      option2.setAlpha(0.5f);
                  }
                  if (level==2) {
                      option3.setClickable(false);
                      option4.setClickable(false);
                      option3.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==3) {
                      option1.setClickable(false);
                      option3.setClickable(false);
                      option1.setAlpha(0.5f);
                      option3.setAlpha(0.5f);
                  }
                  if (level==4) {
                      option2.setClickable(false);
                      option4.setClickable(false);
                      option2.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==5) {
                      option3.setClickable(false);
                      option4.setClickable(false);
                      option3.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==6) {
                      option1.setClickable(false);
                      option3.setClickable(false);
                      option1.setAlpha(0.5f);
                      option3.setAlpha(0.5f);
                  }
                  if (level==7) {
                      option2.setClickable(false);
                      option3.setClickable(false);
                      option2.setAlpha(0.5f);
                      option3.setAlpha(0.5f);
                  }
                  if (level==8) {
                      option1.setClickable(false);
                      option4.setClickable(false);
                      option1.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==9) {
                      option2.setClickable(false);
                      option4.setClickable(false);
                      option2.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==10) {
                      option3.setClickable(false);
                      option4.setClickable(false);
                      option3.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==11) {
                      option1.setClickable(false);
                      option2.setClickable(false);
                      option1.setAlpha(0.5f);
                      option2.setAlpha(0.5f);
                  }
                  if (level==12) {
                      option1.setClickable(false);
                      option4.setClickable(false);
                      option1.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==13) {
                      option2.setClickable(false);
                      option3.setClickable(false);
                      option2.setAlpha(0.5f);
                      option3.setAlpha(0.5f);
                  }
                  if (level==14) {
                      option1.setClickable(false);
                      option3.setClickable(false);
                      option1.setAlpha(0.5f);
                      option3.setAlpha(0.5f);
                  }
                  if (level==15) {
                      option2.setClickable(false);
                      option4.setClickable(false);
                      option2.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==16) {
                      option1.setClickable(false);
                      option4.setClickable(false);
                      option1.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==17) {
                      option1.setClickable(false);
                      option3.setClickable(false);
                      option1.setAlpha(0.5f);
                      option3.setAlpha(0.5f);
                  }
                  if (level==18) {
                      option2.setClickable(false);
                      option4.setClickable(false);
                      option2.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==19) {
                      option3.setClickable(false);
                      option4.setClickable(false);
                      option3.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }
                  if (level==20) {
                      option1.setClickable(false);
                      option4.setClickable(false);
                      option1.setAlpha(0.5f);
                      option4.setAlpha(0.5f);
                  }

                  // Disabling the hint button limits the player to one hint per screen. The count
                  // is lowered and saved at once, because the next screen reads only the stored
                  // value.
                  view.setClickable(false);
                  help.setTextColor(graycolor);
                  help.startAnimation(anim8);
                  helpCount--;

                  saveHelp();

                  // Same counter view as the help_count field, refreshed with the lowered count.
                  TextView help_count = (TextView) findViewById(R.id.help_count);
                  help_count.setText("" + helpCount);

                  // The listener below starts anim11 when anim10 ends, so the counter plays the
                  // two animations back to back. Attaching the listener right after startAnimation
                  // still works, because the animation ends only on later frames.
                  Button help_count2 = (Button) findViewById(R.id.help_count);
                  help_count2.startAnimation(anim10);

                  anim10.setAnimationListener(new Animation.AnimationListener() {
                      @Override
                      public void onAnimationStart(Animation animation) {

                      }

                      @Override
                      public void onAnimationEnd(Animation animation) {
                          Button help_count2 = (Button) findViewById(R.id.help_count);
                          help_count2.startAnimation(anim11);

                      }

                      @Override
                      public void onAnimationRepeat(Animation animation) {

                      }
                  });

                  // Using a hint lowers this question's award by one on top of spending the hint.
                  points--;
              }

              else
              {

                  // With no hints left: if the rewarded ad has loaded, help_off offers to watch
                  // it; otherwise help_off_end only reports that the hints are gone.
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
        // Releases the rewarded ad instance tied to this activity.
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        // A back press asks for confirmation instead of closing the screen at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog=new AlertDialog.Builder(this);
        // The positive button shows the "no" string and only closes the dialog. The negative
        // button shows the "yes" string and finishes this screen without opening Levels.
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        quitDialog.show();
    }


    @Override
    public void onClick(View view) {
          // back returns to Levels and drops this screen. contin starts a fresh Main_2 carrying
          // the score label, score, levels, level and id_level, then finishes. Each question
          // therefore lives in its own activity instance, and all state crosses over through these
          // extras and the stored hint count.
          int id = view.getId();
          if (id == R.id.back) {
                  Intent intent = new Intent(this, Levels.class);
                  startActivity(intent);
                  finish();
          } else if (id == R.id.contin) {

                  Intent continue1 = new Intent(this, Main_2.class);

                  continue1.putExtra("name", allPoints.getText().toString());
                  continue1.putExtra("name2",playerPoints);
                  continue1.putExtra("name3",levels);
                  continue1.putExtra("name4",level);
                  continue1.putExtra("id_level",id_level);
                  startActivity(continue1);
                  finish();
          }

    }

    /**
     * Shown when hints are out and the ad is ready. The restore button checks isLoaded again
     * because the state may have changed while the dialog was open. It sets helpCount back to 5
     * and saves it as soon as show() is called, without waiting for the viewing to finish. The
     * counter label is refreshed either way.
     */
    public void help_off() {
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
                                    helpCount=5;
                                    saveHelp();
                                }
                                TextView help_count = (TextView) findViewById(R.id.help_count);
                                help_count.setText(""+helpCount);
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        // The buttons can only be styled after show(), since getButton returns null until the
        // dialog has been created. The bluebutton drawable set last replaces the plain color
        // background.
        final AlertDialog alert = builder.create();
        alert.show();
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14, 47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

        Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);

        button.setBackgroundColor(Color.rgb(14, 47, 65));
        button.setPadding(15, 5, 15, 5);
        button.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints are out and no ad is loaded: a title with an OK button that only dismisses
     * it, styled after show() for the same reason as in help_off.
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
        final AlertDialog alert = builder.create();
        alert.show();

        Button button2 = alert.getButton(DialogInterface.BUTTON_POSITIVE);

        button2.setBackgroundColor(Color.rgb(14, 47, 65));
        button2.setPadding(15, 5, 15, 5);
        button2.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Writes helpCount to the private "help_count" preferences file. commit() writes
     * synchronously, so the value is stored before a following contin starts the next screen and
     * calls loadHelp.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Reads the count with 5 as the default, so a first run or cleared app data starts with five
     * hints.
     */
    private void loadHelp() {
         sPref = getSharedPreferences("help_count", MODE_PRIVATE);
         helpCount=sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
