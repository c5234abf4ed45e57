/*
 * Carries one content item across a serialization boundary: an id, titles, instruction text, image
 * fields, a set of wx-prefixed share fields and a content URL, each reached through a plain getter
 * and setter pair.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;

/**
 * Mutable bean with only the default constructor. Setters store their arguments unchanged with no
 * validation, so every field stays null until set, including the boxed Long id.
 */
public class YoutuiContextDto implements Serializable {

    private Long id;

    private String appMaterialImg;

    private String instruction;

    private String appInstructionImg;

    /**
     * planTitle, title and subTitle are independent fields. The title accessors are declared last
     * in the class rather than beside the other titles.
     */
    private String planTitle;

    private String title;

    private String subTitle;

    /**
     * The four wx-prefixed fields are set independently of title and subTitle, so nothing here
     * copies a title into wxShareTitle.
     */
    private String wxSnapshotImg;

    private String wxShareImg;

    private String wxShareTitle;

    private String wxShareInfo;

    /**
     * contextUrl is stored as a raw string, and nothing here checks its format.
     */
    private String contextUrl;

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
