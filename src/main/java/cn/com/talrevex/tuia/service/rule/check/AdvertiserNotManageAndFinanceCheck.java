/*
 * Reports advertisers that the mapper returns for the opTypeNot35 and leastOne filter, labelling
 * each as having both a manager and a salesman. ruleCheck starts from a passing result and runs
 * the handler. Any rows become one RuleCheckException, which ruleCheck converts into a failed
 * result carrying the message. Other exceptions are only logged, so the result stays successful.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.mapper.AccountMapper;
import cn.com.talrevex.tuia.model.entity.AccountEntity;
import cn.com.talrevex.tuia.model.param.AccountParam;
import cn.com.talrevex.tuia.service.rule.RuleCheckException;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 一个广告主不能同时有管理员和业务员
 */
@Slf4j
@RuleType(RuleTypeEnum.ADVERTISER_NOT_MANAGE_AND_FINANCE)
public class AdvertiserNotManageAndFinanceCheck implements RuleCheck {

    @Autowired
    private AccountMapper accountMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);

        try {
            handlerAdvertiserNotManageAndFinance();
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AdvertiserNotManageAndFinanceCheck 处理错误", e);
        }

        return result;
    }

    /**
     * Uses the same mapper query as the single-salesman check, with different flags on
     * AccountParam; null or empty results pass.
     */
    private void handlerAdvertiserNotManageAndFinance() throws RuleCheckException {
        AccountParam param = new AccountParam();
        param.setOpTypeNot35(1); //查出不是管理员和业务员
        param.setLeastOne(1);    //但管理员或者业务员至少一个存在
        List<AccountEntity> entityList = accountMapper.selectAdvertiserAndEmployee(param);
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        String template = "\n> 广告主[%s:%s]有管理员和业务员\n";
        // One line per row with id and company name; since each formatted line has text, a
        // non-empty list always reaches the throw.
        for (AccountEntity entity : entityList) {
            sb.append(String.format(template, entity.getId(), entity.getCompanyName()));
        }

        // trim strips the leading and trailing newlines; the inner ones remain, so entries end up
        // separated by a blank line.
        String errMsg = sb.toString().trim();
        if (StringUtils.isNotBlank(errMsg)) {
            throw new RuleCheckException(errMsg);
        }
    }
}
