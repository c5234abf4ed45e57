/*
 * Declares one remote call that saves an advertiser operation record and answers with an Integer.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.OperateLogDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteOperateLogService {

    /**
     * 保存广告主操作记录
     * @param log
     * @return
     */
    DubboResult<Integer> insert(OperateLogDto log);
}
