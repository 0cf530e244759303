// Stand-in for the Facebook ad SDK's ad.
package com.facebook.ads;

public interface Ad {
}
