/*
 * Reports accounts that the mapper returns as subordinates of advertisers, naming each parent and
 * child. Rows come from selectAdvertiserSubLevelByUserType with userType 0. Parent company names
 * are looked up in one batch through AgentAdvertiserService. A non-empty list yields a failed
 * result with one line per row. An empty list, or any exception (which is only logged), leaves the
 * result passing.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.mapper.AccountMapper;
import cn.com.talrevex.tuia.model.entity.AccountEntity;
import cn.com.talrevex.tuia.service.rule.AgentAdvertiserService;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 广告主没有下级
 */
@Slf4j
@RuleType(RuleTypeEnum.AGENT_ADVERTISER_NOT_SUBORDINATE)
public class AgentAdvertiserNotSubordinateCheck implements RuleCheck {

    private static int userType = 0;
    @Autowired
    private AccountMapper accountMapper;
    @Autowired
    private AgentAdvertiserService agentAdvertiserService;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);

        try {
            List<AccountEntity> entityList = accountMapper.selectAdvertiserSubLevelByUserType(userType);
            if (CollectionUtils.isEmpty(entityList)) {
                return result;
            }

            // Each row's agentId is its parent advertiser, so these ids feed the name lookup.
            List<Long> agentList = entityList.stream().map(AccountEntity::getAgentId).collect(Collectors.toList());
            Map<Long, AccountEntity> agentMap = agentAdvertiserService.findByIds(agentList);
            StringBuilder msg = new StringBuilder();
            String template = "\n> 广告主[%s:%s]有下级[%s:%s]\n";
            entityList.forEach(entity -> {
                // Each line shows the parent id and name, then the child id and name; the parent
                // name falls back to "" when the map is null or has no entry.
                msg.append(String.format(template, entity.getAgentId(),
                        Optional.ofNullable(agentMap).map(v -> v.get(entity.getAgentId())).map(v -> v.getCompanyName()).orElseGet(() -> ""),
                        entity.getId(), entity.getCompanyName()));
            });

            // Once at least one row has been formatted, msg holds text, so a non-empty list goes
            // on to the failing result.
            if (0 >= msg.length()) {
                return result;
            }

            // trim drops the outer newlines; the inner pairs leave a blank line between entries.
            result.setDetail(msg.toString().trim());
            result.setSuccess(Boolean.FALSE);
            return result;
        } catch (Exception e) {
            log.warn("AgentAdvertiserNotSubordinateCheck 处理错误", e);
        }

        return result;
    }
}
