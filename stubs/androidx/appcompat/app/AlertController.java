// Stand-in for AndroidX AppCompat's AlertController, of which the app uses only the params b_2.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** The alert's params, as the app's compiled code names them. */
    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence k;
        /** Text of the positive button. */
        public CharSequence i;
        /** Listener of the positive button. */
        public DialogInterface.OnClickListener j;
        /** Listener told when the dialog is dismissed. */
        public DialogInterface.OnDismissListener l;
        /** Whether the back key cancels the dialog. */
        public boolean m = true;
    }
}
