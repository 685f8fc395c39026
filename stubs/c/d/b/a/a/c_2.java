// Stand-in for the Google Mobile Ads listener (not served here): all callbacks are no-ops.
package c.d.b.a.a;

public abstract class c_2 {
    public void f() {
    }

    public void e() {
    }

    public void b(int errorCode) {
    }

    public void a() {
    }

    public void g() {
    }

    public void m() {
    }
}
