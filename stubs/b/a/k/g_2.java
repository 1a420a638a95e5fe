// Stand-in for AndroidX AppCompat's alert dialog and its builder, under the names the app's compiled
// code gives them: an android.app.AlertDialog built from AlertController.b_2's params.
package b.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {

    protected g_2(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;
        private View view;

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** The view shown under the message. */
        public a_2 b(View view) {
            this.view = view;
            return this;
        }

        /** Builds the dialog from the params. */
        public g_2 a() {
            g_2 dialog = new g_2(context, theme);
            dialog.setTitle(a.f);
            dialog.setMessage(a.k);
            dialog.setView(view);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            dialog.setCancelable(a.m);
            dialog.setOnDismissListener(a.l);
            return dialog;
        }
    }
}
