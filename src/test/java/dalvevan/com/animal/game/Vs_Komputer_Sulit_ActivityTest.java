/*
 * Plays the game against the computer from the card menu with the card values sorted. It checks a
 * player's pair, the computer's play from the cards it has seen, and a cleared board. takeTurn
 * leaves the wait after the second card to each test, because the computer may play during that
 * wait.
 */
package dalvevan.com.animal.game;

import static dalvevan.com.animal.Nav.card;
import static dalvevan.com.animal.Nav.face;
import static dalvevan.com.animal.Nav.idle;
import static dalvevan.com.animal.Nav.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import dalvevan.com.animal.Menu_Card;
import dalvevan.com.animal.Nav;
import dalvevan.com.animal.R;

@RunWith(RobolectricTestRunner.class)
public class Vs_Komputer_Sulit_ActivityTest {
    private Vs_Komputer_Sulit_Activity game;

    @Before
    public void startFromTheMenu() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Menu_Card menu = Nav.open(Nav.home(), R.id.kartu, Menu_Card.class);
        menu.nameInput.setText("Budi");
        game = Nav.open(menu, R.id.vs_komputer, Vs_Komputer_Sulit_Activity.class);
        // Position i now holds 101 + i, and its twin stands at i + 15.
        Arrays.sort(game.cardValues);
    }

    private void takeTurn(int first, int second) {
        tap(card(game, first));
        idle(400);
        tap(card(game, second));
    }

    private void assertGone(int... positions) {
        for (int position : positions) {
            assertEquals(View.INVISIBLE, card(game, position).getVisibility());
        }
    }

    @Test
    public void aPlayersPairScoresAndThePlayerPlaysAgain() {
        takeTurn(0, 15);
        // After a player's pair no computer turn follows, so 2200 ms settles the turn.
        idle(2200);
        assertGone(0, 15);
        assertEquals("Budi: 1", game.playerLabel.getText().toString());
        assertEquals("PC: 0", game.computerLabel.getText().toString());
        assertTrue(card(game, 1).isEnabled());
        assertFalse(card(game, 0).isEnabled());
        Nav.open(game, R.id.Iview10, Menu_Card.class);
    }

    @Test
    public void theComputerPlaysItsTurnsWithTheCardsItHasSeen() {
        int toPlay = game.playerLabel.getCurrentTextColor();
        // Positions 0 and 16 hold 101 and 202, so this is a miss, and the computer has now seen
        // both cards.
        takeTurn(0, 16);
        // After the flip back the turn passes to the computer, which takes its first card at once.
        idle(2500);
        // The computer's turn: the board is closed to the player.
        for (int i = 0; i < 30; i++) {
            assertFalse(card(game, i).isEnabled());
        }
        assertEquals(Color.WHITE, game.playerLabel.getCurrentTextColor());
        assertEquals(toPlay, game.computerLabel.getCurrentTextColor());
        // It takes the unseen 102, whose twin 202 it saw, then the unseen 103 and 104, and misses.
        idle(6000);
        assertGone(1, 16);
        assertEquals("PC: 1", game.computerLabel.getText().toString());
        // The computer's miss turns 104, at position 3, face down again, and the turn returns to
        // the player.
        assertEquals(R.drawable.card, face(card(game, 3)));
        assertTrue(card(game, 3).isEnabled());
        assertEquals(toPlay, game.playerLabel.getCurrentTextColor());
        // The player misses with 203 and 101: the computer first takes the pair it knows, 103 and 203.
        takeTurn(17, 0);
        // 5000 ms lets the player's miss turn back and the computer play its known pair.
        idle(5000);
        assertGone(2, 17);
        assertEquals("PC: 2", game.computerLabel.getText().toString());
    }

    @Test
    public void clearingTheBoardPlaysTheFinishSoundAndNamesTheWinner() {
        // Each pair keeps the turn with the player, so the computer never plays in this test.
        for (int i = 0; i < 15; i++) {
            takeTurn(i, i + 15);
            idle(2200);
        }
        assertEquals("Budi: 15", game.playerLabel.getText().toString());
        assertTrue(game.finishSoundPlayer.isPlaying());
        // Fifteen player pairs to none name the player as the winner.
        assertEquals("Kamu menang!", ShadowToast.getTextOfLatestToast());
    }
}
