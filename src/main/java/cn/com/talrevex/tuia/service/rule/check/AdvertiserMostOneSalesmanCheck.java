/*
 * Flags advertisers that the account mapper returns for the salesman, at-most-one filter, one
 * message line per advertiser. ruleCheck starts from a passing result and calls the handler. A
 * non-empty list is turned into a RuleCheckException, which ruleCheck catches and records as a
 * failed result with the message as detail. Any other exception is only logged, so the result
 * still reports success.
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
 * 每个广告主最多有一个业务员，查看是否有多个业务员
 */
@Slf4j
@RuleType(RuleTypeEnum.ADVERTISER_MOST_ONE_SALESMAN)
public class AdvertiserMostOneSalesmanCheck implements cn.com.talrevex.tuia.service.rule.check.RuleCheck {

    @Autowired
    private AccountMapper accountMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);

        try {
            handlerAdvertiserMostOneSalesman();
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AdvertiserMostOneSalesmanCheck 处理错误", e);
        }

        return result;
    }

    /**
     * Builds the mapper filter, fetches the matching advertisers and throws when there are any; an
     * empty or null list returns quietly and the check passes.
     */
    private void handlerAdvertiserMostOneSalesman() throws RuleCheckException {
        AccountParam param = new AccountParam();
        param.setOpType(5);  //业务员
        param.setMostOne(1); //最多一个
        List<AccountEntity> entityList = accountMapper.selectAdvertiserAndEmployee(param);
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        String template = "\n> 广告主[%s:%s]有多个业务员\n";
        // Each row adds a line with id and company name, framed by newlines; because the template
        // always carries text, any non-empty list ends in the throw below.
        for (AccountEntity entity : entityList) {
            sb.append(String.format(template, entity.getId(), entity.getCompanyName()));
        }

        // trim removes only the outer newlines, so rows 7 and 9 give "> 广告主[7:…]有多个业务员", then a
        // blank line, then "> 广告主[9:…]有多个业务员".
        String errMsg = sb.toString().trim();
        if (StringUtils.isNotBlank(errMsg)) {
            throw new RuleCheckException(errMsg);
        }
    }
}
