/*
 * Walks the agent hierarchy top-down and checks each tier's accountLevel: the first tier must be
 * 0, the second 1, the third 2 and the fourth 3, and any account found under a fourth-tier agent
 * is an error. Each tier method fetches a batch, validates it, then descends into the next tier
 * with that batch's ids as parents. After that it calls itself with the batch's largest id as
 * maxId and stops when the mapper returns an empty list. The first bad batch throws
 * RuleCheckException, which unwinds the whole recursion and becomes a failed result; other
 * exceptions are only logged.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.mapper.AccountMapper;
import cn.com.talrevex.tuia.model.entity.AccountEntity;
import cn.com.talrevex.tuia.model.param.AccountParam;
import cn.com.talrevex.tuia.service.rule.AgentAdvertiserService;
import cn.com.talrevex.tuia.service.rule.RuleCheckException;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 广告主最多四级
 * 每级代理商级别正确
 *
 */
@RuleType(RuleTypeEnum.AGENT_ADVERTISER_MAX_LEVEL)
@Slf4j
public class AgentAdvertiserMaxLevelCheck implements RuleCheck {

    private static int pageSize = 500;
    /**
     * userType is set on the query at every tier.
     */
    private static int userType = 2;

    @Autowired
    private AccountMapper accountMapper;
    @Autowired
    private AgentAdvertiserService agentAdvertiserService;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);

        //step 1. 查看一级代理商级别是否正确
        try {
            // maxId 0 is the starting cursor for the first batch of top-level agents.
            findAgentByFirstLevel(0L);
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AgentAdvertiserMaxLevelCheck 处理错误", e);
        }

        return result;
    }

    /**
     * 递归查询一级代理
     */
    private void findAgentByFirstLevel(Long maxId) throws RuleCheckException {
        AccountParam param = new AccountParam();
        param.setUserType(userType);
        param.setLevel(0);  //查询一级代理商
        param.setMaxId(maxId);

        List<AccountEntity> entityList = accountMapper.selectByParam(param);
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        //查看一级代理商，级别是否正确
        StringBuilder sb = new StringBuilder();
        for (AccountEntity entity : entityList) {
            // Objects.equals compares without unboxing, so a null accountLevel also counts as
            // wrong and gets reported.
            if (!Objects.equals(0, entity.getAccountLevel())) {
                sb.append(String.format("\n> 一级代理商[%s:%s]级别[%s]错误\n", entity.getAgentId(), entity.getCompanyName(), entity.getAccountLevel()));
            }
        }

        // Only failing rows append text, so a clean batch leaves sb empty and the walk continues
        // downward.
        String errMsg = sb.toString().trim();
        if (StringUtils.isNotBlank(errMsg)) {
            throw new RuleCheckException(errMsg);
        }

        //查看二级代理商级别是否正确
        List<Long> _agentIdList = entityList.stream().map(AccountEntity::getId).collect(Collectors.toList());
        findAgentBySecondLevel(0L, _agentIdList);

        //继续查找一级代理商
        Long newMaxId = _agentIdList.stream().max(Long::compareTo).get(); //直接使用一级的id最大值
        findAgentByFirstLevel(newMaxId);
    }

    /**
     * 递归查询二级代理
     *
     * @param agentIdList 一级代理商ID
     */
    private void findAgentBySecondLevel(Long maxId, List<Long> agentIdList) throws RuleCheckException {
        // Batches like the first tier, but filters by parent ids instead of level; agentIdList
        // stays fixed across this method's own recursion, so every page shares one parent set.
        AccountParam param = new AccountParam();
        param.setUserType(userType);
        param.setMaxId(maxId);
        param.setAgentIdList(agentIdList);

        List<AccountEntity> entityList = accountMapper.selectByParam(param);
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        //查看二级代理商，级别是否正确
        StringBuilder sb = new StringBuilder();
        for (AccountEntity entity : entityList) {
            // Accounts under a first-tier agent must have level 1.
            if (!Objects.equals(1, entity.getAccountLevel())) {
                sb.append(String.format("\n> 二级代理商[%s:%s]级别[%s]错误\n", entity.getAgentId(), entity.getCompanyName(), entity.getAccountLevel()));
            }
        }

        String errMsg = sb.toString().trim();
        if (StringUtils.isNotBlank(errMsg)) {
            throw new RuleCheckException(errMsg);
        }

        //查看三级代理商级别是否正确
        List<Long> _agentIdList = entityList.stream().map(AccountEntity::getId).collect(Collectors.toList());
        findAgentByThirdLevel(0L, _agentIdList);

        //继续查找二级代理商
        Long newMaxId = _agentIdList.stream().max(Long::compareTo).get(); //使用本次最大的二级id
        // Passes the original parent list rather than this batch's ids, so only the cursor moves.
        findAgentBySecondLevel(newMaxId, agentIdList);
    }

    /**
     * 递归查询三级代理商
     *
     * @param agentIdList 二级代理商ID
     */
    private void findAgentByThirdLevel(Long maxId, List<Long> agentIdList) throws RuleCheckException {
        // Same pattern one tier deeper; the parents are second-tier ids and the expected level is
        // 2.
        AccountParam param = new AccountParam();
        param.setUserType(userType);
        param.setMaxId(maxId);
        param.setAgentIdList(agentIdList);

        List<AccountEntity> entityList = accountMapper.selectByParam(param);
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        //查看三级代理商级别是否正确
        StringBuilder sb = new StringBuilder();
        for (AccountEntity entity : entityList) {
            if (!Objects.equals(2, entity.getAccountLevel())) {
                sb.append(String.format("\n> 三级代理商[%s:%s]级别[%s]错误\n", entity.getAgentId(), entity.getCompanyName(), entity.getAccountLevel()));
            }
        }

        String errMsg = sb.toString().trim();
        if (StringUtils.isNotBlank(errMsg)) {
            throw new RuleCheckException(errMsg);
        }

        //查看四级代理商级别是否正确
        List<Long> _agentIdList = entityList.stream().map(AccountEntity::getId).collect(Collectors.toList());
        // Every third-tier batch triggers a full scan of its children before the next third-tier
        // page.
        findAgentByFourLevel(0L, _agentIdList);

        //继续查找三级代理商
        Long newMaxId = _agentIdList.stream().max(Long::compareTo).get(); //使用本次最大的三级id
        findAgentByThirdLevel(newMaxId, agentIdList);
    }

    /**
     * 递归查询四级代理商
     *
     * @param agentIdList 三级代理商ID
     */
    private void findAgentByFourLevel(Long maxId, List<Long> agentIdList) throws RuleCheckException {
        AccountParam param = new AccountParam();
        param.setUserType(userType);
        param.setMaxId(maxId);
        param.setAgentIdList(agentIdList);

        List<AccountEntity> entityList = accountMapper.selectByParam(param);
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        //查看四级代理商是否正确
        StringBuilder sb = new StringBuilder();
        for (AccountEntity entity : entityList) {
            // Accounts under a third-tier agent must have level 3.
            if (!Objects.equals(3, entity.getAccountLevel())) {
                sb.append(String.format("\n> 四级代理商[%s:%s]级别[%s]错误\n", entity.getAgentId(), entity.getCompanyName(), entity.getAccountLevel()));
            }
        }

        String errMsg = sb.toString().trim();
        if (StringUtils.isNotBlank(errMsg)) {
            throw new RuleCheckException(errMsg);
        }

        //查看五级代理商级别是否正确
        List<Long> _agentIdList = entityList.stream().map(AccountEntity::getId).collect(Collectors.toList());
        // Fourth-tier ids become parents for a lookup that must come back empty.
        findAgentByFiveLevel(0L, _agentIdList);

        //继续查找四级代理商
        Long newMaxId = _agentIdList.stream().max(Long::compareTo).get(); //使用本次最大的四级id
        findAgentByFourLevel(newMaxId, agentIdList);
    }

    /**
     * 递归查询五级代理商
     *
     * @param agentIdList 四级代理商
     */
    private void findAgentByFiveLevel(Long maxId, List<Long> agentIdList) throws RuleCheckException {
        // Unlike the other tiers, this one has no level check: any row found here is an error, so
        // the first non-empty batch is reported as a whole.
        AccountParam param = new AccountParam();
        param.setUserType(userType);
        param.setMaxId(maxId);
        param.setAgentIdList(agentIdList);

        List<AccountEntity> entityList = accountMapper.selectByParam(param);
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        //只要有五级代理商，则上级代理商为四级
        List<Long> agentList = entityList.stream().map(AccountEntity::getAgentId).collect(Collectors.toList());
        // Parent names are fetched in one call by agentId; the Optional chain gives an empty name
        // when the map is null or lacks the key.
        Map<Long, AccountEntity> agentMap = agentAdvertiserService.findByIds(agentList);
        StringBuilder msg = new StringBuilder();
        String template = "\n> 四级代理商[%s:%s]有下级代理商[%s:%s]\n";
        entityList.forEach(entity -> {
            msg.append(String.format(template, entity.getAgentId(),
                    Optional.ofNullable(agentMap).map(v -> v.get(entity.getAgentId())).map(v -> v.getCompanyName()).orElseGet(() -> ""),
                    entity.getId(), entity.getCompanyName()));
        });

        // This line is reached only with a non-empty list whose lines all carry text, so it throws
        // with a non-blank message.
        throw new RuleCheckException(msg.toString().trim());
    }
}
