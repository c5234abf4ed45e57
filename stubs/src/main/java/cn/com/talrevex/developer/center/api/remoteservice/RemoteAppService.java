// Stand-in for the maker's developer-center client: media apps registered at the developer center.
package cn.com.talrevex.developer.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.developer.center.api.domain.dto.app.TuiaAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAppService {

    /**
     * The lowest and highest app ids, under the keys "minId" and "maxId".
     */
    DubboResult<Map<String, Long>> getMaxMinAppId();

    DubboResult<List<TuiaAppDto>> getTalreVexAppData(Long minId, Long maxId);
}
