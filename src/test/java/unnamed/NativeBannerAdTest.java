/*
 * Drives NativeBannerAd through the stubbed banner SDK: load, attach, click, close and release,
 * recording each AdListener callback as a string in events. The container is the activity's
 * content view, so attaching the banner puts it in a window, which is what makes the stub banner
 * report a show. Every callback here arrives before the call that caused it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeBannerAdTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout bannerContainer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bannerContainer = new FrameLayout(activity);
        activity.setContentView(bannerContainer);
    }

    private NativeBannerAd loader(String codeId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setCodeId(codeId);
        item.setUseAdExtra(true);
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String message) {
                events.add("failed " + message);
            }

            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdShowFailed() {
                events.add("showFailed");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        };
        return new NativeBannerAd(activity, new AdRequestParams(), item, listener,
                new AdContainer(bannerContainer), "request1");
    }

    @Test
    public void loadedBannerIsShownClickedClosedAndReleased() {
        NativeBannerAd ad = loader("banner_code");
        ad.loadAd();
        assertEquals(List.of("loaded"), events);

        ad.attachBannerView(activity);
        // A second attach neither adds the view again nor reports a second show.
        ad.attachBannerView(activity);
        assertEquals(1, bannerContainer.getChildCount());
        View bannerView = bannerContainer.getChildAt(0);
        assertEquals(List.of("loaded", "showed"), events);

        // The first click reports clicked. The banner's only child is the stub's close control,
        // which exists when the slot allows negative feedback; clicking it reports closed and
        // removes the banner from the container.
        bannerView.performClick();
        ((ViewGroup) bannerView).getChildAt(0).performClick();
        assertEquals(List.of("loaded", "showed", "clicked", "closed"), events);
        assertEquals(0, bannerContainer.getChildCount());

        // Attaching after a close puts back the same view instead of loading anew, and the ad
        // stays available until release.
        ad.attachBannerView(activity);
        assertSame(bannerView, bannerContainer.getChildAt(0));
        assertTrue(ad.isAdAvailable());
        ad.release();
        assertEquals(0, bannerContainer.getChildCount());
        assertFalse(ad.isAdAvailable());
    }

    @Test
    public void emptyCodeIdFailsWithCodeAndMessageInOneText() {
        loader("").loadAd();
        // The failure text joins code 1001 and the message with a dash in one string.
        assertEquals(List.of("failed 1001-no code id"), events);
    }
}
