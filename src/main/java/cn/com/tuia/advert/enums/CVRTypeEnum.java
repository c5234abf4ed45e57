/*
 * Converts an advert subtype number into the algorithm's conversion type with a linear scan,
 * defaulting to 0.
 */
package cn.com.tuia.advert.enums;

/**
 * Conversion type reported to the algorithm, mapped from an advert subtype.
 */
public enum CVRTypeEnum {
    CVR(0, 0),
    START(2, 1),
    REGISTER(3, 2);

    private final Integer subtype;
    private final Integer cvrType;

    CVRTypeEnum(Integer subtype, Integer cvrType) {
        this.subtype = subtype;
        this.cvrType = cvrType;
    }

    /** Subtypes without their own conversion type count as landing-page conversion. */
    public static Integer changeSubtypeToCVRType(Integer subtype) {
        for (CVRTypeEnum item : values()) {
            // E.g. subtype 2 gives 1 and subtype 3 gives 2. Subtype 0, null or any other value
            // gives CVR's 0.
            if (item.subtype.equals(subtype)) {
                return item.cvrType;
            }
        }
        return CVR.cvrType;
    }
}
