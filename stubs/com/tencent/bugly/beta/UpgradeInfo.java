// Stand-in for Bugly's UpgradeInfo (see Beta): the fields the app reads.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String title;
    public String versionName;
    public long fileSize;
    public long publishTime;
    public String newFeature;
    /** 2 is a forced upgrade. */
    public int upgradeType;

    public UpgradeInfo(String title, String versionName, long fileSize, long publishTime,
            String newFeature, int upgradeType) {
        this.title = title;
        this.versionName = versionName;
        this.fileSize = fileSize;
        this.publishTime = publishTime;
        this.newFeature = newFeature;
        this.upgradeType = upgradeType;
    }
}
