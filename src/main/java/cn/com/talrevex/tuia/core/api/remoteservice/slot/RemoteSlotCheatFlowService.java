package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowGradeDto;

import java.util.Date;
import java.util.List;

/**
 * The three consume lists take the same slot-id filter, time window and page parameters. Only the
 * app and slot lists narrow by advertId, so advertId is not part of the advert-level query.
 */
@AdvancedFeignClient
public interface RemoteSlotCheatFlowService {

    /**
     *  媒体产生作弊流量花费的广告
     * @param canUseSlotIds
     * @param startPayCheatFlowTime
     * @param endPayCheatFlowTime
     * @param pageNo
     * @param size
     * @return
     */
    List<SlotCheatFlowConsumeDto> getAdvertCheatFlowConsumeList(List<Long> canUseSlotIds, Date startPayCheatFlowTime,
                                                        Date endPayCheatFlowTime, Integer pageNo, Integer size);

    /**
     *  媒体产生作弊流量花费的app应用
     * @param canUseSlotIds
     * @param advertId
     * @param startPayCheatFlowTime
     * @param endPayCheatFlowTime
     * @param pageNo
     * @param size
     * @return
     */
    List<SlotCheatFlowConsumeDto> getAppCheatFlowConsumeList(List<Long> canUseSlotIds, Long advertId, Date startPayCheatFlowTime,
                                                             Date endPayCheatFlowTime, Integer pageNo, Integer size);
    /**
     *  媒体产生作弊流量花费的广告位
     * @param canUseSlotIds
     * @param advertId
     * @param startPayCheatFlowTime
     * @param endPayCheatFlowTime
     * @param pageNo
     * @param size
     * @return
     */
    List<SlotCheatFlowConsumeDto> getSlotCheatFlowConsumeList(List<Long> canUseSlotIds, Long advertId, Date startPayCheatFlowTime,
                                                              Date endPayCheatFlowTime, Integer pageNo, Integer size);


    /**
     * Unlike the consume lists above, this takes only slot ids, with no time window and no paging
     * parameters.
     */
    List<SlotCheatFlowGradeDto> getSlotCheatFlowGradeList(List<Long> canUseSlotIds) ;

}
