/*
 * Reads the soundPref setting from the default shared preferences and treats a missing value as
 * on.
 */
package utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SoundUtils {
    public static boolean isSoundEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", true);
    }
}
