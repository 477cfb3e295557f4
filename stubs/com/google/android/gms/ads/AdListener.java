// Stand-in for Google's ads SDK (not served here): no ad ever loads, so this is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
