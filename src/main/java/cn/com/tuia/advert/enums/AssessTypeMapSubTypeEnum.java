/*
 * Turns an assess type number into an advert subtype value by a linear scan over the constants,
 * with CVR's subtype as the fallback.
 */
package cn.com.tuia.advert.enums;

/**
 * Maps an advert's assess type (the num of the core's AssessTypeEnum, 0 for none) to the
 * conversion subtype its interactive CPC packages are assessed on.
 */
public enum AssessTypeMapSubTypeEnum {
    PAYMENT(2, AdvertSubtypeEnum.PAY),
    SIGN(4, AdvertSubtypeEnum.SIGN_FOR),
    INSTALLATION(5, AdvertSubtypeEnum.INSTALL),
    ACTIVATION(6, AdvertSubtypeEnum.ACTIVITY),
    REGISTRATION(7, AdvertSubtypeEnum.REGISTER),
    LOGIN(8, AdvertSubtypeEnum.LOGIN),
    INCOMING(9, AdvertSubtypeEnum.ENTRY),
    FINISH(10, AdvertSubtypeEnum.FINISH);

    private final Integer assessType;
    private final AdvertSubtypeEnum subtype;

    AssessTypeMapSubTypeEnum(Integer assessType, AdvertSubtypeEnum subtype) {
        this.assessType = assessType;
        this.subtype = subtype;
    }

    /** Assess types without a subtype of their own are assessed on the landing page (CVR). */
    public static Integer getSubTypeByAssessType(Integer assessType) {
        for (AssessTypeMapSubTypeEnum item : values()) {
            // equals is called on the constant's number, so a null argument matches nothing
            // instead of throwing. E.g. 7 gives REGISTER's subtype, while 3 or null falls through
            // to CVR.
            if (item.assessType.equals(assessType)) {
                return item.subtype.getSubtype();
            }
        }
        return AdvertSubtypeEnum.CVR.getSubtype();
    }
}
