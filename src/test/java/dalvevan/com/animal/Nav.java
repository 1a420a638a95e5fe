/*
 * Test helpers that move through the app as a player does under Robolectric. They start the start
 * screen, tap views with a real tap's checks and follow the intent a tap started into the new
 * activity. They also move the main looper's clock forward and find memory cards and their faces
 * by tag and resource id.
 */
package dalvevan.com.animal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Moves through the app as a player does. */
public final class Nav {

    public static HalamanUtama2 home() {
        return Robolectric.buildActivity(HalamanUtama2.class).setup().get();
    }

    /** Taps a view of the activity and shows the screen that the tap started, which must be the one given. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        tap(from.findViewById(viewId));
        // getNextStartedActivity takes the intent out of Robolectric's queue, so each started
        // intent is read only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A player's tap: refused on a view that is disabled or not shown. */
    public static void tap(View view) {
        // checkedPerformClick throws instead of clicking when the view is disabled or not shown,
        // whereas performClick would click anyway.
        shadowOf(view).checkedPerformClick();
    }

    public static void idle(int millis) {
        // Only the main looper's clock moves, and the card games' posted delays run on that
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The memory card at a board position (its tag). */
    public static ImageView card(Activity game, int position) {
        return game.getWindow().getDecorView().findViewWithTag(String.valueOf(position));
    }

    /** The drawable that a card shows. */
    public static int face(ImageView card) {
        return shadowOf(card.getDrawable()).getCreatedFromResId();
    }
}
