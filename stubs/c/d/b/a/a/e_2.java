// Stand-in for the Google Mobile Ads request (not served here): carries nothing.
package c.d.b.a.a;

public class e_2 {

    public static class a_2 {
        public a_2() {
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
