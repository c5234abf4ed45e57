/*
 * Declares remote operations on the bindings between adverts and target apps. Lookup, update and
 * insert wrap their results in DubboResult, while the batch listing returns a bare list.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertTargetAppService {

    /**
     * 通过广告ID与应用ID查询绑定应用
     */
    DubboResult<AdvertTargetAppDto> selectAppByAdvertId(Long id, Long in);

	DubboResult<Integer> updateBindApp(AdvertTargetAppDto dto);

	DubboResult<Integer> insert(AdvertTargetAppDto dto);

	/**
	 * Takes a list of advert ids, so one call can fetch the bindings of many adverts.
	 */
	List<AdvertTargetAppDto> listAdvertTargetAppByAdvertId(List<Long> advertId);

}
