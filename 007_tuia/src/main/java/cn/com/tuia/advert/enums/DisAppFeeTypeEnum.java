package cn.com.tuia.advert.enums;

public enum DisAppFeeTypeEnum {
    DEFULT_TYPE,
    IMPORTANT_APP_TYPE,
    ORDINARY_APP_CPA_TYPE,
    ORDINARY_APP_CPC_TYPE,
    POTENTIAL_APP_OVER_TYPE,
    POTENTIAL_APP_TYPE,
    SIGN_FOR_APP_TYPE;
}
