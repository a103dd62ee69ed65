/*
 * Reuses the flag round scenario on the map screens, then checks help and wrong-pick labels on
 * single map questions.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zenbetix.od.worldattractions.Screens.*;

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
        // In Map_1, question 1's right answer is option2 and question 2's is option4.
        FlagQuizTest.rightAnswerMovesOnAndLostLivesEndTheRound(Levels_maps.class, Map_1.class, R.id.option2,
                R.id.option4, Victory_map.class, "score_map1");
    }

    @Test
    public void helpOnPantheonLeavesTheRightMap() {
        // "name4" 3 is the fourth question; help must grey option2 and option3 but keep option1,
        // the right one.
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
        // A wrong pick relabels its button with the country; "name4" 9 is the tenth question of
        // Map_3.
        Map_3 map3 = start(Map_3.class, new Intent().putExtra("name4", 9));
        click(map3, R.id.option3);
        assertEquals(string(R.string.new_zealand), text(map3, R.id.option3));
        Map_6 map6 = start(Map_6.class, new Intent().putExtra("name4", 11));
        click(map6, R.id.option4);
        assertEquals(string(R.string.lithuania), text(map6, R.id.option4));
    }
}
