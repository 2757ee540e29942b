/*
 * Declares the callbacks for an ad's load, show, click and close events.
 */
package unnamed;

/**
 * Told of an ad loader's events.
 */
public interface AdListener {

    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();
}
