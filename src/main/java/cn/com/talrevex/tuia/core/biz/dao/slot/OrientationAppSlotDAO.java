package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;

import java.util.List;

/**
 * Links orientations to apps or slots. Every row's meaning depends on bindType, listed in the note
 * below: 0 targeted, 1 excluded, 2 incremental media limit.
 */
public interface OrientationAppSlotDAO {

    /**
     * 查询 具体定向 对应的 媒体 信息
     * @param orientationId
     * @param bindType
     * @return
     */
    List<OrientationAppSlotDO> selectByOrientationId(Long orientationId, Integer bindType);

    /**
     * 批量查询 定向 媒体 信息
     * @param orientationIds
     * @param bindType
     * @return
     */
    List<OrientationAppSlotDO> selectByOrientationIds(List<Long> orientationIds, Integer bindType);

    /**
     * 批量查询 定向 媒体 排除资源位信息
     * @param orientationIds
     * @param slotIds
     * @param bindType
     * @return
     */
    List<OrientationAppSlotDO> selectByOrientationIdsSlotIds(List<Long> orientationIds, List<Long> slotIds, Integer bindType);

    /**
     * 查询 具体定向 指定媒体 以及排除资源位的媒体 排除媒体的信息
     * @param orientationId
     * @param slotIds
     * @param bindType
     * @return
     */
    List<OrientationAppSlotDO> selectByAdvertIdSlotIds(Long orientationId, List<Long> slotIds, Integer bindType);

    /**
     * 查询 所有targetlimit的媒体的限制信息
     * @param orientationId
     * @param appId
     * @param bindType
     * @return
     */
    List<OrientationAppSlotDO> selectByOrientationIdAppId(Long orientationId, Long appId, Integer bindType);

    /**
     * 设置该定向下的appId媒体的再次领取无效 甚至删除该媒体的投放限制信息
     * @param orientationId
     * @param appId
     */
    void deleteOrientation(Long orientationId, Long appId);
    /**
     * bindType : 0 定向指定 ，1 定向排除 ， 2 增量媒体投放限制
     */

    /**
     * 删除 定向下的 所有媒体限制，不论是指定还是排除 或者是 限制的媒体
     * @param orientationId
     */
    void deleteByOrientationId(Long orientationId);

    /**
     * 删除 指定bindType 的媒体限制信息
     * @param orientationIds
     * @param bindType
     */
    void deleteByOrientationIdBindType(List<Long> orientationIds, Integer bindType);

    /**
     * 删除限制媒体信息
     * @param orientationId
     * @param appIds
     */
    void deleteByOrientationAppId(Long orientationId, List<Long> appIds);

    /**
     * 删除对应定向对应媒体对应类型的限制
     *
     * @param orientationIds
     * @param appId
     * @param type
     */
    void deleteByOrientationAppBindType(List<Long> orientationIds, Long appId, Integer type);

    /**
     * 限制媒体的 limitMedia 按照定向，媒体删除无效
     * @param orientationIds
     * @param slotIds
     */
    void deleteLimitOrientationId(List<Long> orientationIds, List<Long> slotIds);

    /**
     * 删除 定向指定 或者 定向排除的 媒体信息
     * @param advertId
     * @param slotIds
     */
    void deleteTargetOrientationId(Long advertId, List<Long> slotIds);

    /**
     * 查询指定 定向 或者 定向排除的 媒体信息
     * @param orientationId
     * @return
     */
    List<OrientationAppSlotDO> selectTargetByAdvertId(Long orientationId);

    /**
     * Takes the whole list in one call; no bindType argument is given, so each element must carry
     * its own.
     */
    void insertBatch(List<OrientationAppSlotDO> orientationAppSlotList);

    /**
     * Deletes by row id, regardless of orientation or bindType.
     */
    void deleteByIds(List<Long> ids);

    /**
     * 根据appId 定向Id 以及 限制类型查询 定向排除
     * @param appIds
     * @param orientationIds
     * @param bindType
     * @return
     */
    List<OrientationAppSlotDO> selectAppIdsOrientationIds(List<Long> appIds, List<Long> orientationIds, Integer bindType);

    /**
     * Unlike the other batch selects it takes no bindType, so the filter on type lives in the
     * mapped query alone.
     */
    List<OrientationAppSlotDO> selectAutoAddLimitAppSlot(List<Long> orientationIds);

    /**
     * List form of selectByOrientationIdAppId; the same orientation and bindType apply to every
     * app id passed.
     */
    List<OrientationAppSlotDO> selectByOrientationIdAppIdList(Long orientationId, List<Long> appIds, Integer bindType);

    /**
     * Shares its arguments with selectLimitAdvertIdByAdvertAndSlot; this one returns orientation
     * ids, the other advert ids.
     */
    List<Long> selectTargetOrientIdByAdvertAndSlot(List<Long> ids, Long advertId, Long slotId);

    List<Long> selectLimitAdvertIdByAdvertAndSlot(List<Long> ids, Long advertId, Long slotId);

    List<OrientationAppSlotDO> selectByPackageId(Long oldPackageId);
}
