/* Stand-in for the AnyThink (TopOn) SDK 6.x (its ad networks are served by no registry here): whether a placement has an ad to show. */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
