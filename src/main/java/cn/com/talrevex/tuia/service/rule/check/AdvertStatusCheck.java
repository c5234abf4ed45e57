/*
 * Rule check that walks adverts from AdvertMapper.selectByParam with validStatus 1, one batch at a
 * time from maxId 0. For each advert it tests the deleted, enableStatus, checkStatus and abate
 * fields and records the first one that does not hold its expected value. A batch with any such
 * advert throws RuleCheckException with the trimmed list, which ruleCheck turns into a failed
 * result. Otherwise the handler recurses from the largest advert id in the batch until a query
 * returns no rows.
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
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 广告是否有问题
 **/
@RuleType(RuleTypeEnum.ADVERT_STATUS)
public class AdvertStatusCheck implements RuleCheck {

    private static final Logger log = LoggerFactory.getLogger(AdvertStatusCheck.class);

    @Autowired
    private AdvertMapper advertMapper;

    @Override
    public RuleCheckResult ruleCheck() {
        RuleCheckResult result = new RuleCheckResult();
        // Success unless the handler throws RuleCheckException. Other exceptions are logged and
        // leave success in place.
        result.setSuccess(Boolean.TRUE);
        try {
            // 0 is the first cursor of the walk.
            handlerAdvertStatus(0L);
        } catch (RuleCheckException rce) {
            result.setSuccess(Boolean.FALSE);
            result.setDetail(rce.getMessage());
        } catch (Exception e) {
            log.warn("AdvertStatusCheck 处理错误", e);
        }
        return result;
    }

    private void handlerAdvertStatus(Long maxId) throws RuleCheckException {
        AdvertParam param = new AdvertParam();
        param.setMaxId(maxId);
        // Every batch uses validStatus 1, so only maxId changes between recursive calls.
        param.setValidStatus(1);
        List<AdvertEntity> entityList = advertMapper.selectByParam(param);
        // An empty batch ends the recursion, and a run that reaches it passes.
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Template with three slots: id, advert name, then the reason text.
        String errMsg = "\n> 广告状态错误[%s:%s:%s]\n";
        // The tests run in a fixed order and each advert gets at most one line, because the first
        // failing field ends that advert's checks. For example, deleted 1 with enableStatus 0
        // reports only the deleted reason.
        for (AdvertEntity entity : entityList) {
            // Objects.equals with 0 means a null deleted value also counts as a mismatch and is
            // reported.
            if (!Objects.equals(entity.getDeleted(), Integer.valueOf(0))) {
                sb.append(String.format(errMsg, entity.getId(), entity.getAdvertName(), "已删除"));
                continue;
            }
            // enableStatus must be exactly 1. Null or any other value is reported.
            if (!Objects.equals(entity.getEnableStatus(), Integer.valueOf(1))) {
                sb.append(String.format(errMsg, entity.getId(), entity.getAdvertName(), "已暂停"));
                continue;
            }
            // checkStatus must be exactly 1. Any other value, including null, is reported.
            if (!Objects.equals(entity.getCheckStatus(), Integer.valueOf(1))) {
                sb.append(String.format(errMsg, entity.getId(), entity.getAdvertName(), "审核没有通过"));
                continue;
            }
            // abate must be 0. This is the last test, so it needs no continue.
            if (!Objects.equals(entity.getAbate(), Integer.valueOf(0))) {
                sb.append(String.format(errMsg, entity.getId(), entity.getAdvertName(), "已失效"));
            }
        }
        // isNotBlank takes the builder as a CharSequence. Once a line is appended it holds visible
        // text, so the batch fails.
        if(StringUtils.isNotBlank(sb)){
            // Trimmed here, unlike the tag checks, so the detail starts with "> " rather than a
            // newline.
            throw new RuleCheckException(sb.toString().trim());
        }
        // The cursor moves to the largest advert id in this batch. Each batch adds one stack frame
        // until a query comes back empty.
        handlerAdvertStatus(entityList.stream().max(Comparator.comparing(AdvertEntity::getId)).get().getId());

    }
}
