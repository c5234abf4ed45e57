/*
 * Defines the integer codes used to label filter results, plus two string flags.
 * getTypeByStrategyPoint turns a strategy point number into one of these codes. Numbers outside
 * its table come back unchanged.
 */
package cn.com.talrevex.tuia.domain.model;

/**
 * Codes 1 to 33 run without gaps. The codes from 80 up are scattered: 80, 81, 83, 84, 86, 87, 88,
 * 89. All values are distinct, so a new code must not reuse any of them.
 */
public abstract class FilterResultTypes {
    public static final int WHITELIST = 1;
    public static final int RECOMMEND = 2;
    public static final int TAGMATCH = 3;
    public static final int OLD = 4;
    public static final int RECMD_DEGRADE_TYPE = 5;
    public static final int RECMD_VAILD_LIST_TYPE = 6;
    public static final int RECMD_TAG_POLLING_TYPE = 7;
    public static final int RECMD_TAG_LIST_TYPE = 8;
    public static final int RECMD_NEW_ADVERT_TYPE = 9;
    public static final int RECMD_TAG_NOACT_TYPE = 10;
    public static final int RECMD_TAG_WITH_IDC = 11;
    public static final int APP_WHITE_LIST = 12;
    public static final int CUSTOMIZED_AD = 13;
    public static final int RECMD_TAG_WITH_IDD = 14;
    public static final int RECMD_TAG_WITH_IDE = 15;
    public static final int TUIA_ACTIVITY_CONFIG_ADVERT =16;
    public static final int RECMD_TAG_WITH_IDF = 17;
    public static final int RECMD_TAG_WITH_IDG = 18;
    public static final int RECMD_TAG_WITH_IDH = 19;
    public static final int RECMD_TAG_WITH_IDI = 20;
    public static final int RECMD_TAG_WITH_IDJ = 21;
    public static final int RECMD_TAG_WITH_IDK = 22;
    public static final int RECMD_TAG_WITH_IDL = 23;
    public static final int RECMD_TAG_WITH_IDM = 24;
    public static final int RECMD_TAG_WITH_IDN = 25;
    public static final int RECMD_TAG_WITH_IDO = 26;
    public static final int RECMD_TAG_WITH_IDP = 27;
    public static final int RECMD_TAG_WITH_IDQ = 28;
    public static final int RECMD_TAG_WITH_IDR = 29;
    public static final int RECMD_TAG_WITH_IDS = 30;
    public static final int RECMD_TAG_WITH_IDT = 31;
    public static final int RECMD_VIPSHOP_ADVERT = 32;
    public static final int SLOT_WHITE_LIST = 33;
    
    /**
     *	直跳推广计划选取范围，不入仓 
     */
    public static final int RISK_SLOT_DIRCTION_TYPE = 88;
    /**
     * The code 88 above is declared before these even though its value is larger, so check the
     * whole list when picking a free number.
     */
    public static final int RISK_PRIVILIGE_TYPE = 80;
    public static final int DMP_TYPE = 81;
    public static final int DEGRADE_PAY_ADVERT_TYPE = 83;
    public static final int DEGRADE_FREE_ADVERT_TYPE = 84;
    public static final int DIRECT_ADVERT_TYPE = 86;
    public static final int NEW_APP_TEST_ADVERT_TYPE = 87;
    
    public static final int NORMAL_PRIVILEGE = 89;
    
    /**
     * These flags are static but not final, so any assignment changes the value seen by every
     * caller.
     */
    public static String FLAG_ADVERTS = "adverts";
    public static String FLAG_PLANS = "plans";

    /**
     * Points 8 to 22 map to strategyPoint + 9, so 8 gives 17 and 22 gives 31. Point 6 gives 14 and
     * point 1 gives 6. For example, 15 becomes 24, which is RECMD_TAG_WITH_IDM.
     */
    public static int getTypeByStrategyPoint(int strategyPoint ){
        int filterType;
        switch (strategyPoint){
            case 1:
                filterType = FilterResultTypes.RECMD_VAILD_LIST_TYPE;
                break;
            case 6:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDD;
                break;
            case 8:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDF;
                break;
            case 9:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDG;
                break;
            case 10:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDH;
                break;
            case 11:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDI;
                break;
            case 12:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDJ;
                break;
            case 13:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDK;
                break;
            case 14:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDL;
                break;
            case 15:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDM;
                break;
            case 16:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDN;
                break;
            case 17:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDO;
                break;
            case 18:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDP;
                break;
            case 19:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDQ;
                break;
            case 20:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDR;
                break;
            case 21:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDS;
                break;
            case 22:
                filterType = FilterResultTypes.RECMD_TAG_WITH_IDT;
                break;
            // Any other point is returned as is, with no range check. So 7 returns 7 and 100
            // returns 100. Points 2 to 5 and 7 therefore equal the codes with those same values.
            default:
                filterType = strategyPoint;
        }
        return filterType;
    }
}
