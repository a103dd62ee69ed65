/*
 * Tests the flag screens in two ways. The first is a shared round scenario that MapQuizTest also
 * reuses. The scenario goes from a levels screen to question 1, and after a right answer the
 * screen moves on by itself. Lost lives then end the round on a result screen that saves its
 * score. The second is a table of wrong picks, where each button's text must turn into the name of
 * the country whose flag it showed.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static zenbetix.od.worldattractions.Screens.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zenbetix.od.worldattractions.Flag.Flag_1;
import zenbetix.od.worldattractions.Flag.Flag_3;
import zenbetix.od.worldattractions.Flag.Flag_5;
import zenbetix.od.worldattractions.Flag.Flag_6;
import zenbetix.od.worldattractions.Flag.Flag_7;

@RunWith(RobolectricTestRunner.class)
public class FlagQuizTest {

    /**
     * Plays level 1 of a flag or map quiz: question 1 right for 5, question 2 right after its three
     * misses (3 points and 3 of 5 lives), two misses on question 3 end the round with 7.
     */
    static void rightAnswerMovesOnAndLostLivesEndTheRound(Class<? extends Activity> levelsScreen,
            Class<? extends Activity> quizScreen, int right1, int right2, Class<? extends Activity> victoryScreen,
            String scoreFile) {
        // The levels screen sends the quiz intent, and "name4" is overwritten with 0 so the round
        // starts at question 1 whatever the random pick was.
        Activity levels = start(levelsScreen);
        click(levels, R.id.level1);
        Activity quiz = start(quizScreen, next(levels, quizScreen).putExtra("name4", 0));
        click(quiz, right1);
        assertEquals("5", text(quiz, R.id.allPoints));
        // A right answer moves on after two seconds, so the main looper must run that long before
        // next() can see the intent.
        idle(2);
        quiz = start(quizScreen, next(quiz, quizScreen));
        assertEquals("5", text(quiz, R.id.allPoints));
        // Clicks the three wrong options in screen order and leaves right2 for last; each miss
        // lowers what the question is worth, so it adds 2 instead of 5.
        for (int id : new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
            if (id != right2) {
                click(quiz, id);
            }
        }
        click(quiz, right2);
        assertEquals("7", text(quiz, R.id.allPoints));
        idle(2);
        quiz = start(quizScreen, next(quiz, quizScreen));
        // With 3 of 5 lives gone, two more misses reach 0 and a dialog shows; its positive button
        // opens the result screen.
        clickAll(quiz, R.id.option1, R.id.option2);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity victory = start(victoryScreen, next(quiz, victoryScreen));
        assertEquals("7/100", text(victory, R.id.allPoints));
        // The best is read from the file's "null" key, as Screens.saved does for every value.
        assertEquals(7, saved(scoreFile));
    }

    @Test
    public void rightAnswerMovesOnAndLostLivesEndOnVictoryFlag() {
        // In Flag_1, question 1's right answer is option3 and question 2's is option1.
        rightAnswerMovesOnAndLostLivesEndTheRound(Levels_flags.class, Flag_1.class, R.id.option3, R.id.option1,
                Victory_flag.class, "score_flag1");
    }

    @Test
    public void aWrongPickNamesTheCountryOfItsFlag() {
        // Rows are screen, 1-based level, wrong button to press, and the string expected on it.
        // Repeated levels, such as Flag_3 level 6, check two buttons of one question.
        Object[][] buttons = {
                {Flag_3.class, 4, R.id.option4, R.string.lithuania},
                {Flag_3.class, 6, R.id.option1, R.string.egypt},
                {Flag_3.class, 6, R.id.option3, R.string.denmark},
                {Flag_3.class, 11, R.id.option4, R.string.slovakia},
                {Flag_3.class, 15, R.id.option1, R.string.denmark},
                {Flag_3.class, 15, R.id.option3, R.string.australia},
                {Flag_5.class, 20, R.id.option3, R.string.brazil},
                {Flag_6.class, 6, R.id.option1, R.string.france_italy},
                {Flag_6.class, 6, R.id.option2, R.string.china_russia},
                {Flag_6.class, 6, R.id.option3, R.string.argentina_brazil},
                {Flag_7.class, 3, R.id.option3, R.string.palau},
        };
        for (Object[] button : buttons) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) button[0];
            // A new screen per row keeps earlier clicks from carrying over; "name4" is 0-based, so
            // level 4 becomes 3.
            Activity quiz = start(screen, new Intent().putExtra("name4", (int) button[1] - 1));
            click(quiz, (int) button[2]);
            // The message names the screen and level, so a failing row can be found.
            assertEquals(screen.getSimpleName() + " level " + button[1],
                    string((int) button[3]), text(quiz, (int) button[2]));
        }
    }
}
