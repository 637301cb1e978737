package com.brirorio.zcky.event;

/**
 * Posted on EventBus after stored data changed; subscribers reload when isRefresh() is true.
 */
public class RefreshEvent {
    public RefreshEvent(boolean isRefresh){
        this.isRefresh=isRefresh;
    }

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }
}
