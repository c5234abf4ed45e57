/*
 * Lets a remote caller trigger LaunchDateBO's launch-date task and then its item opening step,
 * reporting true when both finish.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLaunchBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.LaunchDateBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteLaunchBackendServiceImpl extends RemoteBaseService implements RemoteLaunchBackendService {
    @Autowired
    private LaunchDateBO launchDateBO;

    @Override
    public DubboResult<Boolean> launchDateAuthTask() {
        try {
            // The order matters: openDuiItem runs only after launchDateAuthTask returns. If the
            // first call throws, the second is skipped and the inherited exceptionFailure result
            // is returned.
            launchDateBO.launchDateAuthTask();
            launchDateBO.openDuiItem();
            return DubboResult.successResult(true);
        } catch (Exception e) {
            logger.info("RemoteLaunchBackendService.launchDateAuthTask error");
            return exceptionFailure(e);
        }
    }
}
