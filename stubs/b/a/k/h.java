// Stand-in for AndroidX AppCompat's activity base, under the name the app's compiled code gives it:
// a plain android.app.Activity.
package b.a.k;

import android.app.Activity;

public class h extends Activity {
}
