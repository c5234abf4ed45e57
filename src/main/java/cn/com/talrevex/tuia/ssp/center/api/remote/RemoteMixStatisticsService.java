/*
 * Declares a remote client that reads mixed-media income by app and date, for one app or a list of
 * app ids, and saves daily slot statistics, returning a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MixMediaIncomeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MixMediaSlotDailyStatisticsDto;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteMixStatisticsService {

    MixMediaIncomeDto selectByAppIdAndTime(Long appId, Date curDate);

    List<MixMediaIncomeDto> selectByAppIdsAndCurDate(List<Long> appIds,Date curDate);
    Boolean saveMixMediaIncome(MixMediaSlotDailyStatisticsDto mixMediaIncome);
}
