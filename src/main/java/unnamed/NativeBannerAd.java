/*
 * Requests a banner ad through the QySdk client and relays the banner's events to the shared
 * AdListener. loadAd builds a full-style banner slot and starts an asynchronous load. The SDK
 * answers through onBannerAdLoad, which stores the banner and its view and reports success, or
 * through onError, which routes to handleLoadFailed. attachBannerView only has an effect after a
 * successful load: it registers an interaction listener, then adds the view to the container's
 * banner container, and interaction events are forwarded to adListener on the UI thread. release
 * destroys the banner before running the base-class cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyBannerStyle;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 爱奇艺Banner广告对象
 */
public final class NativeBannerAd extends AbstractAdLoader implements IQYNative.BannerAdListener {

    /**
     * Assigned only in onBannerAdLoad once a banner with a non-null view arrives, and set back to
     * null in release. attachBannerView and isRenderTypeValid read it.
     */
    private IQyBanner bannerAd;

    /**
     * 需要添加的Banner广告
     */
    private View bannerView;

    /**
     * The constructor hands every argument to AbstractAdLoader and makes no SDK call itself; the
     * banner is requested only when loadAd runs.
     */
    public NativeBannerAd(Context context,
                   AdRequestParams adParams,
                   PositionConfigBean.PositionConfigItem adConfig,
                   AdListener listener,
                   AdContainer container,
                   String adRequestId) {
        super(context, adParams, adConfig, listener, container, adRequestId);
    }

    @Override
    public void loadAd() {
        // This is the start time for the elapsed-time check at the end of the method. The same
        // pattern recurs in every method and callback below, printing the duration only when it
        // exceeds the fixed limit.
        long methodStartTime = System.currentTimeMillis();
        // The slot asks for a full-style banner at adPositionId with negative feedback enabled.
        // Sound is muted unless soundMode equals 2; for example, soundMode 0 or 1 gives
        // isMute(true).
        QyAdSlot adSlot = QyAdSlot.newQyBannerAdSlot()
                .codeId(adPositionId) // 应用位置Id
                .bannerStyle(QyBannerStyle.QYBANNER_FULL)
                .supportNegativeFeedback(true) //是否支持爱奇艺负反馈
                .isMute(soundMode != 2)
                .build();

        // A null client is treated as uninitialised and reported synchronously through onError
        // with code -1, so listeners get the load failure from inside loadAd itself.
        QyClient client = QySdk.getAdClient();
        if (client != null) {
            IQYNative iQyNative = client.createAdNative(context);
            // Loading is asynchronous. This object is passed as the BannerAdListener, so the
            // result arrives later in onBannerAdLoad or onError.
            iQyNative.loadBannerAd(adSlot, this);
        } else {
            onError(-1, "ad client not initialised");
        }
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void attachBannerView(Activity activity) {
        long methodStartTime = System.currentTimeMillis();
        // These early returns make the call do nothing in three cases. One is before a banner view
        // has loaded. Another is when the view already has a parent, so a repeated call does not
        // add it twice, which ViewGroup.addView would reject with an exception. The last is when
        // there is no banner container.
        if (bannerView == null) {
            return;
        }
        if (bannerView.getParent() != null) {
            return;
        }
        if (adContainer == null || adContainer.getBannerContainer() == null) {
            return;
        }
        // 设置banner展示交互监听
        bannerAd.setBannerInteractionListener(new IQyBanner.IAdInteractionListener() {
            // onRenderSuccess, onAdStart and onAdStop only log. They do not notify adListener.
            @Override
            public void onRenderSuccess() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdShow() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                // The notification is handed to ThreadUtil.runOnUiThread rather than made inline,
                // so adListener is called on the UI thread whichever thread delivered this
                // callback.
                ThreadUtil.runOnUiThread(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    // adListener is read when the task runs, not when it is posted, so a listener
                    // that is null at that point is simply skipped.
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                    long taskDuration = System.currentTimeMillis() - taskStartTime;
                    if (taskDuration > 1738749334859L) {
                        System.out.println(taskDuration + "");
                    }
                }, false);
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdStart() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdStop() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }

            // onAdComplete reports the same onAdClosed as onAdClose. Unlike onAdClose, it leaves
            // the banner view in its container.
            @Override
            public void onAdComplete() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                ThreadUtil.runOnUiThread(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long taskDuration = System.currentTimeMillis() - taskStartTime;
                    if (taskDuration > 1738749334859L) {
                        System.out.println(taskDuration + "");
                    }
                }, false);
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdPlayError() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                ThreadUtil.runOnUiThread(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    // A listener that implements AdFailureListener receives an AdError with code
                    // -1 through onShowFailed. Other listeners only get onAdShowFailed; a listener
                    // never receives both.
                    if (adListener instanceof AdFailureListener) {
                        ((AdFailureListener) adListener).onShowFailed(new AdError(-1, formatErrorMessage(-1, Strings.decode(""))));
                    } else {
                        if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                    }
                    long taskDuration = System.currentTimeMillis() - taskStartTime;
                    if (taskDuration > 1738749334859L) {
                        System.out.println(taskDuration + "");
                    }
                }, false);
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdClose() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                ThreadUtil.runOnUiThread(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    // The container is checked again inside the task. The view is removed only
                    // while it still has a parent, so a second close does nothing. Once the view
                    // is removed, a later attachBannerView call can add it again.
                    ViewGroup parentView = adContainer == null ? null : adContainer.getBannerContainer();
                    if (parentView != null) {
                        if (bannerView != null && bannerView.getParent() != null) {
                            parentView.removeView(bannerView);
                        }
                    }
                    long taskDuration = System.currentTimeMillis() - taskStartTime;
                    if (taskDuration > 1738749334859L) {
                        System.out.println(taskDuration + "");
                    }
                }, false);
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdClick() {
                long methodStartTime = System.currentTimeMillis();
                Logger.d(logTag, Strings.decode(""));
                ThreadUtil.runOnUiThread(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    // Each SDK click callback produces one onAdClicked; no deduplication happens
                    // here.
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    long taskDuration = System.currentTimeMillis() - taskStartTime;
                    if (taskDuration > 1738749334859L) {
                        System.out.println(taskDuration + "");
                    }
                }, false);
                long duration = System.currentTimeMillis() - methodStartTime;
                if (duration > 1738749334859L) {
                    System.out.println(duration + "");
                }
            }
        });
        // The view is added only after the interaction listener is set, so the listener is already
        // in place when the banner can be displayed.
        adContainer.getBannerContainer().addView(bannerView);
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void release() {
        long methodStartTime = System.currentTimeMillis();
        // The field is nulled right after destroy, so a second release skips destroy, while the
        // base-class cleanup still runs on every call.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.release();
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public boolean isAdAvailable() {
        long methodStartTime = System.currentTimeMillis();
        // Availability is decided entirely by the base class; this override only adds the timing
        // check.
        boolean result = super.isAdAvailable();
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public boolean isRenderTypeValid() {
        long methodStartTime = System.currentTimeMillis();
        // Returns false before a banner has loaded or after release, because bannerAd is null
        // then. Otherwise it compares the banner's render type with a decoded constant, ignoring
        // case.
        boolean result = bannerAd != null && Strings.decode("").equalsIgnoreCase(bannerAd.getRenderType());
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void onBannerAdLoad(IQyBanner iQyBannerAd) {
        long methodStartTime = System.currentTimeMillis();
        // A banner without a view cannot be attached, so it is reported as a load failure with
        // code -500 and neither field is updated.
        if (iQyBannerAd == null || iQyBannerAd.getBannerView() == null) {
            onError(-500, Strings.decode(""));
            long duration = System.currentTimeMillis() - methodStartTime;
            if (duration > 1738749334860L) {
                System.out.println(duration + "");
            }
            return;
        }
        Logger.d(logTag, Strings.decode(""));
        bannerAd = iQyBannerAd;
        // Extra data from the banner is read and applied only when usesAdExtra allows it, and this
        // happens before adListener is told the ad loaded.
        if (usesAdExtra()) {
            applyAdExtra(readAdExtra(bannerAd.getAdExtra()));
        }
        // Both fields are set before onAdLoaded, so a listener that calls attachBannerView from
        // onAdLoaded finds the view ready. Unlike the interaction callbacks, this notification is
        // made directly on the calling thread rather than posted to the UI thread.
        bannerView = iQyBannerAd.getBannerView();
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void onError(int code, String message) {
        // This is the shared failure path for the SDK error callback and for the null-client case
        // in loadAd. The code is appended to the log message, and the code and message both go to
        // handleLoadFailed.
        long methodStartTime = System.currentTimeMillis();
        Logger.d(logTag, Strings.decode("") + code);
        handleLoadFailed(code, message);
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long methodStartTime = System.currentTimeMillis();
        // Fixed value: this loader always reports the BANNER source type.
        AdSourceType result = AdSourceType.BANNER;
        long duration = System.currentTimeMillis() - methodStartTime;
        if (duration > 1738749334860L) {
            System.out.println(duration + "");
        }
        return result;
    }
}
