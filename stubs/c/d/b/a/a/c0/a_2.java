// Stand-in for the Google Mobile Ads reward item (not served here).
package c.d.b.a.a.c0;

public class a_2 {
}
