/*
 * Rule check built on AdvertMapper.selectAdvertCountDefPackage. Every returned advert becomes one
 * failure line saying whether its default-configuration count is zero or above one. The lines are
 * joined into the result detail. An empty result or an exception leaves the check successful.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.mapper.AdvertMapper;
import cn.com.talrevex.tuia.model.entity.AdvertEntity;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 广告是否有默认价格
 **/
@RuleType(RuleTypeEnum.ADVERT_MUST_ONE_DEF_CONFIG)
public class AdvertMustOneDefConfigCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertMustOneDefConfigCheck.class);

    @Autowired
    private AdvertMapper advertMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        // Default is success. It is cleared only after the lines have been built.
        result.setSuccess(Boolean.TRUE);
        try {
            List<AdvertEntity> entityList = advertMapper.selectAdvertCountDefPackage();
            // No rows means every advert passed, so the successful result is returned unchanged.
            if (CollectionUtils.isEmpty(entityList)) {
                return result;
            }
            StringBuilder sb = new StringBuilder();
            String tmpMsg = "";
            for (AdvertEntity entity : entityList) {
                // The query decides which adverts are listed. A count of 0 gives the "no default
                // config" text and anything else, for example 3, gives the "several default
                // configs" text.
                if (Objects.equals(Integer.valueOf(0), entity.getCount())) {
                    tmpMsg = "没有默认配置";
                } else {
                    tmpMsg = "有多个默认配置";
                }
                // For id 8 named B with count 3 the line is "\n> 广告[8:B]有多个默认配置\n".
                sb.append(String.format("\n> 广告[%s:%s]%s\n", entity.getId(), entity.getAdvertName(), tmpMsg));
            }
            // Checks that at least one line was built before the result is marked as a failure.
            if (0 >= sb.length()) {
                return result;
            }
            // Trimming drops the first and last newline, so the detail begins with "> ".
            result.setDetail(sb.toString().trim());
            result.setSuccess(Boolean.FALSE);
        } catch (Exception e) {
            log.warn("AdvertMustOneDefConfigCheck 处理错误", e);
        }

        return result;
    }
}
