/*
 * Declares calls that attach ad slots to an app's orientation and read them back, and that resolve
 * the conversion-plugin shield text for slots. Slots are added either as full request objects or
 * as bare Long ids. The two reads take the same app and orientation ids, and getOrientationSlots
 * is also narrowed by adslot type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.SlotInfoCenterReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;

import java.util.List;
import java.util.Map;

/**
 * Both add methods return void, so callers get no result to check; addAppPackageSlot takes Long
 * slot ids even though its parameter is named reqAppSlotDtos.
 */
@AdvancedFeignClient
public interface RemoteAppSlotService {

    /**
     * @return void
     * @description 添加一个定向的广告位
     */
    void addAppOrientationSlot(Long appId, Long orientationId, List<ReqAppSlotDto> reqAppSlotDtos);

    /**
     * @return void
     * @description 给定向设置广告位
     */
    void addAppPackageSlot(Long appId, Long orientationId, List<Long> reqAppSlotDtos);

    /**
     * Keyed by the same app and orientation pair as the add methods, and returns slot response
     * DTOs.
     */
    List<RspAppSlotDto> getPackageSlots(Long appId, Long orientationId);


    /**
     * Adds an Integer adslot type to the app and orientation key; it is the only read here with a
     * third filter.
     */
    List<RspAppSlotDto> getOrientationSlots(Long appId, Long orientationId, Integer adslotType);

    /**
     * 更新媒体转化插件屏蔽字段
     * @param slotInfoCenterReq 媒体与插件信息
     * @param slotInfoCenterReqList 媒体对应屏蔽字段列表(在filedList字段中只有筛选字段名,filedShields为空;返回的屏蔽字段filedShields中只有优先级最高的媒体上的屏蔽字段)
     * (slotInfoCenterReq与slotInfoCenterReqList必传一个)
     * @return 更新的屏蔽字段filedShields
     */
    String getShieldContent(SlotInfoCenterReq slotInfoCenterReq, List<SlotInfoCenterReq> slotInfoCenterReqList);

    /**
     * 返回媒体的转化插件屏蔽字符串
     * @param slotInfoCenterReqList 请求媒体id
     * @return 媒体id 屏蔽字段的map
     */
    Map<Long,String> getSlotShieldContent(List<SlotInfoCenterReq> slotInfoCenterReqList);
}
