// Stand-in for the ad service's banner sizes; a smart banner spans the width and is 50 dp high.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    int getHeight() {
        return heightDp;
    }
}
