/*
 * Int codes of the newer strategy numbering, in two ranges, 105 to 108 and 201 to 212, onto which
 * StrategyType.getNewTypeByStrategyPoint maps the older codes.
 */
package cn.com.talrevex.tuia.domain.model;

public final class StrategyNewType {

    /**
     * Private, so this pure constant holder cannot be instantiated.
     */
    private StrategyNewType() {

    }

    public static final int RECMD_TAG_WITH_IDD = 105;
    public static final int RECMD_TAG_WITH_IDG = 106;
    public static final int RECMD_TAG_WITH_IDH = 107;
    public static final int RECMD_TAG_WITH_IDL = 108;
    public static final int RECMD_TAG_WITH_IDF = 201;
    public static final int RECMD_TAG_WITH_IDJ = 202;
    public static final int RECMD_TAG_WITH_IDI = 203;
    public static final int RECMD_TAG_WITH_IDK = 204;
    public static final int RECMD_TAG_WITH_IDM = 205;
    public static final int RECMD_TAG_WITH_IDN = 206;
    public static final int RECMD_TAG_WITH_IDO = 207;
    public static final int RECMD_TAG_WITH_IDP = 208;
    public static final int RECMD_TAG_WITH_IDQ = 209;
    public static final int RECMD_TAG_WITH_IDR = 210;
    public static final int RECMD_TAG_WITH_IDS = 211;
    public static final int RECMD_TAG_WITH_IDT = 212;

}
