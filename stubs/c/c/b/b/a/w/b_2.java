// Stand-in for Google Mobile Ads' initialisation status, under the name the app's compiled code gives it.
package c.c.b.b.a.w;

public class b_2 {
}
