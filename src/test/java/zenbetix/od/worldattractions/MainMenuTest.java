/*
 * Checks the launcher menu. It covers the player-level label, which modes open at which player
 * level, the one-time bonus from a first level-1 score, and the settings link. Player level and
 * progress live in the level_progress_bar_score and progress_bar_score preference files. The tests
 * set those before each menu start and read them back afterwards.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenbetix.od.worldattractions.Screens.*;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** The start: the launcher screen on a fresh install. Printing it is what the README's start command shows. */
    @Test
    public void startsAtLevelOne() {
        // With no saved preferences the label reads the level 1 text.
        Main_menu menu = start(Main_menu.class);
        String label = ((TextView) menu.findViewById(R.id.levelProgressBarText)).getText().toString();
        System.out.println("Main_menu: " + label);
        // Prints each mode button's label under the menu line.
        for (int id : new int[]{R.id.levels, R.id.lifes, R.id.flags, R.id.maps}) {
            System.out.println("  [" + ((Button) menu.findViewById(id)).getText() + "]");
        }
        assertEquals("Уровень 1", label);
    }

    /** Lives, flags and maps open from player level 3, 5 and 7; below that they show the "blocked" dialog. */
    @Test
    public void modesOpenAtTheirPlayerLevels() {
        int[] buttons = {R.id.lifes, R.id.flags, R.id.maps};
        int[] unlockAt = {3, 5, 7};
        Class<?>[] screens = {Levels_lifes.class, Levels_flags.class, Levels_maps.class};
        int[] messages = {R.string.blocked_three_errors, R.string.blocked_four_flags, R.string.blocked_map_search};
        // Levels 2 to 7 cover each threshold from below and at it. The menu is restarted each time
        // so no earlier click carries over.
        for (int playerLevel = 2; playerLevel <= 7; playerLevel++) {
            for (int i = 0; i < 3; i++) {
                save("level_progress_bar_score", playerLevel);
                Main_menu menu = start(Main_menu.class);
                Button button = menu.findViewById(buttons[i]);
                // Unlocked mode buttons have white text; locked ones do not.
                assertEquals(playerLevel >= unlockAt[i], button.getCurrentTextColor() == Color.WHITE);
                click(menu, buttons[i]);
                if (playerLevel >= unlockAt[i]) {
                    next(menu, screens[i]);
                } else {
                    assertNull(shadowOf(menu).getNextStartedActivity());
                    assertTrue(ShadowDialog.getLatestDialog().isShowing());
                    assertEquals(string(messages[i]), text(ShadowDialog.getLatestDialog(), android.R.id.message));
                    // The negative button dismisses the blocked dialog, so it is no longer
                    // showing.
                    assertFalse(pressDialogButton(DialogInterface.BUTTON_NEGATIVE).isShowing());
                }
            }
        }
    }

    /** The code's own worked example: a first level-1 score brings 2200 points, player level 9 with 0 left. */
    @Test
    public void firstScoreBringsTheOneTimeBonus() {
        // Only score1 is set; the menu derives level and progress from it on start and writes both
        // back.
        save("score1", 60);
        Main_menu menu = start(Main_menu.class);
        assertEquals(string(R.string.level9), text(menu, R.id.levelProgressBarText));
        assertEquals(9, saved("level_progress_bar_score"));
        assertEquals(0, saved("progress_bar_score"));
        // Clicking the bar reveals its points text, progress over level 9's maximum of 500.
        click(menu, R.id.levelProgressBar);
        assertEquals("0/500", text(menu, R.id.levelProgressBarScore));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.levelProgressBarScore).getVisibility());
    }

    @Test
    public void settingsImageOpensSettings() {
        Main_menu menu = start(Main_menu.class);
        click(menu, R.id.settings);
        next(menu, Settings.class);
    }
}
