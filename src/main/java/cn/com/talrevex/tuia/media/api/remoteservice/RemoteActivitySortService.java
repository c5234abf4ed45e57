package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Read side of activity ordering, used by the delivery center and the engine. In
 * getActivityBySource, slotId is a category code, not a slot id: 0 means all, 1 and 2 select a
 * kind. Source 2 means tuia.
 */
public interface RemoteActivitySortService {

    /**
     * 获取活动排序信息供推啊投放中心使用，返回类型为可注入活动的类型
     * @param slotId
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityForCenter(Long slotId);

    /**
     * 获取活动排序信息供推啊投放中心使用，返回类型为可注入活动的id
     * @param slotId
     * @return
     */
    DubboResult<List<Long>> getActivityIdForCenter(int slotId);

    /**
     * 根据slotId获取竞价列表，typeId
     * @param slotId
     * @return
     */
    DubboResult<List<RspActivityDto>> getActivityBySlotNew(Long slotId);

    /**
     * 根据来源和注资位指定活动id
     * @param source 2 为推啊
     * @param slotId 注资位类型  0 全部注资位 1 优全推 2 点击页注资位
     * @return
     */
    public DubboResult<List<Long>> getActivityBySource(Integer source,Integer slotId);

    /**
     * 引擎调用的default活动列表
     * @return
     */
    public DubboResult<List<RspActivityDto>> getEngineActivityList();

    /**
     * 引擎调用的agent+baidu的活动列表
     * @return
     */
    public DubboResult<List<RspActivityDto>> getNewActivityList();

    /**
     * 引擎调用的媒体对接的活动列表
     * @return
     */
    public DubboResult<List<RspActivityDto>> getDefaultActivityList();


    /**
     * 根据ids获取竞价列表
     * @param ids
     * @return
     */
    public DubboResult<List<RspActivityDto>> getActivityPlanDetailList(List<Long> ids);

    /**
     * 根据appId获取应用在agent投放中使用的活动
     * @param appId
     * @return
     */
    public DubboResult<List<RspActivityDto>> getActivityByApp(Long appId);

}
