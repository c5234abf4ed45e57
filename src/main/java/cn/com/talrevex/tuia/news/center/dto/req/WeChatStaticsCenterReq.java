/*
 * Holds a code string and client device details as a serializable request bean: screen width and
 * height, device model, OS name and OS version. Each value sits in its own field behind a plain
 * getter and setter, with no checks.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class WeChatStaticsCenterReq implements Serializable {
    /**
     * Stored as given; this class neither checks its format nor checks whether it is empty.
     */
    private String code;
    /**
     * Width and height are kept as strings, so parsing or checking that they are numbers happens
     * wherever they are read; a value such as "1080" is never converted here.
     */
    private String resolutionWidth;
    private String resolutionHeight;
    private String deviceModel;
    private String sysOs;
    private String osVersion;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResolutionWidth() {
        return resolutionWidth;
    }

    public void setResolutionWidth(String resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public String getResolutionHeight() {
        return resolutionHeight;
    }

    public void setResolutionHeight(String resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getSysOs() {
        return sysOs;
    }

    public void setSysOs(String sysOs) {
        this.sysOs = sysOs;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
