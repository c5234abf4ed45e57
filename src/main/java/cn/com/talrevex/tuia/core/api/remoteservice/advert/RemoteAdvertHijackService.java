/*
 * Declares a remote client for the hijacked-advert ranking, covering querying, deleting by date
 * and account, and batch inserting.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertHijackDto;

import java.util.Date;
import java.util.List;

/**
 * 劫持广告排行榜
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertHijackService {

    List<AdvertHijackDto> queryAdvertHijack(ReqAdvertHijackDto reqDto);

    /**
     * Deletion needs both the date and the account id, and the result is an int.
     */
    int deleteByDateAndAccount( Date date,  Long accountId);

    int insetBatch(List<AdvertHijackDto> advertBanHijackLogDtos);
}
