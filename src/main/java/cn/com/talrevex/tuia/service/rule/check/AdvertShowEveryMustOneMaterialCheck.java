/*
 * Rule check built on AdvertMapper.selectShowEveryMustOneMaterial. Each returned show advert
 * becomes one failure line stating whether its default-material count is zero or above one. The
 * joined lines form the result detail. An empty query result or any exception leaves the check
 * successful.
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
 * @Description 展示广告是否有默认素材
 **/
@RuleType(RuleTypeEnum.ADVERT_SHOW_EVERY_MUST_ONE_MATERIAL)
public class AdvertShowEveryMustOneMaterialCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertShowEveryMustOneMaterialCheck.class);

    @Autowired
    private AdvertMapper advertMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        // Starts as success. Only a non-empty set of lines turns it into a failure.
        result.setSuccess(Boolean.TRUE);
        try {
            List<AdvertEntity> entityList = advertMapper.selectShowEveryMustOneMaterial();
            // Nothing returned means no show advert needs reporting.
            if (CollectionUtils.isEmpty(entityList)) {
                return result;
            }

            StringBuilder sb = new StringBuilder();
            String tmpMsg = "";
            for (AdvertEntity entity : entityList) {
                // Which adverts appear is decided by the query. A count of 0 selects the "no
                // default material" text, and any other value, for example 4, selects the "several
                // default materials" text.
                if (Objects.equals(Integer.valueOf(0), entity.getCount())) {
                    tmpMsg = "没有默认素材";
                } else {
                    tmpMsg = "有多个默认素材";
                }
                // For id 5 named C with count 0 this appends "\n> 展示广告[5:C]没有默认素材\n".
                sb.append(String.format("\n> 展示广告[%s:%s]%s\n", entity.getId(), entity.getAdvertName(), tmpMsg));
            }
            // Guards against an empty builder before the result is marked as failed.
            if (0 >= sb.length()) {
                return result;
            }
            // Trim removes the outer newlines, so the detail begins with "> ".
            result.setDetail(sb.toString().trim());
            result.setSuccess(Boolean.FALSE);
        } catch (Exception e) {
            log.warn("AdvertShowEveryMustOneMaterialCheck 处理错误", e);
        }

        return result;
    }
}
