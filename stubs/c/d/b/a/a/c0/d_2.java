// Stand-in for the Google Mobile Ads rewarded load callback (not served here): no-ops.
package c.d.b.a.a.c0;

import c.d.b.a.a.l;

public abstract class d_2 {
    public void a(l error) {
    }

    public void b() {
    }
}
