/*
 * Serializable pair of a media signature name and a fast-app source type, with hand-written
 * accessors in place of Lombok.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import java.io.Serializable;

/**
 * 流量来源，包含签名名和快应用类型
 */
public class TrafficSourceRsp implements Serializable {

    /**
     * 媒体签名名
     */
    private String signName;

    /**
     * 快应用来源类型
     */
    private Integer fastAppType;

    /**
     * Leaves both fields null, which lets libraries such as Jackson create the object before
     * calling the setters.
     */
    public TrafficSourceRsp() {}

    /**
     * Stores both values as given, without checks, so either may be null.
     */
    public TrafficSourceRsp(String signName, Integer fastAppType) {
        this.signName = signName;
        this.fastAppType = fastAppType;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public Integer getFastAppType() {
        return fastAppType;
    }

    public void setFastAppType(Integer fastAppType) {
        this.fastAppType = fastAppType;
    }
}
