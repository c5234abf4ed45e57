package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.EngineRuleDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleEditParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleNewParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.RuleNameParam;

import java.util.List;

/**
 * rule的服务接口
 */
@AdvancedFeignClient
public interface RemoteRuleService {

    /**
     * 新增Rule
     *
     * @param param
     * @return
     */
    boolean save(EngineRuleNewParam param);

    /**
     * 修改Rule
     *
     * @param param
     * @return
     */
    boolean update(EngineRuleEditParam param);

    /**
     * 更新rule状态
     *
     * @param id     id
     * @param status 状态
     * @param user   用户名
     * @return -
     */
    boolean updateStatus(Long id, Integer status, String user);

    /**
     * 删除rule
     *
     * @param id   id
     * @param user 用户名
     * @return /
     */
    boolean delete(Long id, String user);

    /**
     * 获取Rule列表
     *
     * @param param
     * @return
     */
    PageResultDto<EngineRuleDto> list(RuleNameParam param);

    /**
     * 通过strategyId查询rules
     *
     * @param strategyId
     * @return
     */
    List<EngineRuleDto> getStrategyId(Long strategyId);

    /**
     * 查询所有的生效的
     *
     * @return
     */
    List<EngineRuleDto> getAllRules();

    /**
     * Returns one rule by its own id. getAllRules is documented as active rules only, and this
     * method carries no such limit. getRulesByIds takes strategy ids, not rule ids.
     */
    EngineRuleDto getRuleById(Long id);

    /**
     * 判断 ruleName strategyId组合是否存在
     *
     * @param ruleName
     * @param strategyId
     * @return
     */
    boolean existRuleNameSid(String ruleName, Long strategyId, Long ruleId);

    /**
     * 获取当前场景下的所有的rules
     *
     * @param sceneId
     * @return
     */
    List<EngineRuleDto> getRuleBySceneId(Long sceneId);


    /**
     * 获取rules  过滤掉False模式
     *
     * @param strategyIds
     * @return
     */
    List<EngineRuleDto> getRulesByIds(List<Long> strategyIds);
}
