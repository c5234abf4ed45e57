/*
 * Declares remote calls that allocate an int amount to an advert and app under a trade number,
 * check that trade, and read detail rows.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.baiqi;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.baiqi.BaiQiAdvertDetailDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteBaiQiService {

    Boolean allocateAmount(String tradeNo, int amount, Long advertId, Long appId);

    /**
     * Takes the same tradeNo string given to allocateAmount.
     */
    Boolean checkTrade(String tradeNo);

    List<BaiQiAdvertDetailDto> findBaiQiDetail(String odpsTableName, String planName);
}
