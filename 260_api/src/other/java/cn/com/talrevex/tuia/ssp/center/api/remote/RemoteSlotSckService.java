/*
 * Declares remote calls over SlotSck records: a batch insert, reads and a delete keyed by slot id,
 * and bulk updates of sort order, delete status, download count and whole records.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSck;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotSckService {
    DubboResult<Integer> insertBatch(List<SlotSck> slotSckList);

    DubboResult<List<SlotSck>> selectBySlotId(Long slotId);


    /**
     * 根据广告位id查寻Slotsck
     *
     * @param slotId
     * @return List<SlotSck>
     */
    List<SlotSck> selectWithRecommendSckBySlotId(Long slotId);


    List<SlotSck> selectAllBySlotId(Long slotId);

    DubboResult<Integer> deleteBySlotId(Long slotId);

    /**
     * Returns a Long list for a list of media ids. updateDeleteStatus takes the same kind of list,
     * together with a material id and a delete value.
     */
    List<Long> hasMaterial(List<Long> mediaIdList);

    Integer updateDeleteStatus(Long materialId, Integer deleted, List<Long> mediaIdList);

    Integer updateDownloadNum(Long downloadNum, Long id);

    Integer updateSort(List<SlotSck> mediaSckList);

    Integer updateSlotSck(List<SlotSck> slotSckList);
}
