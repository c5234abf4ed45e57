/*
 * Remote contract for advert rules: insert one rule, query rules with a request DTO or by a tags
 * string, and change rule status in bulk through the same request DTO type. Each call returns its
 * result wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertRuleDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertRuleDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertRuleService {

    /**
     * 插入
     * @param advertRule
     * @return
     */
    DubboResult<Integer> insertAdvertRule(AdvertRuleDto advertRule);

    /**
     * 根据广告ID，查询广告规则容器
     * @param req
     * @return
     */
    DubboResult<List<AdvertRuleDto>> selectAdvertRule(ReqAdvertRuleDto req);

    /**
     * 根据tags查询广告预设规则
     * @param tags
     * @return
     */
    DubboResult<List<AdvertRuleDto>> selectAdvertRuleByTags(String tags);

    /**
     * 批量更新广告预设规则状态
     * @param requestDto
     * @return
     */
    DubboResult<Integer> updateAdvertRuleStatus(ReqAdvertRuleDto requestDto);
}
