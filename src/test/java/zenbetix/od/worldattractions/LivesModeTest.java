/*
 * Tests lives mode, which asks the attractions questions by a number from 1 to 140 in "name6".
 * rightOption finds the right answer by answering the same question on the Main screen that holds
 * it. rightThenThreeMisses plays one right answer and then loses the lives, leaving the round to
 * end. Other tests cover unlocking of lives levels 2 and 3, help, restoring lives, and the end
 * after forty questions.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenbetix.od.worldattractions.Screens.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zenbetix.od.worldattractions.Life.Life_1;
import zenbetix.od.worldattractions.Life.Life_3;
import zenbetix.od.worldattractions.Main.Main_1;
import zenbetix.od.worldattractions.Main.Main_2;
import zenbetix.od.worldattractions.Main.Main_3;
import zenbetix.od.worldattractions.Main.Main_4;
import zenbetix.od.worldattractions.Main.Main_5;
import zenbetix.od.worldattractions.Main.Main_6;
import zenbetix.od.worldattractions.Main.Main_7;

@RunWith(RobolectricTestRunner.class)
public class LivesModeTest {

    /**
     * Option ids in screen order, also used by QuestionScreensTest.
     */
    static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
    /**
     * Index i holds lives questions 20i+1 to 20i+20.
     */
    static final Class<?>[] QUIZZES = {Main_1.class, Main_2.class, Main_3.class, Main_4.class, Main_5.class,
            Main_6.class, Main_7.class};

    /** The right option of question n, found by answering it on the attractions screen that asks it. */
    static int rightOption(Activity life, int n) {
        // n picks screen and question: n=45 gives 44/20=2, so Main_3 with name4 44%20=4. n=140
        // gives Main_7 with name4 19.
        @SuppressWarnings("unchecked")
        Activity quiz = start((Class<? extends Activity>) QUIZZES[(n - 1) / 20], new Intent().putExtra("name4", (n - 1) % 20));
        for (int id : OPTIONS) {
            // Matching texts prove the number maps to the same question; only the helper screen is
            // clicked, so the lives screen keeps its lives.
            assertEquals(text(quiz, id), text(life, id));
            click(quiz, id);
            if (text(quiz, R.id.answer).equals(string(R.string.right))) {
                return id;
            }
        }
        throw new AssertionError("no right option");
    }

    /** A right answer on the first question, then three misses on the next: returns the lives screen that ends it. */
    static Activity rightThenThreeMisses(Class<? extends Activity> screen, Intent intent) {
        Activity life = start(screen, intent);
        // "name6" is the question number shown; 0 only if the extra is missing.
        int n = intent.getIntExtra("name6", 0);
        click(life, rightOption(life, n));
        assertEquals("5", text(life, R.id.allPoints));
        idle(2);
        Intent nextQuestion = next(life, screen);
        // Numbers wrap: 140 % 140 + 1 = 1, while 12 goes on to 13.
        assertEquals(n % 140 + 1, nextQuestion.getIntExtra("name6", 0));
        life = start(screen, nextQuestion);
        int right = rightOption(life, n % 140 + 1);
        // After the three wrong options lifesCount reads 0 and a dialog is showing; its positive
        // button ends the round.
        for (int id : OPTIONS) {
            if (id != right) {
                click(life, id);
            }
        }
        assertEquals("0", text(life, R.id.lifesCount));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        return life;
    }

    @Test
    public void livesRoundEndsOnVictoryLifeSavedPerMode() {
        Levels_lifes levels = start(Levels_lifes.class);
        click(levels, R.id.level1);
        Intent intent = next(levels, Life_1.class);
        int n = intent.getIntExtra("name6", 0);
        // The random start is only range-checked, then used as it is.
        assertTrue(n >= 1 && n <= 140);
        Activity life = rightThenThreeMisses(Life_1.class, intent);
        start(Victory_life.class, next(life, Victory_life.class));
        assertEquals(5, saved("score_life1"));

        // "lifes_mode" picks the score file: 1 saves to score_life2 and 2 to score_life3. Starting
        // at 140 also checks the wrap to question 1.
        life = rightThenThreeMisses(Life_1.class, new Intent().putExtra("name6", 140).putExtra("lifes_mode", 1));
        start(Victory_life.class, next(life, Victory_life.class));
        assertEquals(5, saved("score_life2"));

        life = rightThenThreeMisses(Life_3.class, new Intent().putExtra("name6", 12).putExtra("lifes_mode", 2));
        start(Victory_life.class, next(life, Victory_life.class));
        assertEquals(5, saved("score_life3"));
    }

    /** Lives level 2 needs a lives level 1 score and a flag level 1 score; level 3 a level 2 score and a map one. */
    @Test
    public void levelsTwoAndThreeOpenWithBothScores() {
        // Both lives scores are present but no flag or map score is, so both levels show their
        // blocked dialogs and nothing starts.
        save("score_life1", 5);
        save("score_life2", 5);
        Levels_lifes levels = start(Levels_lifes.class);
        click(levels, R.id.level2);
        assertEquals(string(R.string.blocked_life2_descr), text(ShadowDialog.getLatestDialog(), android.R.id.message));
        click(levels, R.id.level3);
        assertEquals(string(R.string.blocked_life3_descr), text(ShadowDialog.getLatestDialog(), android.R.id.message));
        assertNull(shadowOf(levels).getNextStartedActivity());

        // Adding score_flag1 opens level 2 as Life_1 with mode 1; score_map1 opens level 3 as
        // Life_3 with mode 2.
        save("score_flag1", 5);
        levels = start(Levels_lifes.class);
        click(levels, R.id.level2);
        assertEquals(1, next(levels, Life_1.class).getIntExtra("lifes_mode", 0));
        save("score_map1", 5);
        levels = start(Levels_lifes.class);
        click(levels, R.id.level3);
        assertEquals(2, next(levels, Life_3.class).getIntExtra("lifes_mode", 0));
    }

    @Test
    public void helpGreysTwoWrongOptionsAndIsSaved() {
        Life_1 life = start(Life_1.class, new Intent().putExtra("name6", 2));
        int right = rightOption(life, 2);
        click(life, R.id.help);
        // Exactly two options become unclickable, and never the right one.
        int greyed = 0;
        for (int id : OPTIONS) {
            if (!life.findViewById(id).isClickable()) {
                assertTrue(id != right);
                greyed++;
            }
        }
        assertEquals(2, greyed);
        assertEquals(4, saved("help_count"));
        assertEquals("4", text(life, R.id.help_count));
    }

    @Test
    public void restoringLivesByVideoGivesThreeMore() {
        // Starting with one life means a single miss reaches 0; the negative button restores lives
        // by video, giving 3.
        Life_3 life = start(Life_3.class, new Intent().putExtra("name6", 2).putExtra("lifes", 1));
        // Picks option1 unless it is right, else option2, so the click is always a miss.
        click(life, rightOption(life, 2) == R.id.option1 ? R.id.option2 : R.id.option1);
        assertEquals("0", text(life, R.id.lifesCount));
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("3", text(life, R.id.lifesCount));
    }

    @Test
    public void roundEndsAfterFortyQuestions() {
        // "name2" is the points and "name3" the question count; at 40 the screen goes straight to
        // Victory_life, which scores out of 200.
        Life_1 life = start(Life_1.class, new Intent().putExtra("name6", 7).putExtra("name2", 150).putExtra("name3", 40));
        Victory_life victory = start(Victory_life.class, next(life, Victory_life.class));
        assertEquals("150/200", text(victory, R.id.allPoints));
    }
}
