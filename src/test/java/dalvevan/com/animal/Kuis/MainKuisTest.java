/*
 * Plays a full 15-question quiz through MainKuis and answers wrongly on every third question. It
 * checks the question counter, that the four answers and the fifteen questions are distinct, the
 * feedback toasts and both sounds, and the final score screen.
 */
package dalvevan.com.animal.Kuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dalvevan.com.animal.Nav;
import dalvevan.com.animal.R;

@RunWith(RobolectricTestRunner.class)
public class MainKuisTest {

    @Test
    public void aWholeQuizEndsWithItsScore() {
        MainKuis quiz = Nav.open(Nav.home(), R.id.kuis, MainKuis.class);
        int[] buttons = {R.id.ansButton1, R.id.ansButton2, R.id.ansButton3, R.id.ansButton4};
        Set<String> questions = new HashSet<String>();
        SkorKuis score = null;
        for (int n = 1; n <= 15; n++) {
            assertEquals(n + "/15", ((TextView) quiz.findViewById(R.id.countLabel)).getText().toString());
            questions.add(((TextView) quiz.findViewById(R.id.pertanyaan)).getText().toString());
            Set<String> answers = new HashSet<String>();
            Button chosen = null;
            for (int id : buttons) {
                Button button = quiz.findViewById(id);
                answers.add(button.getText().toString());
                // Every third answer is wrong.
                if (button.getText().toString().equals(quiz.correctAnswer) != (n % 3 == 0)) {
                    // On questions 3, 6, 9, 12 and 15 the != keeps a wrong button, and on the
                    // others the right one. When several buttons are wrong, the last of them is
                    // chosen.
                    chosen = button;
                }
            }
            assertEquals(4, answers.size());
            if (n == 15) {
                // The fifteenth answer must start SkorKuis, so it goes through Nav.open, which
                // taps the button and follows the intent.
                score = Nav.open(quiz, chosen.getId(), SkorKuis.class);
            } else {
                Nav.tap(chosen);
            }
            if (n < 15) {
                // Only the first fourteen answers have their feedback toast checked here, because
                // the last answer's latest toast is checked after the loop.
                assertEquals(n % 3 == 0 ? "Salah!" : "Benar!", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(15, questions.size());
        assertEquals("Pertanyaan Terakhir!", ShadowToast.getTextOfLatestToast());
        assertEquals(16, ShadowToast.shownToastCount());
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.yes));
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.no));
        // Five wrong answers (questions 3, 6, 9, 12 and 15) leave ten right, so the score reads
        // 10/15.
        assertEquals("10/15", ((TextView) score.findViewById(R.id.skor)).getText().toString());
    }
}
