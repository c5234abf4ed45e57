/*
 * Rule check that runs the package check for the HD advert type through AdvertPackageService. A
 * RuleCheckException becomes a failed RuleCheckResult carrying its message. Any other exception is
 * logged and the result stays successful.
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
 * @Description 互动广告默认价格
 **/
@RuleType(RuleTypeEnum.ADVERT_HD_ADVERT_PKG)
public class AdvertHdPkgCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertHdPkgCheck.class);

    @Autowired
    private AdvertPackageService advertPackageService;

    @Override
    public RuleCheckResult ruleCheck() {
        // Success by default. Only the catch for RuleCheckException changes it.
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);
        try {
            // Starts from id 0 with the HD type code. The service reports problems by throwing.
            advertPackageService.handlerAdvertPackage(0L,AdvertTypeEnum.HD_ADVERT_TYPE.getCode());
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AdvertHdPkgCheck 处理错误", e);
        }
        return result;
    }
}
