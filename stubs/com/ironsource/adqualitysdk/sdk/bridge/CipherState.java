// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt): the shared state of
// NativeCallHandler's string decoder.
package com.ironsource.adqualitysdk.sdk.bridge;

final class CipherState {

    static final Object lock = new Object();
    static int key;
    static int index;
}
