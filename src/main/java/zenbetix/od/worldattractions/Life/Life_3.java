package zenbetix.od.worldattractions.Life;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.worldattractions.Levels_lifes;
import zenbetix.od.worldattractions.R;
import zenbetix.od.worldattractions.Victory_life;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Life and help dialogs, the quit prompt, back-button handling, and saving
 * and loading the help counter.
 */
public class Life_3 extends Activity implements View.OnClickListener {
    Button help, help_count;
    TextView  lifesCount, allPoints;
    private RewardedVideoAd mRewardedVideoAd;
    SharedPreferences sPref;
    /**
     * Starting values: 5 helps, 3 lives. The restore buttons reset to these same numbers.
     */
    int helpCount = 5, playerPoints=0, lifes = 3, lifes_mode=0;
    /**
     * Only used to build the preference key; being null, it concatenates to "null".
     */
    final Integer HELP_COUNT = null;


    //// Quit
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }
    /////// Exit from game dialog
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // Roles are swapped against labels: the positive button says "no" and only dismisses, and
        // the negative says "yes" and closes the screen.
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
        // Only the back button is handled; other views routed here are ignored.
        switch (v.getId()) {
            case R.id.back:
                startActivity(new Intent(Life_3.this, Levels_lifes.class));
                // Finishing prevents returning to this level from the level menu with the back
                // key.
                finish();
                break;
        }
    }

    /////////////////////////// Transition when user doesnt have lifes

    private void Loss(){
        // Nothing happens while lives remain. At zero, a restore is offered only if a rewarded
        // video is ready; otherwise only the ending dialog appears.
        if(lifes==0 && mRewardedVideoAd.isLoaded())
            lifes_off();
        if(lifes == 0 && !mRewardedVideoAd.isLoaded())
            lifes_off_end();
    }
    ////////// Lifes off dialog
    @SuppressLint("NewApi")
    public void lifes_off() {
        AlertDialog.Builder questionDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // Not cancelable, so the back key cannot dismiss it; the player must restore or end.
        questionDialog.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question).setIcon(R.drawable.life)
                .setCancelable(false)

                .setNegativeButton(R.string.lifes_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Lives are reset as soon as the video starts, not when it
                                    // finishes. If no video is loaded, lifes keeps its value and
                                    // the counter just redraws it.
                                    lifes = 3;
                                }
                                TextView lifesCount = (TextView) findViewById(R.id.lifesCount);
                                lifesCount.setText(lifes + "");
                                dialog.cancel();
                            }
                        })

                .setPositiveButton(R.string.lifes_end,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent = new Intent(Life_3.this, Victory_life.class);
                                // Extras are looked up by these key names on the receiving screen.
                                // "name" carries the displayed points text, "name2" the int score.
                                intent.putExtra("name", allPoints.getText().toString());
                                intent.putExtra("name2", playerPoints);
                                intent.putExtra("lifes_mode", lifes_mode);
                                startActivity(intent);
                                // Finishing keeps this screen off the back stack once the results
                                // screen opens.
                                finish();
                            }
                        }
                );

        AlertDialog notice = questionDialog.create();
        notice.show();
        // getButton returns the dialog's buttons only after show() has run, so styling must follow
        // show().
        Button noButton = notice.getButton(DialogInterface.BUTTON_NEGATIVE);
        noButton.setBackgroundColor(Color.rgb( 14,47, 65));
        noButton.setPadding(15, 5, 15, 5);
        noButton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
        Button yesButton = notice.getButton(DialogInterface.BUTTON_POSITIVE);
        yesButton.setBackgroundColor(Color.rgb( 14,47, 65));
        yesButton.setPadding(15, 5, 15, 5);
        yesButton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
    }

    ////////// Lifes off dialog when no rewarded video is loaded
    @SuppressLint("NewApi")
    public void lifes_off_end() {
        AlertDialog.Builder questionDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // With no video available, ending the game is the only choice.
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
        AlertDialog.Builder questionDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        questionDialog.setTitle(R.string.help_ended).setMessage(R.string.help_question).setIcon(R.drawable.help)
                .setCancelable(false)

                .setNegativeButton(R.string.help_restore,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // Same as the lives restore: reset on show, and unchanged when
                                    // no video is loaded.
                                    helpCount = 5;
                                }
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
        Button noButton = notice.getButton(DialogInterface.BUTTON_NEGATIVE);
        noButton.setBackgroundColor(Color.rgb( 14,47, 65));
        noButton.setPadding(15, 5, 15, 5);
        noButton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
        Button yesButton = notice.getButton(DialogInterface.BUTTON_POSITIVE);
        yesButton.setBackgroundColor(Color.rgb( 14,47, 65));
        yesButton.setPadding(15, 5, 15, 5);
        yesButton.setBackground(this.getResources().getDrawable(R.drawable.bluebutton));
    }
    public void help_off_end() { //Help off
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
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // HELP_COUNT is a null Integer, so HELP_COUNT + "" is the string "null", and that is the
        // preference key. loadHelp builds the key the same way, so the two must change together or
        // saved counts stop being read.
        ed.putInt(HELP_COUNT + "", helpCount);
        // commit() writes to disk synchronously on the calling thread before returning.
        ed.commit();
    }
    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // Falls back to 5, the same starting count as the field, when nothing has been saved yet.
        helpCount = sPref.getInt(HELP_COUNT + "", 5);
    }

}
