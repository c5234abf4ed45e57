/*
 * Int codes of the older strategy numbering, 1 to 22, with a conversion to the StrategyNewType
 * codes that share the same suffix. The conversion is a plain switch with no state, and codes that
 * have no newer counterpart pass through unchanged.
 */
package cn.com.talrevex.tuia.domain.model;

public final class StrategyType {

    private StrategyType() {
    }

    public static final int RECMD_VALID_LIST = 1;
    public static final int RECMD_TAG_POLLING = 2;
    public static final int RECMD_TAG_LIST = 3;
    public static final int RECMD_TAG_NOACT = 4;
    /**
     * IDC and IDE, like the four codes above, have no case in the conversion below and come out
     * unchanged.
     */
    public static final int RECMD_TAG_WITH_IDC = 5;
    public static final int RECMD_TAG_WITH_IDD = 6;
    public static final int RECMD_TAG_WITH_IDE = 7;

    public static final int RECMD_TAG_WITH_IDF = 8;
    public static final int RECMD_TAG_WITH_IDG = 9;
    public static final int RECMD_TAG_WITH_IDH = 10;
    public static final int RECMD_TAG_WITH_IDI = 11;
    public static final int RECMD_TAG_WITH_IDJ = 12;
    public static final int RECMD_TAG_WITH_IDK = 13;
    public static final int RECMD_TAG_WITH_IDL = 14;

    public static final int RECMD_TAG_WITH_IDM = 15;
    public static final int RECMD_TAG_WITH_IDN = 16;
    public static final int RECMD_TAG_WITH_IDO = 17;
    public static final int RECMD_TAG_WITH_IDP = 18;
    public static final int RECMD_TAG_WITH_IDQ = 19;
    public static final int RECMD_TAG_WITH_IDR = 20;
    public static final int RECMD_TAG_WITH_IDS = 21;
    public static final int RECMD_TAG_WITH_IDT = 22;

    /**
     * StrategyPoint转StrategyNewType,未映射的值原样返回
     */
    public static int getNewTypeByStrategyPoint(int strategyPoint) {
        int newType;
        // The newer codes do not follow the old order, so no offset formula can replace this
        // switch. 6 goes to 105, 9 to 106, 10 to 107 and 14 to 108, while 8 goes to 201, 12 to
        // 202, 11 to 203 and 13 to 204. Only 15 to 22 map with one fixed step, onto 205 to 212.
        switch (strategyPoint) {
            case RECMD_TAG_WITH_IDD:
                newType = StrategyNewType.RECMD_TAG_WITH_IDD;
                break;
            case RECMD_TAG_WITH_IDF:
                newType = StrategyNewType.RECMD_TAG_WITH_IDF;
                break;
            case RECMD_TAG_WITH_IDG:
                newType = StrategyNewType.RECMD_TAG_WITH_IDG;
                break;
            case RECMD_TAG_WITH_IDH:
                newType = StrategyNewType.RECMD_TAG_WITH_IDH;
                break;
            case RECMD_TAG_WITH_IDI:
                newType = StrategyNewType.RECMD_TAG_WITH_IDI;
                break;
            case RECMD_TAG_WITH_IDJ:
                newType = StrategyNewType.RECMD_TAG_WITH_IDJ;
                break;
            case RECMD_TAG_WITH_IDK:
                newType = StrategyNewType.RECMD_TAG_WITH_IDK;
                break;
            case RECMD_TAG_WITH_IDL:
                newType = StrategyNewType.RECMD_TAG_WITH_IDL;
                break;
            case RECMD_TAG_WITH_IDM:
                newType = StrategyNewType.RECMD_TAG_WITH_IDM;
                break;
            case RECMD_TAG_WITH_IDN:
                newType = StrategyNewType.RECMD_TAG_WITH_IDN;
                break;
            case RECMD_TAG_WITH_IDO:
                newType = StrategyNewType.RECMD_TAG_WITH_IDO;
                break;
            case RECMD_TAG_WITH_IDP:
                newType = StrategyNewType.RECMD_TAG_WITH_IDP;
                break;
            case RECMD_TAG_WITH_IDQ:
                newType = StrategyNewType.RECMD_TAG_WITH_IDQ;
                break;
            case RECMD_TAG_WITH_IDR:
                newType = StrategyNewType.RECMD_TAG_WITH_IDR;
                break;
            case RECMD_TAG_WITH_IDS:
                newType = StrategyNewType.RECMD_TAG_WITH_IDS;
                break;
            case RECMD_TAG_WITH_IDT:
                newType = StrategyNewType.RECMD_TAG_WITH_IDT;
                break;
            // Any other value, including 1 to 5, 7 and numbers not defined in this class, is
            // returned as given, so a result of 105 cannot tell a mapped 6 apart from an unmapped
            // 105.
            default:
                newType = strategyPoint;
        }

        return newType;
    }

}
