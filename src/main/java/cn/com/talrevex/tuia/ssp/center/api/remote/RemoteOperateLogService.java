/*
 * Declares one remote call that saves an OperateLogDto together with an Integer type selector,
 * returning an Integer in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperateLogDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteOperateLogService {

    /**
     *  保存日志信息
     * @param operateLogDto
     * @param type 0 媒体端 1 运营端
     * @return
     */
    public DubboResult<Integer> insertByType(OperateLogDto operateLogDto, Integer type);

}
