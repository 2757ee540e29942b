package com.yao.guang.adcore.ad.data;

/**
 * The config of one ad position.
 */
public class PositionConfigBean {

    private int adPositionType;
    private boolean usePresetCache;

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }
}
