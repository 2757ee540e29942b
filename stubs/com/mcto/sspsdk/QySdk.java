// Stand-in for the com.mcto.sspsdk banner ad SDK's entry point (an ad service, not rebuilt here).
package com.mcto.sspsdk;

/**
 * Gives the SDK's ad client.
 */
public class QySdk {

    private static final QyClient CLIENT = new QyClient();

    public static QyClient getAdClient() {
        return CLIENT;
    }
}
