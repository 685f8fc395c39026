// Stand-in for the Google Mobile Ads load error (not served here): never produced.
package c.d.b.a.a;

public class l {
}
