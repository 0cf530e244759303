// Stand-in for the ad SDK's ad sizes.
package y1;

public class e_2 {
    public static final e_2 l = new e_2();
}
