/*
 * Adds an offset to a boxed card value. A null value fails with NullPointerException when it is
 * unboxed.
 */
package dalvevan.com.animal.game;

public class CardValue {

    /**
     * The value moved by the offset: with -100, a card of the second series (2xx) gets the value
     * of its twin (1xx).
     */
    public static Integer plus(Integer value, int offset) {
        return value + offset;
    }
}
