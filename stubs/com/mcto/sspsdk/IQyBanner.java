// Stand-in for the com.mcto.sspsdk banner ad SDK's loaded banner (an ad service, not rebuilt here).
package com.mcto.sspsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A loaded banner: its view tells the interaction listener when it is shown, clicked or closed.
 */
public class IQyBanner {

    private final FrameLayout bannerView;
    private final String adExtra;
    private IAdInteractionListener listener;

    IQyBanner(Context context, QyAdSlot slot) {
        bannerView = new FrameLayout(context);
        bannerView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onRenderSuccess();
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (slot.supportNegativeFeedback) {
            View closeControl = new View(context);
            closeControl.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClose();
                }
            });
            bannerView.addView(closeControl, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("codeId", slot.codeId);
        extra.put("style", String.valueOf(slot.bannerStyle));
        extra.put("mute", slot.mute);
        adExtra = new JSONObject(extra).toString();
    }

    public void setBannerInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }

    /** Drops the listener and takes the view out of its parent. */
    public void destroy() {
        listener = null;
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }

    public String getRenderType() {
        return "view";
    }

    public String getAdExtra() {
        return adExtra;
    }

    /** Told of a banner's events. */
    public interface IAdInteractionListener {

        void onRenderSuccess();

        void onAdShow();

        void onAdStart();

        void onAdStop();

        void onAdComplete();

        void onAdPlayError();

        void onAdClose();

        void onAdClick();
    }
}
