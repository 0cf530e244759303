// Stand-in for the support library's image view base class.
package i;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class m_2 extends ImageView {
    public m_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
