/*
 * Declares a remote read of a fuse switch status for a data condition, returned as an Integer
 * code.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.fuse.PgFuseDataConditionDto;

@AdvancedFeignClient
public interface RemotePgFuseService {

    /**
     * 获取对应的熔断开关
     * @param pgFuseDataConditionDto
     * @return
     */
    Integer getPgFuseStatus(PgFuseDataConditionDto pgFuseDataConditionDto);
}
