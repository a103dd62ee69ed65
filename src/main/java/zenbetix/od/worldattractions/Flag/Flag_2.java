/*
 * Runs one question of a 20-question flag quiz. Each answered question starts a fresh instance of
 * this same Activity and finishes the current one. State moves between instances only through
 * Intent extras (score as text and as int, questions played, question index, level id, lives),
 * except the hint supply, which is kept in SharedPreferences. onCreate reads that state, fills the
 * image and four flag buttons for the current question, and wires listeners that check answers,
 * award points, spend hints and lives, and start a two-second timer to the next question. When
 * lives or hints run out, dialogs either end the run on Victory_flag or, if a rewarded video ad is
 * loaded, offer the video to restore them.
 */
package zenbetix.od.worldattractions.Flag;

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

import zenbetix.od.worldattractions.Levels_flags;
import zenbetix.od.worldattractions.R;
import zenbetix.od.worldattractions.Victory_flag;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Implements View.OnClickListener only for the on-screen back button; the answer, hint and dialog
 * buttons each use their own anonymous listener.
 */
public class Flag_2 extends Activity implements View.OnClickListener {
	int greencolor = Color.GREEN; // цвет для ответа, если верный
	int redcolor = Color.RED; // цвет, если неправильный ответ
	int blackcolor = Color.BLACK; // цвет шрифта ответа
	int graycolor = Color.GRAY; // цвет текста помощи, если больше использовать нельзя

	TextView allPoints;
	TextView answer;
	ImageView imageView1;
	Button back, help, help_count, option1, option2, option3, option4;
	/**
	 * helpCount, playerPoints, levels, level, id_level and lifes are all replaced from the Intent
	 * or preferences in onCreate. points is never passed between questions, so every new question
	 * starts at 5. levels counts questions played in this run and drives the progress bar and the
	 * end of the run, while level is the question index 1..20 that picks the content.
	 */
	int helpCount = 5, playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 2, lifes = 5;
	/**
	 * Filled in steps of 5 per question, so it reads 100 on the twentieth question.
	 */
	ProgressBar levelProgressBar;
	/**
	 * Loaded once in onCreate. Its isLoaded() state later decides which variant of the lives and
	 * hints dialogs opens, and it is destroyed in onDestroy.
	 */
	private RewardedVideoAd mRewardedVideoAd;
	/** The pause after a right answer; cancelled in onDestroy so that no question opens after leaving. */
	CountDownTimer timer;

	// Задержка CountDownTimer перед следующим вопросом, в секундах
	int secTimer = 2;

	// Сохранение и чтение количества использования помощи
	SharedPreferences sPref;
	/**
	 * saveHelp and loadHelp both build the preference key as String.valueOf(HELP_COUNT), so the
	 * stored hint count is found only while both keep the same expression.
	 */
	final Integer HELP_COUNT = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look up views in it.
		setContentView(R.layout.flag_2);

		// для полного экрана
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		//Подгрузка rewardvideo
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		// Loading starts here so that, by the time lives or hints run out, isLoaded() can tell
		// whether a video is ready; nothing here waits for the load to finish.
		mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

		answer = (TextView) findViewById(R.id.answer);
		option1 = (Button) findViewById(R.id.option1);
		option2 = (Button) findViewById(R.id.option2);
		option3 = (Button) findViewById(R.id.option3);
		option4 = (Button) findViewById(R.id.option4);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		// подключаем анимацию
		Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
		Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.alpha_down_trans);
		Animation anim11 = AnimationUtils.loadAnimation(this, R.anim.alpha_up_trans);

		levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);
		help = (Button) findViewById(R.id.help);
		help_count = (Button) findViewById(R.id.help_count);

		allPoints = (TextView) findViewById(R.id.allPoints);

		allPoints = (TextView) findViewById(R.id.allPoints);

		// Keys read here: "name" is the score as display text, "name2" the score as an int,
		// "name3" the questions already played, "name4" the previous question index, plus
		// "id_level" and "lifes". The right-answer timers write exactly these keys for the next
		// instance.
		Intent intent = getIntent();
		// Получить текст из extra
		String helpText = intent.getStringExtra("help");
		// Показать текст в TextView
		help_count.setText(helpText);
		// Получить значение из extra
		helpCount = intent.getIntExtra("help2", 5);
		// Получить текст из extra
		String pointsText = intent.getStringExtra("name");
		// Показать текст в TextView
		allPoints.setText(pointsText);
		// Получить значения из extra
		playerPoints = intent.getIntExtra("name2", 0);
		// On a first launch without this extra, levels is 0 and becomes 1 just below.
		levels = intent.getIntExtra("name3", 0);
		level = intent.getIntExtra("name4", 0);
		// id_level is never changed here; it is only passed on to the next question and to
		// Victory_flag.
		id_level = intent.getIntExtra("id_level", 0);
		lifes = intent.getIntExtra("lifes", 5);

		// Counts the current question. After 20 answered questions, the 21st instance sees levels
		// == 21.
		levels = levels + 1;

		// Переход к экрану победы после 20 вопросов
		if (levels == 21) {
			Intent intent_flag = new Intent(this, Victory_flag.class);
			// The score text passed on is the "name" extra already shown in allPoints, together
			// with the int score from "name2".
			intent_flag.putExtra("name", allPoints.getText().toString());
			intent_flag.putExtra("name2", playerPoints);
			intent_flag.putExtra("id_level", id_level);
			// Запуск activity
			startActivity(intent_flag);
			// finish() only schedules this instance to close; the rest of onCreate still runs
			// before it goes away.
			finish();
		}

		// читаем количество помощи
		loadHelp();
		// Shows the count just loaded from preferences, replacing the "help" extra text set on the
		// same button above.
		help_count.setText("" + helpCount);

		// With no hints left, the button only turns gray. It stays clickable, so a press can still
		// reach the out-of-hints dialogs.
		if (helpCount == 0)
			help.setTextColor(graycolor);

		// Определяем progressBar
		levelProgressBar.setProgress(levels * 5);

		// -----------Уровни заданий----------------------//
		level = level + 1;
		// level is the previous index plus one, wrapping from 21 back to 1. A run starting from
		// "name4" = 0 walks questions 1 to 20 in order, and a run starting at k visits k..20 and
		// then 1..k-1, so all 20 appear before levels reaches 21.
		if (level > 20) {
			level = 1;
		}
		// Each of the 20 blocks sets the question image and draws a flag on both the left and
		// right of every option button. Which button is right is fixed separately in the four
		// option listeners and the hint listener, so changing a block here means updating those
		// sets too.
		if (level == 1) {
			imageView1.setImageResource(R.drawable.img3);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands, 0,
					R.drawable.flag_netherlands, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine, 0, R.drawable.flag_ukraine, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_litva, 0, R.drawable.flag_litva, 0);
		}
		if (level == 2) {
			imageView1.setImageResource(R.drawable.img4);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kitay, 0, R.drawable.flag_kitay, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_germany, 0, R.drawable.flag_germany, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cuba, 0, R.drawable.flag_cuba, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_portugal, 0, R.drawable.flag_portugal, 0);
		}
		if (level == 3) {
			imageView1.setImageResource(R.drawable.img12);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iceland, 0, R.drawable.flag_iceland, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vengrii, 0, R.drawable.flag_vengrii, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa, 0, R.drawable.flag_usa, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_austria, 0, R.drawable.flag_austria, 0);
		}
		if (level == 4) {
			imageView1.setImageResource(R.drawable.img13);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malaysia, 0, R.drawable.flag_malaysia, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belgii, 0, R.drawable.flag_belgii, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_poland, 0, R.drawable.flag_poland, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_latvia, 0, R.drawable.flag_latvia, 0);
		}
		if (level == 5) {
			imageView1.setImageResource(R.drawable.img19);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bahamas, 0, R.drawable.flag_bahamas, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_panama, 0, R.drawable.flag_panama, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii, 0, R.drawable.flag_britanii, 0);
		}
		if (level == 6) {
			imageView1.setImageResource(R.drawable.img23);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_britanii, 0, R.drawable.flag_britanii, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_haiti, 0, R.drawable.flag_haiti, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_danii, 0, R.drawable.flag_danii, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_norway, 0, R.drawable.flag_norway, 0);
		}
		if (level == 7) {
			imageView1.setImageResource(R.drawable.img24);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_iraq, 0, R.drawable.flag_iraq, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_tunis, 0, R.drawable.flag_tunis, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_peru, 0, R.drawable.flag_peru, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_venezuela, 0, R.drawable.flag_venezuela, 0);
		}
		if (level == 8) {
			imageView1.setImageResource(R.drawable.img32);
			// Question 8 is the only one that puts two different flags on each button, left and
			// right. This matches the paired names, such as spain_portugal, shown after a click.
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii, 0, R.drawable.flag_portugal, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_poland, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii, 0, R.drawable.flag_norway, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_ukraine, 0);
		}
		if (level == 9) {
			imageView1.setImageResource(R.drawable.img33);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_jamaica, 0, R.drawable.flag_jamaica, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ispanii, 0, R.drawable.flag_ispanii, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kazakhstan, 0, R.drawable.flag_kazakhstan, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_usa, 0, R.drawable.flag_usa, 0);
		}
		if (level == 10) {
			imageView1.setImageResource(R.drawable.img39);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_czech, 0, R.drawable.flag_czech, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_congo, 0, R.drawable.flag_congo, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_panama, 0, R.drawable.flag_panama, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
		}
		if (level == 11) {
			imageView1.setImageResource(R.drawable.img43);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_horvatii, 0, R.drawable.flag_horvatii, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands, 0, R.drawable.flag_netherlands,
					0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_armenia, 0, R.drawable.flag_armenia, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_gruzii, 0, R.drawable.flag_gruzii, 0);
		}
		if (level == 12) {
			imageView1.setImageResource(R.drawable.img44);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_bulgaria, 0, R.drawable.flag_bulgaria, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_south_korea, 0, R.drawable.flag_south_korea,
					0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_australia, 0, R.drawable.flag_australia, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_slovenia, 0, R.drawable.flag_slovenia, 0);
		}
		if (level == 13) {
			imageView1.setImageResource(R.drawable.img52);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_ukraine, 0, R.drawable.flag_ukraine, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_greece, 0, R.drawable.flag_greece, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vatican, 0, R.drawable.flag_vatican, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_malta, 0, R.drawable.flag_malta, 0);
		}
		if (level == 14) {
			imageView1.setImageResource(R.drawable.img53);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_estonia, 0, R.drawable.flag_estonia, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_philippines, 0, R.drawable.flag_philippines,
					0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_switzerland, 0, R.drawable.flag_switzerland,
					0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_turkey, 0, R.drawable.flag_turkey, 0);
		}
		if (level == 15) {
			imageView1.setImageResource(R.drawable.img59);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_greece, 0, R.drawable.flag_greece, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_moldaviya, 0, R.drawable.flag_moldaviya, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_syria, 0, R.drawable.flag_syria, 0);
		}
		if (level == 16) {
			imageView1.setImageResource(R.drawable.img63);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_vietnam, 0, R.drawable.flag_vietnam, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_netherlands, 0, R.drawable.flag_netherlands,
					0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_cyprus, 0, R.drawable.flag_cyprus, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_serbii, 0, R.drawable.flag_serbii, 0);
		}
		if (level == 17) {
			imageView1.setImageResource(R.drawable.img64);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_chile, 0, R.drawable.flag_chile, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_argentini, 0, R.drawable.flag_argentini, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_kyrgyzstan, 0, R.drawable.flag_kyrgyzstan,
					0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_estonia, 0, R.drawable.flag_estonia, 0);
		}
		if (level == 18) {
			imageView1.setImageResource(R.drawable.img72);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_russia, 0, R.drawable.flag_russia, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_brazil, 0, R.drawable.flag_brazil, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_albania, 0, R.drawable.flag_albania, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_finlyandii, 0, R.drawable.flag_finlyandii,
					0);
		}
		if (level == 19) {
			imageView1.setImageResource(R.drawable.img73);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_mexico, 0, R.drawable.flag_mexico, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_belarus, 0, R.drawable.flag_belarus, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_japan, 0, R.drawable.flag_japan, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_egypt, 0, R.drawable.flag_egypt, 0);
		}
		if (level == 20) {
			imageView1.setImageResource(R.drawable.img79);
			option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_canada, 0, R.drawable.flag_canada, 0);
			option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_shvecii, 0, R.drawable.flag_shvecii, 0);
			option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_italy, 0, R.drawable.flag_italy, 0);
			option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_algeria, 0, R.drawable.flag_algeria, 0);
		}

		// -----------Ответ 1----------------------//
		option1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The right-answer sets of the four option listeners split questions 1 to 20 with
				// no overlap: option1 has 2, 6, 13, 15, 18; option2 has 1, 4, 8, 11, 16, 19;
				// option3 has 3, 7, 10, 12, 20; option4 has 5, 9, 14, 17.
				if (level == 2 || level == 6 || level == 13 || level == 15 || level == 18) { // Проверяем, что ответ верный
					answer.setText(R.string.right);
					// All four options are locked on a right answer, so no further click can add
					// points or start a second timer before this instance finishes.
					option1.setClickable(false);
					option2.setClickable(false);
					option3.setClickable(false);
					option4.setClickable(false);

					// Disabling the hint button here means a hint can no longer cost a point or a
					// hint after the question is answered.
					help.setEnabled(false);

					// A button's country name appears only after it is clicked; on a right answer
					// the label names the correct flag.
					if (level == 2) {
						option1.setText(R.string.china);
					}
					if (level == 6) {
						option1.setText(R.string.united_kingdom);
					}
					if (level == 13) {
						option1.setText(R.string.ukraine);
					}
					if (level == 15) {
						option1.setText(R.string.greece);
					}
					if (level == 18) {
						option1.setText(R.string.russia);
					}
					// Green marks the right button. The whole screen is replaced when the timer
					// fires, so colors are never reset.
					option1.setBackgroundColor(greencolor); // устанавливаем цвет
															// фона зеленый
					option1.setTextColor(blackcolor); // устанавливаем цвет текста
														// черный

					// Переменная, в которую записывается общий score
					playerPoints = playerPoints + points;
					// Заносим эту сумму в текстовое поле
					TextView textView1 = (TextView) findViewById(R.id.allPoints);
					// points is what is left for this question: 5 minus one per wrong click and
					// per hint. For example, one wrong click and then a right one adds 4; three
					// wrong clicks and a hint leave 1.
					textView1.setText("" + playerPoints);

					// CountDownTimer
					timer = new CountDownTimer(secTimer * 1000, 1000) {

						public void onTick(long millisUntilFinished) {

						}

						public void onFinish() {
							// The next question is a new instance of this same Activity. The
							// extras carry the score, levels and level forward so its onCreate
							// advances to the next question, and finish() closes this one.
							Intent restart = new Intent(Flag_2.this, Flag_2.class);
							restart.putExtra("name", allPoints.getText().toString());
							restart.putExtra("name2", playerPoints);
							restart.putExtra("name3", levels);
							restart.putExtra("name4", level);
							restart.putExtra("id_level", id_level);
							restart.putExtra("lifes", lifes);
							startActivity(restart); // переход к следующему вопросу
							finish();
						}
					}.start();

				} else { // ответ неверный
					answer.setText(R.string.wrong);
					// Only the clicked button is locked on a wrong answer, so the player can keep
					// trying the remaining options.
					v.setClickable(false);

					// The wrong-answer labels cover exactly the questions missing from this
					// button's right-answer set, so the button shows a name on every question.
					if (level == 1) {
						option1.setText(R.string.netherlands);
					}
					if (level == 3) {
						option1.setText(R.string.iceland);
					}
					if (level == 4) {
						option1.setText(R.string.malaysia);
					}
					if (level == 5) {
						option1.setText(R.string.belarus);
					}
					if (level == 7) {
						option1.setText(R.string.iraq);
					}
					if (level == 8) {
						option1.setText(R.string.spain_portugal);
					}
					if (level == 9) {
						option1.setText(R.string.jamaica);
					}
					if (level == 10) {
						option1.setText(R.string.czech);
					}
					if (level == 11) {
						option1.setText(R.string.croatia);
					}
					if (level == 12) {
						option1.setText(R.string.bulgaria);
					}
					if (level == 14) {
						option1.setText(R.string.estonia);
					}
					if (level == 16) {
						option1.setText(R.string.vietnam);
					}
					if (level == 17) {
						option1.setText(R.string.chile);
					}
					if (level == 19) {
						option1.setText(R.string.mexico);
					}
					if (level == 20) {
						option1.setText(R.string.canada);
					}
					// Red stays on this button for the rest of the question, since wrong buttons
					// are never reset.
					option1.setBackgroundColor(redcolor); // устанавливаем
															// цвет
															// фона красный
					option1.setTextColor(blackcolor); // устанавливаем цвет
														// текста
														// черный

					// Уменьшаем количество очков за вопрос
					points = points - 1;

					// Each wrong click costs one life, which is carried to the next question
					// through the "lifes" extra. Loss() reacts only when the count is exactly 0.
					lifes = lifes - 1;
					// A wrong answer never starts the timer, so the question stays open until a
					// right answer or a dialog choice.
					Loss();
				}

			}
		});

		// -----------Ответ 2----------------------//
		option2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// option2 is right for six questions, the largest of the four sets. Questions 11
				// and 16 both reveal the netherlands label on it, matching their drawables.
				if (level == 1 || level == 4 || level == 8 || level == 11 || level == 16 || level == 19) { // Проверяем, что ответ верный
					answer.setText(R.string.right);
					option1.setClickable(false);
					option2.setClickable(false);
					option3.setClickable(false);
					option4.setClickable(false);

					help.setEnabled(false);

					if (level == 1) {
						option2.setText(R.string.ukraine);
					}
					if (level == 4) {
						option2.setText(R.string.belgium);
					}
					if (level == 8) {
						option2.setText(R.string.belarus_poland);
					}
					if (level == 11) {
						option2.setText(R.string.netherlands);
					}
					if (level == 16) {
						option2.setText(R.string.netherlands);
					}
					if (level == 19) {
						option2.setText(R.string.belarus);
					}

					option2.setBackgroundColor(greencolor);
					option2.setTextColor(blackcolor);

					// Переменная, в которую записывается общий score
					playerPoints = playerPoints + points;
					// Заносим эту сумму в текстовое поле
					TextView textView = (TextView) findViewById(R.id.allPoints);
					// Same award and timer hand-off as option1's right branch; only the button
					// that turns green differs.
					textView.setText("" + playerPoints);

					// CountDownTimer
					timer = new CountDownTimer(secTimer * 1000, 1000) {

						public void onTick(long millisUntilFinished) {

						}

						public void onFinish() {
							Intent restart = new Intent(Flag_2.this, Flag_2.class);
							restart.putExtra("name", allPoints.getText().toString());
							restart.putExtra("name2", playerPoints);
							restart.putExtra("name3", levels);
							restart.putExtra("name4", level);
							restart.putExtra("id_level", id_level);
							restart.putExtra("lifes", lifes);
							startActivity(restart); // переход к следующему вопросу
							finish();
						}
					}.start();

				} else { // ответ неверный
					answer.setText(R.string.wrong);
					// As with option1, only this button is locked, and its label and red color
					// reveal which country it showed.
					v.setClickable(false);

					if (level == 2) {
						option2.setText(R.string.germany);
					}
					if (level == 3) {
						option2.setText(R.string.hungary);
					}
					if (level == 5) {
						option2.setText(R.string.bahamas);
					}
					if (level == 6) {
						option2.setText(R.string.haiti);
					}
					if (level == 7) {
						option2.setText(R.string.tunisia);
					}
					if (level == 9) {
						option2.setText(R.string.spain);
					}
					if (level == 10) {
						option2.setText(R.string.congo);
					}
					if (level == 12) {
						option2.setText(R.string.south_korea);
					}
					if (level == 13) {
						option2.setText(R.string.greece);
					}
					if (level == 14) {
						option2.setText(R.string.philippines);
					}
					if (level == 15) {
						option2.setText(R.string.belarus);
					}
					if (level == 17) {
						option2.setText(R.string.argentina);
					}
					if (level == 18) {
						option2.setText(R.string.brazil);
					}
					if (level == 20) {
						option2.setText(R.string.sweden);
					}

					option2.setBackgroundColor(redcolor);
					option2.setTextColor(blackcolor);

					// Уменьшаем количество очков за вопрос
					points = points - 1;

					lifes = lifes - 1;
					// Same life cost and zero check as option1's wrong branch.
					Loss();
				}

			}
		});
		// -----------Ответ 3----------------------//
		option3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Right for questions 3, 7, 10, 12 and 20; the hint listener never hides option3
				// on these questions.
				if (level == 3 || level == 7 || level == 10 || level == 12 || level == 20) { // Проверяем, что ответ верный
					answer.setText(R.string.right);
					option1.setClickable(false);
					option2.setClickable(false);
					option3.setClickable(false);
					option4.setClickable(false);

					help.setEnabled(false);

					if (level == 3) {
						option3.setText(R.string.usa);
					}
					if (level == 7) {
						option3.setText(R.string.peru);
					}
					if (level == 10) {
						option3.setText(R.string.panama);
					}
					if (level == 12) {
						option3.setText(R.string.australia);
					}
					if (level == 20) {
						option3.setText(R.string.italy);
					}

					option3.setBackgroundColor(greencolor);
					option3.setTextColor(blackcolor);

					// Переменная, в которую записывается общий score
					playerPoints = playerPoints + points;
					// Заносим эту сумму в текстовое поле
					TextView textView = (TextView) findViewById(R.id.allPoints);
					// The score is written straight into the allPoints view. The timer's onFinish
					// later reads that text back as the "name" extra.
					textView.setText("" + playerPoints);

					// CountDownTimer
					timer = new CountDownTimer(secTimer * 1000, 1000) {

						public void onTick(long millisUntilFinished) {

						}

						public void onFinish() {
							Intent restart = new Intent(Flag_2.this, Flag_2.class);
							restart.putExtra("name", allPoints.getText().toString());
							restart.putExtra("name2", playerPoints);
							restart.putExtra("name3", levels);
							restart.putExtra("name4", level);
							restart.putExtra("id_level", id_level);
							restart.putExtra("lifes", lifes);
							startActivity(restart); // переход к следующему вопросу
							// Закрываем текущий экран
							finish();
						}
					}.start();

				} else { // ответ неверный
					answer.setText(R.string.wrong);
					// Only the clicked button is locked; the other options remain answerable.
					v.setClickable(false);

					if (level == 1) {
						option3.setText(R.string.italy);
					}
					if (level == 2) {
						option3.setText(R.string.cuba);
					}
					if (level == 4) {
						option3.setText(R.string.poland);
					}
					if (level == 5) {
						option3.setText(R.string.panama);
					}
					if (level == 6) {
						option3.setText(R.string.denmark);
					}
					if (level == 8) {
						option3.setText(R.string.sweden_norway);
					}
					if (level == 9) {
						option3.setText(R.string.kazakhstan);
					}
					if (level == 11) {
						option3.setText(R.string.armenia);
					}
					if (level == 13) {
						option3.setText(R.string.vatican);
					}
					if (level == 14) {
						option3.setText(R.string.switzerland);
					}
					if (level == 15) {
						option3.setText(R.string.moldova);
					}
					if (level == 16) {
						option3.setText(R.string.cyprus);
					}
					if (level == 17) {
						option3.setText(R.string.kyrgyzstan);
					}
					if (level == 18) {
						option3.setText(R.string.albania);
					}
					if (level == 19) {
						option3.setText(R.string.japan);
					}

					// устанавливаем цвет фона красный, цвет текста черный
					option3.setBackgroundColor(redcolor);
					option3.setTextColor(blackcolor);

					// Уменьшаем количество очков за вопрос
					points = points - 1;

					lifes = lifes - 1;
					// Same life cost and zero check as the other wrong branches.
					Loss();
				}

			}
		});

		// ----------- Ответ 4 ----------------------//
		option4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Right for questions 5, 9, 14 and 17, the smallest of the four sets.
				if (level == 5 || level == 9 || level == 14 || level == 17) { // Проверяем, что ответ верный
					answer.setText(R.string.right);
					option1.setClickable(false);
					option2.setClickable(false);
					option3.setClickable(false);
					option4.setClickable(false);
					help.setEnabled(false);

					if (level == 5) {
						option4.setText(R.string.united_kingdom);
					}
					if (level == 9) {
						option4.setText(R.string.usa);
					}
					if (level == 14) {
						option4.setText(R.string.turkey);
					}
					if (level == 17) {
						option4.setText(R.string.estonia);
					}
					option4.setBackgroundColor(greencolor);
					option4.setTextColor(blackcolor);

					// Переменная, в которую записывается общий score
					playerPoints = playerPoints + points;
					// Заносим эту сумму в текстовое поле
					TextView textView = (TextView) findViewById(R.id.allPoints);
					textView.setText("" + playerPoints);

					// CountDownTimer
					timer = new CountDownTimer(secTimer * 1000, 1000) {

						public void onTick(long millisUntilFinished) {

						}

						public void onFinish() {
							Intent restart = new Intent(Flag_2.this, Flag_2.class);
							restart.putExtra("name", allPoints.getText().toString());
							restart.putExtra("name2", playerPoints);
							restart.putExtra("name3", levels);
							restart.putExtra("name4", level);
							restart.putExtra("id_level", id_level);
							restart.putExtra("lifes", lifes);
							startActivity(restart); // переход к следующему вопросу
							finish();
						}
					}.start();

				} else { // ответ неверный
					answer.setText(R.string.wrong);
					// Only the clicked button is locked, as in the other wrong branches.
					v.setClickable(false);
					
					if (level == 1) {
						option4.setText(R.string.lithuania);
					}
					if (level == 2) {
						option4.setText(R.string.portugal);
					}
					if (level == 3) {
						option4.setText(R.string.austria);
					}
					if (level == 4) {
						option4.setText(R.string.latvia);
					}
					if (level == 6) {
						option4.setText(R.string.norway);
					}
					if (level == 7) {
						option4.setText(R.string.venezuela);
					}
					if (level == 8) {
						option4.setText(R.string.russia_ukraine);
					}
					if (level == 10) {
						option4.setText(R.string.russia);
					}
					if (level == 11) {
						option4.setText(R.string.georgia);
					}
					if (level == 12) {
						option4.setText(R.string.slovenia);
					}
					if (level == 13) {
						option4.setText(R.string.malta);
					}
					if (level == 15) {
						option4.setText(R.string.syria);
					}
					if (level == 16) {
						option4.setText(R.string.serbia);
					}
					if (level == 18) {
						option4.setText(R.string.finland);
					}
					if (level == 19) {
						option4.setText(R.string.egypt);
					}
					if (level == 20) {
						option4.setText(R.string.algeria);
					}
					option4.setBackgroundColor(redcolor);
					option4.setTextColor(blackcolor);

					// Уменьшаем количество очков за вопрос
					points = points - 1;

					lifes = lifes - 1;
					// Same life cost and zero check as the other wrong branches.
					Loss();
				}

			}
		});

		// --------------------кнопка 50/50--------------------//
		help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// helpCount is the hint supply shared across questions and runs through
				// preferences. At 0, no options are hidden and one of the out-of-hints dialogs
				// opens instead.
				if (helpCount != 0) { // Проверяем, сколько раз была
										// использована
										// помощь, если не 0, то
										// продолжаем
					// убираются неправильные ответы
					if (level == 1) {
						option3.setClickable(false);
						option4.setClickable(false);
						// Hidden options stay visible at half opacity; setClickable(false) is what
						// keeps them from being answered.
						option3.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 2) {
						option2.setClickable(false);
						option4.setClickable(false);
						option2.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 3) {
						option1.setClickable(false);
						option4.setClickable(false);
						option1.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 4) {
						option1.setClickable(false);
						option3.setClickable(false);
						option1.setAlpha(0.5f);
						option3.setAlpha(0.5f);
					}
					if (level == 5) {
						option1.setClickable(false);
						option2.setClickable(false);
						option1.setAlpha(0.5f);
						option2.setAlpha(0.5f);
					}
					if (level == 6) {
						option3.setClickable(false);
						option4.setClickable(false);
						option3.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 7) {
						option2.setClickable(false);
						option4.setClickable(false);
						option2.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 8) {
						option1.setClickable(false);
						option4.setClickable(false);
						option1.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 9) {
						option1.setClickable(false);
						option3.setClickable(false);
						option1.setAlpha(0.5f);
						option3.setAlpha(0.5f);
					}
					if (level == 10) {
						option1.setClickable(false);
						option2.setClickable(false);
						option1.setAlpha(0.5f);
						option2.setAlpha(0.5f);
					}
					if (level == 11) {
						option3.setClickable(false);
						option4.setClickable(false);
						option3.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 12) {
						option2.setClickable(false);
						option4.setClickable(false);
						option2.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 13) {
						option2.setClickable(false);
						option3.setClickable(false);
						option2.setAlpha(0.5f);
						option3.setAlpha(0.5f);
					}
					if (level == 14) {
						option1.setClickable(false);
						option2.setClickable(false);
						option1.setAlpha(0.5f);
						option2.setAlpha(0.5f);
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
						option2.setClickable(false);
						option3.setClickable(false);
						option2.setAlpha(0.5f);
						option3.setAlpha(0.5f);
					}
					if (level == 18) {
						option2.setClickable(false);
						option4.setClickable(false);
						option2.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 19) {
						option1.setClickable(false);
						option4.setClickable(false);
						option1.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					if (level == 20) {
						option1.setClickable(false);
						option4.setClickable(false);
						option1.setAlpha(0.5f);
						option4.setAlpha(0.5f);
					}
					// The hint button locks after one use, so each question gets at most one hint.
					// The next question's new instance starts with a clickable button again.
					v.setClickable(false);

					help.setTextColor(graycolor); // делаем текст
													// серым
					// Запускаем анимацию
					help.startAnimation(anim8);
					// уменьшаем количество помощи
					helpCount = helpCount - 1;
					// Сохраняем количество помощи
					saveHelp();
					// показываем результат
					TextView counthelp = (TextView) findViewById(R.id.help_count);
					// The new count is written before the counter's fade-out begins, so the
					// updated number is the one that fades out and back in.
					counthelp.setText("" + helpCount);
					// Анимация счетчика помощи
					help_count.startAnimation(anim10);
					// После исчезновения счетчика показываем его снова
					anim10.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {

							// Chained from anim10's end, so the counter fades out and back in as
							// one sequence.
							help_count.startAnimation(anim11);
						}
					});

					// A hint costs one point of this question's award, on top of one hint from the
					// stored supply.
					points = points - 1;

				} else { // если 0, то выведится сообщение
					// The two checks choose between the dialog that offers a video and the one
					// that only reports that no hints are left.
					if (mRewardedVideoAd.isLoaded()) {
						help_off(); //Сообщение об окончании помощи с rewardvideo
					}
					
					if (!mRewardedVideoAd.isLoaded()) {
						help_off_end();//Сообщение об окончании помощи без rewardvideo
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
		// Releases the rewarded ad object tied to this Activity; each question instance loads and
		// releases its own.
		mRewardedVideoAd.destroy(this);
	}

	// Реализация выхода по нажатию на кнопку
	public void onBackPressed() {
		// The system back key asks for confirmation instead of leaving at once.
		openQuitDialog();
	}

	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
		quitDialog.setTitle(R.string.exit);

		// The positive slot carries the R.string.no label and only closes the dialog. The negative
		// slot carries yes and finishes this question without starting another or passing the
		// score on.
		quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
			// Остаться в игре
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
			// Выйти из игры
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});

		quitDialog.show();
	}

	// Кнопка назад
	public void onClick(View v) {
		switch (v.getId()) {
		// The on-screen back button returns to Levels_flags at once, without a dialog and without
		// passing the score or lives.
		case R.id.back:
			Intent intent1 = new Intent(this, Levels_flags.class);
			startActivity(intent1);
			finish();
			break;
		}
	}
	
	/**
	 * Called after every wrong answer and does nothing while lives remain. At exactly 0 it offers
	 * a restore when a video is loaded, and otherwise only the end of the run.
	 */
	private void Loss() {
		 //Сообщение об окончании жизней с rewardvideo
		if (lifes == 0 && mRewardedVideoAd.isLoaded()) {
			lifes_off(); 
		}
		
		//Сообщение об окончании жизней без rewardvideo
		if (lifes == 0 && !mRewardedVideoAd.isLoaded()) {
			lifes_off_end(); 
		}
	}
	

	// Сообщение об окончании жизней с rewardvideo
	@SuppressLint("NewApi")
	public void lifes_off() {
		// The dialog cannot be dismissed with back or an outside tap, so the player must choose
		// between restoring lives and ending the run.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
		builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags).setIcon(R.drawable.life)
				.setCancelable(false).setNegativeButton(R.string.lifes_restore, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// watch_video asks a second time before any ad is shown; this first dialog
						// is cancelled once the second one is open.
						watch_video();

						dialog.cancel();
					}
				}).setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						// Ending the run sends the score text, the int score and id_level to
						// Victory_flag, the same extras used after question 20.
						Intent intent = new Intent(Flag_2.this, Victory_flag.class);
						intent.putExtra("name", allPoints.getText().toString());
						intent.putExtra("name2", playerPoints);
						intent.putExtra("id_level", id_level);
						// Запуск activity
						startActivity(intent);
						// Закрываем игру
						finish();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();

		// The buttons are styled after show(), once getButton can return them.
		Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		nbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		nbutton.setPadding(15, 5, 15, 5);
		nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

		Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		pbutton.setPadding(15, 5, 15, 5);
		pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

	}
	

	// Сообщение об окончании жизней
	@SuppressLint("NewApi")
	public void lifes_off_end() {
		// Same as lifes_off, but with a different message and only the end-run button; used when
		// no video is loaded.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
		builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_question_flags2).setIcon(R.drawable.life)
				.setCancelable(false).setPositiveButton(R.string.lifes_end, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						Intent intent = new Intent(Flag_2.this, Victory_flag.class);
						intent.putExtra("name", allPoints.getText().toString());
						intent.putExtra("name2", playerPoints);
						intent.putExtra("id_level", id_level);
						// Запуск activity
						startActivity(intent);
						// Закрываем игру
						finish();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();

		Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		pbutton.setPadding(15, 5, 15, 5);
		pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

	}
	
	// Сообщение о просмотре rewardvideo
	@SuppressLint("NewApi")
	public void watch_video() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
		builder.setTitle(R.string.lifes_ended).setMessage(R.string.lifes_watch_video).setIcon(R.drawable.life)
				.setCancelable(false).setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// isLoaded() is checked again because the ad state may have changed since
						// Loss chose the video variant.
						if (mRewardedVideoAd.isLoaded()) {
							mRewardedVideoAd.show();
							// Lives are reset as soon as show() is called; nothing here waits for
							// the video to end. If no ad is loaded, only ending the run is
							// offered.
							lifes = 5; //Выдаем 5 жизней за просмотр rewardvideo
						} else {
							// With no ad ready, this falls back to the end-only dialog, whose
							// single button ends the run on Victory_flag.
							lifes_off_end();
						}
						dialog.cancel();
					}
				}).setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
					// Declining the video ends the run just like the end button in lifes_off.
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						Intent intent = new Intent(Flag_2.this, Victory_flag.class);
						intent.putExtra("name", allPoints.getText().toString());
						intent.putExtra("name2", playerPoints);
						intent.putExtra("id_level", id_level);
						// Запуск activity
						startActivity(intent);
						// Закрываем игру
						finish();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();

		Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		nbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		nbutton.setPadding(15, 5, 15, 5);
		nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

		Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		pbutton.setPadding(15, 5, 15, 5);
		pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

	}
	
	// Сообщение об окончании помощи с rewardvideo
	public void help_off() {
		// Offered when hints run out while a video is loaded. The positive OK button only closes
		// the dialog, leaving helpCount at 0.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
		builder.setTitle(R.string.help_ended).setMessage(R.string.help_question).setIcon(R.drawable.help)
				.setCancelable(false).setNegativeButton(R.string.help_restore, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						if (mRewardedVideoAd.isLoaded()) {
							mRewardedVideoAd.show();
							// The hint supply resets to 5 and is saved as soon as show() is
							// called, the same way lives are restored.
							helpCount = 5;
							saveHelp();
						}
						// The counter is refreshed whether or not the video was shown; if it was
						// not, the label keeps showing 0.
						TextView counthelp = (TextView) findViewById(R.id.help_count);
						counthelp.setText("" + helpCount);
						dialog.cancel();
					}
				}).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();

		Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		nbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		nbutton.setPadding(15, 5, 15, 5);
		nbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

		Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		pbutton.setPadding(15, 5, 15, 5);
		pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

	}

	// Сообщение об окончании помощи без rewardvideo
	public void help_off_end() {
		// Has no message and one OK button that only closes the dialog; helpCount stays at 0.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
		builder.setTitle(R.string.help_ended).setIcon(R.drawable.help).setCancelable(false)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();

		Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pbutton.setBackgroundColor(Color.rgb(14, 47, 65)); // blue
		pbutton.setPadding(15, 5, 15, 5);
		pbutton.setBackground(getResources().getDrawable(R.drawable.bluebutton));

	}

	/**
	 * Stores the current helpCount in the private "help_count" preferences. commit() writes
	 * synchronously, so the value is saved before the next question's loadHelp reads it.
	 */
	private void saveHelp() {
		sPref = getSharedPreferences("help_count", MODE_PRIVATE);
		SharedPreferences.Editor ed = sPref.edit();
		ed.putInt(String.valueOf(HELP_COUNT), helpCount);
		ed.commit();
	}

	private void loadHelp() {
		// Reads the same "help_count" preferences and key that saveHelp writes.
		sPref = getSharedPreferences("help_count", MODE_PRIVATE);
		// This runs after the "help2" extra has been read in onCreate, so the stored value always
		// replaces it. When nothing is stored yet, the player starts with 5 hints. onCreate then
		// sets the help_count button text from this value.
		helpCount = sPref.getInt(String.valueOf(HELP_COUNT), 5);
	}
}
