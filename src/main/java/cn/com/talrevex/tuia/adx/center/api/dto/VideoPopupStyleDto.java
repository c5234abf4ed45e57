/*
 * Mutable bean for a video popup style: id, name, code, configuration text, preview image, ssoId,
 * an Integer isDeleted flag, and create and modify timestamps. Setters store values as given and
 * getters return them unchanged, so Date objects are shared with callers. The styleConfig,
 * previewImg, isDeleted and timestamp fields match those in VideoPopupDto. No serialVersionUID is
 * declared, so the serialization id follows the class shape.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

/**
 * 视频弹窗样式结构
 */

public class VideoPopupStyleDto implements Serializable {

    private Long id;
    private String styleName;
    private String styleCode;
    /**
     * Kept as an unparsed string, so its format is checked only wherever it is read.
     */
    private String styleConfig;
    private Integer isDeleted;
    private java.util.Date gmtCreate;
    private java.util.Date gmtModified;
    /**
     * A boxed Long that stays null until set; the setter accepts any value.
     */
    private Long ssoId;
    private String previewImg;


    public void setId(Long id){
        this.id=id;
    }

    public Long getId(){
        return this.id;
    }

    public void setStyleName(String styleName){
        this.styleName=styleName;
    }

    public String getStyleName(){
        return this.styleName;
    }

    public void setStyleCode(String styleCode){
        this.styleCode=styleCode;
    }

    public String getStyleCode(){
        return this.styleCode;
    }

    public void setStyleConfig(String styleConfig){
        this.styleConfig=styleConfig;
    }

    public String getStyleConfig(){
        return this.styleConfig;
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

    public void setSsoId(Long ssoId) {
        this.ssoId = ssoId;
    }

    public Long getSsoId() {
        return ssoId;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }
}
