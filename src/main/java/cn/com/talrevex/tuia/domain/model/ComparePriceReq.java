/*
 * Models a traffic source's bid request: a unique request id, the JSON API version, and nested
 * slot, app and device descriptions. It is a serializable bean with getters and setters only, and
 * all fields are null until set.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

/**
 * @Description: 流量方请求竞价参数
 */
public class ComparePriceReq implements Serializable {

    /**
     * Serializing succeeds only if each non-null nested request object (slot, app, device) is
     * itself serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 请求唯一标识
     */
    private String requestId;

    /**
     * 请求json格式版本
     */
    private String apiVersion;

    /**
     * 广告位（资源位）信息
     */
    private AdSlotDspReq adSlot;

    /**
     * 媒体APP信息
     */
    private AppDspReq app;

    /**
     * 设备信息
     */
    private DeviceDspReq device;

    /**
     * No check is made that requestId is non-null or unique; callers that rely on it must enforce
     * that.
     */
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public AdSlotDspReq getAdSlot() {
        return adSlot;
    }

    public void setAdSlot(AdSlotDspReq adSlot) {
        this.adSlot = adSlot;
    }

    public AppDspReq getApp() {
        return app;
    }

    public void setApp(AppDspReq app) {
        this.app = app;
    }

    public DeviceDspReq getDevice() {
        return device;
    }

    public void setDevice(DeviceDspReq device) {
        this.device = device;
    }
}
