/*
 * Settles one card flip of the game against the computer and shares FlipAnimatorListener's timings
 * and board helpers. The constructor records the turn, onAnimationEnd sets the face and, for a
 * second card, schedules playTurn, and playTurn scores or passes the turn. When the computer is to
 * play next, nextTurn calls playComputerTurn, whose clicks make new listeners of this class, so
 * the computer's turns run through the same path as the player's. Pairs are matched through the
 * values stored in cardValueByView, not through cardValues.
 */
package memory.game.app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import dalvevan.com.animal.game.Vs_Komputer_Sulit_Activity;
import game.app.cards.listener.FlipAnimatorListener;

/**
 * Plays a card of the game against the computer, as FlipAnimatorListener does for two players:
 * the card is taken when its click makes this listener, shows its face when the first half of the
 * flip ends, and once the second card has been seen the turn is played. The computer ("PC") takes
 * its cards by clicking them itself, so the activity's handlers remember in cardValueByView every
 * card seen by either side; the board stays closed to the player during its turn.
 *
 * The turn lives in the activity's fields: currentPlayer is the side to play (1 the player, 2 the
 * computer), cardToTake the number of the card to take (1 or 2).
 */
public class CardRevealListener extends AnimatorListenerAdapter {
    private final Vs_Komputer_Sulit_Activity activity;
    private final View card;
    private final int index;
    private final AnimatorSet secondHalf;
    /**
     * Read before cardToTake is incremented, so it fixes this flip's role for good.
     */
    private final boolean secondCard;

    public CardRevealListener(Vs_Komputer_Sulit_Activity activity, View card, int index, AnimatorSet secondHalf) {
        this.activity = activity;
        this.card = card;
        this.index = index;
        this.secondHalf = secondHalf;
        secondCard = activity.cardToTake == 2;
        if (secondCard) {
            FlipAnimatorListener.setCardsEnabled(card, activity.cardValues.length, false);
        } else {
            card.setEnabled(false);
            // The first card is kept as a view, and playTurn uses it directly instead of searching
            // by tag.
            activity.firstCard = (ImageView) card;
        }
        activity.cardToTake++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int value = activity.cardValues[index];
        Vs_Komputer_Sulit_Activity a = activity;
        // The faces are looked up as in the two-player game: a 2xx value picks the second set, and
        // value % 100 - 1 picks the animal, so 203 shows the third image of that set.
        int[] faces = value < 200
                ? new int[] {a.dogImageId, a.chickenImageId, a.pigImageId, a.milkfishImageId, a.duckImageId,
                        a.birdImageId, a.elephantImageId, a.goatImageId, a.frogImageId, a.buffaloImageId,
                        a.catImageId, a.horseImageId, a.tigerImageId, a.monkeyImageId, a.cowImageId}
                : new int[] {a.dogPairImageId, a.chickenPairImageId, a.pigPairImageId, a.milkfishPairImageId,
                        a.duckPairImageId, a.birdPairImageId, a.elephantPairImageId, a.goatPairImageId,
                        a.frogPairImageId, a.buffaloPairImageId, a.catPairImageId, a.horsePairImageId,
                        a.tigerPairImageId, a.monkeyPairImageId, a.cowPairImageId};
        ((ImageView) card).setImageResource(faces[value % 100 - 1]);
        secondHalf.start();
        if (secondCard) {
            card.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playTurn();
                }
            }, FlipAnimatorListener.SEEN_MILLIS);
        }
    }

    private void playTurn() {
        ImageView first = activity.firstCard;
        Runnable nextTurn = new Runnable() {
            @Override
            public void run() {
                activity.cardToTake = 1;
                // The game ends at half the card count in pairs, and a strictly larger player
                // score names the player as the winner.
                if (activity.playerOneScore + activity.playerTwoScore == activity.cardValues.length / 2) {
                    activity.finishSoundPlayer.start();
                    Toast.makeText(activity, activity.playerOneScore > activity.playerTwoScore ? "Kamu menang!" : "PC menang!",
                            Toast.LENGTH_LONG).show();
                } else if (activity.currentPlayer == 2) {
                    // The board stays closed and the computer takes its own cards. This happens
                    // after the player misses, and again after each pair the computer makes.
                    playComputerTurn();
                } else {
                    FlipAnimatorListener.setCardsEnabled(card, activity.cardValues.length, true);
                }
            }
        };
        // The handlers store a card of the second series under its twin's value.
        if (activity.cardValueByView.get(first).equals(activity.cardValueByView.get(card))) {
            // Reached when the two stored values are equal by equals, not by identity, since the
            // map holds boxed Integers.
            first.setVisibility(View.INVISIBLE);
            card.setVisibility(View.INVISIBLE);
            activity.soundPool.play(activity.buttonSoundId, 1, 1, 0, 0, 1);
            if (activity.currentPlayer == 1) {
                activity.playerOneScore++;
                activity.playerLabel.setText(activity.playerName + ": " + activity.playerOneScore);
            } else {
                activity.playerTwoScore++;
                // The computer's label always uses the fixed name PC.
                activity.computerLabel.setText("PC: " + activity.playerTwoScore);
            }
            // After a computer pair, currentPlayer is still 2, so nextTurn starts another computer
            // turn.
            nextTurn.run();
        } else {
            activity.hideCard(first);
            activity.hideCard((ImageView) card);
            // Passing the turn here is what makes nextTurn start the computer's turn once the
            // cards have turned back.
            activity.currentPlayer = 3 - activity.currentPlayer;
            FlipAnimatorListener.swapColours(activity.playerLabel, activity.computerLabel);
            card.postDelayed(nextTurn, FlipAnimatorListener.FLIP_BACK_MILLIS);
        }
    }

    /**
     * The computer clicks a card, then, once it has seen it, a second.
     */
    private void playComputerTurn() {
        // No card is held yet, so any known pair on the board is preferred.
        final ImageView first = choose(null);
        // performClick runs the card's click handler directly, so the flip starts just as it does
        // for a player's tap.
        first.performClick();
        // The second card is chosen SEEN_MILLIS later, with the first passed as held, so only its
        // twin counts as a known pair.
        card.postDelayed(new Runnable() {
            @Override
            public void run() {
                choose(first).performClick();
            }
        }, FlipAnimatorListener.SEEN_MILLIS);
    }

    /**
     * The card the computer takes: one whose twin it has seen on the board (the twin of the card it
     * holds, when it holds one), else the first it has not seen.
     */
    private ImageView choose(ImageView held) {
        // The candidates are the visible cards other than the held one, since cards paired off are
        // INVISIBLE.
        List<ImageView> board = new ArrayList<ImageView>();
        for (ImageView each : FlipAnimatorListener.cards(card, activity.cardValues.length)) {
            if (each != held && each.getVisibility() == View.VISIBLE) {
                board.add(each);
            }
        }
        Map<ImageView, Integer> seen = activity.cardValueByView;
        for (ImageView candidate : board) {
            // With no card held, any two seen cards with equal stored values form a pair, and the
            // one with the lower tag of the two is returned. With a card held, only the held
            // card's twin qualifies.
            for (ImageView twin : held == null ? board : Collections.singletonList(held)) {
                // candidate != twin stops a card from pairing with itself. If the held card is
                // unseen, seen.get(twin) is null, equals returns false, and the search falls
                // through.
                if (candidate != twin && seen.containsKey(candidate) && seen.get(candidate).equals(seen.get(twin))) {
                    return candidate;
                }
            }
        }
        // Without a known pair, the computer takes the unseen card with the lowest tag, so it
        // explores the board in order.
        for (ImageView candidate : board) {
            if (!seen.containsKey(candidate)) {
                return candidate;
            }
        }
        // Reached only when every visible card has been seen and none pairs with the held card.
        return null;
    }
}
