/*
 * Holds one row of per-slot statistics as a serializable bean with value-based equality, plus a
 * static helper that orders a list of such rows by one chosen metric. listSort reads the sort key
 * and direction from a paging request object. It calls formatList to replace null values of that
 * one metric with zero inside the given rows, then returns a newly sorted list. Because the
 * zeroing writes into the caller's objects before any sorting, the rows keep those zeros
 * afterwards, and their equals and hashCode results can change as a result. equals, hashCode and
 * toString each walk every instance field through its getter, in declaration order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * All statistics are boxed types that start as null. formatList is the only shown code that fills
 * a null, and it does so only for the one field named as the sort key. Instances are plain mutable
 * objects with no synchronization, and listSort writes into them.
 */
public class RspAbnormalSlotDataDto implements Serializable{

    /**
     * Fixes the Java serialization stream version. If it is changed, instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7019648321036508754L;

    /**
     * 广告位ID
     */
    private Long slotId;
    /**
     * 广告位名称
     */
    private String slotName;
    /**
     * 广告位类型
     */
    private Integer slotType;
    /**
     * 媒体营销经理
     */
    private String msName;
    /**
     * 曝光
     */
    private Long exposureCount;
    /**
     * 广告曝光量
     */
    private Long advertExposureCount;
    /**
     * 广告cpm
     */
    private Long advertCpm;
    /**
     * 点击率
     */
    private Float clickRate;
    /**
     * 点击
     */
    private Long clickCount;
    /**
     * 消耗
     */
    private Long consumeTotal;
    /**
     * 互智的消耗
     */
    private Long hzConsumeTotal;
    /**
     * 互娱的消耗
     */
    private Long hegsConsumeTotal;
    /**
     * 积分墙的消耗
     */
    private Long hcdjConsumeTotal;
    /**
     * eCPM
     */
    private Long eCpm;
    /**
     * CPC
     */
    private Long cpc;
    /**
     * 活动成功响应量
     */
    private Long actSucResponseCount;
    /**
     * 广告位请求pv
     */
    private Long slotRequestPv;
    /**
     * 广告位请求uv
     */
    private Long slotRequestUv;
    /**
     * 是否修改 等于1是修改过
     */
    private Integer modifyStatus;
    /**
     * 前一天都IP请求PV
     */
    private Long ipRequestPvCount;
    /**
     * 前一天都设备请求新增uv
     */
    private Long newRequestUvCount;
    /**
     * 媒体CPC(千次点击花费)
     */
    private Long mediaCpc;
    /**
     * 媒体CPM(千次曝光花费)
     */
    private Long mediaCpm;
    /**
     * 媒体UV单价
     */
    private Long mediaUvPrice;
    /**
     * 活动请求uv
     */
    private Long actRequestUv;
    /**
     * 次日留存
     */
    private Long morrowRetention;
    /**
     * 三日留存
     */
    private Long threeDaysRetention;
    /**
     * 七日留存
     */
    private Long sevenDaysRetention;
    /**
     * 三日ltv
     */
    private Long threeDaysLtv;
    /**
     * 活动参与uv
     */
    private Long activityParticipationUv;
    /**
     * 参与率
     */
    private Float participationRate;
    /**
     * 广告位请求uv结束时间
     */
    private Long slotRequestUvEndDate;

    /**
     * Orders rows by the metric whose name is in param's sort key: descending only when order is
     * exactly "desc", and ascending for any other non-null order. param must be non-null because
     * its getters are called directly. For the eleven handled keys the result is a new list.
     * Otherwise it is the very same list object. Callers must therefore use the returned list
     * rather than expect the input list to be reordered, although the input rows themselves may
     * have been modified by formatList.
     */
    public static List<RspAbnormalSlotDataDto>  listSort(ReqSlotLineStatisticsByPageDto param,
                                                      List<RspAbnormalSlotDataDto> slotDataStatisticsList) {
        // Matched case-sensitively against the literal field names in the switch below, so a key
        // spelled with different capitalization falls to the default branch.
        String sort = param.getSort();
        // Compared with Objects.equals against "desc", so only that exact lower-case spelling
        // selects descending order.
        String order = param.getOrder();
        // If either value is missing, nothing is sorted and no nulls are replaced. This early
        // return also keeps both switches from receiving a null String, which would throw
        // NullPointerException.
        if (Objects.isNull(sort) || Objects.isNull(order)) {
            // Returns the caller's own list instance, not a copy, with every row untouched.
            return slotDataStatisticsList;
        }

        // Must run before sorting. comparingLong and comparingDouble unbox each value, and a null
        // Long or Float would throw NullPointerException in the middle of the sort. It replaces
        // nulls in place for the chosen field only, so the caller's rows keep 0 instead of null
        // afterwards. It also dereferences the list for every handled key, so a null list fails
        // here for those keys. For an unknown key it does nothing.
        formatList(sort, slotDataStatisticsList);

        // Each case builds a comparator from the getter matching the key and sorts a stream over
        // the list into a new list. Stream.sorted on an ordered list source is stable. reversed()
        // still reports ties as equal, so rows with the same value keep their input order in both
        // directions.
        switch (sort) {
            case "exposureCount":
                // Example: exposureCount values 5, null, 3 become 5, 0, 3 after formatList. "desc"
                // then yields rows with 5, 3, 0.
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getExposureCount).reversed())
                            .collect(Collectors.toList());
                } else {
                    // Any order value other than exactly "desc" lands here, including "asc" and
                    // upper-case "DESC". The same example yields rows with 0, 3, 5.
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getExposureCount))
                            .collect(Collectors.toList());
                }
            // Relies on formatList having zeroed null clickCount values; rows with an originally
            // null count sort as 0, first in ascending order and last in descending order.
            case "clickCount":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getClickCount).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getClickCount))
                            .collect(Collectors.toList());
                }
            // clickRate is a Float, so each value is widened to double and compared with
            // Double.compare. That places NaN after every number in ascending order and orders
            // -0.0 before 0.0.
            case "clickRate":
                if (Objects.equals(order, "desc")) {
                    // Example: rates 0.5, null, 0.25 become 0.5, 0.0, 0.25 after formatList, and
                    // descending order yields 0.5, 0.25, 0.0.
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingDouble(RspAbnormalSlotDataDto::getClickRate).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingDouble(RspAbnormalSlotDataDto::getClickRate))
                            .collect(Collectors.toList());
                }
            // Only consumeTotal is a spend key here. hzConsumeTotal, hegsConsumeTotal and
            // hcdjConsumeTotal have no case, so those keys reach the default branch and return the
            // list unsorted.
            case "consumeTotal":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getConsumeTotal).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getConsumeTotal))
                            .collect(Collectors.toList());
                }
            // Request PV and request UV are separate keys, each zeroed and sorted on its own field
            // only.
            case "slotRequestPv":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getSlotRequestPv).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getSlotRequestPv))
                            .collect(Collectors.toList());
                }
            // Sorting on slotRequestUv leaves slotRequestPv nulls as they were, because formatList
            // touches only the field named by the key.
            case "slotRequestUv":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getSlotRequestUv).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getSlotRequestUv))
                            .collect(Collectors.toList());
                }
            // Key names must match formatList's cases character for character. A key added here
            // without a matching case there would unbox null values and throw.
            case "ipRequestPvCount":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getIpRequestPvCount).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getIpRequestPvCount))
                            .collect(Collectors.toList());
                }
            // Same pattern as above: zeroed nulls first when ascending and last when descending.
            case "newRequestUvCount":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getNewRequestUvCount).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getNewRequestUvCount))
                            .collect(Collectors.toList());
                }
            // mediaCpc, mediaCpm and mediaUvPrice are each sortable. The advertiser-side cpc, eCpm
            // and advertCpm fields are not, and fall to the default branch.
            case "mediaCpc":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getMediaCpc).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getMediaCpc))
                            .collect(Collectors.toList());
                }
            // Ties among equal mediaCpm values, including rows zeroed from null, keep their input
            // order because the sort is stable.
            case "mediaCpm":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getMediaCpm).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getMediaCpm))
                            .collect(Collectors.toList());
                }
            // Last handled key. Adding a new sortable field needs a case both here and in
            // formatList.
            case "mediaUvPrice":
                if (Objects.equals(order, "desc")) {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getMediaUvPrice).reversed())
                            .collect(Collectors.toList());
                } else {
                    return slotDataStatisticsList.stream()
                            .sorted(Comparator.comparingLong(RspAbnormalSlotDataDto::getMediaUvPrice))
                            .collect(Collectors.toList());
                }
            // Unsupported keys, including ones that name real fields such as eCpm or cpc, leave
            // the list in its input order.
            default:
                break;
        }
        // Reached only through the default branch. formatList changed nothing for such keys, so
        // the caller gets its own list back exactly as passed in.
        return slotDataStatisticsList;
    }

    /**
     * For each row whose value of the named field is null, writes 0L, or 0.0f for clickRate.
     * Non-null values are written back unchanged. Its cases must cover every key listSort sorts
     * on, since a key sorted there but missing here would meet a null while unboxing. A null
     * element in the list throws NullPointerException when its getter is called.
     */
    private static void formatList(String sort, List<RspAbnormalSlotDataDto> slotDataStatisticsList) {
        switch (sort) {
            case "exposureCount":
                // Example: a row with exposureCount null becomes 0L, while one with 12 is set to
                // 12 again, leaving it as it was.
                slotDataStatisticsList.stream().forEach(o -> o.setExposureCount(Objects.isNull(o.getExposureCount()) ? 0L : o.getExposureCount()));
                break;
            case "clickCount":
                slotDataStatisticsList.stream().forEach(o -> o.setClickCount(Objects.isNull(o.getClickCount()) ? 0L : o.getClickCount()));
                break;
            case "clickRate":
                // The float literal 0.0f matches the Float setter; a double literal 0.0 would not
                // autobox to Float and would not compile here.
                slotDataStatisticsList.stream().forEach(o -> o.setClickRate(Objects.isNull(o.getClickRate()) ? 0.0f : o.getClickRate()));
                break;
            case "consumeTotal":
                // Only consumeTotal is zeroed; the other consumption fields keep any null they
                // hold.
                slotDataStatisticsList.stream().forEach(o -> o.setConsumeTotal(Objects.isNull(o.getConsumeTotal()) ? 0L : o.getConsumeTotal()));
                break;
            case "slotRequestPv":
                slotDataStatisticsList.stream().forEach(o -> o.setSlotRequestPv(Objects.isNull(o.getSlotRequestPv()) ? 0L : o.getSlotRequestPv()));
                break;
            case "slotRequestUv":
                slotDataStatisticsList.stream().forEach(o -> o.setSlotRequestUv(Objects.isNull(o.getSlotRequestUv()) ? 0L : o.getSlotRequestUv()));
                break;
            case "ipRequestPvCount":
                slotDataStatisticsList.stream().forEach(o -> o.setIpRequestPvCount(Objects.isNull(o.getIpRequestPvCount()) ? 0L : o.getIpRequestPvCount()));
                break;
            case "newRequestUvCount":
                slotDataStatisticsList.stream().forEach(o -> o.setNewRequestUvCount(Objects.isNull(o.getNewRequestUvCount()) ? 0L : o.getNewRequestUvCount()));
                break;
            case "mediaCpc":
                slotDataStatisticsList.stream().forEach(o -> o.setMediaCpc(Objects.isNull(o.getMediaCpc()) ? 0L : o.getMediaCpc()));
                break;
            case "mediaCpm":
                slotDataStatisticsList.stream().forEach(o -> o.setMediaCpm(Objects.isNull(o.getMediaCpm()) ? 0L : o.getMediaCpm()));
                break;
            case "mediaUvPrice":
                slotDataStatisticsList.stream().forEach(o -> o.setMediaUvPrice(Objects.isNull(o.getMediaUvPrice()) ? 0L : o.getMediaUvPrice()));
                break;
            // For unknown keys every row is left as it was, which matches listSort's default
            // branch returning the list unsorted.
            default:
                break;
        }

    }

    public Long getSlotId() {
        return slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public Integer getSlotType() {
        return slotType;
    }

    public String getMsName() {
        return msName;
    }

    /**
     * Returns null until set, except after listSort with the exposureCount key, which stores 0L in
     * place of null.
     */
    public Long getExposureCount() {
        return exposureCount;
    }

    public Long getAdvertExposureCount() {
        return advertExposureCount;
    }

    public Long getAdvertCpm() {
        return advertCpm;
    }

    /**
     * Returns null until set, except after listSort with the clickRate key, which stores 0.0f in
     * place of null.
     */
    public Float getClickRate() {
        return clickRate;
    }

    public Long getClickCount() {
        return clickCount;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public Long getHzConsumeTotal() {
        return hzConsumeTotal;
    }

    public Long getHegsConsumeTotal() {
        return hegsConsumeTotal;
    }

    public Long getHcdjConsumeTotal() {
        return hcdjConsumeTotal;
    }

    /**
     * The accessor pair for eCpm is named getECpm and setECpm. JavaBeans introspection keeps a
     * name whose first two letters are upper case as is, so bean-based tools derive the property
     * name "ECpm" from these accessors rather than "eCpm".
     */
    public Long getECpm() {
        return eCpm;
    }

    public Long getCpc() {
        return cpc;
    }

    public Long getActSucResponseCount() {
        return actSucResponseCount;
    }

    public Long getSlotRequestPv() {
        return slotRequestPv;
    }

    public Long getSlotRequestUv() {
        return slotRequestUv;
    }

    /**
     * Boxed Integer, so callers comparing it with 1 must handle null; only the meaning of 1 is
     * documented on the field.
     */
    public Integer getModifyStatus() {
        return modifyStatus;
    }

    public Long getIpRequestPvCount() {
        return ipRequestPvCount;
    }

    public Long getNewRequestUvCount() {
        return newRequestUvCount;
    }

    public Long getMediaCpc() {
        return mediaCpc;
    }

    public Long getMediaCpm() {
        return mediaCpm;
    }

    public Long getMediaUvPrice() {
        return mediaUvPrice;
    }

    public Long getActRequestUv() {
        return actRequestUv;
    }

    public Long getMorrowRetention() {
        return morrowRetention;
    }

    public Long getThreeDaysRetention() {
        return threeDaysRetention;
    }

    public Long getSevenDaysRetention() {
        return sevenDaysRetention;
    }

    public Long getThreeDaysLtv() {
        return threeDaysLtv;
    }

    public Long getActivityParticipationUv() {
        return activityParticipationUv;
    }

    public Float getParticipationRate() {
        return participationRate;
    }

    public Long getSlotRequestUvEndDate() {
        return slotRequestUvEndDate;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setSlotType(Integer slotType) {
        this.slotType = slotType;
    }

    public void setMsName(String msName) {
        this.msName = msName;
    }

    /**
     * Called by formatList to replace a null. Like every setter, it changes what equals and
     * hashCode compute for this object.
     */
    public void setExposureCount(Long exposureCount) {
        this.exposureCount = exposureCount;
    }

    public void setAdvertExposureCount(Long advertExposureCount) {
        this.advertExposureCount = advertExposureCount;
    }

    public void setAdvertCpm(Long advertCpm) {
        this.advertCpm = advertCpm;
    }

    /**
     * Takes a boxed Float, which is why formatList passes 0.0f rather than a double.
     */
    public void setClickRate(Float clickRate) {
        this.clickRate = clickRate;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public void setHzConsumeTotal(Long hzConsumeTotal) {
        this.hzConsumeTotal = hzConsumeTotal;
    }

    public void setHegsConsumeTotal(Long hegsConsumeTotal) {
        this.hegsConsumeTotal = hegsConsumeTotal;
    }

    public void setHcdjConsumeTotal(Long hcdjConsumeTotal) {
        this.hcdjConsumeTotal = hcdjConsumeTotal;
    }

    /**
     * Pairs with getECpm; the field itself is eCpm, which is the label toString prints.
     */
    public void setECpm(Long eCpm) {
        this.eCpm = eCpm;
    }

    public void setCpc(Long cpc) {
        this.cpc = cpc;
    }

    public void setActSucResponseCount(Long actSucResponseCount) {
        this.actSucResponseCount = actSucResponseCount;
    }

    public void setSlotRequestPv(Long slotRequestPv) {
        this.slotRequestPv = slotRequestPv;
    }

    public void setSlotRequestUv(Long slotRequestUv) {
        this.slotRequestUv = slotRequestUv;
    }

    public void setModifyStatus(Integer modifyStatus) {
        this.modifyStatus = modifyStatus;
    }

    public void setIpRequestPvCount(Long ipRequestPvCount) {
        this.ipRequestPvCount = ipRequestPvCount;
    }

    public void setNewRequestUvCount(Long newRequestUvCount) {
        this.newRequestUvCount = newRequestUvCount;
    }

    public void setMediaCpc(Long mediaCpc) {
        this.mediaCpc = mediaCpc;
    }

    public void setMediaCpm(Long mediaCpm) {
        this.mediaCpm = mediaCpm;
    }

    public void setMediaUvPrice(Long mediaUvPrice) {
        this.mediaUvPrice = mediaUvPrice;
    }

    public void setActRequestUv(Long actRequestUv) {
        this.actRequestUv = actRequestUv;
    }

    public void setMorrowRetention(Long morrowRetention) {
        this.morrowRetention = morrowRetention;
    }

    public void setThreeDaysRetention(Long threeDaysRetention) {
        this.threeDaysRetention = threeDaysRetention;
    }

    public void setSevenDaysRetention(Long sevenDaysRetention) {
        this.sevenDaysRetention = sevenDaysRetention;
    }

    public void setThreeDaysLtv(Long threeDaysLtv) {
        this.threeDaysLtv = threeDaysLtv;
    }

    public void setActivityParticipationUv(Long activityParticipationUv) {
        this.activityParticipationUv = activityParticipationUv;
    }

    public void setParticipationRate(Float participationRate) {
        this.participationRate = participationRate;
    }

    public void setSlotRequestUvEndDate(Long slotRequestUvEndDate) {
        this.slotRequestUvEndDate = slotRequestUvEndDate;
    }

    /**
     * Two rows are equal only when every field matches. Nulls are equal only to nulls, and
     * non-null values are compared with their own equals. A field holding null and one holding 0
     * therefore differ, so two rows unequal before listSort can become equal after it zeroes the
     * same field in both.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut, which also makes equals reflexive without reading any field.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof RspAbnormalSlotDataDto)) return false;
        final RspAbnormalSlotDataDto other = (RspAbnormalSlotDataDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain instance in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        // Null-safe comparison, repeated for each field below: null matches only null, otherwise
        // the boxed value's equals decides.
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$slotName = this.getSlotName();
        final Object other$slotName = other.getSlotName();
        if (this$slotName == null ? other$slotName != null : !this$slotName.equals(other$slotName)) return false;
        final Object this$slotType = this.getSlotType();
        final Object other$slotType = other.getSlotType();
        if (this$slotType == null ? other$slotType != null : !this$slotType.equals(other$slotType)) return false;
        final Object this$msName = this.getMsName();
        final Object other$msName = other.getMsName();
        if (this$msName == null ? other$msName != null : !this$msName.equals(other$msName)) return false;
        final Object this$exposureCount = this.getExposureCount();
        final Object other$exposureCount = other.getExposureCount();
        if (this$exposureCount == null ? other$exposureCount != null : !this$exposureCount.equals(other$exposureCount))
            return false;
        final Object this$advertExposureCount = this.getAdvertExposureCount();
        final Object other$advertExposureCount = other.getAdvertExposureCount();
        if (this$advertExposureCount == null ? other$advertExposureCount != null : !this$advertExposureCount.equals(other$advertExposureCount))
            return false;
        final Object this$advertCpm = this.getAdvertCpm();
        final Object other$advertCpm = other.getAdvertCpm();
        if (this$advertCpm == null ? other$advertCpm != null : !this$advertCpm.equals(other$advertCpm)) return false;
        final Object this$clickRate = this.getClickRate();
        final Object other$clickRate = other.getClickRate();
        // Float.equals compares bit patterns from floatToIntBits. NaN therefore equals NaN, while
        // 0.0f and -0.0f are unequal, unlike the == operator on primitives.
        if (this$clickRate == null ? other$clickRate != null : !this$clickRate.equals(other$clickRate)) return false;
        final Object this$clickCount = this.getClickCount();
        final Object other$clickCount = other.getClickCount();
        if (this$clickCount == null ? other$clickCount != null : !this$clickCount.equals(other$clickCount))
            return false;
        final Object this$consumeTotal = this.getConsumeTotal();
        final Object other$consumeTotal = other.getConsumeTotal();
        if (this$consumeTotal == null ? other$consumeTotal != null : !this$consumeTotal.equals(other$consumeTotal))
            return false;
        final Object this$hzConsumeTotal = this.getHzConsumeTotal();
        final Object other$hzConsumeTotal = other.getHzConsumeTotal();
        if (this$hzConsumeTotal == null ? other$hzConsumeTotal != null : !this$hzConsumeTotal.equals(other$hzConsumeTotal))
            return false;
        final Object this$hegsConsumeTotal = this.getHegsConsumeTotal();
        final Object other$hegsConsumeTotal = other.getHegsConsumeTotal();
        if (this$hegsConsumeTotal == null ? other$hegsConsumeTotal != null : !this$hegsConsumeTotal.equals(other$hegsConsumeTotal))
            return false;
        final Object this$hcdjConsumeTotal = this.getHcdjConsumeTotal();
        final Object other$hcdjConsumeTotal = other.getHcdjConsumeTotal();
        if (this$hcdjConsumeTotal == null ? other$hcdjConsumeTotal != null : !this$hcdjConsumeTotal.equals(other$hcdjConsumeTotal))
            return false;
        final Object this$eCpm = this.getECpm();
        final Object other$eCpm = other.getECpm();
        if (this$eCpm == null ? other$eCpm != null : !this$eCpm.equals(other$eCpm)) return false;
        final Object this$cpc = this.getCpc();
        final Object other$cpc = other.getCpc();
        if (this$cpc == null ? other$cpc != null : !this$cpc.equals(other$cpc)) return false;
        final Object this$actSucResponseCount = this.getActSucResponseCount();
        final Object other$actSucResponseCount = other.getActSucResponseCount();
        if (this$actSucResponseCount == null ? other$actSucResponseCount != null : !this$actSucResponseCount.equals(other$actSucResponseCount))
            return false;
        final Object this$slotRequestPv = this.getSlotRequestPv();
        final Object other$slotRequestPv = other.getSlotRequestPv();
        if (this$slotRequestPv == null ? other$slotRequestPv != null : !this$slotRequestPv.equals(other$slotRequestPv))
            return false;
        final Object this$slotRequestUv = this.getSlotRequestUv();
        final Object other$slotRequestUv = other.getSlotRequestUv();
        if (this$slotRequestUv == null ? other$slotRequestUv != null : !this$slotRequestUv.equals(other$slotRequestUv))
            return false;
        final Object this$modifyStatus = this.getModifyStatus();
        final Object other$modifyStatus = other.getModifyStatus();
        // modifyStatus takes part in equality, so two rows that differ only in it are unequal.
        if (this$modifyStatus == null ? other$modifyStatus != null : !this$modifyStatus.equals(other$modifyStatus))
            return false;
        final Object this$ipRequestPvCount = this.getIpRequestPvCount();
        final Object other$ipRequestPvCount = other.getIpRequestPvCount();
        if (this$ipRequestPvCount == null ? other$ipRequestPvCount != null : !this$ipRequestPvCount.equals(other$ipRequestPvCount))
            return false;
        final Object this$newRequestUvCount = this.getNewRequestUvCount();
        final Object other$newRequestUvCount = other.getNewRequestUvCount();
        if (this$newRequestUvCount == null ? other$newRequestUvCount != null : !this$newRequestUvCount.equals(other$newRequestUvCount))
            return false;
        final Object this$mediaCpc = this.getMediaCpc();
        final Object other$mediaCpc = other.getMediaCpc();
        if (this$mediaCpc == null ? other$mediaCpc != null : !this$mediaCpc.equals(other$mediaCpc)) return false;
        final Object this$mediaCpm = this.getMediaCpm();
        final Object other$mediaCpm = other.getMediaCpm();
        if (this$mediaCpm == null ? other$mediaCpm != null : !this$mediaCpm.equals(other$mediaCpm)) return false;
        final Object this$mediaUvPrice = this.getMediaUvPrice();
        final Object other$mediaUvPrice = other.getMediaUvPrice();
        if (this$mediaUvPrice == null ? other$mediaUvPrice != null : !this$mediaUvPrice.equals(other$mediaUvPrice))
            return false;
        final Object this$actRequestUv = this.getActRequestUv();
        final Object other$actRequestUv = other.getActRequestUv();
        if (this$actRequestUv == null ? other$actRequestUv != null : !this$actRequestUv.equals(other$actRequestUv))
            return false;
        final Object this$morrowRetention = this.getMorrowRetention();
        final Object other$morrowRetention = other.getMorrowRetention();
        if (this$morrowRetention == null ? other$morrowRetention != null : !this$morrowRetention.equals(other$morrowRetention))
            return false;
        final Object this$threeDaysRetention = this.getThreeDaysRetention();
        final Object other$threeDaysRetention = other.getThreeDaysRetention();
        if (this$threeDaysRetention == null ? other$threeDaysRetention != null : !this$threeDaysRetention.equals(other$threeDaysRetention))
            return false;
        final Object this$sevenDaysRetention = this.getSevenDaysRetention();
        final Object other$sevenDaysRetention = other.getSevenDaysRetention();
        if (this$sevenDaysRetention == null ? other$sevenDaysRetention != null : !this$sevenDaysRetention.equals(other$sevenDaysRetention))
            return false;
        final Object this$threeDaysLtv = this.getThreeDaysLtv();
        final Object other$threeDaysLtv = other.getThreeDaysLtv();
        if (this$threeDaysLtv == null ? other$threeDaysLtv != null : !this$threeDaysLtv.equals(other$threeDaysLtv))
            return false;
        final Object this$activityParticipationUv = this.getActivityParticipationUv();
        final Object other$activityParticipationUv = other.getActivityParticipationUv();
        if (this$activityParticipationUv == null ? other$activityParticipationUv != null : !this$activityParticipationUv.equals(other$activityParticipationUv))
            return false;
        final Object this$participationRate = this.getParticipationRate();
        final Object other$participationRate = other.getParticipationRate();
        // participationRate is a Float and follows the same bit-pattern rule as clickRate.
        if (this$participationRate == null ? other$participationRate != null : !this$participationRate.equals(other$participationRate))
            return false;
        final Object this$slotRequestUvEndDate = this.getSlotRequestUvEndDate();
        final Object other$slotRequestUvEndDate = other.getSlotRequestUvEndDate();
        if (this$slotRequestUvEndDate == null ? other$slotRequestUvEndDate != null : !this$slotRequestUvEndDate.equals(other$slotRequestUvEndDate))
            return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Used by equals as the reverse type check. A subclass that adds fields would override this so
     * that it does not equal base instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RspAbnormalSlotDataDto;
    }

    /**
     * Folds every field into the hash in the same order equals compares them. Objects that are
     * equal therefore always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before adding each field's hash. A null field contributes the
        // constant 43 instead of a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $slotId = this.getSlotId();
        // Example: slotId 7 gives 1 * 59 + 7 = 66, since Long.hashCode of a small non-negative
        // value is the value itself, while a null slotId gives 1 * 59 + 43 = 102. Each later field
        // multiplies by 59 again. int overflow wraps silently, which is harmless for a hash.
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $slotName = this.getSlotName();
        result = result * PRIME + ($slotName == null ? 43 : $slotName.hashCode());
        final Object $slotType = this.getSlotType();
        result = result * PRIME + ($slotType == null ? 43 : $slotType.hashCode());
        final Object $msName = this.getMsName();
        result = result * PRIME + ($msName == null ? 43 : $msName.hashCode());
        final Object $exposureCount = this.getExposureCount();
        // After listSort zeroes a null exposureCount, this term changes from 43 to 0, so the
        // object's hash changes. A hash-based set or map that stored the row earlier will then
        // fail to find it.
        result = result * PRIME + ($exposureCount == null ? 43 : $exposureCount.hashCode());
        final Object $advertExposureCount = this.getAdvertExposureCount();
        result = result * PRIME + ($advertExposureCount == null ? 43 : $advertExposureCount.hashCode());
        final Object $advertCpm = this.getAdvertCpm();
        result = result * PRIME + ($advertCpm == null ? 43 : $advertCpm.hashCode());
        final Object $clickRate = this.getClickRate();
        // Float.hashCode is derived from floatToIntBits, consistent with how Float.equals compares
        // above.
        result = result * PRIME + ($clickRate == null ? 43 : $clickRate.hashCode());
        final Object $clickCount = this.getClickCount();
        result = result * PRIME + ($clickCount == null ? 43 : $clickCount.hashCode());
        final Object $consumeTotal = this.getConsumeTotal();
        result = result * PRIME + ($consumeTotal == null ? 43 : $consumeTotal.hashCode());
        final Object $hzConsumeTotal = this.getHzConsumeTotal();
        result = result * PRIME + ($hzConsumeTotal == null ? 43 : $hzConsumeTotal.hashCode());
        final Object $hegsConsumeTotal = this.getHegsConsumeTotal();
        result = result * PRIME + ($hegsConsumeTotal == null ? 43 : $hegsConsumeTotal.hashCode());
        final Object $hcdjConsumeTotal = this.getHcdjConsumeTotal();
        result = result * PRIME + ($hcdjConsumeTotal == null ? 43 : $hcdjConsumeTotal.hashCode());
        final Object $eCpm = this.getECpm();
        result = result * PRIME + ($eCpm == null ? 43 : $eCpm.hashCode());
        final Object $cpc = this.getCpc();
        result = result * PRIME + ($cpc == null ? 43 : $cpc.hashCode());
        final Object $actSucResponseCount = this.getActSucResponseCount();
        result = result * PRIME + ($actSucResponseCount == null ? 43 : $actSucResponseCount.hashCode());
        final Object $slotRequestPv = this.getSlotRequestPv();
        result = result * PRIME + ($slotRequestPv == null ? 43 : $slotRequestPv.hashCode());
        final Object $slotRequestUv = this.getSlotRequestUv();
        result = result * PRIME + ($slotRequestUv == null ? 43 : $slotRequestUv.hashCode());
        final Object $modifyStatus = this.getModifyStatus();
        result = result * PRIME + ($modifyStatus == null ? 43 : $modifyStatus.hashCode());
        final Object $ipRequestPvCount = this.getIpRequestPvCount();
        result = result * PRIME + ($ipRequestPvCount == null ? 43 : $ipRequestPvCount.hashCode());
        final Object $newRequestUvCount = this.getNewRequestUvCount();
        result = result * PRIME + ($newRequestUvCount == null ? 43 : $newRequestUvCount.hashCode());
        final Object $mediaCpc = this.getMediaCpc();
        result = result * PRIME + ($mediaCpc == null ? 43 : $mediaCpc.hashCode());
        final Object $mediaCpm = this.getMediaCpm();
        result = result * PRIME + ($mediaCpm == null ? 43 : $mediaCpm.hashCode());
        final Object $mediaUvPrice = this.getMediaUvPrice();
        result = result * PRIME + ($mediaUvPrice == null ? 43 : $mediaUvPrice.hashCode());
        final Object $actRequestUv = this.getActRequestUv();
        result = result * PRIME + ($actRequestUv == null ? 43 : $actRequestUv.hashCode());
        final Object $morrowRetention = this.getMorrowRetention();
        result = result * PRIME + ($morrowRetention == null ? 43 : $morrowRetention.hashCode());
        final Object $threeDaysRetention = this.getThreeDaysRetention();
        result = result * PRIME + ($threeDaysRetention == null ? 43 : $threeDaysRetention.hashCode());
        final Object $sevenDaysRetention = this.getSevenDaysRetention();
        result = result * PRIME + ($sevenDaysRetention == null ? 43 : $sevenDaysRetention.hashCode());
        final Object $threeDaysLtv = this.getThreeDaysLtv();
        result = result * PRIME + ($threeDaysLtv == null ? 43 : $threeDaysLtv.hashCode());
        final Object $activityParticipationUv = this.getActivityParticipationUv();
        result = result * PRIME + ($activityParticipationUv == null ? 43 : $activityParticipationUv.hashCode());
        final Object $participationRate = this.getParticipationRate();
        result = result * PRIME + ($participationRate == null ? 43 : $participationRate.hashCode());
        final Object $slotRequestUvEndDate = this.getSlotRequestUvEndDate();
        result = result * PRIME + ($slotRequestUvEndDate == null ? 43 : $slotRequestUvEndDate.hashCode());
        // The result depends on every field's current value, so it is not stable across setter
        // calls or listSort.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order through its getter, with null fields shown as
        // "null". The eCpm label is written in lower case even though its getter is getECpm.
        return "RspAbnormalSlotDataDto(slotId=" + this.getSlotId() + ", slotName=" + this.getSlotName() + ", slotType=" + this.getSlotType() + ", msName=" + this.getMsName() + ", exposureCount=" + this.getExposureCount() + ", advertExposureCount=" + this.getAdvertExposureCount() + ", advertCpm=" + this.getAdvertCpm() + ", clickRate=" + this.getClickRate() + ", clickCount=" + this.getClickCount() + ", consumeTotal=" + this.getConsumeTotal() + ", hzConsumeTotal=" + this.getHzConsumeTotal() + ", hegsConsumeTotal=" + this.getHegsConsumeTotal() + ", hcdjConsumeTotal=" + this.getHcdjConsumeTotal() + ", eCpm=" + this.getECpm() + ", cpc=" + this.getCpc() + ", actSucResponseCount=" + this.getActSucResponseCount() + ", slotRequestPv=" + this.getSlotRequestPv() + ", slotRequestUv=" + this.getSlotRequestUv() + ", modifyStatus=" + this.getModifyStatus() + ", ipRequestPvCount=" + this.getIpRequestPvCount() + ", newRequestUvCount=" + this.getNewRequestUvCount() + ", mediaCpc=" + this.getMediaCpc() + ", mediaCpm=" + this.getMediaCpm() + ", mediaUvPrice=" + this.getMediaUvPrice() + ", actRequestUv=" + this.getActRequestUv() + ", morrowRetention=" + this.getMorrowRetention() + ", threeDaysRetention=" + this.getThreeDaysRetention() + ", sevenDaysRetention=" + this.getSevenDaysRetention() + ", threeDaysLtv=" + this.getThreeDaysLtv() + ", activityParticipationUv=" + this.getActivityParticipationUv() + ", participationRate=" + this.getParticipationRate() + ", slotRequestUvEndDate=" + this.getSlotRequestUvEndDate() + ")";
    }
}
