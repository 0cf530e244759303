// Stand-in for the ad SDK's interstitial manager: e holds the loaded ad, null when none.
package z2;

public class d32 {
    public d22 e;
}
