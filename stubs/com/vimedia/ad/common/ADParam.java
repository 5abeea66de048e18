// Stand-in for the vimedia ad SDK's ADParam: one loaded placeholder ad and its status.
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private final int id;
    private String positionName;
    private final HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, String> extraMap = new HashMap<>();
    private int status = ADItemStaus_Loading;
    private int lockStatus = 0;

    public ADParam(int id, String positionName) {
        this.id = id;
        this.positionName = positionName;
    }

    public int getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getType() {
        return "";
    }

    public String getStrategyName() {
        return positionName;
    }

    public String getPlatformName() {
        return "";
    }

    public int getEcpm() {
        return 0;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, String> getExtraMap() {
        return extraMap;
    }

    public int getStatus() {
        return status;
    }

    public void setStatusLoadSuccess() {
        status = ADItemStaus_LoadSuccess;
    }

    public void setStatusOpened() {
        status = ADItemStaus_Opened;
    }

    public void setStatusClosed() {
        status = ADItemStaus_Closed;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    /** Whether the ad was used up (closed) and can't be shown again. */
    public boolean isDiscarded() {
        return status == ADItemStaus_Closed;
    }

    public void setExtraInfo(String key, String value) {
        extraMap.put(key, value);
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void onSelfShow() {
        setStatusOpened();
    }

    public void onADShow() {
        status = ADItemStaus_Opened;
    }

    public void openSuccess() {
        status = ADItemStaus_Opened;
    }

    public void openFail(String code, String msg, String platformCode, String platformMsg) {
        status = ADItemStaus_Closed;
    }

    public int getIntValue(String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The error of a failed load; loads here never fail, so there is none. */
    public app.sdk.ad.common.AdError getLoadError() {
        return null;
    }
}
