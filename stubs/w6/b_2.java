// Stand-in for Google Mobile Ads (an ad service).
package w6;

public interface b_2 {
    void a(a_2 ad);

    void b(String error);
}
