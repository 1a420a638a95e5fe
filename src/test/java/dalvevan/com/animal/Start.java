/*
 * A runnable entry point that runs its one Robolectric test through JUnit. The test prints the
 * start screen's button labels and saves a PNG of that screen. Native graphics mode makes draw
 * render real pixels into the bitmap.
 */
package dalvevan.com.animal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric from its launcher activity, prints the labels of the start
 * screen's buttons and writes a picture of that screen to target/start.png:
 * mvn -q test-compile exec:java@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        // Prints an empty line on success, or else the list of failures.
        System.out.println(result.getFailures().isEmpty() ? "" : result.getFailures());
        // Robolectric's main thread would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        HalamanUtama2 activity = Robolectric.buildActivity(HalamanUtama2.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        printButtons(screen);
        // The decor view has its size only after setup has laid it out, and the bitmap is made to
        // that size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream doesn't create missing folders, so target must already exist, and
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the start screen: target/start.png");
    }

    private static void printButtons(View view) {
        // Walks the view tree depth first, and a Button is printed without its children being
        // visited.
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
