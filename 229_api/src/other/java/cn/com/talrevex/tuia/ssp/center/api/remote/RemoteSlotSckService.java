/*
 * Declares remote calls for a slot's SlotSck records: batch insert, lookups by slot id, deletion,
 * material checks, and delete-status, download-count and sort updates. Only insertBatch,
 * selectBySlotId and deleteBySlotId wrap their results in DubboResult.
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

    List<SlotSck> selectWithRecommendSckBySlotId(Long slotId);

    List<SlotSck> selectAllBySlotId(Long slotId);

    DubboResult<Integer> deleteBySlotId(Long slotId);

    List<Long> hasMaterial(List<Long> materialIds);

    /**
     * Applies one delete status to the listed material ids under a single slot.
     */
    Integer updateDeleteStatus(Long slotId, Integer deleteStatus,
                               List<Long> materialIds);

    Integer updateDownloadNum(Long id, Long sendNum);

    Integer updateSort(List<SlotSck> slotSckList);
}
