/*
 * Gives each ad loader its shared state and lifecycle. The constructor takes the position id from
 * the source's config item, the sound mode from the request and a log tag from the subclass name
 * and request id. Subclasses implement loadAd and getAdSourceType and report through adListener;
 * release drops the listener and marks the loader unavailable. Failures reach the listener as one
 * formatted string, and extra info can be parsed from JSON and kept.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of an ad loader for one ad source of a position.
 */
public abstract class AbstractAdLoader {

    protected final Context context;
    protected final String adPositionId;
    protected final int soundMode;
    protected final AdContainer adContainer;
    protected AdListener adListener;
    /**
     * A subclass named BannerLoader built with request id 42 gets the tag BannerLoader_42.
     */
    protected final String logTag;

    private final PositionConfigBean.PositionConfigItem adConfig;
    private JSONObject adExtra;
    private boolean released;

    protected AbstractAdLoader(Context context,
                               AdRequestParams adParams,
                               PositionConfigBean.PositionConfigItem adConfig,
                               AdListener listener,
                               AdContainer container,
                               String adRequestId) {
        this.context = context;
        this.adConfig = adConfig;
        this.adPositionId = adConfig.getCodeId();
        this.soundMode = adParams.getSoundMode();
        this.adListener = listener;
        this.adContainer = container;
        this.logTag = getClass().getSimpleName() + "_" + adRequestId;
    }

    public abstract void loadAd();

    public abstract AdSourceType getAdSourceType();

    /** Puts the loaded banner into the container; a loader with no banner does nothing. */
    public void attachBannerView(Activity activity) {
    }

    public void release() {
        // Once the listener is gone, later failures reach no one; handleLoadFailed checks for null
        // for this reason.
        adListener = null;
        released = true;
    }

    public boolean isAdAvailable() {
        return !released;
    }

    public boolean isRenderTypeValid() {
        // Stays false unless a subclass overrides it.
        return false;
    }

    protected boolean usesAdExtra() {
        return adConfig.isUseAdExtra();
    }

    /** The ad's extra info as a JSONObject, null when it is not JSON. */
    protected JSONObject readAdExtra(String extra) {
        // Null text returns null without a parse attempt, the same result as text that is not a
        // JSON object.
        if (extra == null) {
            return null;
        }
        try {
            return new JSONObject(extra);
        } catch (JSONException e) {
            return null;
        }
    }

    protected void applyAdExtra(JSONObject extra) {
        adExtra = extra;
    }

    protected void handleLoadFailed(int code, String message) {
        if (adListener != null) {
            adListener.onAdFailed(formatErrorMessage(code, message));
        }
    }

    protected String formatErrorMessage(int code, String message) {
        // Code 404 with message "no fill" becomes "404-no fill"; a null message gives "404-null".
        return code + "-" + message;
    }
}
