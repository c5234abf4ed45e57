/*
 * Request for reward data that adds a prop type, a business type and a reward id to the shared
 * HappyClearReq fields.
 */
package cn.com.talrevex.tuia.ecb.center.happy.req;

import java.io.Serializable;

public class HappyClearRewardReq extends HappyClearReq implements Serializable {

    private static final long serialVersionUID = -5413937148621328839L;

    /**
     * 道具类型
     */
    private Integer propType;

    /**
     * 业务类型
     */
    private Integer bizType;

    /**
     * 奖励id
     */
    private String rewardId;

    public Integer getPropType() {
        return propType;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
