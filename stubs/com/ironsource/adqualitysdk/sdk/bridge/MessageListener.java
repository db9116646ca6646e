// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt).
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

interface MessageListener {

    void onCallback(String name, List<Object> args);
}
