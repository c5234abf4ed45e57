/*
 * Declares remote links between shielded domains and slots. Callers can bind a list of slot ids to
 * one shield domain id and delete links in bulk. They can list slot links for a shield id or the
 * shield domains of one slot. All results are wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ShieldDomainDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ShieldDomainSlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteShieldDomainSlotService {
    DubboResult<Integer> insert(List<Long> slotIds,Long shieldDomainId);

    /**
     * deleteByIds and deleteByShieldIds both take a List<Long>, so passing the wrong kind of id
     * compiles. Only the method name tells them apart.
     */
    DubboResult<Integer> deleteByIds(List<Long> ids);

    DubboResult<Integer> deleteByShieldIds(List<Long> shieldIds);

    /**
     * 根据shield_id,返回媒体列表
     * @param shieldId
     * @return
     */
    DubboResult<List<ShieldDomainSlotDto>> selectListByShieldId(Long shieldId);

    DubboResult<List<ShieldDomainDto>> selectShieldDomainBySlotId(Long slotId);
}
