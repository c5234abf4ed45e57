/*
 * Response that pairs an app id with the shield status of its ad slot, where 0 means not shielded
 * and 1 means shielded.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspMediaSlotShieldDto implements Serializable {

    private static final long serialVersionUID = 1367521514228739410L;

    /**
     * 应用标识
     */
    private Long appId;

    /**
     * 广告位屏蔽状态 0:未屏蔽 1:屏蔽
     */
    private Integer shieldStatus;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * The field is a boxed Integer, so a response with no status set returns null rather than 0;
     * check for null before comparing with 0 or 1.
     */
    public Integer getShieldStatus() {
        return shieldStatus;
    }

    public void setShieldStatus(Integer shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
