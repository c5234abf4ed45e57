/*
 * Declares remote lookups of app slot manager records and of slot ids for a shield request.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqOperateShieldDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspAppSlotManagerDto;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemotePgAppSlotService {
    /**
     * Because a Set is passed, duplicate slot ids collapse before the call.
     */
    List<RspAppSlotManagerDto> getAppSlotManagerListByIds(Set<Long> slotIds);

    List<Long>  queryMediaAppSlotInfo(ReqOperateShieldDto reqOperateShieldDto);
}
