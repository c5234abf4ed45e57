/*
 * Narrows a slot's test plans to those that apply to one request, and looks up a device in those
 * plans' white lists. filter keeps a plan when it exists, the current time lies within its start
 * and end, it has a group list for the layer code, and it either has no conditions or every
 * condition field in the extra JSON has one of the allowed values. filterWithWhiteList scans plans
 * in order and returns the first white-list entry whose device id equals the given one.
 */
package cn.com.talrevex.tuia.abtest.sdk.filter;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.tuia.abtest.api.dto.TestConditionDTO;
import com.talrevex.tuia.abtest.api.dto.TestPlanDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;
import com.talrevex.tuia.abtest.api.dto.UserWhiteListDO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ABTestFilter {
    /**
     * 日志记录
     */
    protected Logger logger = LoggerFactory.getLogger(ABTestFilter.class);

    /**
     * 利用extra字段对有效的测试实验进行过滤
     */
    public List<TestSlotPlanDTO> filter(String extra, String layerCode, TestSlotDTO dto) {
        List<TestSlotPlanDTO> slotPlans = dto.getTestPlans();
        List<TestSlotPlanDTO> plans = new ArrayList<>();
        Date now = new Date();
        for (TestSlotPlanDTO slotPlan : slotPlans) {
            TestPlanDTO planDTO = slotPlan.getTestPlan();
            if (Objects.isNull(planDTO)) {
                logger.warn("实验计划为空!,layerCode:[{}],extra:[{}]", layerCode, extra);
                continue;
            }
            // 判断测试计划是否在有效期内以及有没有测试当前层次
            if (now.before(planDTO.getStartTime()) || now.after(planDTO.getEndTime())) {
                continue;
            }
            // Plans with no group list for this layer are dropped here, so later group lookups for
            // the layer get a list.
            if (planDTO.getTestPlanGroups().get(layerCode) == null) {
                continue;
            }
            List<TestConditionDTO> conditionValues = planDTO.getConditionValues();
            // A plan without conditions applies to every request, even one whose extra is blank.
            if (CollectionUtils.isEmpty(conditionValues)) {
                plans.add(slotPlan);
                continue;
            }
            // extra为空就不满足实验计划的测试要求
            if (StringUtils.isBlank(extra)) {
                continue;
            }
            // Parses extra as a JSON object and turns each value into a string, with null becoming
            // "" so that toMap never sees a null value. For example, {"city":"sh","age":3} becomes
            // city→"sh", age→"3". Input that is not a JSON object makes parseObject throw.
            Map<String, String> conditionValueMap = JSONObject.parseObject(extra).entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> Objects.toString(entry.getValue(), "")));
            // Conditions combine with AND. For example, with conditions city in [sh,bj] and os in
            // [ios], extra {"city":"sh"} fails on the missing os, so the plan is dropped.
            boolean flag = false;
            for (TestConditionDTO conditionValue : conditionValues) {
                String s = conditionValueMap.get(conditionValue.getConditionField());
                if (StringUtils.isBlank(s)) {
                    flag = false;
                    break;
                }
                if (StringUtils.isNotBlank(s)) {
                    List<String> conditionValueList = conditionValue.getConditionValueList();
                    if (!conditionValueList.contains(s)) {
                        flag = false;
                        break;
                    }
                    flag = true;
                }
            }
            if (flag) {
                plans.add(slotPlan);
            }
        }
        return plans;
    }

    /**
     * 利用白名单对测试实验进行过滤
     */
    public UserWhiteListDO filterWithWhiteList(List<TestSlotPlanDTO> testPlans, String deviceId) {
        // The first matching entry wins across all plans. Objects.equals lets a null deviceId
        // match only an entry whose device id is null. The method returns null when nothing
        // matches.
        for (TestSlotPlanDTO testPlan : testPlans) {
            if (!Objects.isNull(testPlan.getTestPlan()) && !CollectionUtils.isEmpty(testPlan.getTestPlan().getWhiteLists())) {
                List<UserWhiteListDO> whiteLists = testPlan.getTestPlan().getWhiteLists();
                for (UserWhiteListDO whiteList : whiteLists) {
                    if (Objects.equals(whiteList.getDeviceId(), deviceId)) {
                        return whiteList;
                    }
                }
            }
        }
        return null;
    }

}
