/*
 * Request carrying a user id and a Boolean defaultPacket flag for initialising land.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class NewLandInitReq implements Serializable {

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 是否默认红包
     */
    private Boolean defaultPacket;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Returns a boxed Boolean, so a request that never set the flag yields null, and testing it
     * directly in an if statement unboxes it and throws NullPointerException.
     */
    public Boolean getDefaultPacket() {
        return defaultPacket;
    }

    public void setDefaultPacket(Boolean defaultPacket) {
        this.defaultPacket = defaultPacket;
    }

}
