/*
 * Turns triggered abnormal-monitoring records for adverts into notification text and routes it to
 * the AE responsible for each advert. abnormalMonitoringMsg drops ORIENT_LIMIT_APP records and
 * calls buildAbnormalMonitoringMsg, which splits records by target type, merges orientation and
 * orientation-app rows that share a rule into one record, fills each record's warnValue through
 * getRuleTypeMsg and renders one message per record with buildOneMonitoringMsg. Advert ids are
 * then mapped to AE ids through data permissions and AE ids to emails through the remote admin
 * service before sendDingNotice is called. getCost and checkTodaySum are standalone helpers for
 * deciding whether a rule fires.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringHandleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringRuleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 异常监控的通用计算和工具类
 */
public class BaseAbnormalService extends BaseService {

    private static final Logger logger = LoggerFactory.getLogger(BaseAbnormalService.class);

    /**
     * Pieces used to assemble message lines; COMMA is private because it only separates merged
     * warn values in toOneMsg.
     */
    public static final String BRACES_LEFT = "(";
    public static final String BRACES_RIGHT = ")";
    public static final String SLASH = "/";
    public static final String SIGN = "%";
    private static final String COMMA = ",";
    public static final String NEWLINE = "\n";
    public static final String YUAN = "元";

    /**
     * Labels that start each line of a message, in the order buildOneMonitoringMsg emits them.
     */
    public static final String TITLE_DESC = "标题：";
    public static final String TITLE_DESC_END = "异常";
    public static final String ADVERTT_DESC = "广告：";
    public static final String ERROR_DESC = "异常值：";
    public static final String TARGET_DATA_DESC = "目标值：";
    public static final String HANDLE_DESC = "处理方式：";

    /**
     * Resolves which AE owns each advert.
     */
    @Autowired
    private DataPermissonService dataPermissonService;

    /**
     * Supplies AE emails for the AE ids found through data permissions.
     */
    @Resource
    private RemoteAdminService remoteAdminService;

    /**
     * 花费除以点击
     *
     * @param pv           点击
     * @param consumeTotal 消耗，单位是分
     * @return 单次点击的花费，单位是元
     */
    public Double getCost(Long pv, Long consumeTotal) {
        // Null or zero clicks count as one click, so the divisor is never zero and the result is
        // the total spend in yuan.
        if (pv == null || pv.equals(0L)) {
            pv = 1L;
        }
        // pv * 100 turns the fen total into yuan per click; e.g. 1000 fen over 50 clicks divides
        // 1000 by 5000, giving 0.2.
        return DataTool.divideDoubleValue(consumeTotal, pv * 100L);
    }

    /**
     * 检验当天的消耗或者转化率是否越过预警线
     *
     * @param conditionValue 消耗或者转化率预警线, 可能为空值，默认情况下为0
     * @param ruleType       规则类型，高于或低于预警线
     * @param todaySum       当天的消耗或者转化率
     * @return true to sendMsg
     */
    public Boolean checkTodaySum(String conditionValue, Integer ruleType, Double todaySum) {
        // A null threshold becomes "0"; a non-numeric string makes Double.valueOf throw
        // NumberFormatException, and todaySum must be non-null for the comparison.
        Double targetCost = Double.valueOf(Optional.ofNullable(conditionValue).orElse("0"));
        int compare = todaySum.compareTo(targetCost);
        //高于规则时超过预警线预警，否则低于预警线预警
        if (ruleType.equals(AbnormalMonitoringRuleTypeEnum.TODAY_SUM_ABOVE.getCode())) {
            // Strictly greater: a value equal to the threshold does not trigger.
            return compare > 0;
        } else {
            // Every rule type other than TODAY_SUM_ABOVE is treated as a below-threshold check,
            // again strictly.
            return compare < 0;
        }
    }

    /**
     * Entry point that returns early without sending when the input is empty, when nothing remains
     * after filtering, or when no message could be built.
     */
    public void abnormalMonitoringMsg(List<AdvertAbnormalMonitoringVO> advertAbnormalMonitoring) {
        if (CollectionUtils.isEmpty(advertAbnormalMonitoring)) {
            logger.info("异常监控消息发送-无异常消息发送");
            return;
        }
        // Records whose handle type is ORIENT_LIMIT_APP are removed; every record needs a non-null
        // handle type here.
        advertAbnormalMonitoring = advertAbnormalMonitoring.stream().filter(dto -> !dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.ORIENT_LIMIT_APP.getCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertAbnormalMonitoring)) {
            logger.info("异常监控消息发送-过滤仅关闭动作的规则后无异常消息发送");
            return;
        }
        //获取对应的消息内容
        Map<Long, List<String>> advertMsg = buildAbnormalMonitoringMsg(advertAbnormalMonitoring);
        // The map can be empty because records whose rendering failed are dropped during assembly.
        if (advertMsg.isEmpty()) {
            logger.info("异常监控消息发送-异常消息组装后无消息发送");
            return;
        }
        //获取广告对应的AE及其邮箱
        List<Long> advertIds = advertAbnormalMonitoring.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());
        // Advert ids come from the filtered list, so AEs are looked up only for adverts that may
        // have messages.
        List<DataPermissionDO> dataPermissionDOList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // toMap has no merge function, so two permission rows for the same advert throw
        // IllegalStateException; adverts with no permission row get no AE entry.
        Map<Long, Long> advertAeMap = dataPermissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        List<Long> aeIds = advertAeMap.values().stream().distinct().collect(Collectors.toList());

        // Null admins and admins without an email are skipped; if an id appears twice, the later
        // email wins.
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(aeIds).stream().filter(temp -> (temp != null) && (temp.getEmail() != null)).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (oldVal, newVal) -> newVal));

        //发送消息
        sendDingNotice(advertMsg, advertAeMap, aeEmail);
    }

    /**
     * 组装异常监控的消息内容
     *
     * @param abnormalMonitoring 被触发的异常监控
     * @return advert => msgContent
     */
    private Map<Long, List<String>> buildAbnormalMonitoringMsg(List<AdvertAbnormalMonitoringVO> abnormalMonitoring) {

        // Records are bucketed by target type; only ORIENT_APP, ORIENTATION and ADVERT buckets are
        // read below, so records of any other type produce no message.
        Map<Integer, List<AdvertAbnormalMonitoringVO>> targetTypeMap = abnormalMonitoring.stream().collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getTargetType));
        // Orientation-app and orientation buckets are collapsed into merged records, while advert
        // records stay one per record.
        List<AdvertAbnormalMonitoringVO> orinetAppAbnormalMonitoring = getOrinetAppAbnormalMonitoring(targetTypeMap.get(AbnormalMonitoringTargetTypeEnum.ORIENT_APP.getCode()));
        List<AdvertAbnormalMonitoringVO> orinetAbnormalMonitoring = getOrinetAbnormalMonitoring(targetTypeMap.get(AbnormalMonitoringTargetTypeEnum.ORIENTATION.getCode()));

        List<AdvertAbnormalMonitoringVO> advertAbnormalMonitoring = getAdvertAbnormalMonitoring(targetTypeMap.get(AbnormalMonitoringTargetTypeEnum.ADVERT.getCode()));

        // Within each advert's message list, orientation messages come first, then
        // orientation-app, then advert, because groupingBy with toList keeps encounter order.
        List<AdvertAbnormalMonitoringVO> allAbnormalMonitoring = Lists.newArrayList();
        allAbnormalMonitoring.addAll(orinetAbnormalMonitoring);
        allAbnormalMonitoring.addAll(orinetAppAbnormalMonitoring);
        allAbnormalMonitoring.addAll(advertAbnormalMonitoring);

        // Each surviving record gets its rendered text stored in msg; records whose rendering
        // returned null are filtered out before grouping by advert id.
        return allAbnormalMonitoring.stream()
                .map(dto -> {
                    String msg = buildOneMonitoringMsg(dto);
                    if (msg == null) {
                        return null;
                    }
                    dto.setMsg(msg);
                    return dto;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getAdvertId,
                        Collectors.collectingAndThen(Collectors.toList(),
                                list -> list.stream()
                                        .map(AdvertAbnormalMonitoringVO::getMsg)
                                        .collect(Collectors.toList())
                        )));

    }

    /**
     * Advert-level records are not merged; each one's warnValue is set in place on the given list.
     */
    private List<AdvertAbnormalMonitoringVO> getAdvertAbnormalMonitoring(List<AdvertAbnormalMonitoringVO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return Lists.newArrayList();
        }
        list.forEach(dto -> {
            dto.setWarnValue(getRuleTypeMsg(dto));
        });
        return list;
    }

    /**
     * Any exception while rendering yields null, so that record is silently left out of the
     * advert's messages.
     */
    private String buildOneMonitoringMsg(AdvertAbnormalMonitoringVO dto) {
        try {
            AbnormalMonitoringTargetTypeEnum targetType = AbnormalMonitoringTargetTypeEnum.getByCode(dto.getTargetType());
            AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(dto.getContentType());
            AbnormalMonitoringRuleTypeEnum ruleType = AbnormalMonitoringRuleTypeEnum.getByCode(dto.getRuleType());
            AbnormalMonitoringHandleTypeEnum handleType = AbnormalMonitoringHandleTypeEnum.getByCode(dto.getHandleType());

            StringBuilder stringBuilder = new StringBuilder();
            // First line is the title: target description plus content description plus the "异常"
            // suffix.
            stringBuilder.append(TITLE_DESC).append(targetType.getDesc()).append(contentType.getDesc()).append(TITLE_DESC_END).append(NEWLINE)
                    .append(ADVERTT_DESC);
            switch (targetType) {
                case ADVERT:
                    // Advert targets show name(advertId); every other target shows
                    // name/packageName(advertId/orientId).
                    stringBuilder.append(dto.getAdvertName()).append(BRACES_LEFT).append(dto.getAdvertId()).append(BRACES_RIGHT).append(NEWLINE)
                            .append(ERROR_DESC).append(dto.getWarnValue()).append(NEWLINE);
                    break;
                default:
                    stringBuilder.append(dto.getAdvertName()).append(SLASH).append(dto.getPackageName()).append(BRACES_LEFT).append(dto.getAdvertId()).append(SLASH).append(dto.getOrientIdLong()).append(BRACES_RIGHT).append(NEWLINE)
                            .append(ERROR_DESC).append(dto.getWarnValue()).append(NEWLINE);
            }

            // Target line: rule description followed by the raw rule value, with a unit added
            // below.
            stringBuilder
                    .append(TARGET_DATA_DESC)
                    .append(ruleType.getDesc())
                    .append(dto.getRuleValue());

            // The unit depends on the rule: today-sum rules use % for PROMOTE_ARRIVAL_RATE and 元
            // otherwise, ratio rules use %, and other rules get no unit; e.g. TODAY_SUM_ABOVE on a
            // cost content with value 500 ends in "500元".
            switch (ruleType) {
                case TODAY_SUM_ABOVE:
                case TODAY_SUM_BELOW:
                    switch (contentType) {
                        case PROMOTE_ARRIVAL_RATE:
                            stringBuilder.append(SIGN);
                            break;
                        default:
                            stringBuilder.append(YUAN);
                    }
                    break;
                case YESTERDAY_RATIO_UP:
                case YESTERDAY_RATIO_DOWN:
                case YESTERDAY_RATIO_FLOAT:
                    stringBuilder.append(SIGN);
                    break;
                default:
                    break;
            }

            stringBuilder.append(NEWLINE)
                    .append(HANDLE_DESC)
                    .append(handleType.getDesc());

            // Extra handling text is appended directly after the handle description, with no
            // separator.
            if (StringUtils.isNotBlank(dto.getMoreHandleMsg())) {
                stringBuilder.append(dto.getMoreHandleMsg());
            }

            stringBuilder.append(NEWLINE);

            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private List<AdvertAbnormalMonitoringVO> getOrinetAbnormalMonitoring(List<AdvertAbnormalMonitoringVO> advertAbnormalMonitoringVOS) {
        if (CollectionUtils.isEmpty(advertAbnormalMonitoringVOS)) {
            return Lists.newArrayList();
        }
        // Orientation records that share advert, content type, rule type, rule value and handle
        // type collapse into one record listing every matching orientation id; group order follows
        // the map's values and is not sorted.
        return advertAbnormalMonitoringVOS.stream().collect(Collectors.groupingBy(dto -> StringTool.format(dto.getAdvertId(), dto.getContentType(), dto.getRuleType(), dto.getRuleValue(), dto.getHandleType()),
                Collectors.collectingAndThen(Collectors.toList(),
                        list -> toOneMsg(list, AbnormalMonitoringTargetTypeEnum.ORIENTATION)))).values().stream().collect(Collectors.toList());
    }

    private List<AdvertAbnormalMonitoringVO> getOrinetAppAbnormalMonitoring(List<AdvertAbnormalMonitoringVO> advertAbnormalMonitoringVOS) {
        if (CollectionUtils.isEmpty(advertAbnormalMonitoringVOS)) {
            return Lists.newArrayList();
        }
        // Orientation-app records are keyed by orientation id instead of advert id, so each merged
        // record lists the app ids under one orientation.
        return advertAbnormalMonitoringVOS.stream().collect(Collectors.groupingBy(dto -> StringTool.format(dto.getOrientIdLong(), dto.getContentType(), dto.getRuleType(), dto.getRuleValue(), dto.getHandleType()),
                Collectors.collectingAndThen(Collectors.toList(),
                        list -> toOneMsg(list, AbnormalMonitoringTargetTypeEnum.ORIENT_APP)))).values().stream().collect(Collectors.toList());
    }


    /**
     * The first record of the group carries the result and its warnValue is overwritten; the other
     * records are discarded. For example, apps 11 and 12 with ratios 30 and 40 give
     * "11(30%),12(40%)".
     */
    private AdvertAbnormalMonitoringVO toOneMsg(List<AdvertAbnormalMonitoringVO> list, AbnormalMonitoringTargetTypeEnum targetType) {
        AdvertAbnormalMonitoringVO abnormalMonitoringVO = list.get(0);
        StringBuilder allWarnMsg = new StringBuilder();
        for (AdvertAbnormalMonitoringVO dto : list) {
            switch (targetType) {
                case ORIENT_APP:
                    allWarnMsg.append(dto.getAppId());
                    break;
                case ORIENTATION:
                    allWarnMsg.append(dto.getOrientIdLong());
                    break;
                default:
            }
            allWarnMsg.append(BRACES_LEFT).append(getRuleTypeMsg(dto)).append(BRACES_RIGHT).append(COMMA);
        }
        // Drops the trailing comma; groupingBy never passes an empty list, so at least one comma
        // is present.
        abnormalMonitoringVO.setWarnValue(allWarnMsg.toString().substring(0, allWarnMsg.length() - 1));
        return abnormalMonitoringVO;
    }

    /**
     * Formats the observed value for a record: the today sum plus a unit, or the day-on-day ratio
     * as a percentage.
     */
    private String getRuleTypeMsg(AdvertAbnormalMonitoringVO abnormalMonitoringVO) {
        AbnormalMonitoringRuleTypeEnum ruleType = AbnormalMonitoringRuleTypeEnum.getByCode(abnormalMonitoringVO.getRuleType());
        AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(abnormalMonitoringVO.getContentType());
        switch (ruleType) {
            case TODAY_SUM_ABOVE:
            case TODAY_SUM_BELOW:
                // A null todaySum becomes an empty string, so the result is just the unit, e.g.
                // "元".
                String warnValue = Optional.ofNullable(abnormalMonitoringVO.getTodaySum()).map(value -> value.toString()).orElse("");
                if (contentType.equals(AbnormalMonitoringContentTypeEnum.PROMOTE_ARRIVAL_RATE)) {
                    return warnValue + SIGN;
                } else {
                    return warnValue + YUAN;
                }
            case YESTERDAY_RATIO_UP:
            case YESTERDAY_RATIO_DOWN:
            case YESTERDAY_RATIO_FLOAT:
                //异常值 昨日环比，变化百分比
                return Optional.ofNullable(abnormalMonitoringVO.getRatio()).map(value -> value.toString() + SIGN).orElse("");
            // Rule types outside the today-sum and ratio groups show no observed value.
            default:
                return "";
        }
    }
}
