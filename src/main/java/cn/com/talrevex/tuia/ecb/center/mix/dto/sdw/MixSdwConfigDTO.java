/*
 * Serializable configuration for coin issuance in one activity, with plain getters and setters and
 * a shared DEFAULT instance holding preset values.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.sdw;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 电魂游戏金币相关活动配置
 */
public class MixSdwConfigDTO implements Serializable {

    private static final long serialVersionUID = -3423510040192015814L;

    @ApiModelProperty("活动ID")
    private Long activityId;


    @ApiModelProperty("每天前n次fa发放金币")
    private Integer issueNum;

    @ApiModelProperty("发放金币数")
    private Integer issueAmount;


    /**
     * DEFAULT is a single shared instance whose activityId stays null; calling its setters changes
     * the values seen by every code that reads DEFAULT.
     */
    public static final MixSdwConfigDTO DEFAULT = new MixSdwConfigDTO();
    static {
        // Preset values: coins are issued for the first 2 times each day, 20 coins each time,
        // following the field descriptions.
        DEFAULT.setIssueNum(2);
        DEFAULT.setIssueAmount(20);
    }

    public Long getActivityId() {
        return activityId;
    }

    public Integer getIssueNum() {
        return issueNum;
    }

    public Integer getIssueAmount() {
        return issueAmount;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setIssueNum(Integer issueNum) {
        this.issueNum = issueNum;
    }

    public void setIssueAmount(Integer issueAmount) {
        this.issueAmount = issueAmount;
    }
}
