/*
 * Settles one card flip of the two-player game in three steps. The constructor updates the
 * activity's turn state at once, onAnimationEnd sets the face halfway through the flip, and for
 * the second card a delayed playTurn compares the pair, scores or passes the turn, then reopens
 * the board. The static helpers find cards by tag, enable them or swap the label colours, and the
 * game against the computer uses them too. All turn state lives in the activity's public fields,
 * so each click must make exactly one listener, in click order.
 */
package game.app.cards.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import dalvevan.com.animal.game.Berdua_Activity;

/**
 * Plays a card of the two-player game. The card is taken when its click makes this listener: the
 * first card of a turn can't be taken again, and the second closes the board until the turn is
 * played. When the first half of the flip ends the card shows its face and turns back into view;
 * once the second card has been seen, a pair leaves the board and scores for the side to play,
 * which plays again, and two cards that differ turn face down and pass the turn.
 *
 * The turn lives in the activity's fields: cardToTake is the number of the card to take (1 or 2),
 * firstCardId the board position of the first card.
 */
public class FlipAnimatorListener extends AnimatorListenerAdapter {
    /** How long the second card stays in view before the turn is played. */
    public static final long SEEN_MILLIS = 1000;
    /** How long turning a card face down takes: both halves of its flip. */
    public static final long FLIP_BACK_MILLIS = 800;

    private final Berdua_Activity activity;
    private final View card;
    private final int cardId;
    private final AnimatorSet secondHalf;
    /**
     * Fixed from cardToTake before the constructor increments it, so later changes to the turn
     * can't change this flip's role.
     */
    private final boolean secondCard;

    public FlipAnimatorListener(Berdua_Activity activity, View card, int cardId, AnimatorSet secondHalf) {
        this.activity = activity;
        this.card = card;
        this.cardId = cardId;
        this.secondHalf = secondHalf;
        secondCard = activity.cardToTake == 2;
        if (secondCard) {
            // Closing every card, this one included, keeps a third card from being taken while the
            // pair is shown.
            setCardsEnabled(card, activity.cardValues.length, false);
        } else {
            // Only this card is closed, so it can't be taken as its own twin, and the rest stay
            // open for the second pick.
            card.setEnabled(false);
            activity.firstCardId = cardId;
        }
        // Goes from 1 to 2 after a first card and from 2 to 3 after a second, and nextTurn later
        // sets it back to 1.
        activity.cardToTake++;
    }

    /**
     * The cards of the board, found from any one of them by their tags "0" to count - 1.
     */
    public static List<ImageView> cards(View anyCard, int count) {
        List<ImageView> cards = new ArrayList<ImageView>();
        // The search starts from the root view, so any one card reaches the whole board, and the
        // list comes out in tag order.
        for (int i = 0; i < count; i++) {
            cards.add((ImageView) anyCard.getRootView().findViewWithTag(String.valueOf(i)));
        }
        return cards;
    }

    /**
     * Lets the player take the cards still on the board, or none.
     */
    public static void setCardsEnabled(View anyCard, int count, boolean enabled) {
        for (ImageView each : cards(anyCard, count)) {
            // Cards already paired off are INVISIBLE and stay closed even when enabled is true.
            each.setEnabled(enabled && each.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Passes the turn between the labels: the side not to play has the white one.
     */
    public static void swapColours(TextView one, TextView other) {
        // Swaps the whole colour state lists, so each label takes the colour the other had and no
        // colour is written here.
        ColorStateList colours = one.getTextColors();
        one.setTextColor(other.getTextColors());
        other.setTextColor(colours);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int value = activity.cardValues[cardId];
        Berdua_Activity a = activity;
        // Values below 200 are the first series and 2xx the second, and value % 100 - 1 picks the
        // animal: 101 gives index 0 of the first set, and 215 gives index 14 of the second.
        int[] faces = value < 200
                ? new int[] {a.dogCardRes, a.chickenCardRes, a.pigCardRes, a.milkfishCardRes, a.duckCardRes,
                        a.birdCardRes, a.elephantCardRes, a.goatCardRes, a.frogCardRes, a.buffaloCardRes,
                        a.catCardRes, a.horseCardRes, a.tigerCardRes, a.monkeyCardRes, a.cowCardRes}
                : new int[] {a.dogCardRes2, a.chickenCardRes2, a.pigCardRes2, a.milkfishCardRes2, a.duckCardRes2,
                        a.birdCardRes2, a.elephantCardRes2, a.goatCardRes2, a.frogCardRes2, a.buffaloCardRes2,
                        a.catCardRes2, a.horseCardRes2, a.tigerCardRes2, a.monkeyCardRes2, a.cowCardRes2};
        ((ImageView) card).setImageResource(faces[value % 100 - 1]);
        // The face is set before the second half starts, so the card turns back into view already
        // showing it.
        secondHalf.start();
        if (secondCard) {
            // Only the second card schedules playTurn, SEEN_MILLIS later, so both faces stay in
            // view for that time.
            card.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playTurn();
                }
            }, SEEN_MILLIS);
        }
    }

    private void playTurn() {
        // The first card is found again through its tag, which is the board position kept in
        // firstCardId.
        ImageView first = (ImageView) card.getRootView().findViewWithTag(String.valueOf(activity.firstCardId));
        Runnable nextTurn = new Runnable() {
            @Override
            public void run() {
                activity.cardToTake = 1;
                // The game ends when the pairs scored reach half the card count, which is 15 on
                // the 30-card board. With that odd count the scores can't tie, so the toast always
                // names a real winner.
                if (activity.score1 + activity.score2 == activity.cardValues.length / 2) {
                    activity.starSound.start();
                    Toast.makeText(activity, activity.score1 > activity.score2 ? "Player 1 menang!" : "Player 2 menang!",
                            Toast.LENGTH_LONG).show();
                } else {
                    setCardsEnabled(card, activity.cardValues.length, true);
                }
            }
        };
        // Twins share their last two digits: 107 % 100 and 207 % 100 are both 7.
        if (activity.cardValues[activity.firstCardId] % 100 == activity.cardValues[cardId] % 100) {
            // INVISIBLE keeps the grid in place, and setCardsEnabled then never reopens these
            // cards.
            first.setVisibility(View.INVISIBLE);
            card.setVisibility(View.INVISIBLE);
            activity.soundPool.play(activity.buttonSoundId, 1, 1, 0, 0, 1);
            if (activity.currentPlayer == 1) {
                activity.score1++;
                activity.player1Label.setText(activity.playerName + ": " + activity.score1);
            } else {
                activity.score2++;
                activity.player2Label.setText(activity.pendingName + ": " + activity.score2);
            }
            // currentPlayer is left unchanged, so after a pair the same side plays again at once.
            nextTurn.run();
        } else {
            activity.flipToBack(first);
            activity.flipToBack((ImageView) card);
            // 3 - x switches 1 to 2 and 2 to 1.
            activity.currentPlayer = 3 - activity.currentPlayer;
            swapColours(activity.player1Label, activity.player2Label);
            // The board reopens only after FLIP_BACK_MILLIS, once both cards have turned face
            // down.
            card.postDelayed(nextTurn, FLIP_BACK_MILLIS);
        }
    }
}
