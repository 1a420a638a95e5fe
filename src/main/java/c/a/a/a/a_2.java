package c.a.a.a;

public class a_2 {

    /**
     * The value moved by the offset: with -100, a card of the second series (2xx) gets the value
     * of its twin (1xx).
     */
    public static Integer u(Integer value, int offset) {
        return value + offset;
    }
}
