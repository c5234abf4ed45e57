// Stand-in for the maker's recommend-engine client: picks adverts among the candidates of a request.
package cn.com.talrevex.nezha.engine.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.nezha.engine.api.dto.ReqAdvertNewDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertRecommendService {

    List<RcmdAdvertDto> batchRecommend(ReqAdvertNewDto req, String strategyPoint, String sceneDoubleFeeStrategyPoint);

    /**
     * For a pre-load request.
     */
    List<RcmdAdvertDto> preRecommend(ReqAdvertNewDto req, String strategyPoint, String sceneDoubleFeeStrategyPoint);
}
