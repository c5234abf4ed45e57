/*
 * Rule check that walks AdvertMapper.selectAdvertCountTradeTag batch by batch and fails when an
 * advert has no trade tag or more than one. ruleCheck starts the recursive handler at maxId 0.
 * Each call either throws RuleCheckException listing every offender in its batch, or recurses from
 * the largest advert id it saw, and it stops when a batch is empty.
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
 * @Description 广告下的行业标签是否配置正确
 **/
@RuleType(RuleTypeEnum.ADVERT_MOST_ONE_TRADE_TAG)
public class AdvertMostOneTradeTagCheck implements RuleCheck {
    private static final Logger log = LoggerFactory.getLogger(AdvertMostOneTradeTagCheck.class);

    @Autowired
    private AdvertMapper advertMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        // Success unless the handler throws RuleCheckException. Other exceptions are logged and
        // leave it unchanged.
        result.setSuccess(Boolean.TRUE);

        try {
            // 0 is the first cursor for the walk.
            handlerAdvertTradeTag(0L);
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AdvertMostOneTradeTagCheck 处理错误", e);
        }
        return result;
    }

    private void handlerAdvertTradeTag(Long maxId) throws RuleCheckException {
        AdvertParam param = new AdvertParam();
        param.setMaxId(maxId);
        List<AdvertEntity> entityList = advertMapper.selectAdvertCountTradeTag(param);
        // An empty batch ends the recursion, so a clean run finishes here.
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (AdvertEntity entity : entityList) {
            // A blank tagNums is reported as having no trade tag. The resource-tag rule lets a
            // blank value pass.
            if(StringUtils.isBlank(entity.getTagNums())){
                sb.append(String.format("\n> 广告[%s:%s]%s\n", entity.getId(), entity.getAdvertName(),"没有行业标签"));
            }else if(1<StringUtils.split(entity.getTagNums(),",").length){
                sb.append(String.format("\n> 广告[%s:%s]%s\n", entity.getId(), entity.getAdvertName(),"有多个行业标签"));
            }
        }
        // Any offender in this batch ends the walk with an untrimmed message, so later batches are
        // not checked.
        if(0<sb.length()){
            throw new RuleCheckException(sb.toString());
        }
        // Advances the cursor to the largest advert id in the batch. Each recursion adds a stack
        // frame until a query returns nothing.
        handlerAdvertTradeTag(entityList.stream().max(Comparator.comparing(AdvertEntity::getId)).get().getId());
    }
}
