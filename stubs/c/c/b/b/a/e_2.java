// Stand-in for Google Mobile Ads' ad request and its builder, under the names the app's compiled code
// gives them.
package c.c.b.b.a;

public class e_2 {

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
