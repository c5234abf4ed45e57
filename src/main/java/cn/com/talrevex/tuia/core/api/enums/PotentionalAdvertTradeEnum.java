/*
 * Nine trades, each with an int code, a display name and a cost text; getCodeByName resolves a
 * display name to its constant by exact string match.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 潜力广告的新行业, tradeCost 为该行业计入 AE 优化成本的优化目标名称
 */
public enum PotentionalAdvertTradeEnum {
    /**
     * tradeCost may list several targets joined by a comma, as here, while QI_TA's is empty.
     */
    HUO_DAO_FU_KUAN(0, "货到付款", "表单提交,订单提交"),
    HUI_JI_KA(1, "会籍卡", "表单提交"),
    DAI_KUAN(2, "贷款", "授信"),
    YOU_XI(3, "游戏", "激活"),
    YING_YONG_FEN_FA(4, "应用分发", "激活"),
    XIN_WEN_ZI_XUN(5, "新闻资讯", "激活"),
    DIAN_SHANG_PING_TAI(6, "电商平台", "付费"),
    BAO_XIAN(7, "保险", "表单提交"),
    QI_TA(-1, "其他", "");

    private int code;

    private String tradeName;

    private String tradeCost;

    PotentionalAdvertTradeEnum(int code, String tradeName, String tradeCost) {
        this.code = code;
        this.tradeName = tradeName;
        this.tradeCost = tradeCost;
    }

    public int getCode() {
        return code;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getTradeCost() {
        return tradeCost;
    }

    /**
     * A trade outside the list, or null, gives QI_TA.
     */
    public static PotentionalAdvertTradeEnum getCodeByName(String tradeName) {
        for (PotentionalAdvertTradeEnum trade : values()) {
            // tradeName is the receiver, so a null argument never throws; getCodeByName("贷款")
            // returns DAI_KUAN, while a name with a trailing space fails every match.
            if (trade.tradeName.equals(tradeName)) {
                return trade;
            }
        }
        return QI_TA;
    }
}
