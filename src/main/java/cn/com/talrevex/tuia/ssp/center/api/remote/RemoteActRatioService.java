package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActRatioRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActRatioView;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRatioDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AlgoUvSplitDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.GroupRatioDayuDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.ReqActGroupFlowStatus;
import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.ReqActivityGroupTestRatio;
import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.ReqSlotActivityGroup;
import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.RspGroupRatioByPutWay;
import cn.com.talrevex.tuia.ssp.center.api.params.UvActivityRatioReq;

import java.util.List;

/**
 * Remote interface: each method is a call into another service, so any change to a name, parameter
 * list or return type has to be made on the serving side as well.
 */
@AdvancedFeignClient
public interface RemoteActRatioService {

    /**
     * 修改流量分配比例
     * @param id
     * @param flowRatio
     * @param type
     */
    String updateFlowRatio(Long id,Integer flowRatio,Integer type);

    /**
     * 修改算法流量分配比例
     * @param algoUvSplitDto
     * @return
     */
    String updateAlgoFlowRatio(AlgoUvSplitDto algoUvSplitDto);

    /**
     * 新增活动组
     * @param slotId
     * @param activityId
     * @param groupType
     */
    Long addGroup(Long slotId, Long activityId, Integer groupType);

    /**
     * 获取全部活动
     * @param slotId
     * @return
     */
    ActRatioView listAct4Slot(Long slotId);

    /**
     * 获取全部活动
     * @param slotId
     * @return
     */
    List<ActivityRatioDto> listAct4Dayu(Long slotId);

    /**
     * 新增一套方案
     * @param activityRatioDto
     */
    String addAct(ActivityRatioDto activityRatioDto);

    /**
     * 获取sceneId
     * @param slotId
     * @return
     */
    Long getSceneId(Long slotId);

    /**
     * 新建slot创建sceneId
     * @param slotId
     * @param createId
     * @return
     */
    Integer createSceneId(Long slotId, Long createId);

    /**
     * 删除活动
     * @param activityRatioDto
     */
    void delAct(ActivityRatioDto activityRatioDto);

    /**
     * 删除一个活动组
     * @param slotId
     * @param id
     */
    void delGroup(Long slotId, Long id);

    /**
     * 修改组ratio
     */
    String updateActRatio(ActivityRatioDto activityRatioDto);

    /**
     * 排序
     * @param slotId
     * @param id
     * @param sort
     */
    void sort(Long slotId, Long id, Integer sort);

    /**
     * 获取该广告位在大禹侧配置的全部方案
     * @param slotId
     * @return
     */
    GroupRatioDayuDto getDeliveryAct(Long slotId);

    /**
     * 设置默认组
     * @param activityRatioDto
     * @return
     */
    Boolean setDefault(ActivityRatioDto activityRatioDto);

    /**
     * 兼容速推业务修改activityId为云库的activityId
     * @param yunkuOrSpeed true表示改成云库的 false是改成速推的
     */
    void changeActivityId(boolean yunkuOrSpeed);

    /**
     * 替换活动id
     * @param sourceOrderId
     * @param targetOrderId
     */
    void replaceActivityId(Long sourceOrderId, Long targetOrderId);

    /**
     * 替换活动id
     * @param sourceOrderId
     * @param targetOrderId
     * @param actSource
     */
    void replaceActivityByActSource(Long sourceOrderId, Long targetOrderId, Integer actSource);


    /**
     * Counts and status codes here come back as primitive int, so callers never receive null from
     * these three methods.
     */
    int addUvAct(UvActivityRatioReq uvActivityRatioReq);

    int addTestActivityGroup(ReqActivityGroupTestRatio req);

    int updateActGroupFlowStatus(ReqActGroupFlowStatus req);

    /**
     * 查询所有渠道下的方案信息（整合了活动和对应的slot组包比例信息）
     *
     * @param slotId
     * @param regionId
     * @return
     */
    RspGroupRatioByPutWay selectAllWayInfoBySlotIdAndRegionId(Long slotId, Long regionId);
    /**
     * 新增活动组(新建) 带区域id
     *
     * @param activityRatioDto
     */
    Long addGroupByRegion(ActivityRatioDto activityRatioDto);

    /**
     * Region-scoped form of listAct4Slot; the same slot can list different groups per regionId.
     */
    ActRatioView listAct4SlotByRegion(Long slotId, Long regionId);

    List<ActRatioRsp> getActGroupRation(Long slotId, Long regionId);

    /**
     * Same lookup as getActGroupRation, further narrowed by channel.
     */
    List<ActRatioRsp> getActGroupRationV1(Long slotId, Long regionId, Byte channel);

    /**
     * 删除一个活动组
     *
     * @param slotId
     * @param regionId
     * @param id
     */
    void delGroupByRegion(Long slotId, Long regionId, Long id);

    /**
     * Region-scoped delete that is also keyed by groupType; delGroupByRegion does not take a group
     * type.
     */
    void delGroupByRegionAndGroup(Long slotId, Long regionId, Byte groupType, Long id);

    /**
     * 排序
     *
     * @param slotId
     * @param regionId
     * @param id
     * @param sort
     */
    void sortByRegion(Long slotId, Long regionId, Long id, Integer sort);

    /**
     * Group-type-aware form of sortByRegion; slotId, regionId and groupType together pick the list
     * being reordered.
     */
    void sortByRegionAndGroup(Long slotId, Long regionId, Byte groupType, Long id, Integer sort);

    /**
     * 获取该广告位在大禹侧配置的全部方案 区域维度
     *
     * @param slotId
     * @param regionId
     * @return
     */
    GroupRatioDayuDto getDeliveryActByRegion(Long slotId, Long regionId);

    /**
     * 根据用户id尾号获取对应的方案组信息
     *
     * @param req
     * @return
     */
    GroupRatioDayuDto getActivityGroupByUv(ReqSlotActivityGroup req);

    /**
     * Takes the whole ActivityRatioDto rather than an id, so the caller decides which of its
     * fields are filled in.
     */
    String getActivityUrlByDto(ActivityRatioDto activityRatioDto);

    /**
     * Returned as primitive int, so a slot always yields a number and never null.
     */
    int getDefaultActivityGroupRatio(Long slotId);



    /**
     * Unlike most methods here, the ids come wrapped in Result, so callers must unwrap it before
     * reading the list.
     */
    Result<List<Long>> listSlotIdByActivityId(Long activityId,Integer type);
}
