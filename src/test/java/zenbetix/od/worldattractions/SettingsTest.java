/*
 * Tests the results screen, which shows 24 saved result texts and the player level. It also tests
 * the reset dialog, which either clears all of them or keeps them. A static block builds the file
 * and key names from index arithmetic. The helper then fills those preferences, starts Settings,
 * checks every slot, and presses the chosen dialog button.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static zenbetix.od.worldattractions.Screens.*;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The 24 results in the order Settings shows them: attractions 1-7, lives 1-3, flags 1-7, maps 1-7. */
    static final String[] TEXT_FILES = new String[24], TEXT_KEYS = new String[24], SCORE_FILES = new String[24];

    static {
        // For i=8, mode is "_life" and level 2, giving text_life2, saved_text_life2 and
        // score_life2. For i=0 the key has no number but the files are text1 and score1.
        for (int i = 0; i < 24; i++) {
            String mode = i < 7 ? "" : i < 10 ? "_life" : i < 17 ? "_flag" : "_map";
            int level = i < 7 ? i + 1 : i < 10 ? i - 6 : i < 17 ? i - 9 : i - 16;
            TEXT_FILES[i] = "text" + mode + level;
            TEXT_KEYS[i] = "saved_text" + mode + (i == 0 ? "" : String.valueOf(level));
            SCORE_FILES[i] = (mode.isEmpty() ? "score" : "score" + mode) + level;
        }
    }

    /**
     * Result views are named allPoints, then allPoints2 to allPoints24, so i=5 maps to allPoints6.
     */
    static int allPoints(Settings settings, int i) {
        return settings.getResources().getIdentifier(i == 0 ? "allPoints" : "allPoints" + (i + 1), "id",
                settings.getPackageName());
    }

    static Settings withResultsAndReset(int button) {
        for (int i = 0; i < 24; i++) {
            // Each slot gets its own text, "1/100" to "24/100", so a swapped slot would fail.
            prefs(TEXT_FILES[i]).edit().putString(TEXT_KEYS[i], (i + 1) + "/100").commit();
            save(SCORE_FILES[i], i + 1);
        }
        save("level_progress_bar_score", 4);
        save("progress_bar_score", 120);
        Settings settings = start(Settings.class);
        for (int i = 0; i < 24; i++) {
            assertEquals((i + 1) + "/100", text(settings, allPoints(settings, i)));
        }
        assertEquals(string(R.string.level4), text(settings, R.id.levelProgressBarText));
        click(settings, R.id.delres);
        pressDialogButton(button);
        return settings;
    }

    @Test
    public void confirmedResetClearsAllResultsAndThePlayerLevel() {
        // Here the negative button confirms the reset and the positive one refuses it.
        withResultsAndReset(DialogInterface.BUTTON_NEGATIVE);
        for (int i = 0; i < 24; i++) {
            assertEquals(SCORE_FILES[i], 0, saved(SCORE_FILES[i]));
        }
        assertEquals(1, saved("level_progress_bar_score"));
        assertEquals(0, saved("progress_bar_score"));
        Settings settings = start(Settings.class);
        // After a reset the last slot shows "0" in place of its text.
        assertEquals("0", text(settings, R.id.allPoints24));
        assertEquals(string(R.string.level1), text(settings, R.id.levelProgressBarText));
    }

    @Test
    public void refusedResetChangesNothing() {
        withResultsAndReset(DialogInterface.BUTTON_POSITIVE);
        for (int i = 0; i < 24; i++) {
            assertEquals(SCORE_FILES[i], i + 1, saved(SCORE_FILES[i]));
        }
        assertEquals(4, saved("level_progress_bar_score"));
        // A refused reset leaves the last slot's text as it was.
        assertEquals("24/100", text(start(Settings.class), R.id.allPoints24));
    }

    @Test
    public void backReturnsToTheMenu() {
        Settings settings = start(Settings.class);
        click(settings, R.id.back);
        next(settings, Main_menu.class);
    }
}
