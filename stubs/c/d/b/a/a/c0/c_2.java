// Stand-in for the Google Mobile Ads rewarded ad callback (not served here): no-ops.
package c.d.b.a.a.c0;

public abstract class c_2 {
    public void c(a_2 reward) {
    }

    public void a() {
    }

    public void b() {
    }
}
