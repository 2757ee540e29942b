/*
 * Adds a show-failure callback carrying an AdError to AdListener.
 */
package unnamed;

/**
 * An AdListener that is also told why an ad failed to show.
 */
public interface AdFailureListener extends AdListener {

    void onShowFailed(AdError error);
}
