// Stand-in for the com.mcto.sspsdk banner ad SDK's ad slot (an ad service, not rebuilt here).
package com.mcto.sspsdk;

/**
 * What an ad request asks for.
 */
public class QyAdSlot {

    final String codeId;
    final QyBannerStyle bannerStyle;
    final boolean supportNegativeFeedback;
    final boolean mute;

    private QyAdSlot(Builder builder) {
        codeId = builder.codeId;
        bannerStyle = builder.bannerStyle;
        supportNegativeFeedback = builder.supportNegativeFeedback;
        mute = builder.mute;
    }

    public static Builder newQyBannerAdSlot() {
        return new Builder();
    }

    /** Builds a slot. */
    public static class Builder {

        private String codeId;
        private QyBannerStyle bannerStyle;
        private boolean supportNegativeFeedback;
        private boolean mute;

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder bannerStyle(QyBannerStyle bannerStyle) {
            this.bannerStyle = bannerStyle;
            return this;
        }

        public Builder supportNegativeFeedback(boolean supportNegativeFeedback) {
            this.supportNegativeFeedback = supportNegativeFeedback;
            return this;
        }

        public Builder isMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public QyAdSlot build() {
            return new QyAdSlot(this);
        }
    }
}
