package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.EngineRuleDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleCopyParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleEditParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.EngineRuleNewParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.RuleNameParam;

import java.util.List;

/**
 * 规则
 *
 */
@AdvancedFeignClient
public interface RemoteRuleService {

    /**
     * 新增规则
     *
     * @param engineRuleParam 规则的参数对象
     * @return true 添加成功 / false 添加失败
     */
    boolean save(EngineRuleNewParam engineRuleParam);

    /**
     * 修改规则
     *
     * @param engineRuleParam 规则的参数对象
     * @return true 修改成功 / false 修改失败
     */
    boolean update(EngineRuleEditParam engineRuleParam);

    /**
     * 修改规则的状态
     *
     * @param id        主键Id
     * @param status    状态
     * @param operator  người dùng điều hành
     * @return  true 修改成功 / false 修改失败
     */
    boolean updateStatus(Long id, Integer status, String operator);

    /**
     * 根据规则主键Id与人员更新该规则为删除状态
     *
     * @param id        规则主键Id
     * @param operator  người dùng điều hành
     * @return true 更新成功 false 更新失败
     */
    boolean delete(Long id, String operator);

    /**
     * 分页查询规则
     *
     * @param ruleNameParam 规则名称参数
     *
     * @return 分页查询结果
     */
    PageResultDto<EngineRuleDto> list(RuleNameParam ruleNameParam);

    /**
     * 通过strategyId获取原始数据
     *
     * @param strategyId 策略Id
     * @return 规则列表数据
     */
    List<EngineRuleDto> getStrategyId(Long strategyId);


    /**
     * 获取所有规则
     *
     * @return  规则列表数据
     */
    List<EngineRuleDto> getAllRules();

    /**
     * 根据规则Id获取规则Dto对象
     *
     * @param ruleId 规则Id
     *
     * @return 规则Dto对象
     */
    EngineRuleDto getRuleById(Long ruleId);

    /**
     * 通过规则名称和场景查询规则是否已经存在
     *
     * @param ruleName  规则名称
     * @param sceneId   场景Id
     * @param ruleId    规则主键Id
     * @return true 规则存在 / false 规则不存在
     */
    boolean existRuleNameSid(String ruleName, Long sceneId, Long ruleId);

    /**
     * 根据规则的场景Id获取该场景下所有规则
     *
     * @param sceneId 场景Id
     * @return 规则列表数据
     */
    List<EngineRuleDto> getRuleBySceneId(Long sceneId);

    /**
     * 根据规则Id列表获取规则列表
     *
     * @param ruleIds 规则Id列表
     * @return 规则列表
     */
    List<EngineRuleDto> getRulesByIds(List<Long> ruleIds);


    /**
     * 根据策略Id，将该策略下的规则复制到其他策略下
     *
     * @param engineRuleCopyParam 复制规则的DTO
     * @return true 复制成功 / false 复制失败
     */
    Boolean copyRulesFromStrategy(EngineRuleCopyParam engineRuleCopyParam);
}
