// Stand-in for the com.mcto.sspsdk banner ad SDK's banner styles (an ad service, not rebuilt here).
package com.mcto.sspsdk;

/**
 * The style of a banner.
 */
public enum QyBannerStyle {
    QYBANNER_FULL
}
