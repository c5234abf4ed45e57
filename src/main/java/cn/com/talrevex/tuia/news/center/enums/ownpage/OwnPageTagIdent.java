/*
 * Identifiers for tag entries on the own page, each pairing an identifier string with a Chinese
 * description.
 */
package cn.com.talrevex.tuia.news.center.enums.ownpage;

public enum OwnPageTagIdent {

    FUNC_NEWBIE_BONUS("FUNC_NEWBIE_BONUS", "66元解锁攻略"),
    FUNC_INV_CODE("FUNC_INV_CODE", "填邀请码"),

    AD_TUIA_DCT("AD_TUIA_DCT", "推啊广告前缀"),
    ST("ST", "静态项前缀"),
    ST_LOTTO("ST_LOTTO","今日福利"),
    AD_XIANWAN("AD_XIANWAN","先玩游戏")
    ;

    private String identType;

    private String desc;

    /**
     * In every current constant the identifier equals the constant's own name, so name() and
     * getIdentType() return the same text.
     */
    OwnPageTagIdent(String identType, String desc) {
        this.identType = identType;
        this.desc = desc;
    }

    public String getIdentType() {
        return identType;
    }

    public String getDesc() {
        return desc;
    }
}
