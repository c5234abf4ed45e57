package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.SlotInfoCenterReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;

import java.util.List;
import java.util.Map;

/**
 * 资源位相关
 * */
@AdvancedFeignClient
public interface RemoteAppSlotService {

    /**
     * 给应用推资源位
     * */
    void addAppOrientationSlot(Long appId, Long orientationId, List<ReqAppSlotDto> reqAppSlotDtos);
    /**
     * 给应用推资源位包
     * */
    void addAppPackageSlot(Long appId, Long packageId, List<Long> slotIds);

    /**
     * 获取应用和资源位包关系
     * */
    List<RspAppSlotDto> getPackageSlots(Long appId, Long packageId);

    /**
     * 获取应用和资源位关系
     * */
    List<RspAppSlotDto> getOrientationSlots(Long appId, Long orientationId, Integer slotType);

    /**
     * 根据广告位信息和广告位列表获取广告位投放的广告屏蔽
     * */
    String getShieldContent(SlotInfoCenterReq slotInfoReq, List<SlotInfoCenterReq> slotInfoList);

    /**
     *  根据广告位信息和广告位列表获取广告位投放的广告屏蔽
     *  key:广告位id
     *  value:屏蔽类型
     */
    Map<Long, String> getShieldContent(List<SlotInfoCenterReq> slotInfoList);
}
