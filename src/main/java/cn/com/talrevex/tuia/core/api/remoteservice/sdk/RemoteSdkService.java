/*
 * Declares remote calls that read a list of advert records and send a list of SDK advert entries
 * for update, returning an Integer.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSdkService {

    List<AdvertDto> findEffectAdvertInfo();

    Integer updWechatInfo(List<AdvertSdkDto> advertSdkList);

}
