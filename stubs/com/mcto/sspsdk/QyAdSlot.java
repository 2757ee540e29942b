// Stand-in for the com.mcto.sspsdk banner ad SDK's ad slot (an ad service, not rebuilt here).
package com.mcto.sspsdk;

/**
 * What an ad request asks for.
 */
public class QyAdSlot {

    String codeId;
    QyBannerStyle bannerStyle;
    boolean supportNegativeFeedback;
    boolean mute;

    private QyAdSlot() {
    }

    public static Builder newQyBannerAdSlot() {
        return new Builder();
    }

    /** Fills one slot. */
    public static class Builder {

        private final QyAdSlot slot = new QyAdSlot();

        public Builder codeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder bannerStyle(QyBannerStyle bannerStyle) {
            slot.bannerStyle = bannerStyle;
            return this;
        }

        public Builder supportNegativeFeedback(boolean supportNegativeFeedback) {
            slot.supportNegativeFeedback = supportNegativeFeedback;
            return this;
        }

        public Builder isMute(boolean mute) {
            slot.mute = mute;
            return this;
        }

        public QyAdSlot build() {
            return slot;
        }
    }
}
