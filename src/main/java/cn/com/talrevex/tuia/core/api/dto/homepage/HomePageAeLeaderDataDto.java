/*
 * Bundles the three parts of the ae leader home page: consumption totals for all accounts,
 * advertiser counts, and a paged list of per-ae statistics rows.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import cn.com.talrevex.tuia.core.api.dto.PageDto;

import java.io.Serializable;

/**
 * Each part is null until its setter runs. Unlike ReconciliationDataResponse, no constructor fills
 * in defaults.
 */
public class HomePageAeLeaderDataDto implements Serializable {
    private static final long serialVersionUID = 9213963923392619220L;

    /**
     * 消耗相关指标
     */
    private ConsumeDataDto consumeData;

    /**
     * 广告主数量指标
     */
    private AdvertiserCountDto advertiserCount;

    /**
     * 下面ae统计的数据列表
     */
    private PageDto<AeStatisticsDataDto> aeStatisticsDataList;

    public ConsumeDataDto getConsumeData() {
        return consumeData;
    }

    public void setConsumeData(ConsumeDataDto consumeData) {
        this.consumeData = consumeData;
    }

    public AdvertiserCountDto getAdvertiserCount() {
        return advertiserCount;
    }

    public void setAdvertiserCount(AdvertiserCountDto advertiserCount) {
        this.advertiserCount = advertiserCount;
    }

    /**
     * Returns the stored reference itself rather than a copy.
     */
    public PageDto<AeStatisticsDataDto> getAeStatisticsDataList() {
        return aeStatisticsDataList;
    }

    public void setAeStatisticsDataList(PageDto<AeStatisticsDataDto> aeStatisticsDataList) {
        this.aeStatisticsDataList = aeStatisticsDataList;
    }
}
