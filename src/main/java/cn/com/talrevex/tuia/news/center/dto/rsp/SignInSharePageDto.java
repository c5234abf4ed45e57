/*
 * Collects the data for a sign-in share page as a serializable bean: user identity and avatar, two
 * Long totals, share and aphorism text, share card title, content and images, a background image,
 * date and trend string lists, an install id, a share reward id and the share destinations in two
 * forms. Each field has its own getter and setter, none of which copies, checks or derives
 * anything. Values that belong together, such as the two destination fields, match only if the
 * caller fills them that way.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import java.io.Serializable;
import java.util.List;

public class SignInSharePageDto implements Serializable {
    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户union_id
     */
    private String unionId;

    /**
     * 用户头像
     */
    private String userHeaderImg;

    /**
     * 用户昵称
     */
    private String userNickName;

    /**
     * 单日值
     */
    private Long changeTotal;

    /**
     * 金币合计
     */
    private Long alreadyReading;

    /**
     * 分享名言
     */
    private String shareContent;

    /**
     * 名言内容
     */
    private String aphorismContent;

    /**
     * 名言作者
     */
    private String aphorismAuthor;

    /**
     * 分享卡片标题
     */
    private String cardTitle;

    /**
     * 分享卡片内容
     */
    private String cardContent;

    /**
     * 分享卡片图片
     */
    private String cardHeadImg;

    /**
     * 分享背景图片
     */
    private String backgroundImg;


    /**
     * Two independent string lists; nothing here keeps their lengths or order aligned, so callers
     * that pair entries by index must fill both consistently.
     */
    private List<String> dateContent;
    private List<String> trendList;
    /**
     * 新增用户标识
     */
    private Long installId;

    /**
     * 标识
     */
    private Long shareRewardId;

    /**
     * 将值待分享的地点通过特殊符号连接起来
     */
    private String shareDestinationContent;
    /**
     * Destination ids in list form, kept apart from the joined shareDestinationContent string.
     * Neither setter updates the other, so a caller who sets one must also set the other if both
     * are to be read.
     */
    private List<Integer> shareDestinations;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeaderImg() {
        return userHeaderImg;
    }

    public void setUserHeaderImg(String userHeaderImg) {
        this.userHeaderImg = userHeaderImg;
    }
    public String getCardHeadImg() {
        return cardHeadImg;
    }

    public void setCardHeadImg(String cardHeadImg) {
        this.cardHeadImg = cardHeadImg;
    }

    /**
     * Stored as given, with no link to installId or userId checked here.
     */
    public Long getShareRewardId() {
        return shareRewardId;
    }

    public void setShareRewardId(Long shareRewardId) {
        this.shareRewardId = shareRewardId;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public Long getInstallId() {
        return installId;
    }

    public void setInstallId(Long installId) {
        this.installId = installId;
    }

    /**
     * Returns the stored list reference itself, so changes by the caller alter this DTO's
     * contents.
     */
    public List<String> getTrendList() {
        return trendList;
    }

    public void setTrendList(List<String> trendList) {
        this.trendList = trendList;
    }
    public List<String> getDateContent() {
        return dateContent;
    }

    public void setDateContent(List<String> dateContent) {
        this.dateContent = dateContent;
    }

    public String getShareDestinationContent() {
        return shareDestinationContent;
    }

    public void setShareDestinationContent(String shareDestinationContent) {
        this.shareDestinationContent = shareDestinationContent;
    }

    /**
     * May be null when unset; readers should not assume an empty list.
     */
    public List<Integer> getShareDestinations() {
        return shareDestinations;
    }

    public void setShareDestinations(List<Integer> shareDestinations) {
        this.shareDestinations = shareDestinations;
    }

    /**
     * The field comment calls this a coin total, despite the field's name; the value is a Long of
     * unspecified unit, passed through unchanged.
     */
    public Long getAlreadyReading() {
        return alreadyReading;
    }

    public void setAlreadyReading(Long alreadyReading) {
        this.alreadyReading = alreadyReading;
    }

    public Long getChangeTotal() {
        return changeTotal;
    }

    public void setChangeTotal(Long changeTotal) {
        this.changeTotal = changeTotal;
    }

    public String getAphorismContent() {
        return aphorismContent;
    }

    public void setAphorismContent(String aphorismContent) {
        this.aphorismContent = aphorismContent;
    }

    public String getAphorismAuthor() {
        return aphorismAuthor;
    }

    public void setAphorismAuthor(String aphorismAuthor) {
        this.aphorismAuthor = aphorismAuthor;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
