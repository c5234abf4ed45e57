/*
 * Declares a remote contract that fetches launch-rate records for several package advert ids on
 * one statistics date.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AppLaunchRateReocordDto;

import java.util.Date;
import java.util.List;

/**
 * app 广告主投放计划唤醒率相关信息数据
 */
public interface RemoteAppLaunchRateRecord {
    /**
     * Takes a single date, so callers needing several days must call once per date.
     */
    List<AppLaunchRateReocordDto> getAppLaunchRateRecordList(List<Long> packageAdvertIdList, Date statisticsDate);
}
