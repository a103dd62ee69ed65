package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zenbetix.od.worldattractions.Screens.*;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zenbetix.od.worldattractions.Map.Map_1;
import zenbetix.od.worldattractions.Map.Map_3;
import zenbetix.od.worldattractions.Map.Map_6;

@RunWith(RobolectricTestRunner.class)
public class MapQuizTest {

    @Test
    public void rightAnswerMovesOnAndLostLivesEndOnVictoryMap() {
        Levels_maps levels = start(Levels_maps.class);
        click(levels, R.id.level1);
        Intent intent = next(levels, Map_1.class).putExtra("name4", 0);

        // Question 1: option2 is right and worth 5.
        Map_1 quiz = start(Map_1.class, intent);
        click(quiz, R.id.option2);
        assertEquals("5", text(quiz, R.id.allPoints));
        idle(2);
        // Question 2: option4 is right; three misses cost three points and three of five lives.
        quiz = start(Map_1.class, next(quiz, Map_1.class));
        assertEquals("5", text(quiz, R.id.allPoints));
        clickAll(quiz, R.id.option1, R.id.option2, R.id.option3, R.id.option4);
        assertEquals("7", text(quiz, R.id.allPoints));
        idle(2);
        // Question 3: two more misses leave no lives, and the round ends.
        quiz = start(Map_1.class, next(quiz, Map_1.class));
        clickAll(quiz, R.id.option1, R.id.option2);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Victory_map victory = start(Victory_map.class, next(quiz, Victory_map.class));
        assertEquals("7/100", text(victory, R.id.allPoints));
        assertEquals(7, saved("score_map1"));
    }

    @Test
    public void helpOnPantheonLeavesTheRightMap() {
        Map_6 quiz = start(Map_6.class, new Intent().putExtra("name4", 3));
        click(quiz, R.id.help);
        assertTrue(quiz.findViewById(R.id.option1).isClickable());
        assertFalse(quiz.findViewById(R.id.option2).isClickable());
        assertFalse(quiz.findViewById(R.id.option3).isClickable());
        click(quiz, R.id.option1);
        assertEquals(string(R.string.right), text(quiz, R.id.answer));
    }

    @Test
    public void aWrongPickNamesTheCountryOfItsMap() {
        Map_3 map3 = start(Map_3.class, new Intent().putExtra("name4", 9));
        click(map3, R.id.option3);
        assertEquals(string(R.string.new_zealand), text(map3, R.id.option3));
        Map_6 map6 = start(Map_6.class, new Intent().putExtra("name4", 11));
        click(map6, R.id.option4);
        assertEquals(string(R.string.lithuania), text(map6, R.id.option4));
    }
}
