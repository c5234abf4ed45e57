/*
 * Remote interface with a single lookup of settlement records by media app id and date.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountSettlementDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountSettlemeService {

    /**
     * The date is passed as a String, and this interface does not fix its format.
     */
    DubboResult<List<AccountSettlementDto>> selectByAppIdAndDate(Long appId, String date);
}
