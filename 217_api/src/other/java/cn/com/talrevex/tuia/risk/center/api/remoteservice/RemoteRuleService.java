/*
 * Declares the remote operations for engine rules: create, edit, status change and delete, lookups
 * by id, scene or id list, a name-uniqueness check, and copying rules out of a strategy. Every
 * method is body-less, so the behaviour lives wherever the @AdvancedFeignClient interface is
 * served. Writes return a boolean, and copying returns an EngineRuleCopyDto.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.EngineRuleCopyDto;
import cn.com.talrevex.tuia.risk.center.api.dto.EngineRuleDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleCopyParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleEditParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleNewParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.RuleNameParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRuleService {

    boolean save(EngineRuleNewParam newParam);

    boolean update(EngineRuleEditParam editParam);

    /**
     * Status is an open Integer and the operator is a free String; nothing in this contract limits
     * either one.
     */
    boolean updateStatus(Long id, Integer status, String operator);

    boolean delete(Long id, String operator);

    PageResultDto<EngineRuleDto> list(RuleNameParam ruleNameParam);

    /**
     * Despite the name, this takes an id and returns a list of rule objects, not a strategy id.
     */
    List<EngineRuleDto> getStrategyId(Long id);

    List<EngineRuleDto> getAllRules();

    EngineRuleDto getRuleById(Long id);

    /**
     * Takes the rule's own id along with the name and scene id, so a caller editing an existing
     * rule can pass that rule's id.
     */
    boolean existRuleNameSid(String name, Long sceneId, Long id);

    List<EngineRuleDto> getRuleBySceneId(Long sceneId);


    /**
     * 根据规则id集合查询规则
     * @param ids
     * @return
     */
    List<EngineRuleDto> getRulesByIds(List<Long> ids);

    /**
     * 从策略复制规则
     * @param param
     * @return
     */
    EngineRuleCopyDto copyRulesFromStrategy(EngineRuleCopyParam param);
}
