/*
 * Serializable row of the activity sort table, holding slot, activity id, activity type and sort
 * value, with a natural order for sorting lists and sorted collections. Entries order by sort
 * value, then activity id, then activity type.
 */
package cn.com.talrevex.tuia.media.domain;

import java.io.Serializable;

/**
 * 活动排序: one activity (id and type) placed in a slot at a sort value; slot 0 is the global list.
 * Ordered by sort value; two entries of the same activity at the same sort value compare equal.
 */
public class ActivitySortDto implements Serializable, Comparable<ActivitySortDto> {

    private static final long serialVersionUID = 1L;

    /** 版位id */
    private Long activitySlotId;

    /** 活动id */
    private Long activityId;

    /** 活动类型 */
    private Integer activityType;

    /** 排序值 */
    private Long activitySort;

    public Long getActivitySlotId() {
        return activitySlotId;
    }

    public void setActivitySlotId(Long activitySlotId) {
        this.activitySlotId = activitySlotId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Long getActivitySort() {
        return activitySort;
    }

    public void setActivitySort(Long activitySort) {
        this.activitySort = activitySort;
    }

    @Override
    public int compareTo(ActivitySortDto other) {
        // The slot id takes no part, so equal id, type and sort from two slots give 0 and a
        // TreeSet keeps only one; a null activityId on this side always throws
        // NullPointerException, and other nulls throw once the comparison reaches them.
        if (activityId.equals(other.activityId) && activityType.equals(other.activityType)
                && activitySort.equals(other.activitySort)) {
            return 0;
        }
        int bySort = activitySort.compareTo(other.activitySort);
        if (bySort != 0) {
            return bySort;
        }
        // Example: sort 5 with id 7 against sort 5 with id 3 gives a positive result, so the first
        // orders after the second; type decides only when sort and id both tie.
        int byId = activityId.compareTo(other.activityId);
        return byId != 0 ? byId : activityType.compareTo(other.activityType);
    }
}
