/*
 * Defines the service contract for linking media slots to orientation packages. It covers reading
 * slot lists per app and package, adding, batch-updating and deleting those links, and returning
 * slot statistics and slot info keyed by Long ids. Most methods take lists of ids, so callers can
 * batch many apps or tags in one call. Map results are keyed by slot or app id.
 */
package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqUpdateAppFlowOrientPkg;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;

import java.util.List;
import java.util.Map;

/**
 * Declares behaviour only, with no shared state, so any order of calls is allowed here. Ids are
 * passed as boxed Long values, so whether null is accepted depends on each implementation.
 */
public interface AppSlotService {
    /**
     * 获取定向应用位列表
     * @param appId  应用id
     * @param orientationId  定向包id
     * @param accurateType  定向包类型
     * @return
     */
    List<RspAppSlotDto>getOrientationAppSlots(Long appId, Long orientationId, Integer accurateType);


    /**
     * 根据媒体、和新增的流量包id添加流量包媒体下widen=0的mediatag
     * @param appId
     * @param packageId
     * @param packagTagIds
     */
    void addAppPackageSlot(Long appId, Long packageId, List<Long> packagTagIds);

    /**
     * 批量修改媒体下的tag
     * @param tagDtos
     * @param appId
     * @param packageId
     */
    void updateAppOrientationSlot(List<ReqAppSlotDto> tagDtos, Long appId, Long packageId);

    /**
     * 获得流量主下对应定向包的标签集合
     *
     * @param appId
     * @param packageId
     * @return
     */
    List<RspAppSlotDto> getPackageSlots(Long appId, Long packageId);


    /**
     * 根据tageid 删除媒体下的流量包
     * @param appIds
     * @param packageIds
     */
    void deleteSlotByAppId(List<Long> appIds, Long packageIds);

    /**
     * 通过tagIds删除定向包
     *
     * @param appIds
     * @param tagIds
     */
    void deleteLimitOrientationId(List<Long> appIds, List<Long> tagIds);

    /**
     * 根据TagIds获取对应的定向包
     *
     * @param tagIds
     * @return
     */
    List<OrientationAppSlotDO> getAppIdsOrientationIds(List<Long> tagIds, List<Long> appId, Integer type);

    /**
     * 通过定向包的媒体 平台回赔率制定媒体下的tag
     *
     * @param rspUpdateAppFlowOrientPkg
     * @param reqParentPackageIds
     */
    void updateAdvertLimitSlot(ReqUpdateAppFlowOrientPkg rspUpdateAppFlowOrientPkg, List<Long> reqParentPackageIds);

    /**
     * 批量获取媒体下tag 的昨日点击数和 胜出率
     *
     * @param slotInfos
     * @return
     */
    Map<Long,GetSlotStatisticsRsp> getSlotData(List<Long> slotInfos);

    //通过媒体id获得对应tag集合
    Map<Long, List<Long>> getAppSlotIds(List<Long> appId);

    /**
     * 通过媒体id获得对应tag集合及预估千次请求收益
     *
     * @param appIds
     * @return
     */
    List<SlotInfoDto> getSlotInfosByAppIds(List<Long> appIds);

    /**
     * Takes many slot ids but a single package id and one Integer state, so one batch call only
     * covers slots under the same package. The state values have no meaning defined in this
     * contract.
     */
    void updateOrientationSlot(List<Long> appSlotIds, Long packageId, Integer state);

    /**
     * 获取屏蔽内容
     * @param curSoltIfo
     * @param siblingSlots
     * @return
     */
    String getShieldContent(SlotInfoDto curSoltIfo, List<SlotInfoDto> siblingSlots);
}
