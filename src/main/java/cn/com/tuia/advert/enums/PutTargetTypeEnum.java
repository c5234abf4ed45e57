/*
 * Each put target type carries its target-app limit and a label. The lookup turns a stored put
 * target type into its label.
 */
package cn.com.tuia.advert.enums;

/**
 * Put target of an orientation package, with the target-app limit that goes with it (1 the
 * chosen apps, 2 fully automatic, 3 preferred hosting, which asks for manual targeting).
 */
public enum PutTargetTypeEnum {
    default_type(0, 1, "默认"),
    /**
     * manual_target (4) and stable_put (2) share limit 3, so the limit alone cannot tell them
     * apart.
     */
    manual_target(4, 3, "人工定向"),
    stable_put(2, 3, "稳定投放");

    private final Integer putTargetType;
    private final Integer targetAppLimit;
    private final String desc;

    PutTargetTypeEnum(Integer putTargetType, Integer targetAppLimit, String desc) {
        this.putTargetType = putTargetType;
        this.targetAppLimit = targetAppLimit;
        this.desc = desc;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public Integer getTargetAppLimit() {
        return targetAppLimit;
    }

    /**
     * An unknown or null type gives null. The codes are not in declaration order, e.g. 2 finds
     * stable_put.
     */
    public static String getDesc(Integer putTargetType) {
        for (PutTargetTypeEnum item : values()) {
            if (item.putTargetType.equals(putTargetType)) {
                return item.desc;
            }
        }
        return null;
    }
}
