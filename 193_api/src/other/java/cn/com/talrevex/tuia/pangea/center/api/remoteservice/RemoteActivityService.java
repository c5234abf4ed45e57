/*
 * Declares the remote client for test activities and slots: it lists activity and slot ids for a
 * plan, stops activities or slots, and reads or adds percentage details.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.openweb.PgPlanActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.req.PrecentDetailReq;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqActivity;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopActivity;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopSlot;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspPrecentDetail;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActivityService {

    List<Long> getActivityIdsByPlanId(ReqActivity reqActivity);
    List<Long> getAllSlotIdByPlanId(Long planId);
    void stopActivity(ReqStopActivity reqStopActivity);
    /**
     * stopActivity and stopActivityAll both take ReqStopActivity, as stopSlot and stopSlotActivity
     * both take ReqStopSlot, so one request object can drive either call of a pair.
     */
    void stopActivityAll(ReqStopActivity reqStopActivity);
    List<Long> getAllTestActivity();

    void addPrecent(PrecentDetailReq percent) ;

    RspPrecentDetail getPrecentDetail(PrecentDetailReq detailReq) ;

    void stopSlot(ReqStopSlot reqStopSlot);

    void stopSlotActivity(ReqStopSlot reqStopSlot);

    /**
     * Returns one PgPlanActivityDto for a ReqActivity, the same request type that
     * getActivityIdsByPlanId takes.
     */
    PgPlanActivityDto getTestActivityByFlowSplit(ReqActivity reqActivity);
}
