package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;

import java.util.List;

/**
 *  爬虫接口
 */
@AdvancedFeignClient
public interface RemoteSlotCheatingService {

    /**
     * 查询需要反馈给流量主的爬虫数据
     * @param isRealTime
     *          true: 实时爬虫
     *          false: 离线爬虫
     */
    List<SlotCheatingDto> needFeedback(String date, boolean isRealTime);

    /**
     * 查询当前日期的爬虫数据
     */
    List<SlotCheatingDto> needFeedbackByCurDate(String date);

}
