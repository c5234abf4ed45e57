/*
 * Remote contract for v2 draw activity configuration, keyed by the draw activity id. One call
 * saves or updates the configuration from a request and the other reads it back; only the save
 * declares BizException.
 */
package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.req.DrawV2ActivityConfigReq;
import cn.com.talrevex.tuia.ecb.center.draw.rsp.v2.DrawV2ActivityConfigRsp;

@AdvancedFeignClient
public interface RemoteDrawV2ConfigService {


    /**
     * 保存活动配置
     */
    DrawV2ActivityConfigRsp saveOrUpdateConfig(Long drawActivityId, DrawV2ActivityConfigReq req) throws BizException;


    /**
     * 查询配置信息
     */
    DrawV2ActivityConfigRsp queryDrawV2Config(Long drawActivityId);
}
