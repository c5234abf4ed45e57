/*
 * Serializable record for one hot search keyword, carrying its id, text, two 0/1 flags and
 * creation and modification timestamps, exposed through plain getters and setters.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("拼多多热搜关键词dto")
public class PddHotWordDto implements Serializable {

    @ApiModelProperty(value = "唯一标识")
    private Long id;

    @ApiModelProperty(value = "热词详情")
    private String wordName;

    /**
     * isSpecial is an Integer flag, 0 for no and 1 for yes per its annotation; the setter stores
     * any value, including null.
     */
    @ApiModelProperty(value = "是否为特殊关键词，0-不是，1-是")
    private Integer isSpecial;

    @ApiModelProperty(value = "是否已发布，0-未发布，1-已发布")
    private Integer isPublish;

    /**
     * The Date setters and getters store and return the reference as given, with no copy or
     * default, so both timestamps stay null until set.
     */
    @ApiModelProperty(value = "记录创建时间")
    private Date gmtCreate;

    @ApiModelProperty(value = "记录修改时间")
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public Integer getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Integer isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Integer getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
