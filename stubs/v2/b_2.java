// Stand-in for the ad SDK's object wrapper.
package v2;

public class b_2<T> {
    public b_2(T object) {
    }
}
