/*
 * Runs the launch-date job over Dubbo by calling two LaunchDateBO steps in sequence and reporting
 * true when both finish. An exception from either step is logged and converted by the inherited
 * exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLaunchBackendService;
import cn.com.talrevex.tuia.core.biz.bo.LaunchDateBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteLaunchBackendServiceImpl extends RemoteBaseService implements RemoteLaunchBackendService {
    @Autowired
    private LaunchDateBO launchDateBO;
    @Override
    public DubboResult<Boolean> launchDateAuthTask() {
        try{
            launchDateBO.launchDateAuthTask();
            // This runs only after launchDateAuthTask returns normally; if that step throws, this
            // one is skipped.
            launchDateBO.openDuiItem();
            return DubboResult.successResult(true);
        }catch (Exception e){
            logger.info("RemoteLaunchBackendService.launchDateAuthTask error");
            return exceptionFailure(e);
        }
    }
}
