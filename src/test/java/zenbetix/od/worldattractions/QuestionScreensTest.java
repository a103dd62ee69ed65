/*
 * Runs checks shared by all question screens over the attractions, flag, map and lives classes.
 * Each screen is opened with an empty intent, so it starts from its defaults, and the class name
 * goes into failure messages. The hint test seeds help_count before each open. The pause test
 * builds its own ActivityController so the screen can be destroyed while its timer is pending.
 */
package zenbetix.od.worldattractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static zenbetix.od.worldattractions.Screens.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zenbetix.od.worldattractions.Flag.*;
import zenbetix.od.worldattractions.Life.*;
import zenbetix.od.worldattractions.Main.*;
import zenbetix.od.worldattractions.Map.*;

/** What every question screen shares: the hint counter, its refill by video, and the pause after a right answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {

    /** The screens that move on by themselves two seconds after a right answer. */
    static final Class<?>[] TIMED = {Flag_1.class, Flag_2.class, Flag_3.class, Flag_4.class, Flag_5.class,
            Flag_6.class, Flag_7.class, Map_1.class, Map_2.class, Map_3.class, Map_4.class, Map_5.class,
            Map_6.class, Map_7.class, Life_1.class, Life_3.class};
    /**
     * The attractions screens move on through contin, not a timer, so only the hint test uses
     * them.
     */
    static final Class<?>[] ATTRACTIONS = {Main_1.class, Main_2.class, Main_3.class, Main_4.class, Main_5.class,
            Main_6.class, Main_7.class};

    /**
     * An empty intent carries no extras, so each screen uses its default question.
     */
    static Activity open(Class<?> screen) {
        return start(screen.asSubclass(Activity.class), new Intent());
    }

    /** Each question after the first is opened without the "help" text, so the counter shows the saved count. */
    @Test
    public void theHintCounterShowsTheSavedCountAndAVideoRefillIsSaved() {
        for (Class<?>[] screens : new Class<?>[][]{ATTRACTIONS, TIMED}) {
            for (Class<?> screen : screens) {
                save("help_count", 3);
                assertEquals(screen.getSimpleName(), "3", text(open(screen), R.id.help_count));

                // With no hints left, help opens a dialog whose negative button refills to 5 by
                // video, both shown and saved.
                save("help_count", 0);
                Activity quiz = open(screen);
                click(quiz, R.id.help);
                pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
                assertEquals(screen.getSimpleName(), "5", text(quiz, R.id.help_count));
                assertEquals(screen.getSimpleName(), 5, saved("help_count"));
            }
        }
    }

    @Test
    public void noQuestionOpensAfterLeavingDuringThePause() {
        for (Class<?> screen : TIMED) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class), new Intent()).setup();
            Activity quiz = controller.get();
            // Clicks options only until the answer reads right, which starts the two-second timer.
            for (int id : LivesModeTest.OPTIONS) {
                if (!text(quiz, R.id.answer).equals(string(R.string.right))) {
                    click(quiz, id);
                }
            }
            // Back starts a screen at once; reading that intent here clears it, so the later check
            // sees only what the timer might start.
            click(quiz, R.id.back);
            assertNotNull(shadowOf(quiz).getNextStartedActivity());
            // After destruction, two seconds pass with nothing started: the pending move must not
            // open a question.
            controller.destroy();
            idle(2);
            assertNull(screen.getSimpleName(), shadowOf(quiz).getNextStartedActivity());
        }
    }
}
