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
 * Game screen that tracks lives (starting at 3), hints (starting at 5) and points, and hands the
 * result to Victory_life when lives run out.
 */
public class Life_1 extends Activity implements View.OnClickListener {
    SharedPreferences sPref;

    /**
     * String.valueOf on this null Integer yields the text "null", so the hint count is stored
     * under the preference key "null".
     */
    final Integer HELP_COUNT = null;
    int helpCount = 5;
    int playerPoints = 0; //переменная для хранения очков юзера
    int lifes = 3;
    int lifes_mode = 0;

    Button help;
    Button help_count;
    TextView allPoints;
    TextView lifesCount;

    private RewardedVideoAd mRewardedVideoAd;

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and only closes the dialog. The negative
        // "yes" button ends the activity.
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
        switch (view.getId()){
            case R.id.back:{
                // The level list is started first, then this screen finishes so it is not kept
                // behind it.
                startActivity(new Intent(this,Levels_lifes.class));
                finish();
                break;
            }
        }
    }

    private void Loss(){
        // Only a count of exactly 0 triggers a dialog. The ad check picks between offering a
        // restore and only ending the game, so one dialog appears.
        if (lifes==0 && mRewardedVideoAd.isLoaded())
            lifes_off();
        if (lifes==0 && !mRewardedVideoAd.isLoaded())
            lifes_off_end();
    }

    @SuppressLint("NewApi")
    public void lifes_off(){
        AlertDialog.Builder builder = new AlertDialog.Builder((this),R.style.AlertDialogStyle);
        builder.setTitle(R.string.lifes_ended)
                .setMessage(R.string.lifes_question)
                .setIcon(R.drawable.life)
                .setCancelable(false)
                .setNegativeButton(R.string.lifes_restore,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The ad may have unloaded since the dialog opened. In that case lifes
                            // stays 0 and the dialog just closes.
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                                // Lives are reset to 3 as soon as show() is called, not when the
                                // video finishes.
                                lifes = 3;
                            }
                            ((TextView) findViewById(R.id.lifesCount)).setText("" + lifes);
                            dialog.cancel();
                        }
                    })
                .setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) { //Игра окончена
                        dialog.cancel();
                        // Victory_life receives the points text as "name", the raw points as
                        // "name2", and the mode flag.
                        Intent intent = new Intent(Life_1.this, Victory_life.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        // Finishing removes this level from the back stack, so Back from the
                        // result screen does not return here.
                        finish();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
        // getButton returns the buttons only after show(), so styling must follow alert11.show().
        Button nbutton = alert11.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }


    @SuppressLint("NewApi")
    public void lifes_off_end(){
        AlertDialog.Builder builder = new AlertDialog.Builder((this),R.style.AlertDialogStyle);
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
        AlertDialog alert11 = builder.create();
        alert11.show();
        Button pbutton = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

    /**
     * Shown when hints run out while an ad can restore them. help_off_end is the variant without
     * that offer.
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
                                    // Hints go back to 5 only if the ad was still loaded.
                                    // Otherwise the shown count is refreshed unchanged.
                                    helpCount = 5;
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
        AlertDialog alert11 = builder.create();
        alert11.show();
        Button nbutton = alert11.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setBackgroundColor(Color.rgb(14,47,65));
        nbutton.setPadding(15,5,15,5);
        nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
        Button pbutton = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));
    }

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
        AlertDialog alert11 = builder.create();
        alert11.show();
        Button pbutton = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setBackgroundColor(Color.rgb(14,47,65));
        pbutton.setPadding(15,5,15,5);
        pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

    }

    private void saveHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // This key must match the one in loadHelp, or the saved hint count is never read back.
        ed.putInt(String.valueOf(HELP_COUNT), helpCount);
        // commit writes synchronously on the calling thread.
        ed.commit();
    }

    private void loadHelp() {
        sPref = getSharedPreferences("help_count", MODE_PRIVATE);
        // The default of 5 matches the initial helpCount and the value restored after an ad, so a
        // first run starts with five hints.
        helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
    }

}
