// Stand-in for the support library's drawable lookup.
package u;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static Drawable c(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
