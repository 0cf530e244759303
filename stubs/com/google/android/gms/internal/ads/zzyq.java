// Stand-in for the ad SDK's request configuration parcel.
package com.google.android.gms.internal.ads;

import y1.j_2;

public class zzyq {
    public zzyq(j_2 configuration) {
    }
}
