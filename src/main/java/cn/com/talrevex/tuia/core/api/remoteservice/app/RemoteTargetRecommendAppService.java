/*
 * Remote interface for advert recommendation apps over a date range, the latest trade data of
 * given apps, and a bulk status change bounded by task begin and end dates.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.AppTradeDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.TargetRecommendAppDto;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteTargetRecommendAppService {

    /**
     * 查询广告推荐应用
     *
     * @param advertId
     * @param startDate
     * @param endDate
     * @return
     */
    List<TargetRecommendAppDto> selectAdvertRecommendTargetAppList(Long advertId, Date startDate, Date endDate);


    /**
     * dear is a String passed through as given alongside the list of app ids.
     */
    List<AppTradeDataDto> selectLatestAppTradeDataList(List<Long> appIds, String dear);

    /**
     * 批量将应用状态设置已下发;批量将应用状态设置已下发
     *
     * @param advertiserId
     * @param advertId
     * @param taskBegin
     * @param taskEnd
     */
    Boolean updateAdvertRecommendAppStatus(Long advertiserId, Long advertId, Date taskBegin, Date taskEnd);
}
