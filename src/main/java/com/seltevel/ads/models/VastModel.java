package com.seltevel.ads.models;

/**
 * The VAST values that the click tracker reads: the ad's ids and where and how its monitoring
 * records are posted.
 */
public class VastModel {
    private final long monitoringId;
    private final long infoAppId;
    private final long monitoringPlatformId;
    /**
     * Posted as "c" just as given; the tests round-trip "Türkiye" unchanged.
     */
    private final String infoCountry;
    private final long monitoringCreativeId;
    /**
     * When false, sendEvent posts nothing and logs "Monitoring disabled".
     */
    private final boolean monitoringEnabled;
    /**
     * Null or empty makes sendEvent post nothing and log "Tracking url is null or empty."
     */
    private final String monitoringTrackingEndpoint;
    /** Null when the ad names no schema id. */
    private final Integer monitoringValueSchemaID;
    /**
     * Posted as "value_schema" only when the schema id is null; with both set, the tests expect
     * only the id.
     */
    private final String monitoringValueSchema;

    public VastModel(long monitoringId, long infoAppId, long monitoringPlatformId, String infoCountry,
                     long monitoringCreativeId, boolean monitoringEnabled, String monitoringTrackingEndpoint,
                     Integer monitoringValueSchemaID, String monitoringValueSchema) {
        this.monitoringId = monitoringId;
        this.infoAppId = infoAppId;
        this.monitoringPlatformId = monitoringPlatformId;
        this.infoCountry = infoCountry;
        this.monitoringCreativeId = monitoringCreativeId;
        this.monitoringEnabled = monitoringEnabled;
        this.monitoringTrackingEndpoint = monitoringTrackingEndpoint;
        this.monitoringValueSchemaID = monitoringValueSchemaID;
        this.monitoringValueSchema = monitoringValueSchema;
    }

    public long getMonitoringId() {
        return monitoringId;
    }

    public long getInfoAppId() {
        return infoAppId;
    }

    public long getMonitoringPlatformId() {
        return monitoringPlatformId;
    }

    public String getInfoCountry() {
        return infoCountry;
    }

    public long getMonitoringCreativeId() {
        return monitoringCreativeId;
    }

    public boolean getMonitoringEnabled() {
        return monitoringEnabled;
    }

    public String getMonitoringTrackingEndpoint() {
        return monitoringTrackingEndpoint;
    }

    public Integer getMonitoringValueSchemaID() {
        return monitoringValueSchemaID;
    }

    public String getMonitoringValueSchema() {
        return monitoringValueSchema;
    }
}
