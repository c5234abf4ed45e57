package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PlanActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.openweb.PgPlanActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.req.PrecentDetailReq;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqActivity;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopActivity;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopSlot;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspPrecentDetail;

import java.util.List;

/**
 * Feign client interface: each method is a remote call, so parameter and return types must stay
 * serializable and match the provider's side exactly.
 */
@AdvancedFeignClient
public interface RemoteActivityService {

    /**
     * 根据计划id 获取所有活动id
     * @param reqActivity 入参
     * @return 活动id列表
     */
    List<Long> getActivityIdsByPlanId(ReqActivity reqActivity);

    /**
     * 根据 计划id获取到 所有活动下挂载 投放位
     * @param planId 计划id
     * @return 投放位id列表
     */
    public List<Long> getAllSlotIdByPlanId(Long planId);

    /**
     * 停止活动
     *
     * @param reqStopActivity 请求
     */
    void stopActivity(ReqStopActivity reqStopActivity);

    /**
     * 全部停止(不论个跑个删个暂停所有状态) 活动
     *
     * @param reqStopActivity 请求
     */
    void stopActivityAll(ReqStopActivity reqStopActivity);

    /**
     * 获取 所有在跑的实验组流量
     *
     * @return 已在跑的实验组流量
     */
    List<Long> getAllTestActivity();

    /**
     * Takes no arguments, so the result is not limited to any one plan.
     */
    List<Long> getAllTestSlotId();

    /**
     * 新增流量挂载比例
     * */
    void addPrecent(PrecentDetailReq precentDetailReq);

    /**
     * 编辑页查询流量比例
     * */
    RspPrecentDetail getPrecentDetail(PrecentDetailReq precentDetailReq);

    /**
     * 停止暂停 删除 全部对应活动下的所有的投放位项目
     *
     * @param reqStopSlot 请求
     *
     */
    void stopSlot(ReqStopSlot reqStopSlot);

    /**
     * 停止暂停 删除 全部对应活动下的所有的投放位项目
     *
     * @param reqStopSlot 请求
     *
     */
    void stopSlotActivity(ReqStopSlot reqStopSlot);

    /**
     * 根据入参 获取该计划下该投放位 需要返回的数据
     * @param reqActivity 入参
     * @return 查询结果
     */
    PgPlanActivityDto getTestActivityByFlowSplit(ReqActivity reqActivity);

    /**
     * 获取该 计划下 实验组流量比例
     * @param planId 计划id
     * @param testType 实验组类型
     * @return 返回结果
     */
    List<PlanActivityDto> getTestFlowPercent(Long planId,Integer testType);

}
