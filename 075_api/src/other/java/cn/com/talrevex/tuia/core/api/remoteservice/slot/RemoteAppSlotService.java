package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.SlotInfoCenterReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;

import java.util.List;

/**
 * addAppOrientationSlot ends with three List<Long> arguments in a row. Swapping them still
 * compiles, so keep their order exactly as declared. The first argument of getShieldContent is a
 * SlotInfoCenterReq rather than a numeric id, and its second argument carries a list of the same
 * type.
 */
@AdvancedFeignClient
public interface RemoteAppSlotService {

    /**
     * 投放新增修改应用及广告位标签
     * @param appId
     * @param advertId
     * @param appSlots
     * @param slotIds
     * @param btnSlotIds
     * @param reviewSlotList
     */
    void addAppOrientationSlot (Long appId, Long advertId, List<ReqAppSlotDto> appSlots, List<Long> slotIds, List<Long> btnSlotIds, List<Long> reviewSlotList);

    /**
     * 新增投放广告位
     * @param appId
     * @param advertId
     * @param slotIds
     */
    void addAppPackageSlot (Long appId, Long advertId, List<Long> slotIds);

    /**
     * 获取投放广告位
     * @param appId
     * @param packageId
     * @return
     */
    List<RspAppSlotDto> getPackageSlots(Long appId, Long packageId);

    /**
     * 获取取向广告位
     * @param appId
     * @param orientationId
     * @param status
     * @return
     */
    List<RspAppSlotDto> getOrientationSlots(Long appId, Long orientationId, Integer status);

    /**
     * 获取广告位屏蔽内容
     * @param slotId
     * @return
     */
    String getShieldContent(SlotInfoCenterReq slotId, List<SlotInfoCenterReq> deviceIdentifierList);

}
