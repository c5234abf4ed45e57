/*
 * Mutable bean for a video popup plan: an id, the styleId it uses, its own style configuration
 * text, name, planner, preview image, an Integer isDeleted flag, and create and modify timestamps.
 * It has only plain setters and getters with no validation or copying, so callers share the Date
 * objects with this bean. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a member changes it.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

/**
 * 视频弹窗方案
 */
public class VideoPopupDto implements Serializable {

    private Long id;
    private Long styleId;
    /**
     * Kept as raw text; nothing here parses it or compares it with any style's configuration.
     */
    private String styleConfig;
    private String popupName;
    /**
     * A boxed Integer with no range check, so it may be null or any value.
     */
    private Integer isDeleted;
    private java.util.Date gmtCreate;
    private java.util.Date gmtModified;
    private String popupPlanner;
    private String previewImg;

    public void setId(Long id){
        this.id=id;
    }

    public Long getId(){
        return this.id;
    }

    public void setStyleId(Long styleId){
        this.styleId=styleId;
    }

    public Long getStyleId(){
        return this.styleId;
    }

    public void setStyleConfig(String styleConfig){
        this.styleConfig=styleConfig;
    }

    public String getStyleConfig(){
        return this.styleConfig;
    }

    public void setPopupName(String popupName){
        this.popupName=popupName;
    }

    public String getPopupName(){
        return this.popupName;
    }

    public void setIsDeleted(Integer isDeleted){
        this.isDeleted=isDeleted;
    }

    public Integer getIsDeleted(){
        return this.isDeleted;
    }

    public void setGmtCreate(java.util.Date gmtCreate){
        this.gmtCreate=gmtCreate;
    }

    public java.util.Date getGmtCreate(){
        return this.gmtCreate;
    }

    public void setGmtModified(java.util.Date gmtModified){
        this.gmtModified=gmtModified;
    }

    public java.util.Date getGmtModified(){
        return this.gmtModified;
    }

    public void setPopupPlanner(String popupPlanner) {
        this.popupPlanner = popupPlanner;
    }

    public String getPopupPlanner() {
        return popupPlanner;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }
}
