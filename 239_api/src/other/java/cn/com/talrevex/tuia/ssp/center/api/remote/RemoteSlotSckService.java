/*
 * Declares a remote client contract for a slot's SlotSck entries: batch insert, lookup and delete
 * by slot id, a delete-status update and a download count update.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSck;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotSckService {
    DubboResult<Integer> insertBatch(List<SlotSck> scks);


    /**
     * Wrapped in DubboResult, while selectAllBySlotId below returns a bare list.
     */
    DubboResult<List<SlotSck>> selectBySlotId(Long slotId);

    /**
     * 查询所有，包含  删除 和启用，禁用
     * @param slotId
     * @return
     */
    List<SlotSck> selectAllBySlotId(Long slotId);

    DubboResult<Integer> deleteBySlotId(Long slotId);

    /**
     * Takes one id and a list of modifyIds together with the new delete status, and returns a bare
     * Integer.
     */
    Integer updateDeleteStatus(Long id, Integer deleteStatus, List<Long> modifyIds);


    Integer updateDownloadNum(Long sslotId, Long downloadNum);
}
