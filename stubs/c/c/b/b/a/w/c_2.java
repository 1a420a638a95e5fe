// Stand-in for Google Mobile Ads' initialisation listener, under the name the app's compiled code gives it.
package c.c.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}
