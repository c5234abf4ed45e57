/*
 * Rule check that asks AdvertPackageService to inspect show-advert package configuration starting
 * from id 0. A RuleCheckException becomes a failed RuleCheckResult with its message as the detail.
 * Other exceptions are logged and the result stays successful.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.service.rule.AdvertPackageService;
import cn.com.talrevex.tuia.service.rule.RuleCheckException;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 展示广告只有一个默认配置
 **/
@RuleType(RuleTypeEnum.ADVERT_SHOW_ADVERT_PKG)
public class AdvertShowAdvertPkgCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertShowAdvertPkgCheck.class);

    @Autowired
    private AdvertPackageService advertPackageService;

    @Override
    public RuleCheckResult ruleCheck() {

        RuleCheckResult result = new RuleCheckResult();
        // Success unless the service throws RuleCheckException.
        result.setSuccess(Boolean.TRUE);
        try {
            // Unlike handlerAdvertPackage, this call takes only the start id and no advert type.
            advertPackageService.handlerShowAdvertPackage(0L);
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AdvertShowAdvertPkgCheck 处理错误", e);
        }
        return result;
    }

}
