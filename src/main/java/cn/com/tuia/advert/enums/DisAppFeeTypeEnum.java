/*
 * Picks the focus-app fee type of an orientation package from its subtype, package type, charge
 * type, target-app limit and potential test status. The checks run in a fixed priority, and the
 * first one that matches decides.
 */
package cn.com.tuia.advert.enums;

/**
 * How an orientation package prices its focus apps (disAppFeeType).
 */
public enum DisAppFeeTypeEnum {
    DEFULT_TYPE(0, "默认"),
    IMPORTANT_APP_TYPE(1, "重点媒体"),
    ORDINARY_APP_CPC_TYPE(2, "普通媒体CPC"),
    ORDINARY_APP_CPA_TYPE(3, "普通媒体CPA"),
    POTENTIAL_APP_TYPE(4, "潜力媒体"),
    POTENTIAL_APP_OVER_TYPE(5, "潜力媒体结束"),
    SIGN_FOR_APP_TYPE(6, "签收媒体");

    private final Integer code;
    private final String desc;

    DisAppFeeTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Sign-for packages have their own type; a package with manually targeted apps prices them as
     * important apps; a potential test (1 running, 2 over) gives the potential types; the other
     * direct packages price by their charge type; interactive packages keep the default.
     */
    public static DisAppFeeTypeEnum getByType(Integer subtype, Integer packageType, Integer chargeType,
                                              Integer targetAppLimit, int potentialStatus) {
        if (AdvertSubtypeEnum.SIGN_FOR.getSubtype().equals(subtype)) {
            return SIGN_FOR_APP_TYPE;
        }
        // Compares against manual_target's limit 3, which stable_put shares, so either put target
        // gives IMPORTANT_APP_TYPE. This check runs before the potential status, so limit 3 with
        // status 1 still gives IMPORTANT_APP_TYPE.
        if (PutTargetTypeEnum.manual_target.getTargetAppLimit().equals(targetAppLimit)) {
            return IMPORTANT_APP_TYPE;
        }
        if (potentialStatus == 1) {
            return POTENTIAL_APP_TYPE;
        }
        if (potentialStatus == 2) {
            return POTENTIAL_APP_OVER_TYPE;
        }
        // Any package type other than DIRECT_TYPE's 2, null included, returns DEFULT_TYPE here.
        // For direct packages, charge 2 gives ORDINARY_APP_CPA_TYPE, and any other charge, null
        // included, gives ORDINARY_APP_CPC_TYPE.
        if (!PackageTypeEnum.DIRECT_TYPE.getCode().equals(packageType)) {
            return DEFULT_TYPE;
        }
        return ChargeTypeEnum.TYPE_CPA.getCode().equals(chargeType) ? ORDINARY_APP_CPA_TYPE : ORDINARY_APP_CPC_TYPE;
    }
}
