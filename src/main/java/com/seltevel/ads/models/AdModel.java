package com.seltevel.ads.models;

/**
 * One ad as the ad code knows it: its VAST model, its ad format id and its video size.
 */
public class AdModel {
    /**
     * The tests expect the width and height posted as one "as" string: 320 and 480 give "320x480".
     */
    private final VastModel vastModel;
    private final int adType;
    private final int videoWidth;
    private final int videoHeight;

    public AdModel(VastModel vastModel, int adType, int videoWidth, int videoHeight) {
        this.vastModel = vastModel;
        this.adType = adType;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public VastModel getVastModel() {
        return vastModel;
    }

    /**
     * The tests expect this value posted as "afid".
     */
    public int adType() {
        return adType;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
