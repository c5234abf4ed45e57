/*
 * Declares the remote client contract for prize sub-tags: delete all of them for a prize, save a
 * list of sub-tag ids for it, and list them for one or many prizes.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrizeSubTagDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemotePrizeSubTagService {

    int deleteByPrizeId(Long prizeId);

    int savePrizeSubTags(Long prizeId, List<Long> subTagIds);

    List<Long> listByPrizeId(Long id);

    List<PrizeSubTagDTO> listDTOByPrizeIds(List<Long> prizeIds);
}
