/*
 * Records what changed when an advert is edited, as an ordered map of labelled before and after
 * entries, and wraps that map in an OperationLog. A caller starts the map with
 * generateAdvertChangeContent and then passes it to the get…ChangeContent methods. Each of those
 * adds entries only when the old and new values differ. The filled map then goes to
 * generateWebAdvertChangeLog, which serializes it to JSON. Every key is a before, after, add or
 * delete prefix joined to a field's label.
 */
package cn.com.talrevex.tuia.core.api.utils;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.enums.OperationLogModuleEnum;
import cn.com.talrevex.tuia.core.api.enums.OperationLogSystemEnum;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.codehaus.plexus.util.CollectionUtils;

public class OperationLogUtils {

    /**
     * The private constructor stops instances being made, since every member is static.
     */
    private OperationLogUtils() {

    }

    /**
     * The four prefixes are joined in front of an OperationLogField label to form map keys.
     */
    private static final String BEFORE = "修改前";

    private static final String AFTER = "修改后";

    private static final String ADD = "新增";

    private static final String DELETE = "删除";

    public static Map<String, Object> generateAdvertChangeContent(Long advertId) {
        // A LinkedHashMap keeps insertion order, so the JSON lists the advert ID first and then
        // the changes in the order the helpers were called.
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("广告计划ID", advertId);

        return content;
    }

    public static OperationLog generateWebAdvertChangeLog(Long accountId, String accountName, String ip,
                                                          Map<String, Object> content, OperationLogModuleEnum module) {
        // A null accountId becomes 0 and a null accountName becomes a fixed placeholder label. The
        // content is serialized here, so later edits to the map do not reach this log. The module
        // must be non-null because getCode is called on it.
        return new OperationLog(accountId == null ? 0 : accountId, accountName == null ? "未知" : accountName, ip,
                JSONObject.toJSONString(content), OperationLogSystemEnum.ADVERT.getCode(), module.getCode());
    }

    private static void getNameChangeContent(String oldString, String newString,OperationLogField field, Map<String, Object> content) {
        // oldString must be non-null because equals is called on it. A null newString counts as a
        // change.
        if (oldString.equals(newString)) {
            return;
        }
        content.put(BEFORE + field.getDesc(), oldString);
        content.put(AFTER + field.getDesc(), newString);
    }

    public static void getAdvertNameChangeContent(String oldAdvertName, String newAdvertName, Map<String, Object> content) {
        getNameChangeContent(oldAdvertName, newAdvertName, OperationLogField.ADVERT_NAME,content);
    }

    /**
     * ADVERT_TAG, ACTIVITY_TAG and BANNED_TAG share one label, so passing two of them into the
     * same map makes the later call replace the earlier entries.
     */
    public static void getTagChangeContent(List<String> oldTags, List<String> newTags, OperationLogField tagType, Map<String, Object> content) {
        getListChangeContent(oldTags, newTags, tagType,content);
    }

    public static void getPlatformChangeContent(List<String> oldPlatform, List<String> newPlatform, Map<String, Object> content) {
        getListChangeContent(oldPlatform, newPlatform, OperationLogField.LAUNCH_PLATFORM,content);
    }

    public static void getRegionChangeContent(List<String> oldRegion, List<String> newRegion, Map<String, Object> content) {
        getListChangeContent(oldRegion, newRegion, OperationLogField.LAUNCH_REGION,content);
    }

    public static void getLaunchDateChangeContent(String oldStartDate, String oldEndDate, String newStartDate, String newEndDate, Map<String, Object> content) {

        // The old dates must be non-null. If either date differs, both whole ranges are recorded
        // as start and end joined by a connector, not just the field that changed.
        if (!oldStartDate.equals(newStartDate) || !oldEndDate.equals(newEndDate)) {
            content.put(BEFORE + OperationLogField.LAUNCH_DATE.getDesc(), oldStartDate + "到" + oldEndDate);
            content.put(AFTER + OperationLogField.LAUNCH_DATE.getDesc(), newStartDate + "到" + newEndDate);
        }
    }

    public static void getAdvertBudgetChangeContent(Long oldBudget, Long newBudget, Map<String, Object> content) {
        getBudgetPerDayChangeContent(oldBudget, newBudget, OperationLogField.ADVERT_BUDGET,content);
    }

    public static void getOrientationPackageBudgetChangeContent(Long oldBudget, Long newBudget, Map<String, Object> content) {
        getBudgetPerDayChangeContent(oldBudget, newBudget, OperationLogField.ORIENTATION_PACKAGE_BUDGET,content);
    }

    public static void getAdvertCPCFeeChangeContent(Long oldFee, Long newFee, Map<String, Object> content) {
        // Long.equals compares values, so old 100 and new 100 add nothing. oldFee must be
        // non-null.
        if (oldFee.equals(newFee)) {
            return;
        }
        content.put("修改前广告价格(CPC)", oldFee);
        content.put("修改后广告价格(CPC)", newFee);
    }

    public static void getAdvertOCPCFeeChangeContent(Long oldFee, Long newFee, Map<String, Object> content) {
        if (oldFee.equals(newFee)) {
            return;
        }
        content.put("修改前广告价格(oCPC)", oldFee);
        content.put("修改后广告价格(oCPC)", newFee);
    }

    private static void getBudgetPerDayChangeContent(Long oldBudget, Long newBudget, OperationLogField field, Map<String, Object> content) {
        // Starting at true covers the case where exactly one budget is null, which counts as a
        // change.
        Boolean doesBudgetPerDayChanged = true;
        if (oldBudget == null && newBudget == null) {
            doesBudgetPerDayChanged = false;
        } else if (oldBudget != null && newBudget != null) {
            doesBudgetPerDayChanged = !oldBudget.equals(newBudget);
        }
        if(doesBudgetPerDayChanged){
            // Null means no limit and is shown as a placeholder label. For example, old null and
            // new 500 records the placeholder before and 500 after, while 300 against 300 records
            // nothing.
            content.put(BEFORE + field.getDesc(), oldBudget == null ? "不限" : oldBudget);
            content.put(AFTER + field.getDesc(), newBudget == null ? "不限" : newBudget);
        }
    }

    private static void getListChangeContent(List<String> oldStrings, List<String> newStrings, OperationLogField field, Map<String, Object> content) {
        // A null list counts as empty, and duplicates and order are removed first. So old [b, a,
        // a] against new [a, b] is treated as equal and adds nothing.
        List<String> oldStringsAfterSorted = oldStrings == null ? new ArrayList<>() : oldStrings.stream().distinct().sorted().collect(Collectors.toList());
        List<String> newStringsAfterSorted = newStrings == null ? new ArrayList<>() : newStrings.stream().distinct().sorted().collect(Collectors.toList());

        if (oldStringsAfterSorted.equals(newStringsAfterSorted)) {
            return;
        }

        // For old [a, b] and new [b, c], the common part is [b], so [c] is recorded as added and
        // [a] as deleted.
        List<String> commonStrings = new ArrayList<>(CollectionUtils.intersection(oldStringsAfterSorted, newStringsAfterSorted));
        List<String> addTags = new ArrayList<>(CollectionUtils.subtract(newStringsAfterSorted, commonStrings));
        List<String> deleteTags = new ArrayList<>(CollectionUtils.subtract(oldStringsAfterSorted, commonStrings));

        // Only non-empty lists are stored, so a pure addition produces a single add key and no
        // delete key.
        if (!addTags.isEmpty()) {
            content.put(ADD + field.getDesc(), addTags);
        }
        if (!deleteTags.isEmpty()) {
            content.put(DELETE + field.getDesc(), deleteTags);
        }
    }

    /**
     * Pairs each loggable advert field with the display label used to build the keys above.
     */
    private enum OperationLogField {
        ADVERT_NAME("广告名称"),
        LAUNCH_DATE("投放日期"),
        LAUNCH_PLATFORM("投放平台"),
        LAUNCH_REGION("投放地域"),
        ADVERT_TAG("广告标签"),
        ACTIVITY_TAG("广告标签"),
        BANNED_TAG("广告标签"),
        PROMOTE_URL_TAG("推广链接标签"),
        MATERIAL_TAG("素材标签"),

        ADVERT_BUDGET("广告每日预算"),
        ORIENTATION_PACKAGE_BUDGET("定向包每日预算");

        private String desc;

        private OperationLogField(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }


}
