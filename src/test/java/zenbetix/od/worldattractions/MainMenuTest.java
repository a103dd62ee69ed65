package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** The start: the launcher screen on a fresh install. Printing it is what the README's start command shows. */
    @Test
    public void startsAtLevelOne() {
        Main_menu menu = Robolectric.buildActivity(Main_menu.class).setup().get();
        String label = ((TextView) menu.findViewById(R.id.levelProgressBarText)).getText().toString();
        System.out.println("Main_menu: " + label);
        for (int id : new int[]{R.id.levels, R.id.lifes, R.id.flags, R.id.maps}) {
            System.out.println("  [" + ((Button) menu.findViewById(id)).getText() + "]");
        }
        assertEquals("Уровень 1", label);
    }
}
