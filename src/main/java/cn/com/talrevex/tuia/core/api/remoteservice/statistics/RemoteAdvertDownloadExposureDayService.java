/*
 * Declares a remote call that returns the per-day download exposure rows for one advertiser
 * account on one date, with the date passed as a Date rather than a string.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDownloadExposureDayDto;

import java.util.Date;
import java.util.List;

/**
 * 广告下载曝光按天统计
 */
@AdvancedFeignClient
public interface RemoteAdvertDownloadExposureDayService {

    List<AdvertDownloadExposureDayDto> selectByDateAndAccountId(Long accountId, Date curDate);
}
