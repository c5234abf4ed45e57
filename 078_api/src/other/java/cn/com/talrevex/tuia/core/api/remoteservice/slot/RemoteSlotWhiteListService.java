/*
 * Declares remote operations on slot whitelist entries: listing them by slot or app, finding one
 * by advert and slot keys, inserting, binding an advert at an order level, reordering, counting
 * and deleting. Eleven of the fifteen calls wrap their results in DubboResult, while
 * getListByAppId, insertSlotWhiteListDto, deleteByAdvertIds and batchUpdateSoltWhiteList return
 * bare values or nothing.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotWhiteListService {
    DubboResult<List<SlotWhiteListDto>> getListBySlotId(Long slotId);
    List<SlotWhiteListDto> getListByAppId(Long appId);
    void insertSlotWhiteListDto(SlotWhiteListDto slotWhiteListDto);
    void deleteByAdvertIds(List<Long> advertIds);

    /**
     * Despite the name, this takes four keys in the order advertId, appId, slotId, type.
     */
    DubboResult<SlotWhiteListDto> selectBySlotIdAndAdvertId(Long advertId,Long appId,Long slotId,String type);
    DubboResult<Integer> selectMaxOrderLevel(Long appId,Long slotId,String type);
    DubboResult<Integer> selectMinOrderLevel(Long appId,Long slotId,String type);

    DubboResult<Integer> bindAdvert(Long appId, Long slotId, Long advertId,Integer orderLevel,Long advertiserId,String type);

    DubboResult<Integer> updateOrder(Long appId, Integer orderLevel);

    DubboResult<Integer> updateBindOrder(Long appId,Integer orderLevel,Long slotId,String type);

    DubboResult<Integer> delete(Long id);

    DubboResult<List<SlotWhiteListDto>> selectWhiteListBySlotId(Long appId, Long slotId, String tagsType);

    DubboResult<Integer> selectCountsBySlotId(Long appId, Long slotId, String tagsType);

    /**
     * The slot id list comes before appId here, the reverse of the argument order in
     * selectCountsBySlotId.
     */
    DubboResult<List<IdAndAmountDto>> selectCountsBySlotIds(List<Long> slotIds, Long appId, String tagsType);

    Integer batchUpdateSoltWhiteList(List<SlotWhiteListDto> slotWhiteListDtos);
}
