// Stand-in for the ad SDK's ad request and its builder.
package y1;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public final Set<String> d = new HashSet<>();

    public static class a_2 {
        public final d_2 a = new d_2();

        public d_2 b() {
            return a;
        }
    }
}
