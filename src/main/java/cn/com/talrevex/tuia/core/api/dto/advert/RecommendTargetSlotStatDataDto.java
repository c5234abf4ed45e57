/*
 * Serializable summary of targeted slot delivery that returns aggregates and a paged breakdown in
 * one object. Four whole-set totals sit beside one page of per-row SlotApplyTargetStatDto records.
 * Counts use Long and ratios use BigDecimal, matching the per-row fields of the same names without
 * the Total suffix.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 网红定向广告位投放数据
 */
public class RecommendTargetSlotStatDataDto implements Serializable {
    private static final long serialVersionUID = 5066989053190694151L;

    private Long targetLaunchTotal;
    private BigDecimal targetLaunchRatioTotal;
    private Long targetConsumeTotal;
    private BigDecimal targetConsumeRatioTotal;

    /**
     * This is a single page of rows. The totals above are set separately and are not recomputed
     * from this page, so they may cover more rows than the page holds.
     */
    private PageDto<SlotApplyTargetStatDto> pageList;

    public Long getTargetLaunchTotal() {
        return targetLaunchTotal;
    }

    public void setTargetLaunchTotal(Long targetLaunchTotal) {
        this.targetLaunchTotal = targetLaunchTotal;
    }

    public BigDecimal getTargetLaunchRatioTotal() {
        return targetLaunchRatioTotal;
    }

    public void setTargetLaunchRatioTotal(BigDecimal targetLaunchRatioTotal) {
        this.targetLaunchRatioTotal = targetLaunchRatioTotal;
    }

    public Long getTargetConsumeTotal() {
        return targetConsumeTotal;
    }

    public void setTargetConsumeTotal(Long targetConsumeTotal) {
        this.targetConsumeTotal = targetConsumeTotal;
    }

    public BigDecimal getTargetConsumeRatioTotal() {
        return targetConsumeRatioTotal;
    }

    public void setTargetConsumeRatioTotal(BigDecimal targetConsumeRatioTotal) {
        this.targetConsumeRatioTotal = targetConsumeRatioTotal;
    }

    public PageDto<SlotApplyTargetStatDto> getPageList() {
        return pageList;
    }

    public void setPageList(PageDto<SlotApplyTargetStatDto> pageList) {
        this.pageList = pageList;
    }
}
