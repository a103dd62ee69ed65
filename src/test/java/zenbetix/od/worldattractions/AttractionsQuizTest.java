/*
 * Plays attractions level 1 end to end and checks what the result screen adds afterwards. The
 * first test moves from Levels to Main_1 and answers question after question. Each screen is
 * started from the intent the one before it sent. The points then reach Victory, and the test
 * expects level 2 to be unlocked. The second test starts Victory directly and reads the progress,
 * medal and hint values it writes to shared preferences.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zenbetix.od.worldattractions.Screens.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zenbetix.od.worldattractions.Main.Main_1;

@RunWith(RobolectricTestRunner.class)
public class AttractionsQuizTest {

    @Test
    public void levelOneIsPlayedToVictoryAndOpensLevelTwo() {
        // On a fresh run only level 1 is enabled; level 2 stays locked until a level-1 score
        // exists.
        Levels levels = start(Levels.class);
        assertTrue(levels.findViewById(R.id.level1).isEnabled());
        assertFalse(levels.findViewById(R.id.level2).isEnabled());

        click(levels, R.id.level1);
        Intent intent = next(levels, Main_1.class);
        // "name4" carries the starting question index, which Levels picks at random, so only its
        // range is checked before it is overridden.
        int from = intent.getIntExtra("name4", 0);
        assertTrue(from >= 1 && from <= 19);

        // Start at question 1 (the palace bridge, option1 right) rather than at the random one.
        Main_1 quiz = start(Main_1.class, intent.putExtra("name4", 0));
        // One miss first, then the right answer: the test expects 4 points for it, plus the
        // description becoming visible.
        click(quiz, R.id.option2);
        assertEquals(string(R.string.wrong), text(quiz, R.id.answer));
        click(quiz, R.id.option1);
        assertEquals(string(R.string.right), text(quiz, R.id.answer));
        assertEquals("4", text(quiz, R.id.allPoints));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.descr1).getVisibility());

        // Question 2: option3 is right; help greys option1 and option4.
        click(quiz, R.id.contin);
        quiz = start(Main_1.class, next(quiz, Main_1.class));
        // Help greys two wrong options at half alpha and leaves 4 in the saved hint count.
        click(quiz, R.id.help);
        for (int id : new int[]{R.id.option1, R.id.option4}) {
            assertFalse(quiz.findViewById(id).isClickable());
            assertEquals(0.5f, quiz.findViewById(id).getAlpha(), 0);
        }
        assertTrue(quiz.findViewById(R.id.option3).isClickable());
        assertEquals(4, saved("help_count"));

        // Answers the remaining questions without knowing them: options are tried in order until
        // contin enables, skipping greyed ones. Each pass opens the next Main_1.
        for (int question = 2; question <= 20; question++) {
            for (int id : new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
                // A disabled contin means the current question is still unanswered, so no option
                // is clicked after the right one.
                if (!quiz.findViewById(R.id.contin).isEnabled() && quiz.findViewById(id).isClickable()) {
                    click(quiz, id);
                }
            }
            click(quiz, R.id.contin);
            quiz = start(Main_1.class, next(quiz, Main_1.class));
        }
        // The screen opened after the last question sends Victory without any click, so its
        // allPoints holds the round's total.
        int points = Integer.parseInt(text(quiz, R.id.allPoints));
        Victory victory = start(Victory.class, next(quiz, Victory.class));
        assertEquals(points + "/100", text(victory, R.id.allPoints));
        assertEquals(points, saved("score1"));

        // A fresh Levels reads the saved score1 and now enables level 2.
        levels = start(Levels.class);
        assertTrue(levels.findViewById(R.id.level2).isEnabled());
    }

    /** 92 over a best of 0 adds 92 and the silver bonus 15: level 2 with 7, and the level-up adds a hint. */
    @Test
    public void victoryAddsProgressAndMedalBonus() {
        save("score1", 0);
        Victory victory = start(Victory.class, new Intent().putExtra("name2", 92).putExtra("id_level", 1));
        // Twenty seconds let the bar animations and the level-up run to the end before saved
        // values are read.
        idle(20);
        assertEquals(View.VISIBLE, victory.findViewById(R.id.serebro).getVisibility());
        assertEquals(string(R.string.level2), text(victory, R.id.levelProgressBarText));
        assertEquals(2, saved("level_progress_bar_score"));
        assertEquals(7, saved("progress_bar_score"));
        assertEquals(6, saved("help_count"));

        click(victory, R.id.begin);
        // Begin replays the same level, passing id_level 1 back to Main_1.
        assertEquals(1, next(victory, Main_1.class).getIntExtra("id_level", 0));
        // A lower score of 50 leaves the best at 92; only a better result replaces it.
        victory = start(Victory.class, new Intent().putExtra("name2", 50).putExtra("id_level", 1));
        assertEquals(92, saved("score1"));
        click(victory, R.id.back);
        next(victory, Levels.class);
    }
}
