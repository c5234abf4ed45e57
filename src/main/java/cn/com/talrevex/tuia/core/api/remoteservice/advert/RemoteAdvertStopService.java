/*
 * Remote contract that stops a batch of adverts given by id and reports a Boolean result.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertStopService {

    /**
     * 停止广告
     *
     * @param list
     * @return
     */
    DubboResult<Boolean> batchStopAdvertByList(List<Long> list);
}
