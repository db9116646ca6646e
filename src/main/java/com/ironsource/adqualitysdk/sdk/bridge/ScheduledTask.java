/*
 * A background task that, when run, passes its stored name and argument list, together with its
 * owning scheduler, to CallbackScheduler.deliverCallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScheduledTask extends BackgroundTask {

    private CallbackScheduler owner;
    private String name;
    private List args;

    ScheduledTask(CallbackScheduler owner, String name, List args) {
        this.owner = owner;
        this.name = name;
        this.args = args;
    }

    @Override
    public final void run() {
        CallbackScheduler.deliverCallback(owner, name, args);
    }

}
