/*
 * Declares the ad switch's operations by position keyword: setup, enabled checks, preset config
 * lookups and recording a shown ad.
 */
package unnamed;

import android.content.Context;

/**
 * The ad switch: which ad positions are on, and their preset configs.
 */
public interface AdService {

    void init(Context context);

    boolean isAdEnabled(String positionKeyword);

    PresetConfigHolder getAdConfig(String positionKeyword, int adType);

    PresetConfigHolder requestAd(String positionKeyword, boolean show);

    void markShown(String positionKeyword, int adPositionId);
}
