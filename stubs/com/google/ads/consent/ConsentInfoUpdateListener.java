// Stand-in for the consent SDK's update listener: a() on failure, b() with the status.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(String reason);

    void b(ConsentStatus consentStatus);
}
