/*
 * Remote contract, marked as a Feign client, that reads activity type descriptions either all at
 * once or for a given list of integer ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.ActivityTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActivityTypeBackendService {

    /**
     * 获取全部的table描述
     *
     * @return
     */
    DubboResult<List<ActivityTypeDto>> selectList();

    /**
     * 根据广告业务类型key获取对应的描述
     *
     * @return
     */
    DubboResult<List<ActivityTypeDto>> selectListByIds(List<Integer> ids);

}
