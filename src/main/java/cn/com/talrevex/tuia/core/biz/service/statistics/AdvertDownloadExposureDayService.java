/*
 * Contract for fetching a day's download exposure records for a single account, returned as a list
 * of DTOs.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDownloadExposureDayDto;

import java.util.Date;
import java.util.List;

public interface AdvertDownloadExposureDayService {

    /**
     * 按账户和日期查询曝光
     */
    List<AdvertDownloadExposureDayDto> selectByDateAndAccountId(Long accountId, Date curDate);
}
