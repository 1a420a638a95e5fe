/*
 * When OK is pressed, copies the text of player 2's name field into the activity's pendingName. It
 * changes no label itself, so showing the name is left to the dismiss listener.
 */
package game.app.cards.listener;

import android.content.DialogInterface;

import dalvevan.com.animal.game.Berdua_Activity;

/**
 * The OK button of the dialog that asks for player 2's name: keeps the typed name, empty or not,
 * until the dialog is dismissed.
 */
public class NameConfirmListener implements DialogInterface.OnClickListener {
    private final Berdua_Activity activity;

    public NameConfirmListener(Berdua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pendingName = activity.player2NameInput.getText().toString();
    }
}
