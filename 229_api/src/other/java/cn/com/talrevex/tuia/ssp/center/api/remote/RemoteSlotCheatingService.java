/*
 * Declares a remote call that returns slot cheating records needing feedback for a date passed as
 * a String.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotCheatingService {

    // 获取需要反馈的作弊数据
    List<SlotCheatingDto> needFeedback(String date);
}
