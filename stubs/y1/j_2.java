// Stand-in for the ad SDK's request configuration: -1 means not set.
package y1;

public class j_2 {
    public int a = -1;
    public int b = -1;
}
