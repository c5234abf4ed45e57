/*
 * A serializable bean pairing a long URL with its expiry time, filled through setters; both fields
 * stay null until set.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import java.io.Serializable;
import java.util.Date;

public class OriginalUrlRsp implements Serializable{
    /**
     * A fixed serialization version, so instances serialized before a compatible field change
     * still deserialize.
     */
    private static final long serialVersionUID = 1211112851645645276L;

    /**
     * 长链地址
     */
    private String originalUrl;

    /**
     * 过期时间
     */
    private Date expireTime;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /**
     * Returns the stored Date object itself, so changing it through this reference also changes
     * this bean.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }
}
