// Stand-in for the com.mcto.sspsdk banner ad SDK's ad client (an ad service, not rebuilt here).
package com.mcto.sspsdk;

import android.content.Context;

/**
 * Makes the loaders of ads.
 */
public class QyClient {

    /** A loader whose banners are made in the context: an empty code id gets an error. */
    public IQYNative createAdNative(Context context) {
        return (slot, listener) -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onError(1001, "no code id");
            } else {
                listener.onBannerAdLoad(new IQyBanner(context, slot));
            }
        };
    }
}
