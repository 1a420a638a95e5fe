// Stand-in for AndroidX AppCompat's alert dialog builder: the framework's builder, which builds an
// android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Unlike AppCompat's AlertDialog, this class is no Dialog and has no members of its own.
 */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
