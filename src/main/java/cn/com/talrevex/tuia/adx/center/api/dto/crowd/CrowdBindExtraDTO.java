/*
 * Pairs a crowd type with a crowd id as a serializable bean, and prints both through toString for
 * logging.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.crowd;

import java.io.Serializable;

public class CrowdBindExtraDTO implements Serializable {
    private Integer crowdType;
    private Long crowdId;

    /**
     * Explicit no-arg constructor; both fields start out null.
     */
    public CrowdBindExtraDTO() {
    }

    public Integer getCrowdType() {
        return crowdType;
    }

    public void setCrowdType(Integer crowdType) {
        this.crowdType = crowdType;
    }

    public Long getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(Long crowdId) {
        this.crowdId = crowdId;
    }

    /**
     * Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "CrowdBindExtraDTO{" +
                "crowdType=" + crowdType +
                ", crowdId=" + crowdId +
                '}';
    }
}
