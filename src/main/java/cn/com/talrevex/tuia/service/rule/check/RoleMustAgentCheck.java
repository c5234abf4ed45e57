/*
 * Lists the accounts returned by the mapper's selectRoleMustAgent query and fails the check with
 * one line per account. Each line reports the account as lacking an agent. An empty list passes;
 * exceptions are only logged and also leave the result passing.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.mapper.AccountMapper;
import cn.com.talrevex.tuia.model.entity.AccountEntity;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特定角色必须有代理商
 */
@Slf4j
@RuleType(RuleTypeEnum.ROLE_MUST_AGENT)
public class RoleMustAgentCheck implements RuleCheck {

    @Autowired
    private AccountMapper accountMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);

        try {
            List<AccountEntity> entityList = accountMapper.selectRoleMustAgent();
            if (CollectionUtils.isEmpty(entityList)) {
                return result;
            }

            StringBuilder msg = new StringBuilder();
            String template = "\n> %s[%s:%s]没有代理商\n";
            entityList.forEach(entity -> {
                // The first placeholder is the role name that RoleType.getNameByCode resolves from
                // roleId, followed by agentId and company name.
                msg.append(String.format(template,
                        RoleType.getNameByCode(entity.getRoleId()),
                        entity.getAgentId(),
                        entity.getCompanyName()));
            });

            // Any formatted row leaves text in msg, so a non-empty list always leads to the failed
            // result below.
            if (0 >= msg.length()) {
                return result;
            }

            result.setDetail(msg.toString().trim());
            result.setSuccess(Boolean.FALSE);
            return result;
        } catch (Exception e) {
            log.warn("RoleMustAgentCheck 处理错误", e);
        }

        return result;
    }
}
