/*
 * Writes player 2's label from pendingName once the dialog closes, which after OK is the name just
 * stored. If the dialog closes another way, the label uses whatever pendingName already holds.
 */
package game.app.cards.listener;

import android.content.DialogInterface;

import dalvevan.com.animal.game.Berdua_Activity;

/**
 * Told when the name dialog is dismissed: shows player 2's name with a score of 0.
 */
public class NameDialogListener implements DialogInterface.OnDismissListener {
    private final Berdua_Activity activity;

    public NameDialogListener(Berdua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.player2Label.setText(activity.pendingName + ": 0");
    }
}
