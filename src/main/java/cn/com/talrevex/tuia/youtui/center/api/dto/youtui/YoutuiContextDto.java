/*
 * Groups the display and sharing text, image and URL fields for one content item, along with three
 * Integer flags. Every field is a plain private member with paired accessors, no default and no
 * validation. Each value therefore reads null until set, and the setters may be called in any
 * order.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;

public class YoutuiContextDto implements Serializable {
    private Long id;

    /**
     * The image fields appMaterialImg, appInstructionImg, wxSnapshotImg, wxShareImg and bigImgUrl
     * are plain Strings, and nothing here checks their format or emptiness.
     */
    private String appMaterialImg;

    private String instruction;

    private String appInstructionImg;

    /**
     * planTitle, title and subTitle are independent, so setting one does not fill in the others.
     */
    private String planTitle;

    private String title;

    private String subTitle;

    private String wxSnapshotImg;

    private String wxShareImg;

    /**
     * wxShareTitle and wxShareInfo hold share text separately from title and subTitle above.
     */
    private String wxShareTitle;

    private String wxShareInfo;

    /**
     * contextUrl is kept as given and is not derived from or checked against any other field.
     */
    private String contextUrl;

    private String bigImgUrl;

    /**
     * The is-flags isShareJoin, isDefaultShare and isFullScreen are Integer rather than boolean,
     * so an unset flag is null and must be checked before unboxing; the class assigns no meaning
     * to their values.
     */
    private Integer isShareJoin;
    private Integer isDefaultShare;

    private Integer isFullScreen;

    public Integer getIsShareJoin() {
        return isShareJoin;
    }

    public void setIsShareJoin(Integer isShareJoin) {
        this.isShareJoin = isShareJoin;
    }

    public Integer getIsDefaultShare() {
        return isDefaultShare;
    }

    public void setIsDefaultShare(Integer isDefaultShare) {
        this.isDefaultShare = isDefaultShare;
    }

    public Integer getIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(Integer isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public String getBigImgUrl() {
        return bigImgUrl;
    }

    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppMaterialImg() {
        return appMaterialImg;
    }

    public void setAppMaterialImg(String appMaterialImg) {
        this.appMaterialImg = appMaterialImg;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getAppInstructionImg() {
        return appInstructionImg;
    }

    public void setAppInstructionImg(String appInstructionImg) {
        this.appInstructionImg = appInstructionImg;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getWxSnapshotImg() {
        return wxSnapshotImg;
    }

    public void setWxSnapshotImg(String wxSnapshotImg) {
        this.wxSnapshotImg = wxSnapshotImg;
    }

    public String getWxShareImg() {
        return wxShareImg;
    }

    public void setWxShareImg(String wxShareImg) {
        this.wxShareImg = wxShareImg;
    }

    public String getWxShareTitle() {
        return wxShareTitle;
    }

    public void setWxShareTitle(String wxShareTitle) {
        this.wxShareTitle = wxShareTitle;
    }

    public String getWxShareInfo() {
        return wxShareInfo;
    }

    public void setWxShareInfo(String wxShareInfo) {
        this.wxShareInfo = wxShareInfo;
    }

    public String getContextUrl() {
        return contextUrl;
    }

    public void setContextUrl(String contextUrl) {
        this.contextUrl = contextUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
