/*
 * Holds what a sign-in call returns, a success flag and a virtual reward, as plain fields with
 * getters and setters so it can be serialized.
 */
package cn.com.talrevex.tuia.ecb.center.cal.dto;

import cn.com.talrevex.tuia.ecb.center.common.dto.VirtualRewardDto;

import java.io.Serializable;

public class CalRewardDto implements Serializable {

    /**
     * Fixed version id keeps serialized instances compatible as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 641992005874269811L;

    /**
     * 是否成功签到
     */
    private Boolean success;
    /**
     * Reward attached to the result, null until setVirtualReward assigns it.
     */
    private VirtualRewardDto virtualReward;


    /**
     * Returns the boxed flag, so callers must handle null when it was never set.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public VirtualRewardDto getVirtualReward() {
        return virtualReward;
    }

    public void setVirtualReward(VirtualRewardDto virtualReward) {
        this.virtualReward = virtualReward;
    }
}
