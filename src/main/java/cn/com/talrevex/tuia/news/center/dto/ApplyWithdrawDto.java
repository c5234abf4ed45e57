/*
 * Carries the inputs of a withdrawal request: two serial numbers, whether a ticket is used, a
 * reward type and count, and a nested DetailDto. It is a plain Serializable holder with getters
 * and setters and no logic of its own.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.dto.withdrawTask.DetailDto;

import java.io.Serializable;

public class ApplyWithdrawDto implements Serializable{

    private Long serialNumber;

    private Long changeSerialNumber;

    /**
     * A primitive, so it is false when never set, never null.
     */
    private boolean useTicket;

    /**
     * 提现类型 默认-1
     */
    private Integer rewradType = -1;

    /**
     * Starts at 0 rather than null, so a caller that never sets it reads 0. Calling the setter
     * with null brings null back.
     */
    private Long rewardCount = 0l;

    /**
     * Null until set. The class never creates one itself.
     */
    private DetailDto detailDto;

    public DetailDto getDetailDto() {
        return detailDto;
    }

    public void setDetailDto(DetailDto detailDto) {
        this.detailDto = detailDto;
    }

    public boolean isUseTicket() {
        return useTicket;
    }

    public void setUseTicket(boolean useTicket) {
        this.useTicket = useTicket;
    }

    public Long getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getRewradType() {
        return rewradType;
    }

    public void setRewradType(Integer rewradType) {
        this.rewradType = rewradType;
    }

    public Long getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Long rewardCount) {
        this.rewardCount = rewardCount;
    }

    public Long getChangeSerialNumber() {
        return changeSerialNumber;
    }

    public void setChangeSerialNumber(Long changeSerialNumber) {
        this.changeSerialNumber = changeSerialNumber;
    }
}
