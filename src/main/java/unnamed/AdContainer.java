/*
 * Wraps the ViewGroup a loader's banner goes into; each AbstractAdLoader keeps one.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The views an ad is shown in.
 */
public class AdContainer {

    private final ViewGroup bannerContainer;

    public AdContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}
