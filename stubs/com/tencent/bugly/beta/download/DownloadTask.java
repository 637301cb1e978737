// Stand-in for Bugly's DownloadTask (see Beta): a status and the bytes saved so far.
package com.tencent.bugly.beta.download;

public class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int FAILED = 4;
    public static final int DELETED = 5;

    public int status;
    public long savedLength;

    public DownloadTask(int status, long savedLength) {
        this.status = status;
        this.savedLength = savedLength;
    }

    public int getStatus() {
        return status;
    }

    public long getSavedLength() {
        return savedLength;
    }
}
