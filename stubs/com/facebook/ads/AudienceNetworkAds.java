// Stand-in for the Facebook ad SDK's initializer: nothing to start without a network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
