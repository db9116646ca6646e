// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt).
package com.ironsource.adqualitysdk.sdk.bridge;

abstract class BackgroundTask implements Runnable {
}
