// Stand-in for the ad SDK's client registry: its client factory and its flag store.
package z2;

public class a12 {
    public static final a12 j = new a12();
    public final p02 b = new p02();
    public final q42 f = new q42();
}
