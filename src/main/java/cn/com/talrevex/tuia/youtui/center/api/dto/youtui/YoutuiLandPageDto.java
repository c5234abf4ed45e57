/*
 * Landing page configuration: an id, a deletion flag, a page title, a system title and the page
 * code kept as a string, each documented through Swagger annotations.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 *  描述: 落地页
 */

@ApiModel("落地页配置")
public class YoutuiLandPageDto implements Serializable {

    @ApiModelProperty(name = "落地页id",dataType = "Long")
    private Long id;

    @ApiModelProperty(name = "是否删除，0：未删除，1：已删除",dataType = "Integer")
    private Integer isDeleted;

    /**
     * title and sysTitle are separate fields with no link between them.
     */
    @ApiModelProperty(name = "页面名称",dataType = "String")
    private String title;

    @ApiModelProperty(name = "系统标题",dataType = "String")
    private String sysTitle;

    /**
     * htmlJson is held as an opaque String; this class neither parses nor validates it, so
     * malformed content passes through unchanged.
     */
    @ApiModelProperty(name = "页面代码",dataType = "String")
    private String htmlJson;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    /**
     * Takes any Integer, null included; values other than the annotated 0 and 1 are not rejected.
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSysTitle() {
        return sysTitle;
    }

    public void setSysTitle(String sysTitle) {
        this.sysTitle = sysTitle;
    }

    public String getHtmlJson() {
        return htmlJson;
    }

    public void setHtmlJson(String htmlJson) {
        this.htmlJson = htmlJson;
    }
}
