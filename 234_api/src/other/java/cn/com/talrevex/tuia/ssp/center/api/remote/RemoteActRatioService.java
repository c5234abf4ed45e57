package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActRatioRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActRatioView;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRatioDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.GroupRatioDayuDto;
import cn.com.talrevex.tuia.ssp.center.api.params.UvActivityRatioReq;

import java.util.List;

/**
 * @classname: RemoteActRatioService
 * @description: ActRatioService相关的接口
 */

@AdvancedFeignClient
public interface RemoteActRatioService {

    /**
     * 更新流量段的配比
     * @param slotId 广告位ID
     * @param flowStatus 流量段
     * @param actRatio 活动配比
     * @return 更新结果
     */
    String updateFlowRatio(Long slotId, Integer flowStatus, Integer actRatio);

    /**
     * 更新分流算法里的配比
     * @param slotId 广告位ID
     * @param groupId 组ID
     * @param flowStatus 流量段
     * @param actRatio 活动配比
     * @param actSource 来源
     * @return 更新结果
     */
    String updateAlgoFlowRatio(Long slotId, Long groupId, Integer flowStatus, Integer actRatio, Integer actSource);

    /**
     * 新增一个分流算法的配置组
     * @param slotId 广告位ID
     * @param sort 组优先级
     * @return 最新增的groupId
     */
    Long addGroup(Long slotId, Long groupId, Integer sort);

    /**
     * 查询slot的产品组
     * @param slotId 广告位ID
     * @return 返回一个ActRatioView
     */
    ActRatioView listAct4Slot(Long slotId);

    /**
     * 专供大禹使用的获取产品活动配比的方法
     * @param slotId 广告位ID
     * @return List<ActivityRatioDto>产品列表
     */
    List<ActivityRatioDto> listAct4Dayu(Long slotId);

    /**
     * 给指定的槽位和配置组新增产品
     *
     * @param act 新增的活动
     * @return 如果成功返回新增产品的ID，如果失败则返回null
     */
    String addAct(ActivityRatioDto act);

    /**
     * 获取SceneId
     * @param slotId 广告位ID
     * @return SceneId
     */
    Long getSceneId(Long slotId);

    /**
     * 创建SceneId
     * @param slotId 广告位ID
     * @param srcAppId  来源appId
     * @return 1成功 0失败
     */
    Integer createSceneId(Long slotId, Long srcAppId);

    /**
     * 删除流量段里一个指定的产品
     * @param actvity 需要删除的活动
     *
     */
    void delAct(ActivityRatioDto actvity);

    /**
     * 删除流量段一个指定的配置组
     * @param slotId 广告位ID
     * @param groupId 组ID
     *
     */
    void delGroup(Long slotId, Long groupId);

    /**
     * 更新配置组的配比
     * @param actDomain 需要更新的流量段传入域模型，其中ratio为需要修改成的配比
     * @return 成功则返回""， 失败则返回 "msg"
     */
    String updateActRatio(ActivityRatioDto actDomain);

    /**
     * 调整流量段的优先级
     * @param slotId 广告位ID
     * @param groupId 配置组ID
     * @param action 1上调, 2下调
     *
     */
    void sort(Long slotId, Long groupId, Integer action);

    /**
     * 查询流量池内投放中的活动
     * @param slotId 广告位ID
     *
     */
    GroupRatioDayuDto getDeliveryAct(Long slotId);

    /**
     * Boxed Boolean return; unboxing a null result throws NullPointerException.
     */
    Boolean setDefault(ActivityRatioDto act);

    /**
     * Takes a primitive boolean, so callers cannot pass null.
     */
    void changeActivityId(boolean useOld);

    /**
     * Swaps one activity id for another across ratio configs; both ids must be non-null Longs.
     */
    void replaceActivityId(Long oldId, Long newId);

    /**
     * Same as replaceActivityId, plus an actSource argument.
     */
    void replaceActivityByActSource(Long oldId, Long newId, Integer actSource);

    /**
     * The request's actIds is one String rather than a list, and the call returns a primitive int.
     */
    int addUvAct(UvActivityRatioReq req);

    /**
     * 按region新增一个配置组
     *
     * @param act 配置组信息
     * @return 新增的groupId
     */
    Long addGroupByRegion(ActivityRatioDto act);

    /**
     * Region-scoped counterpart of listAct4Slot; regionId is passed alongside slotId.
     */
    ActRatioView listAct4SlotByRegion(Long slotId, Long regionId);

    List<ActRatioRsp> getActGroupRation(Long slotId, Long regionId);

    /**
     * Region-scoped counterpart of delGroup. Like delGroup it returns void, so a failure can only
     * surface as an exception.
     */
    void delGroupByRegion(Long slotId, Long groupId, Long regionId);

    /**
     * Region-scoped counterpart of sort. The action codes are documented only on sort: 1 moves up,
     * 2 moves down.
     */
    void sortByRegion(Long slotId, Long groupId, Long regionId, Integer action);

    /**
     * Region-scoped counterpart of getDeliveryAct.
     */
    GroupRatioDayuDto getDeliveryActByRegion(Long slotId, Long regionId);

    String getActivityUrlByDto(ActivityRatioDto act);

    /**
     * Primitive int return, so there is never a null to check.
     */
    int getDefaultActivityGroupRatio(Long slotId);
}
