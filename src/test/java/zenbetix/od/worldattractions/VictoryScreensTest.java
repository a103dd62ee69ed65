/*
 * Runs the same progress-bar checks on all four result screens listed in SCREENS. Each check seeds
 * that screen's best score and the player's level and progress in preferences. It then opens the
 * screen with a result intent and reads the bar view or the saved values. The last test pauses the
 * choreographer so the score animation cannot finish before the screen is left.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zenbetix.od.worldattractions.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The four result screens add a round's gain and medal bonus to the player's bar alike. */
@RunWith(RobolectricTestRunner.class)
public class VictoryScreensTest {

    /** Each result screen, the file of its first round's best, and a score with the lowest medal bonus. */
    static final Object[][] SCREENS = {
            {Victory.class, "score1", 85, 5},
            {Victory_flag.class, "score_flag1", 85, 5},
            {Victory_map.class, "score_map1", 85, 5},
            {Victory_life.class, "score_life1", 185, 10},
    };

    static Class<? extends Activity> screen(Object[] screen) {
        return ((Class<?>) screen[0]).asSubclass(Activity.class);
    }

    /**
     * "name2" is the round's points and "id_level" 1 its level.
     */
    static Intent result(int points) {
        return new Intent().putExtra("name2", points).putExtra("id_level", 1);
    }

    static Activity open(Object[] screen, int points) {
        return start(screen(screen), result(points));
    }

    /**
     * Seeds the player's level and progress, which each result screen reads on start.
     */
    static void bar(int level, int progress) {
        save("level_progress_bar_score", level);
        save("progress_bar_score", progress);
    }

    static ProgressBar bar(Activity victory) {
        return victory.findViewById(R.id.levelProgressBar);
    }

    @Test
    public void theBarShowsTheBonusAndKeepsItsFillOnALowerScore() {
        for (Object[] screen : SCREENS) {
            // With a best of 0 the whole score counts. At level 5 from 0 the bar ends at score
            // plus bonus, e.g. 85+5=90, or 185+10=195 in lives.
            int points = (int) screen[2];
            save((String) screen[1], 0);
            bar(5, 0);
            Activity victory = open(screen, points);
            idle(20);
            assertEquals(screen[0] + " shows the bonus", points + (int) screen[3], bar(victory).getProgress());

            // The first half saved the score as best, so 10 less adds nothing; level 2 keeps 130
            // of its 150.
            bar(2, 130);
            victory = open(screen, points - 10);
            assertEquals(screen[0] + " at level 2", 150, bar(victory).getMax());
            assertEquals(screen[0] + " at level 2", 130, bar(victory).getProgress());
        }
    }

    @Test
    public void fromLevelNineTheBarStaysAt500() {
        for (Object[] screen : SCREENS) {
            save((String) screen[1], 0);
            // Level 9 with 490 plus 90 passes the top and reaches level 10, whose maximum stays
            // 500.
            bar(9, 490);
            Activity victory = open(screen, (int) screen[2]);
            idle(20);
            assertEquals(string(R.string.level10), text(victory, R.id.levelProgressBarText));
            assertEquals(screen[0] + " at level 10", 500, bar(victory).getMax());
        }
    }

    /** Leaving while the "+N" animation still runs keeps the round's gain and bonus on the bar. */
    @Test
    public void leavingBeforeTheScoreAnimationEndsKeepsTheGain() {
        // Paused frames hold the animation, so after 300 ms nothing is saved yet.
        ShadowChoreographer.setPaused(true);
        for (Object[] screen : SCREENS) {
            save((String) screen[1], 0);
            bar(5, 0);
            ActivityController<? extends Activity> victory =
                    Robolectric.buildActivity(screen(screen), result((int) screen[2])).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(0, saved("progress_bar_score"));
            click(victory.get(), R.id.back);
            // Full teardown: the gain and bonus must be saved by leaving, since the animation
            // never finished.
            victory.pause().stop().destroy();
            idle(0);
            assertEquals(screen[0] + " saved", (int) screen[2] + (int) screen[3], saved("progress_bar_score"));
        }
    }
}
