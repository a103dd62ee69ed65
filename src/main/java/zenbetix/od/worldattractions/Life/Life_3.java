/*
 * Runs one question of a 40-question quiz round played with three lives. onCreate reads the
 * round's state from the Intent extras, shows the picture and four answer buttons for that
 * question number, and wires the answer and hint handlers. A right answer adds the question's
 * remaining points, and after a two-second CountDownTimer a fresh instance starts with the next
 * question number and the updated totals; a wrong answer costs a point and a life, and at zero
 * lives Loss opens a dialog chosen by whether a rewarded video is loaded. The hint count lives in
 * SharedPreferences: it is loaded in each onCreate and saved on every change, so it carries over
 * between questions. A round ends in Victory_life, either after the 40th question or when the
 * player gives up at zero lives.
 */
package zenbetix.od.worldattractions.Life;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.worldattractions.Levels_lifes;
import zenbetix.od.worldattractions.R;
import zenbetix.od.worldattractions.Victory_life;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Life and help dialogs, the quit prompt, back-button handling, and saving
 * and loading the help counter.
 */
public class Life_3 extends Activity implements View.OnClickListener {
    Button help, help_count;
    TextView  lifesCount, allPoints;
    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;
    SharedPreferences sPref;
    /**
     * helpCount's 5 is replaced by loadHelp in onCreate; lifes_mode is never changed here, only
     * passed on to the next question or to Victory_life.
     */
    int helpCount = 5, playerPoints=0, lifes = 3, lifes_mode=0;
    /**
     * Only used to build the preference key in saveHelp and loadHelp; both concatenate it with ""
     * the same way, so they read and write one key.
     */
    final Integer HELP_COUNT = null;



    ImageView imageView1;
    TextView answer;
    Button back;
    /**
     * The four answer buttons in order; index i is answer number i + 1 on the scale of
     * life_answers.
     */
    Button[] options;
    /**
     * question is the number 1..140 of the question shown (res/values/life_questions.xml), points
     * what it is still worth (5, less one per miss and per hint), questions how many of the 40 in a
     * round have been shown, and secTimer the pause in seconds before the next one.
     */
    int question = 1, points = 5, questions = 0, secTimer = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.life);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The video is requested as soon as the question opens so that isLoaded may be true by the
        // time lives or hints run out; every dialog choice below depends on that check.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        imageView1 = (ImageView) findViewById(R.id.imageView1);
        answer = (TextView) findViewById(R.id.answer);
        options = new Button[]{(Button) findViewById(R.id.option1), (Button) findViewById(R.id.option2),
                (Button) findViewById(R.id.option3), (Button) findViewById(R.id.option4)};
        help = (Button) findViewById(R.id.help);
        help_count = (Button) findViewById(R.id.help_count);
        allPoints = (TextView) findViewById(R.id.allPoints);
        lifesCount = (TextView) findViewById(R.id.lifesCount);
        back = (Button) findViewById(R.id.back);
        back.setOnClickListener(this);

        // Each question is a new instance: the round travels in these extras, as in Flag_N.
        Intent intent = getIntent();
        question = intent.getIntExtra("name6", 1);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        lifes = intent.getIntExtra("lifes", 3);
        playerPoints = intent.getIntExtra("name2", 0);
        // name3 counts the questions already shown, so the first question of a round, which has no
        // extra, gets 1; after the 40th, the next instance reads 40 and becomes 41.
        questions = intent.getIntExtra("name3", 0) + 1;
        allPoints.setText("" + playerPoints);
        lifesCount.setText("" + lifes);
        // loadHelp must run before the count is displayed and before the help handler compares it
        // with 0.
        loadHelp();
        help_count.setText("" + helpCount);
        if (helpCount == 0) {
            help.setTextColor(Color.GRAY);
        }

        // 40 questions of at most 5 points each are the "N/200" of Levels_lifes and Victory_life.
        if (questions > 40) {
            // Victory_life gets the score both as the displayed text and as an int; finish and
            // return keep the rest of onCreate from binding a question.
            Intent victory = new Intent(this, Victory_life.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("lifes_mode", lifes_mode);
            startActivity(victory);
            finish();
            return;
        }

        TypedArray images = getResources().obtainTypedArray(R.array.life_images);
        TypedArray texts = getResources().obtainTypedArray(R.array.life_options);
        // right is the 1-based number of the correct button, on the same scale as option below;
        // question 3 reads entry 2.
        final int right = getResources().getIntArray(R.array.life_answers)[question - 1];
        imageView1.setImageResource(images.getResourceId(question - 1, 0));
        for (int i = 0; i < 4; i++) {
            // Options are stored four per question in one flat array, so question 3 uses entries 8
            // to 11.
            options[i].setText(texts.getResourceId(4 * (question - 1) + i, 0));
            // Copied into a final local so each listener keeps its own button number.
            final int option = i + 1;
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (option == right) {
                        answer.setText(R.string.right);
                        // All answer buttons are locked so points can't be added twice while the
                        // timer runs, and the hint button is disabled so it can't cost a point.
                        for (Button button : options) {
                            button.setClickable(false);
                        }
                        help.setEnabled(false);
                        v.setBackgroundColor(Color.GREEN);
                        ((Button) v).setTextColor(Color.BLACK);
                        // points has already lost one per miss and per hint; for example, one miss
                        // and one hint leave 3 to add.
                        playerPoints += points;
                        allPoints.setText("" + playerPoints);

                        // secTimer 2 gives a 2000 ms countdown; onTick does nothing, and only
                        // onFinish matters.
                        timer = new CountDownTimer(secTimer * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                // After question 140 comes question 1.
                                Intent next = new Intent(Life_3.this, Life_3.class);
                                next.putExtra("name6", question % 140 + 1);
                                next.putExtra("lifes_mode", lifes_mode);
                                next.putExtra("lifes", lifes);
                                next.putExtra("name2", playerPoints);
                                // questions is passed as it is; the new instance adds one when it
                                // reads it.
                                next.putExtra("name3", questions);
                                startActivity(next);
                                finish();
                            }
                        }.start();
                    } else {
                        answer.setText(R.string.wrong);
                        // Only the wrong button is locked, so the player keeps guessing on the
                        // same question at one point less each time.
                        v.setClickable(false);
                        v.setBackgroundColor(Color.RED);
                        ((Button) v).setTextColor(Color.BLACK);
                        points--;
                        lifes--;
                        lifesCount.setText("" + lifes);
                        // Loss acts only when lives reach zero; otherwise the question simply
                        // stays open.
                        Loss();
                    }
                }
            });
        }
        // Both arrays are recycled after the loop; the listeners keep only the int values they
        // need.
        images.recycle();
        texts.recycle();

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helpCount != 0) {
                    // Greys the first two wrong options, never the right one.
                    int greyed = 0;
                    // With right = 1 this greys options 2 and 3; with right = 3 it greys 1 and 2.
                    // A button already marked red by a miss can be among the two.
                    for (int i = 0; i < 4 && greyed < 2; i++) {
                        if (i + 1 != right) {
                            options[i].setClickable(false);
                            options[i].setAlpha(0.5f);
                            greyed++;
                        }
                    }
                    // The hint button is locked for the rest of this question, so at most one hint
                    // is used per question; the next question greys its text again only if the
                    // count has reached 0.
                    v.setClickable(false);
                    help.setTextColor(Color.GRAY);
                    helpCount--;
                    // Saved at once so the next question's loadHelp sees the new count.
                    saveHelp();
                    help_count.setText("" + helpCount);
                    points--;
                } else if (mRewardedVideoAd.isLoaded()) {
                    help_off();
                } else {
                    help_off_end();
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
        // Frees the rewarded video object this instance created.
        mRewardedVideoAd.destroy(this);
    }

    //// Quit
    @Override
    public void onBackPressed() {
        // Back never leaves directly; the player must confirm in the dialog.
        openQuitDialog();
    }
    /////// Exit from game dialog
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled no is the positive one and only closes the dialog; yes is the
        // negative one and finishes this activity without starting the level menu, unlike the back
        // button in the layout.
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
    ////// Back to level menu
    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.back:
                // Opens the level menu and finishes; the round's progress goes with it, since it
                // lives only in this instance's fields and extras.
                startActivity(new Intent(Life_3.this, Levels_lifes.class));
                finish();
                break;
        }
    }

    /////////////////////////// Transition when user doesnt have lifes

    private void Loss(){
        // At zero lives the dialog is chosen by whether a video is loaded; with lives left,
        // nothing opens.
        if(lifes==0 && mRewardedVideoAd.isLoaded())
            lifes_off();
        if(lifes == 0 && !mRewardedVideoAd.isLoaded())
            lifes_off_end();
    }
    ////////// Lifes off dialog
    @SuppressLint("NewApi")
    public void lifes_off() {
        // Not cancelable, so the player must either restore lives or end the round.
        AlertDialog.Builder questionDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        questionDialog.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question).setIcon(R.drawable.life)
                .setCancelable(false)

                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Lives are reset as soon as the video starts, not when it
                                    // finishes. If no video is loaded, only ending the game is
                                    // offered.
                                    lifes = 3;
                                } else {
                                    lifes_off_end();
                                }
                                // Refreshes the lives display after the choice is made.
                                TextView lifesCount = (TextView) findViewById(R.id.lifesCount);
                                lifesCount.setText(lifes + "");
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Ending hands the current score to Victory_life with the same
                                // three extras that are used when the 40th question is passed.
                                Intent intent = new Intent(Life_3.this, Victory_life.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("lifes_mode", lifes_mode);
                                startActivity(intent);
                                finish();
                            }
                        }
                );

        AlertDialog notice = questionDialog.create();
        // The buttons are fetched after show(), once the dialog has created them; each is given
        // padding and the blue button drawable.
        notice.show();
        Button nbutton = notice.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb( 14,47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = notice.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb( 14,47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
    }

    ////////// Lifes off dialog when no rewarded video is loaded
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        // The same end screen as lifes_off but with only the end button, used when no video can
        // restore lives.
        AlertDialog.Builder questionDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        questionDialog.setTitle(R.string.lifes_ended).setIcon(R.drawable.life)
                .setCancelable(false)

                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent = new Intent(Life_3.this, Victory_life.class);
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("lifes_mode", lifes_mode);
                                startActivity(intent);
                                finish();
                            }
                        }
                );

        AlertDialog notice = questionDialog.create();
        notice.show();

        Button notice_button = notice.getButton(DialogInterface.BUTTON_POSITIVE);
        notice_button.setBackgroundColor(Color.rgb(14, 47, 65));
        notice_button.setPadding(15, 5, 15, 5);
        notice_button.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
    }


    ///////////////////////////// Help

    public void help_off() {
        // Offered when hints are at 0 and a video is loaded; OK just closes it.
        AlertDialog.Builder questionDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        questionDialog.setTitle(R.string.help_ended).setMessage(R.string.help_question).setIcon(R.drawable.help)
                .setCancelable(false)

                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Reset on show and saved at once; unchanged when no video is
                                    // loaded.
                                    helpCount = 5;
                                    saveHelp();
                                }
                                // Shows the count whether or not it was reset; the help button's
                                // grey text is left unchanged here.
                                TextView helpCountText = (TextView) findViewById(R.id.help_count);
                                helpCountText.setText(helpCount + "");
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );

        AlertDialog notice = questionDialog.create();
        notice.show();
        Button nbutton = notice.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb( 14,47, 65));
        nbutton.setPadding(15, 5, 15, 5);
        nbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = notice.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb( 14,47, 65));
        pbutton.setPadding(15, 5, 15, 5);
        pbutton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
    }
    public void help_off_end() { //Help off
        // Shown when hints are at 0 and no video is loaded; its only button closes it.
        AlertDialog.Builder questionDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        questionDialog.setTitle(R.string.help_ended).setIcon(R.drawable.help)
                .setCancelable(false)

                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );

        AlertDialog notice = questionDialog.create();
        notice.show();

        Button notice_button = notice.getButton(DialogInterface.BUTTON_POSITIVE);
        notice_button.setBackgroundColor(Color.rgb(14, 47, 65));
        notice_button.setPadding(15, 5, 15, 5);
        notice_button.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
    }

    private void saveHelp() {
        // The preference file name is fixed and the file is private to the app; loadHelp opens the
        // same file.
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(HELP_COUNT + "", helpCount);
        // commit writes synchronously, so the count is stored before the activity can finish and
        // the next question loads it.
        ed.commit();
    }
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // With nothing stored yet, a player starts with 5 hints.
        helpCount = sPref.getInt(HELP_COUNT + "", 5);
    }

}
