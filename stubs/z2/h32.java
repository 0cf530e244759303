// Stand-in for the ad SDK's version-check helper.
package z2;

public class h32 {
    public h32(g32 settings) {
    }
}
