// Stand-in for the Google Mobile Ads reward item (not served here).
package c.d.b.a.a.c0;

public class a_2 {
    public final String type;
    public final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
