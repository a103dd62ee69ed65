/*
 * Runs one question of a lives-mode quiz round, and each activity instance handles one question.
 * The round's state comes in through intent extras: question number, score, lives and how many
 * questions have been shown. The question's image and four options are read from resource arrays.
 * A right answer adds the question's remaining points, waits, then starts a new instance with the
 * updated extras. A wrong answer costs a point and a life, and at zero lives a dialog may offer a
 * rewarded video to restore them. Hints persist in SharedPreferences across instances, and a
 * rewarded video can refill them once they run out.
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

public class Life_1 extends Activity implements View.OnClickListener {
    SharedPreferences sPref;

    /**
     * Used only through String.valueOf as the preference key in saveHelp and loadHelp, so both
     * must build the key the same way. If they differ, loadHelp never finds the saved count and
     * falls back to 5.
     */
    final Integer HELP_COUNT = null;
    /**
     * Hints left. loadHelp in onCreate replaces this 5 with the stored count, so the value carries
     * across questions and rounds.
     */
    int helpCount = 5;
    int playerPoints = 0; //переменная для хранения очков юзера
    /**
     * The 3 applies only when the extra is missing. Otherwise the count is carried from one
     * question to the next.
     */
    int lifes = 3;
    /**
     * Not used for play here. It is passed unchanged to each next question and to Victory_life.
     */
    int lifes_mode = 0;

    Button help;
    Button help_count;
    TextView allPoints;
    TextView lifesCount;

    private RewardedVideoAd mRewardedVideoAd;
    /** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
    CountDownTimer timer;

    ImageView imageView1;
    TextView answer;
    Button back;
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

        // The ad is requested as soon as the question opens so it may be ready when lives or hints
        // run out. Later isLoaded checks choose between the restore dialogs and the end-only
        // dialogs.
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
        // name3 holds how many questions were shown before this one, so the first instance sees 1
        // and the 41st goes straight to Victory_life.
        questions = intent.getIntExtra("name3", 0) + 1;
        allPoints.setText("" + playerPoints);
        lifesCount.setText("" + lifes);
        loadHelp();
        help_count.setText("" + helpCount);
        // Only the text is greyed; the button stays clickable, so tapping it with no hints left
        // opens a refill dialog.
        if (helpCount == 0) {
            help.setTextColor(Color.GRAY);
        }

        // 40 questions of at most 5 points each are the "N/200" of Levels_lifes and Victory_life.
        if (questions > 40) {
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
        // Worked example for question 3: the answer and image come from index 2, and the option
        // texts come from indices 8 to 11. The value in right is 1-based, to match option.
        final int right = getResources().getIntArray(R.array.life_answers)[question - 1];
        imageView1.setImageResource(images.getResourceId(question - 1, 0));
        for (int i = 0; i < 4; i++) {
            options[i].setText(texts.getResourceId(4 * (question - 1) + i, 0));
            final int option = i + 1;
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (option == right) {
                        answer.setText(R.string.right);
                        // All four options are locked so that a second tap during the pause cannot
                        // add points again or count as a miss.
                        for (Button button : options) {
                            button.setClickable(false);
                        }
                        // Disabled so that no hint can be taken, or a point lost, while the next
                        // question is pending.
                        help.setEnabled(false);
                        v.setBackgroundColor(Color.GREEN);
                        ((Button) v).setTextColor(Color.BLACK);
                        // Example: one miss and one hint leave points at 3, so 3 is added to the
                        // score.
                        playerPoints += points;
                        allPoints.setText("" + playerPoints);

                        // secTimer 2 gives 2000 ms with one tick per second. onTick does nothing,
                        // so only onFinish matters.
                        timer = new CountDownTimer(secTimer * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                // After question 140 comes question 1.
                                Intent next = new Intent(Life_1.this, Life_1.class);
                                // Question 7 leads to 8. The value of questions is passed as it
                                // is, because the next instance adds 1 itself.
                                next.putExtra("name6", question % 140 + 1);
                                next.putExtra("lifes_mode", lifes_mode);
                                next.putExtra("lifes", lifes);
                                next.putExtra("name2", playerPoints);
                                next.putExtra("name3", questions);
                                startActivity(next);
                                finish();
                            }
                        }.start();
                    } else {
                        answer.setText(R.string.wrong);
                        // Only the chosen option is locked, so the player can keep trying the rest
                        // while lives remain.
                        v.setClickable(false);
                        v.setBackgroundColor(Color.RED);
                        ((Button) v).setTextColor(Color.BLACK);
                        points--;
                        lifes--;
                        lifesCount.setText("" + lifes);
                        // Loss acts only when lifes is exactly 0. With lives left, the question
                        // simply stays open.
                        Loss();
                    }
                }
            });
        }
        // The arrays can be released here because the listeners keep only right and option, not
        // the TypedArrays.
        images.recycle();
        texts.recycle();

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first branch uses a hint. With none left, the player gets a refill dialog if
                // an ad is loaded, and otherwise a notice with only OK.
                if (helpCount != 0) {
                    // Greys the first two wrong options, never the right one.
                    int greyed = 0;
                    for (int i = 0; i < 4 && greyed < 2; i++) {
                        if (i + 1 != right) {
                            options[i].setClickable(false);
                            options[i].setAlpha(0.5f);
                            greyed++;
                        }
                    }
                    // The hint button is locked for the rest of this question, and the decrement
                    // of points below makes a hint cost one point.
                    v.setClickable(false);
                    help.setTextColor(Color.GRAY);
                    helpCount--;
                    // The count is saved at once so the next instance, which reloads it in
                    // onCreate, sees the reduced number.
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
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * "No" is the positive button, and its empty handler just lets the dialog close. "Yes"
     * finishes this activity without opening Levels_lifes, unlike the on-screen back button in
     * onClick.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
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
    public void onClick(View view) {
        // Only the back button is routed here; the options and the hint button have their own
        // listeners.
        switch (view.getId()){
            case R.id.back:{
                startActivity(new Intent(this,Levels_lifes.class));
                finish();
                break;
            }
        }
    }

    /**
     * Two separate isLoaded checks pick the dialog. Any lifes value other than 0 does nothing.
     */
    private void Loss(){
        if (lifes==0 && mRewardedVideoAd.isLoaded())
            lifes_off();
        if (lifes==0 && !mRewardedVideoAd.isLoaded())
            lifes_off_end();
    }

    @SuppressLint("NewApi")
    public void lifes_off(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The ad may have unloaded since the dialog opened. In that case only
                            // ending the game is offered.
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                                lifes = 3;
                            } else {
                                lifes_off_end();
                            }
                            ((TextView) findViewById(R.id.lifesCount)).setText("" + lifes);
                            dialog.cancel();
                        }
                    })
                .setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) { //Игра окончена
                        dialog.cancel();
                        Intent intent = new Intent(Life_1.this, Victory_life.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        // getButton returns the buttons only after show(), so styling must follow alert.show().
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }


    @SuppressLint("NewApi")
    public void lifes_off_end(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) { //Игра окончена
                        dialog.cancel();
                        Intent intent = new Intent(Life_1.this, Victory_life.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * The refill button sets helpCount to 5 and saves it only if the ad is still loaded; otherwise
     * it just refreshes the count text. OK only closes the dialog.
     */
    public void help_off(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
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
                                ((TextView) findViewById(R.id.help_count)).setText("" + helpCount);
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
     * Offers only OK, so the hint count stays at 0 and no refill happens.
     */
    public void help_off_end(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        builder.setTitle(R.string.help_ended)
                .setIcon(R.drawable.help)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }

    /**
     * commit() writes the value synchronously, so it is stored before a following instance's
     * loadHelp reads it.
     */
    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        ed.commit();
    }

    /**
     * Falls back to 5 when nothing has been saved yet, so a first round starts with five hints.
     */
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
