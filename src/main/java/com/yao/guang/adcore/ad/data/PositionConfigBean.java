/*
 * Holds one ad position's settings as a plain bean: its position type, a preset-cache flag, and,
 * in the nested item class, each ad source's code id and extra-info flag. AdConfig sets the type
 * from the switch config, and AbstractAdLoader takes an item's code id as its position id and its
 * flag to decide whether extra info is used.
 */
package com.yao.guang.adcore.ad.data;

/**
 * The config of one ad position.
 */
public class PositionConfigBean {

    private int adPositionType;
    /**
     * Written only through its setter; nothing in this class reads it back.
     */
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

    /** One ad source of a position: its code id and whether the ad's extra info is applied. */
    public static class PositionConfigItem {

        private String codeId;
        private boolean useAdExtra;

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public boolean isUseAdExtra() {
            return useAdExtra;
        }

        public void setUseAdExtra(boolean useAdExtra) {
            this.useAdExtra = useAdExtra;
        }
    }
}
