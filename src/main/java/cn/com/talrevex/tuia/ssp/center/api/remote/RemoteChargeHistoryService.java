/*
 * Declares insert, update, list, count and lookup calls for charge history records. Unlike most
 * services here, every call returns its value bare, with no DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ChargeHistoryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqChargeHistory;

import java.util.List;

@AdvancedFeignClient
public interface RemoteChargeHistoryService {
    Long insert(ChargeHistoryDto chargeHistoryDto);

    Integer update(ChargeHistoryDto chargeHistoryDto);

    /**
     * Pair with selectListCount on a ReqChargeHistory to get a page and its total.
     */
    List<ChargeHistoryDto> selectList(ReqChargeHistory reqChargeHistory);

    Integer selectListCount(ReqChargeHistory chargeHistory);

    ChargeHistoryDto selectById(Long id);

    /**
     * Takes no arguments, so it needs no record or filter, and returns an Integer.
     */
    Integer updateHistoryType();

}
