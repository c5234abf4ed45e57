/*
 * Rule check built on AdvertMapper.selectHdAdvertCountDefMaterial. Every row that query returns
 * becomes one failure line naming the advert and whether its default-material count is zero or
 * above one. An empty result, or an exception, leaves the result successful.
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
 * @Description 互动广告，是否只有一个默认素材
 **/
@RuleType(RuleTypeEnum.ADVERT_HD_MUST_ONE_DEF_MATERIAL)
public class AdvertHdMustOneDefMaterialCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertHdMustOneDefMaterialCheck.class);

    @Autowired
    private AdvertMapper advertMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        // Success is the default. It changes only after at least one row has been formatted.
        RuleCheckResult result = new RuleCheckResult();
        result.setSuccess(Boolean.TRUE);

        try {
            List<AdvertEntity> entityList = advertMapper.selectHdAdvertCountDefMaterial();
            // No rows means nothing to report, so the successful result is returned at once.
            if (CollectionUtils.isEmpty(entityList)) {
                return result;
            }
            String template = "";
            StringBuilder sb = new StringBuilder();
            for (AdvertEntity entity : entityList) {
                // The query decides which adverts appear. Here a count of 0 selects the "no
                // default material" text, and any other count, for example 2, selects the "several
                // default materials" text.
                if (Objects.equals(Integer.valueOf(0),entity.getCount())) {
                    template = "没有默认素材";
                } else {
                    template = "有多个默认素材";
                }
                // Each line is a newline, "> ", the id and name in brackets, the reason, and
                // another newline. For id 12 named A with count 0 this gives "\n>
                // 互动广告[12:A]没有默认素材\n".
                sb.append(String.format("\n> 互动广告[%s:%s]%s\n", entity.getId(), entity.getAdvertName(), template));
            }
            // Guards against an empty builder before the result is marked as a failure.
            if(0>=sb.length()){
                return result;
            }
            // Trim removes the outer newlines so the detail starts with "> ". The builder is then
            // set as the detail before success is flipped to false.
            result.setDetail(sb.toString().trim());
            result.setSuccess(Boolean.FALSE);
        } catch (Exception e) {
            // Query or formatting errors are only logged. The result keeps success true.
            log.warn("AdvertHdMustOneDefMaterialCheck 处理错误", e);
        }

        return result;
    }
}
