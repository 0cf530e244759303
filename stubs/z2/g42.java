// Stand-in for the ad SDK's flag: a value it is built with.
package z2;

public class g42<T> {
    public final T a;

    public g42(T a) {
        this.a = a;
    }
}
