/*
 * Remote service contract, marked with a Feign client annotation, for listing valid advert ids and
 * checking adverts before deletion.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertDelCheckDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertValidService {


    /**
     * Takes no arguments and returns the valid ids as Long values.
     */
    List<Long> getValidAvertIds();

    /**
     * 删除创意前校验判断是否可以删除
     */
    List<AdvertDelCheckDto> getAdvertDelCheckResult(List<String> adverts);
}
