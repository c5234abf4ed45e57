/*
 * A serializable message whose only constructor takes both values. Its setters still let a
 * receiver or a serializer change them afterwards.
 */
package cn.com.talrevex.tuia.core.biz.vo.app;

import java.io.Serializable;

/**
 * A message that the new-app test cache of an app must be refreshed, and which part of it (type).
 */
public class UpdateNewAppTestCacheMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    /**
     * type is a plain Integer, and this class never checks its value.
     */
    private Integer type;

    public UpdateNewAppTestCacheMsg(Long appId, Integer type) {
        this.appId = appId;
        this.type = type;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
