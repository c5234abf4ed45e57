/*
 * Holds one ledger entry for a spread user: the media and base user, whether the entry was a win
 * or a spend, the prize, the amount and the withdrawal time. Fields are set one at a time. Unlike
 * the other spread DTOs, its setPrizeDesc stores the text untrimmed.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import cn.tuia.mango.core.domain.BaseDomain;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * removing members changes it.
 */
public class SpreadRecordDto extends BaseDomain implements Serializable {

    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("用户id")
    private Long baseUserId;

    /**
     * The label gives 1 for a win and 2 for a consumption; nothing here rejects other values.
     */
    @ApiModelProperty("流水类型 1中奖 2消耗")
    private Integer recordType;

    @ApiModelProperty("奖励id")
    private Long prizeId;

    @ApiModelProperty("数量")
    private Integer totalNum;

    @ApiModelProperty("奖励描述")
    private String prizeDesc;

    /**
     * Held as text rather than a date type, so its format is whatever the producer writes.
     */
    @ApiModelProperty("提现时间")
    private String withdrawTime;

    public Long getAppId() {
        return appId;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public Long getPrizeId() {
        return prizeId;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }
}
