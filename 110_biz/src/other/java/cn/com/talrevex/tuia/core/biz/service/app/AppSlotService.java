/*
 * Declares the operations on ad slots tied to applications, packages and orientations. These
 * include reading orientation slots for an advert or a package, inserting package slots, replacing
 * orientation and limit slots, and deleting slots by application or orientation. Other methods map
 * applications to their slot ids and read per-slot statistics and shield content.
 */
package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqUpdateAppFlowOrientPkg;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;

import java.util.List;
import java.util.Map;

public interface AppSlotService {

    List<RspAppSlotDto> getOrientationAppSlots(Long advertId, Long appId, Integer slotType);

    /**
     * Takes one application and a list of slot sizes. batchAppPackageSlot below instead takes
     * AppSlotInfo objects for a whole package.
     */
    void addAppPackageSlot(Long packageId, Long appId, List<Long> slotSizes);

    /**
     * 根据传入的广告位信息插入广告位和相关定向
     *
     * @param appSlotInfos
     * @param packageId    应用包id
     */
    void batchAppPackageSlot(List<AppSlotInfo> appSlotInfos, Long packageId);

    void updateAppOrientationSlot(List<ReqAppSlotDto> orientations, Long advertId, Long packageId);

    /**
     * 获取应用包下的定向信息
     *
     * @param appPackageId
     * @param packageType
     * @return
     */
    List<RspAppSlotDto> getPackageSlots(Long appPackageId, Long packageType);

    void deleteSlotByAppId(List<Long> slotSizes, Long appId);

    void deleteLimitOrientationId(List<Long> orientationIds, List<Long> slotIds);

    /**
     * Returns OrientationAppSlotDO rows for the given slot ids, application ids and one slot type.
     */
    List<OrientationAppSlotDO> getAppIdsOrientationIds(List<Long> slotIds, List<Long> appIds, Integer slotType);

    void updateAdvertLimitSlot(ReqUpdateAppFlowOrientPkg reqDto, List<Long> slotIdList);

    /**
     *查询当前广告位指标
     *@Param List<Long> advertSlotIds
     *@Return Map<Long, GetSlotStatisticsRsp>
     */
    Map<Long, GetSlotStatisticsRsp> getSlotData(List<Long> advertSlotIds);


    /**
     * Returns a map from application id to a list of slot ids. getSlotInfosByAppIds takes the same
     * kind of input and returns SlotInfoDto objects instead.
     */
    Map<Long, List<Long>> getAppSlotIds(List<Long> appIds);

    List<SlotInfoDto> getSlotInfosByAppIds(List<Long> appIds);

    void updateOrientationSlot(List<Long> slotSizeIds, Long orientationId, Integer slotType);

    /**
     * 获取广告位的屏蔽内容
     * @param slotInfo
     * @param appWrapperIds
     * @return
     */
    String getShieldContent(SlotInfoDto slotInfo, List<SlotInfoDto> appWrapperIds);
}
