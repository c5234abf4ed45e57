/*
 * Rule check that walks AdvertMapper.selectAdvertCountResourceTag batch by batch and fails when
 * any advert lists more than one resource tag. ruleCheck starts the recursive handler with maxId
 * 0. Each call either throws RuleCheckException naming every offender in its batch, or recurses
 * with a new maxId, and the walk ends when a query returns no rows.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.mapper.AdvertMapper;
import cn.com.talrevex.tuia.model.entity.AdvertEntity;
import cn.com.talrevex.tuia.model.param.AdvertParam;
import cn.com.talrevex.tuia.service.rule.RuleCheckException;
import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 广告下的资源标签是否配置正确
 **/
@RuleType(RuleTypeEnum.ADVERT_MOST_ONE_RESOURE_TAG)
public class AdvertMostOneResoureTagCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertMostOneResoureTagCheck.class);

    @Autowired
    private AdvertMapper advertMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        // Success stays unless the handler throws RuleCheckException.
        result.setSuccess(Boolean.TRUE);

        try {
            // Starts the walk with 0 as the first cursor.
            handlerAdvertResourceTag(0L);
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            // Any other error, such as a null tagId during the max comparison, is only logged, and
            // the result stays successful.
            log.warn("AdvertMostOneResoureTagCheck 处理错误", e);
        }
        return result;
    }

    /**
     * 查询是否有配置问题
     *
     * @throws RuleCheckException
     */
    private void handlerAdvertResourceTag(Long maxId) throws RuleCheckException {
        AdvertParam param = new AdvertParam();
        param.setMaxId(maxId);
        List<AdvertEntity> entityList = advertMapper.selectAdvertCountResourceTag(param);
        // An empty batch ends the recursion without a problem.
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (AdvertEntity entity : entityList) {
            // tagNums is a comma-separated list. "3,7" splits into two parts and is reported,
            // while "3", a blank value, or "3," (StringUtils.split drops empty tokens) passes.
            if(StringUtils.isNotBlank(entity.getTagNums()) && 1<StringUtils.split(entity.getTagNums(),",").length){
                sb.append(String.format("\n> 广告[%s:%s]有多个资源标签\n", entity.getId(), entity.getAdvertName()));
            }
        }
        // The first batch with any offender stops the walk, so later batches are never examined.
        // The message keeps its leading and trailing newlines.
        if(0<sb.length()){
            throw new RuleCheckException(sb.toString());
        }
        // The next cursor is the largest tagId in this batch. Each batch adds one stack frame
        // until a query comes back empty.
        handlerAdvertResourceTag(entityList.stream().max(Comparator.comparing(AdvertEntity::getTagId)).get().getTagId());
    }
}
