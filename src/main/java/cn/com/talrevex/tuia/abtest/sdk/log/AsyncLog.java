/*
 * Buffers A/B test outcome records and writes them out in batches. The two setInnerLog overloads
 * turn a request into a JSONObject and append it to a shared deque; the second overload also
 * records that request's per-layer results. A single scheduled thread, started in init, drains the
 * deque every LOG_TIME milliseconds. It hands each record to log, which wraps the record in an
 * InnerLog envelope and passes the serialized text to InnerLog.info.
 */
package cn.com.talrevex.tuia.abtest.sdk.log;

import cn.com.talrevex.tuia.abtest.sdk.config.ABTestConfig;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.dto.PlanLogDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 日志发送队列
 *
 */
@Service
public class AsyncLog {

    @Autowired
    private ABTestConfig abTestConfig;

    /**
     * Request threads append to this deque through setInnerLog while the scheduler thread polls
     * it; LinkedBlockingDeque is thread-safe, so no extra locking is used.
     */
    LinkedBlockingDeque<JSONObject> queue=new LinkedBlockingDeque<>();

    protected  Logger logger= LoggerFactory.getLogger(AsyncLog.class);

    @PostConstruct
    public void init(){
        // The period is read from ABTestConfig once, when the task is scheduled, so abTestConfig
        // must already be injected, which @PostConstruct provides; a later change to LOG_TIME does
        // not alter the running schedule.
        ScheduledExecutorService executorService= Executors.newScheduledThreadPool(1);
        executorService.scheduleAtFixedRate(() -> {
            // Only the count present at the start of a tick is drained, so records added during
            // draining wait for the next tick instead of extending this one; an empty queue ends
            // the tick without writing a log line.
            int size = queue.size();
            if(size==0){
                return;
            }
            List<JSONObject> requestTests = new ArrayList<>();
            for(int i=0;i<size;i++){
                JSONObject poll = queue.poll();
                requestTests.add(poll);
            }

            logger.info("日志合并了"+requestTests.size()+"条！");
            for(JSONObject json:requestTests){
                // Every drained record is sent with type "1".
                log("1",json);
            }
        },0,abTestConfig.getLOG_TIME(), TimeUnit.MILLISECONDS);
    }

    /**
     * 请求日志写入队列
     * @param request
     */
    public void setInnerLog(ABRequestDto request){
        // Records a request that reached no experiment: rid is added only when non-blank, and plan
        // holds a JSON string with one entry for the request's layer, with is_hit 0 and no group.
        JSONObject json=new JSONObject();
        json.put("device_id",request.getDeviceId());
        json.put("slot_id",request.getSlotId());
        json.put("advert_id",request.getAdvertId());
        if(StringUtils.isNotBlank(request.getRid())) {
            json.put("rid", request.getRid());
        }
        List<PlanLogDTO> list=new ArrayList<>();
        PlanLogDTO planLog=new PlanLogDTO();
        planLog.setLayer_code(request.getLayerCode());
        planLog.setIs_hit(0);
        list.add(planLog);
        json.put("plan", JSON.toJSONString(list));
        queue.add(json);
    }

    /**
     * 实验日志写入队列 （包含没有实验组的层）
     * @param plan
     * @param layerResult
     * @param request
     */
    public void setInnerLog(TestSlotPlanDTO plan, List<ABResultDto> layerResult, ABRequestDto request){
        JSONObject json=new JSONObject();
        json.put("device_id",request.getDeviceId());
        json.put("slot_id",request.getSlotId());
        json.put("advert_id",request.getAdvertId());
        json.put("plan_id",plan.getPlanId());
        // plan becomes a JSON string with one entry per layer result, in the same order; a result
        // counts as a hit only when isSuccess equals true, and only hits carry group_id.
        List<PlanLogDTO> list=new ArrayList<>();
        layerResult.forEach(layer ->{
            PlanLogDTO planLog=new PlanLogDTO();
            planLog.setLayer_code(layer.getLayerCode());
            if(Objects.equals(layer.isSuccess(),true)){
                planLog.setIs_hit(1);
                planLog.setGroup_id(layer.getGroupId());
            }else{
                planLog.setIs_hit(0);
            }
            list.add(planLog);
        });
        json.put("plan", JSON.toJSONString(list));
        queue.add(json);
    }

    public void log(String type,Object data) {
        // Null data is dropped silently. Otherwise data is serialized to text and stored in the
        // json field, so the envelope holds it as a nested string rather than an object; group is
        // fixed to "2", and time is the local time formatted to the second.
        if(data==null){
            return;
        }
        InnerLog innerlog=new InnerLog();
        innerlog.setGroup("2");
        innerlog.setType(type);
        innerlog.setJson(JSONObject.toJSONString(data));
        innerlog.setTime(new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
        String log= JSONObject.toJSONString(innerlog);
        InnerLog.info(log);
    }

}
