/*
 * Remote contract linking prizes to sub-tag ids: delete all links for a prize, save a list of ids
 * for one prize, and list ids or DTOs for one or more prizes.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.PrizeSubTagDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemotePrizeSubTagService {
    int deleteByPrizeId(Long prizeId);

    int savePrizeSubTags(Long prizeId,List<Long> subTagIds);

    List<Long> listByPrizeId(Long prizeId);

    List<PrizeSubTagDTO> listDTOByPrizeIds(List<Long> prizeIds);
}
