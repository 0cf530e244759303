// Stand-in for the ad SDK's client factory.
package z2;

public class p02 {
}
