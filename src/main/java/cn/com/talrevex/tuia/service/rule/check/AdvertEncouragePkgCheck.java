/*
 * Rule check that runs the package check for the encourage advert type through
 * AdvertPackageService and turns the outcome into a RuleCheckResult. A RuleCheckException means
 * failure and its message becomes the detail. Any other exception is only logged.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.service.rule.AdvertPackageService;
import cn.com.talrevex.tuia.service.rule.RuleCheckException;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 激励广告是否只有一个默认组合价格
 **/
@RuleType(RuleTypeEnum.ADVERT_ENCOURAGE_ADVERT_PKG)
public class AdvertEncouragePkgCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertEncouragePkgCheck.class);

    @Autowired
    private AdvertPackageService advertPackageService;

    /**
     * 鼓励广告是否只有一个默认价格组合
     */
    @Override
    public RuleCheckResult ruleCheck() {
        // Starts as success. Only a RuleCheckException turns it into a failure.
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);
        try {
            // Passes a start id of 0 and the encourage type code. Problems come back as a thrown
            // RuleCheckException, not as a return value.
            advertPackageService.handlerAdvertPackage(0L,AdvertTypeEnum.ENCOURAGE_ADVERT_TYPE.getCode());
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AdvertEncouragePkgCheck 处理错误", e);
        }
        return result;
    }
}
