/*
 * Holds the copy and a timer value for an invite prompt whose default text offers a 1 yuan
 * withdrawal chance for inviting a new user. It has a title, a panel title and a banner text for a
 * first state, and a matching "after" set for a second state. Each title is split into prefix,
 * content and suffix fields, so a caller can restyle or replace one part without touching the
 * others. The class itself never joins the parts. Every String field starts non-null, so getters
 * return text until a setter passes null.
 */
package cn.com.talrevex.tuia.news.center.dto.OneWithdrawPullNew;

import java.io.Serializable;

public class OneWithdrawPullNewDto implements Serializable {
    /**
     * No default, so it is null until set; its unit is not fixed by this class.
     */
    private Long remianTime;
    /**
     * Starts at 0; no other value is defined in this class.
     */
    private Integer windowType=0;
    /**
     * By default the three title parts read roughly "Congratulations on getting", " 1 yuan ",
     * "withdrawal chance".
     */
    private String titlePrefix="恭喜获得";
    /**
     * The spaces around the amount are part of the stored value, so they are kept wherever the
     * value is used as is.
     */
    private String titleContent=" 1元 ";
    private String titleSuffix="提现机会";
    private String pannelTitlePrefix="仅需邀请";
    /**
     * The default panel parts read "Only need to invite", "1 person", and a line promising new
     * users an immediate privilege.
     */
    private String pannelTitleContent="1名";
    private String pannelTitleSuffix="趣闻新用户立得特权";
    private String bannerText="快去邀请";
    /**
     * The after set opens with "sharing to a group chat can reach a success rate of" and "98%";
     * the figure is fixed text, not computed.
     */
    private String afterTitlePrefix="分享到群聊成功率可达";
    private String afterTitleContent="98%";
    private String afterTitleSuffix="";
    /**
     * Default reads "Keep sharing".
     */
    private String afterPannelTitlePrefix="继续分享";
    private String afterPannelTitleContent="";
    private String afterPannelTitleSuffix="";
    private String afterBannerText="快去邀请";

    public Long getRemianTime() {
        return remianTime;
    }
    /**
     * Setters store any value as given, including null, and replace the default for the rest of
     * the object's life.
     */
    public void setRemianTime(Long remianTime) {
        this.remianTime = remianTime;
    }
    public Integer getWindowType() {
        return windowType;
    }
    public void setWindowType(Integer windowType) {
        this.windowType = windowType;
    }
    public String getTitlePrefix() {
        return titlePrefix;
    }
    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }
    public String getTitleContent() {
        return titleContent;
    }
    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }
    public String getTitleSuffix() {
        return titleSuffix;
    }
    public void setTitleSuffix(String titleSuffix) {
        this.titleSuffix = titleSuffix;
    }
    public String getPannelTitlePrefix() {
        return pannelTitlePrefix;
    }
    public void setPannelTitlePrefix(String pannelTitlePrefix) {
        this.pannelTitlePrefix = pannelTitlePrefix;
    }
    public String getPannelTitleContent() {
        return pannelTitleContent;
    }
    public void setPannelTitleContent(String pannelTitleContent) {
        this.pannelTitleContent = pannelTitleContent;
    }
    public String getPannelTitleSuffix() {
        return pannelTitleSuffix;
    }
    public void setPannelTitleSuffix(String pannelTitleSuffix) {
        this.pannelTitleSuffix = pannelTitleSuffix;
    }
    public String getBannerText() {
        return bannerText;
    }
    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }
    public String getAfterTitlePrefix() {
        return afterTitlePrefix;
    }
    public void setAfterTitlePrefix(String afterTitlePrefix) {
        this.afterTitlePrefix = afterTitlePrefix;
    }
    public String getAfterTitleContent() {
        return afterTitleContent;
    }
    public void setAfterTitleContent(String afterTitleContent) {
        this.afterTitleContent = afterTitleContent;
    }
    public String getAfterTitleSuffix() {
        return afterTitleSuffix;
    }
    public void setAfterTitleSuffix(String afterTitleSuffix) {
        this.afterTitleSuffix = afterTitleSuffix;
    }
    public String getAfterPannelTitlePrefix() {
        return afterPannelTitlePrefix;
    }
    public void setAfterPannelTitlePrefix(String afterPannelTitlePrefix) {
        this.afterPannelTitlePrefix = afterPannelTitlePrefix;
    }
    public String getAfterPannelTitleContent() {
        return afterPannelTitleContent;
    }
    public void setAfterPannelTitleContent(String afterPannelTitleContent) {
        this.afterPannelTitleContent = afterPannelTitleContent;
    }
    public String getAfterPannelTitleSuffix() {
        return afterPannelTitleSuffix;
    }
    public void setAfterPannelTitleSuffix(String afterPannelTitleSuffix) {
        this.afterPannelTitleSuffix = afterPannelTitleSuffix;
    }
    public String getAfterBannerText() {
        return afterBannerText;
    }
    public void setAfterBannerText(String afterBannerText) {
        this.afterBannerText = afterBannerText;
    }

}
