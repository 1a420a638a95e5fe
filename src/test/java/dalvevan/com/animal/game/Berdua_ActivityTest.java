/*
 * Plays the two-player memory game through Robolectric, starting from the card menu. It sorts the
 * card values so every position's twin is known, then checks naming player 2 through the dialog,
 * taking pairs, passing the turn on a miss and clearing the board. The waits follow the listeners'
 * timings: 400 ms for a flip, and 2200 ms to cover the seen delay and the flip back.
 */
package dalvevan.com.animal.game;

import static dalvevan.com.animal.Nav.card;
import static dalvevan.com.animal.Nav.face;
import static dalvevan.com.animal.Nav.tap;
import static dalvevan.com.animal.Nav.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import dalvevan.com.animal.Menu_Card;
import dalvevan.com.animal.Nav;
import dalvevan.com.animal.R;

@RunWith(RobolectricTestRunner.class)
public class Berdua_ActivityTest {
    private Berdua_Activity game;

    @Before
    public void startFromTheMenu() {
        // Gives every sound a 60 s length so the media players can prepare and play in tests.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Menu_Card menu = Nav.open(Nav.home(), R.id.kartu, Menu_Card.class);
        menu.nameInput.setText("Budi");
        game = Nav.open(menu, R.id.berdua, Berdua_Activity.class);
        // Position i now holds 101 + i, and its twin stands at i + 15.
        Arrays.sort(game.cardValues);
    }

    private void confirmName(String name) {
        game.player2NameInput.setText(name);
        // Tapping OK stores the name and closes the dialog, and idle(0) then runs the queued work
        // that writes the label.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idle(0);
    }

    private void takeTurn(int first, int second) {
        tap(card(game, first));
        // 400 ms covers the first card's flip, so it has turned before the second card is taken.
        idle(400);
        tap(card(game, second));
        // 2200 ms covers the second flip, the 1000 ms seen delay and the 800 ms flip back of a
        // miss.
        idle(2200);
    }

    @Test
    public void theDialogNamesPlayerTwoAndTheBackButtonLeadsToTheMenu() {
        assertEquals("Budi: 0", game.player1Label.getText().toString());
        confirmName("Sari");
        assertEquals("Sari: 0", game.player2Label.getText().toString());
        // A fresh activity built from the same intent shows the dialog again, this time to check
        // an empty name.
        game = Robolectric.buildActivity(Berdua_Activity.class, game.getIntent()).setup().get();
        confirmName("");
        // With an empty name, only the separator and the score remain.
        assertEquals(": 0", game.player2Label.getText().toString());
        Nav.open(game, R.id.Iview3, Menu_Card.class);
    }

    @Test
    public void aPairScoresForTheSideToPlayWhichPlaysAgain() {
        confirmName("Sari");
        tap(card(game, 0));
        idle(400);
        // Position 0 holds 101, so it shows the first face of the first series.
        assertEquals(R.drawable.v2_anjing, face(card(game, 0)));
        assertFalse(card(game, 0).isEnabled());
        tap(card(game, 15));
        // After the second card the whole board stays closed until the turn is played.
        for (int i = 0; i < 30; i++) {
            assertFalse("no third card", card(game, i).isEnabled());
        }
        idle(2200);
        assertEquals(View.INVISIBLE, card(game, 0).getVisibility());
        assertEquals(View.INVISIBLE, card(game, 15).getVisibility());
        assertEquals("Budi: 1", game.player1Label.getText().toString());
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.button_sound));
        // A card paired off stays closed when the board reopens, because it is INVISIBLE.
        assertFalse(card(game, 0).isEnabled());
        // Player 1 plays again after a pair, and 102 with 202 makes a second point.
        takeTurn(1, 16);
        assertEquals("Budi: 2", game.player1Label.getText().toString());
    }

    @Test
    public void aMissTurnsBothCardsBackAndPassesTheTurn() {
        confirmName("Sari");
        int toPlay = game.player1Label.getCurrentTextColor();
        assertEquals(Color.WHITE, game.player2Label.getCurrentTextColor());
        // Positions 1 and 2 hold 102 and 103, which differ, so both turn back and player 2 is to
        // play.
        takeTurn(1, 2);
        assertEquals(R.drawable.card, face(card(game, 1)));
        assertEquals(R.drawable.card, face(card(game, 2)));
        assertTrue(card(game, 1).isEnabled());
        assertEquals(Color.WHITE, game.player1Label.getCurrentTextColor());
        assertEquals(toPlay, game.player2Label.getCurrentTextColor());
        // Position 3 holds 104 and position 18 holds 204, so this pair scores for player 2.
        takeTurn(3, 18);
        assertEquals("Sari: 1", game.player2Label.getText().toString());
        assertEquals("Budi: 0", game.player1Label.getText().toString());
    }

    @Test
    public void clearingTheBoardPlaysTheStarSoundAndNamesTheWinner() {
        confirmName("Sari");
        // The first miss hands the turn to player 2, who then takes all 15 pairs and wins 15 to 0.
        takeTurn(1, 2);
        for (int i = 0; i < 15; i++) {
            takeTurn(i, i + 15);
        }
        assertEquals("Sari: 15", game.player2Label.getText().toString());
        assertTrue(game.starSound.isPlaying());
        assertEquals("Player 2 menang!", ShadowToast.getTextOfLatestToast());
    }
}
