/*
 * Carries one resource-position record between services: its identity, display text, link or
 * linked content, image, weight and group. Every field is boxed and has no default, so any unset
 * field is null. RemoteSystemResourceService takes it in insertOrUpdate and returns lists of it
 * from selectAll.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("趣晒资源位概率DTO")
public class YoutuiSystemResourceDto  implements Serializable{
    @ApiModelProperty("主键")
    private Long id;

    /**
     * Used together with contentType when relationType is 1, according to that field's
     * description.
     */
    @ApiModelProperty("内容id")
    private Long contentId;

    @ApiModelProperty("内容类型")
    private Integer contentType;

    @ApiModelProperty("标题")
    private String resourceName;

    @ApiModelProperty("备注")
    private String resourceMark;

    @ApiModelProperty("链接")
    private String resourceUrl;

    /**
     * The weight is named rate and is read through getRate. This class has no getRatio method and
     * does not implement IRatioAble.
     */
    @ApiModelProperty("概率")
    private Integer rate;

    /**
     * The class gives no format for this free-form string, so its contents are up to the code that
     * writes and reads it.
     */
    @ApiModelProperty("扩展字段")
    private String extInfo;

    @ApiModelProperty("图片URL")
    private String imageUrl;

    /**
     * Group 0 marks a resource position, as the description says; this class defines no other
     * values.
     */
    @ApiModelProperty("分组 0资源位")
    private Integer resourceGroup;

    /**
     * Chooses what the record points at: 0 means resourceUrl is used as a link, and 1 means
     * contentId and contentType name the content. The class itself does not check the value.
     */
    @ApiModelProperty("关联类型，0-链接，1-内容")
    private Integer relationType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceMark() {
        return resourceMark;
    }

    public void setResourceMark(String resourceMark) {
        this.resourceMark = resourceMark;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getResourceGroup() {
        return resourceGroup;
    }

    public void setResourceGroup(Integer resourceGroup) {
        this.resourceGroup = resourceGroup;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }
}
