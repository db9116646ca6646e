// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt): the shared state of
// ViewClickSender's string decoder.
package com.ironsource.adqualitysdk.sdk.bridge;

final class DecoderState {

    static final Object LOCK = new Object();
    static int position;
    static byte key;
    static char current;
    static char previous;
    static int counter;
}
