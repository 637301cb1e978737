package com.brirorio.zcky.event;

/**
 * Carries one isRefresh flag, set at construction and changeable through setRefresh.
 */
public class RefreshEvent {
    public RefreshEvent(boolean isRefresh){
        this.isRefresh=isRefresh;
    }

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
