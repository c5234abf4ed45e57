/*
 * Carries the picture and video attributes of one idea as a plain serializable bean, with
 * hand-written getters and setters and no logic of its own. Every field is a wrapper or reference
 * type, so each starts null and null stands for an unset value; no setter checks or converts its
 * input. The class does not override equals, hashCode or toString, so two instances with equal
 * fields still compare unequal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it and makes instances serialized before the change
 * unreadable.
 */
public class IdeaPictureDto implements Serializable{
    private Long id;
    private Long ideaId;
    private Long picSpecificId;
    private Integer picH;
    private Integer picW;
    private Integer picType;
    private String picUrl;
    private String outerId;
    private String outerUrl;
    private Integer size;
    private String pictureType;
    private String unit;
    private Integer videoResolutionX;
    private Integer videoResolutionY;
    private String videoUrl;
    /**
     * BigDecimal keeps the duration as an exact decimal, so 15.5 stays 15.5 rather than a binary
     * approximation; compare values with compareTo, since equals also weighs scale and treats 15.5
     * and 15.50 as different.
     */
    private BigDecimal videoDuration;

    /**
     * The fields from here to videoCoverFormats are set and read only through their own accessors;
     * nothing in this class fills them from the picture fields above.
     */
    private String videoCoverStyle;
    private String videoCoverUrl;
    private Integer videoCoverHeight;
    private Integer videoCoverWidth;
    private Integer videoCoverSize;
    private String videoCoverUnit;
    private List<String> videoCoverFormats;

    private Long picMaterialId;

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(Long ideaId) {
        this.ideaId = ideaId;
    }

    public Long getPicSpecificId() {
        return picSpecificId;
    }

    public void setPicSpecificId(Long picSpecificId) {
        this.picSpecificId = picSpecificId;
    }

    public Integer getPicH() {
        return picH;
    }

    public void setPicH(Integer picH) {
        this.picH = picH;
    }

    public Integer getPicW() {
        return picW;
    }

    public void setPicW(Integer picW) {
        this.picW = picW;
    }

    public Integer getPicType() {
        return picType;
    }

    public void setPicType(Integer picType) {
        this.picType = picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public String getOuterUrl() {
        return outerUrl;
    }

    public void setOuterUrl(String outerUrl) {
        this.outerUrl = outerUrl;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getVideoResolutionX() {
        return videoResolutionX;
    }

    public void setVideoResolutionX(Integer videoResolutionX) {
        this.videoResolutionX = videoResolutionX;
    }

    public Integer getVideoResolutionY() {
        return videoResolutionY;
    }

    public void setVideoResolutionY(Integer videoResolutionY) {
        this.videoResolutionY = videoResolutionY;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public BigDecimal getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(BigDecimal videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoCoverStyle() {
        return videoCoverStyle;
    }

    public void setVideoCoverStyle(String videoCoverStyle) {
        this.videoCoverStyle = videoCoverStyle;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public Integer getVideoCoverHeight() {
        return videoCoverHeight;
    }

    public void setVideoCoverHeight(Integer videoCoverHeight) {
        this.videoCoverHeight = videoCoverHeight;
    }

    public Integer getVideoCoverWidth() {
        return videoCoverWidth;
    }

    public void setVideoCoverWidth(Integer videoCoverWidth) {
        this.videoCoverWidth = videoCoverWidth;
    }

    public Integer getVideoCoverSize() {
        return videoCoverSize;
    }

    public void setVideoCoverSize(Integer videoCoverSize) {
        this.videoCoverSize = videoCoverSize;
    }

    public String getVideoCoverUnit() {
        return videoCoverUnit;
    }

    public void setVideoCoverUnit(String videoCoverUnit) {
        this.videoCoverUnit = videoCoverUnit;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes formats
     * changes this DTO's state.
     */
    public List<String> getVideoCoverFormats() {
        return videoCoverFormats;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getVideoCoverFormats; null is accepted and stored.
     */
    public void setVideoCoverFormats(List<String> videoCoverFormats) {
        this.videoCoverFormats = videoCoverFormats;
    }

    public Long getPicMaterialId() {
        return picMaterialId;
    }

    /**
     * Like every other setter, stores the value as given with no range or null check.
     */
    public void setPicMaterialId(Long picMaterialId) {
        this.picMaterialId = picMaterialId;
    }
}
