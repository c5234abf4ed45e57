/*
 * Declares remote operations on the ad slots attached to an app package: a paged listing, detail
 * lookup by slot ids, and batch adding or deleting of slot ids for one package. Every method
 * declares BizException, which callers must be ready to handle.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageSoltDetailDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.AppPkgSlotReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAppPkgSlotService {

    /**
     * 获取方向包下的广告位信息
     */
    PageDto<AppPackageSoltDetailDto> getAppPkgSlots(AppPkgSlotReq req)throws BizException;

    List<RspAppSlotDto> getSlotDetailByIds(List<Long> slotIds) throws BizException;

    Boolean batchAddSlot(Long appPkgId,List<Long> slotIds) throws BizException;

    Boolean batchDeleteSlot(Long appPkgId,List<Long> slotIds) throws BizException;


}
