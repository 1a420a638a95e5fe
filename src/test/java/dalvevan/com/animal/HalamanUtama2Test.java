/*
 * Checks that each start screen button starts the expected activity. Nav.open asserts the class
 * name of the started component, so a wrong target fails the test.
 */
package dalvevan.com.animal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalvevan.com.animal.Kuis.MainKuis;
import dalvevan.com.animal.Lainnya.Lainnya;

@RunWith(RobolectricTestRunner.class)
public class HalamanUtama2Test {

    @Test
    public void eachButtonOpensItsScreen() {
        HalamanUtama2 home = Nav.home();
        Nav.open(home, R.id.kuis, MainKuis.class);
        Nav.open(home, R.id.kartu, Menu_Card.class);
        Nav.open(home, R.id.lainnya, Lainnya.class);
    }
}
