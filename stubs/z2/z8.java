// Stand-in for the ad SDK's adapter creator.
package z2;

public class z8 {
}
