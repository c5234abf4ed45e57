// Stand-in for the maker's developer-center client: media apps registered at the developer center.
package cn.com.talrevex.developer.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.developer.center.api.domain.dto.app.TuiaAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAppService {

    /**
     * The lowest and highest app ids, under the keys "minId" and "maxId". Not served here (no address
     * set), the developer center holds no app: both are 0.
     */
    default DubboResult<Map<String, Long>> getMaxMinAppId() {
        Map<String, Long> ids = new HashMap<>();
        ids.put("minId", 0L);
        ids.put("maxId", 0L);
        return DubboResult.successResult(ids);
    }

    DubboResult<List<TuiaAppDto>> getTalreVexAppData(Long minId, Long maxId);
}
