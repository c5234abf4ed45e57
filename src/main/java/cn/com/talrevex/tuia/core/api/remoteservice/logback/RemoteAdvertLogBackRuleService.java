package cn.com.talrevex.tuia.core.api.remoteservice.logback;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.logback.AdvertLogBackRuleDto;
import cn.com.talrevex.tuia.core.api.dto.req.logback.AdvertLogBackRuleReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

/**
 * 回传规则
 */
@AdvancedFeignClient
public interface RemoteAdvertLogBackRuleService {

    /**
     * 分页查询广告回传规则信息
     * @return
     */
    PageDto<AdvertLogBackRuleDto> pageQuery(BaseQueryReq baseQueryReq) throws BizException;

    /**
     * 新增回传规则
     * @return
     */
    Boolean save(AdvertLogBackRuleReq req) throws BizException;

    /**
     * 编辑回传规则
     * @return
     */
    Boolean edit(AdvertLogBackRuleReq req);

    /**
     * 删除回传规则
     * @return
     */
    Boolean delete(Long id);
}
