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

    @Test
    public void rightAnswerMovesOnAndLostLivesEndOnVictoryFlag() {
        Levels_flags levels = start(Levels_flags.class);
        click(levels, R.id.level1);
        Intent intent = next(levels, Flag_1.class).putExtra("name4", 0);

        // Question 1: option3 is right and worth 5.
        Flag_1 quiz = start(Flag_1.class, intent);
        click(quiz, R.id.option3);
        assertEquals("5", text(quiz, R.id.allPoints));
        idle(2);
        // Question 2: option1 is right; three misses cost three points and three of five lives.
        quiz = start(Flag_1.class, next(quiz, Flag_1.class));
        assertEquals("5", text(quiz, R.id.allPoints));
        clickAll(quiz, R.id.option2, R.id.option3, R.id.option4, R.id.option1);
        assertEquals("7", text(quiz, R.id.allPoints));
        idle(2);
        // Question 3: two more misses leave no lives, and the round ends.
        quiz = start(Flag_1.class, next(quiz, Flag_1.class));
        clickAll(quiz, R.id.option1, R.id.option2);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Victory_flag victory = start(Victory_flag.class, next(quiz, Victory_flag.class));
        assertEquals("7/100", text(victory, R.id.allPoints));
        assertEquals(7, saved("score_flag1"));
    }

    @Test
    public void aWrongPickNamesTheCountryOfItsFlag() {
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
            Activity quiz = start(screen, new Intent().putExtra("name4", (int) button[1] - 1));
            click(quiz, (int) button[2]);
            assertEquals(screen.getSimpleName() + " level " + button[1],
                    string((int) button[3]), text(quiz, (int) button[2]));
        }
    }
}
