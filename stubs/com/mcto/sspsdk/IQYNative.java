// Stand-in for the com.mcto.sspsdk banner ad SDK's ad loader (an ad service, not rebuilt here).
package com.mcto.sspsdk;

/**
 * Loads ads for a slot.
 */
public interface IQYNative {

    void loadBannerAd(QyAdSlot slot, BannerAdListener listener);

    /** Told of a banner's load: the banner, or an error. */
    interface BannerAdListener {

        void onBannerAdLoad(IQyBanner banner);

        void onError(int code, String message);
    }
}
