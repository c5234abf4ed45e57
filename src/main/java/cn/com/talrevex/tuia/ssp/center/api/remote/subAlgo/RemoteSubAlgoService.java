/*
 * Declares a Feign remote client for placement data. One call maps each ad slot to the activity
 * ids it can serve. Two overloads of listCanPutPrizeTitle return prizes for one media and
 * sub-channel, or for many media keyed by media id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.subAlgo;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.PrizeTitleMaterielDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.SubComposeTitleDTO;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteSubAlgoService {

    /**
     * 获取广告位可投放的活动
     *
     * @return
     */
    Map<Long, List<Long>> listSlotCanPutActivity();

    /**
     * 获取媒体可投放的奖品
     *
     * @param mediaId
     * @param subChannelId
     * @return
     */
    PrizeTitleMaterielDTO listCanPutPrizeTitle(Long mediaId, Long subChannelId);


    /**
     * 批量获取媒体可投放的奖品
     *
     * @param mediaIds
     * @return
     */
    Map<Long, List<SubComposeTitleDTO>> listCanPutPrizeTitle(List<Long> mediaIds);


}
