/*
 * Wraps AdxServiceImpl's advert preloading as a single flow component that does the whole job in
 * one step, and its getName value is the key WorkFlowFactory stores it under.
 */
package cn.com.talrevex.tuia.standardscene.scene;

import cn.com.talrevex.tuia.adx.AdxServiceImpl;
import cn.com.talrevex.tuia.standardscene.framework.TaskData;
import cn.com.talrevex.tuia.standardscene.framework.WorkFlowComponent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The old all-in-one adx flow (AdxServiceImpl) as one flow component: it loads the advert and
 * finishes the task.
 */
@Component
public class AllInOneOldWorkFlowComponent implements WorkFlowComponent {

    @Autowired
    private AdxServiceImpl adxServiceImpl;

    @Override
    public String getName() {
        // Must equal the name used in a scene's flow list for buildWorkFlow to find this
        // component.
        return "all_in_one_old";
    }

    @Override
    public void excute(TaskData taskData) {
        taskData.setRsp(adxServiceImpl.preLoadAdvert(taskData.getReq()));
        // The task is marked finished right after the response is set, whatever preLoadAdvert
        // returned.
        taskData.setFinished(true);
    }
}
