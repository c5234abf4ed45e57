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

/**
 * Slots are tied to both an app and a targeting package. Methods that take a version flag read 0
 * as the old targeting version and 1 as the new one.
 */
public interface AppSlotService {

    /**
     *  获取目标流量包 对应app下的所有流量位
     * @param appId
     * @param packageId
     * @param oldOrNew
     * @return
     */
    List<RspAppSlotDto> getOrientationAppSlots(Long appId, Long packageId, Integer oldOrNew);
    /**
     * @description 添加新的流量位 ， 同时将关联关系加入到appSlot表中
     * @param slotId
     * @param appId
     * @param packageIds
     */
    void addAppPackageSlot(Long slotId, Long appId, List<Long> packageIds);


    /**
     * 批量流量包流量位
     * @param slotList
     * @param packageId
     */
    void batchAppPackageSlot(List<AppSlotInfo> slotList, Long packageId);

    /**
     * 修改app定向流量，同时修改定向流量
     * @param slots
     * @param appId
     * @param orientationId
     */
    void updateAppOrientationSlot(List<ReqAppSlotDto> slots, Long appId, Long orientationId);

    /**
     * 返回app和这个定向包对应的slot
     * @param orientationId
     * @param appId
     * @return
     */
    List<RspAppSlotDto> getPackageSlots(Long orientationId, Long appId);

    /**
     * 根据appId删除流量位，且只删除这个包的流量位
     * @param slots
     * @param apporientId
     */
    void deleteSlotByAppId(List<Long> slots,Long apporientId);

    /**
     * @description 根据条件去除流量位
     * @param appIds
     * @param slotIds
     */
    void deleteLimitOrientationId(List<Long> appIds,List<Long> slotIds);
    /**
     * @description 根据定向包id查应媒id
     * @param appIds
     * @param orientationIds
     * @param type 定向版本号 0 老版本，1新版本
     * @return
     */
    List<OrientationAppSlotDO> getAppIdsOrientationIds(List<Long> appIds, List<Long> orientationIds,Integer type);

    /**
     * 修改定向流量包后，根据是否在流量位内，判断更新广告块（也可增删关联）
     * @param updateAppFlowOrientPkg
     * @param slotIds
     */
    void updateAdvertLimitSlot(ReqUpdateAppFlowOrientPkg updateAppFlowOrientPkg, List<Long> slotIds);

    /**
     * 获取多个流量主流量位的昨日数据
     *
     * @param slotIds
     * @return
     */
    Map<Long, GetSlotStatisticsRsp> getSlotData(List<Long> slotIds);

    /**
     * 通过appids获取流量位 key:appid value:slotId
     * @param appIds
     * @return
     */
    Map<Long, List<Long>> getAppSlotIds(List<Long> appIds);

    /**
     * The entries returned here are what getShieldContent takes, one item plus the whole list it
     * was drawn from.
     */
    List<SlotInfoDto> getSlotInfosByAppIds(List<Long> appIds);

    /**
     * 更新定向版本号，waterWellJdbcType 0 老的，1新的
     * @param slotIds
     * @param orientationId
     * @param waterWellJdbcType
     */
    void updateOrientationSlot(List<Long> slotIds, Long orientationId, Integer waterWellJdbcType);

    /**
     * 通过appId获取屏蔽标签（相同名称都会在，因此需要过滤）
     * @param appSlotInfo
     * @param slotInFoList
     * @return
     */
    String getShieldContent(SlotInfoDto appSlotInfo, List<SlotInfoDto> slotInFoList);

    /**
     * Takes only a package id, so slots of every app under that package are included, unlike
     * getPackageSlots.
     */
    List<RspAppSlotDto> getPackageSlotsById(Long packageId) ;

    /**
     * Looks slots up by their own ids rather than by app or package.
     */
    List<RspAppSlotDto> getSlotInfosBySlotIds(List<Long> slotIdList) ;




}
