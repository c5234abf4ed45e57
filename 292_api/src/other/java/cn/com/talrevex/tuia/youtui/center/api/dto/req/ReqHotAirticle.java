/*
 * Carries the filter conditions for a paged table query of hot articles: title, start and end
 * time, category tag, source, publish state, article id and a recommend flag, added to the paging
 * fields it inherits from ReqPageQuery. Every condition is a boxed wrapper that starts as null, so
 * a caller can leave any filter unset. The class only stores these values and applies no filtering
 * or validation of its own.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 热文查询
 */
@ApiModel(value = "热文表格条件")
public class ReqHotAirticle extends ReqPageQuery implements Serializable {

    @ApiModelProperty(name = "热文标题", dataType = "String")
    private String title;

    /**
     * The start and end times are kept as plain strings, so no date format or ordering between
     * them is checked here.
     */
    @ApiModelProperty(name = "开始时间", dataType = "String")
    private String startTime;

    @ApiModelProperty(name = "结束时间", dataType = "String")
    private String endTime;

    @ApiModelProperty(name = "类别标签", dataType = "String")
    private String tag;

    @ApiModelProperty(name = "热文来源", dataType = "Integer")
    private Integer textSource;

    /**
     * Any Integer is accepted; 0 and 1 are the documented values, and null leaves the condition
     * unset.
     */
    @ApiModelProperty(name = "是否发布，0：未发布，1：已发布 ")
    private Integer isPublish;

    @ApiModelProperty(name = "文章id ")
    private Long id;

    @ApiModelProperty(name = "是否推荐")
    private Long isRecommend;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getTextSource() {
        return textSource;
    }

    public void setTextSource(Integer textSource) {
        this.textSource = textSource;
    }

    public Integer getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Long isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Only this class's eight fields are printed, so the paging values inherited from ReqPageQuery
     * do not appear in the output.
     */
    @Override
    public String toString() {
        return "ReqHotAirticle{" +
                "title='" + title + '\'' +
                ", startTime =" + startTime + '\'' +
                ", endTime =" + endTime + '\'' +
                ", tag =" + tag + '\'' +
                ", textSource =" + textSource + '\'' +
                ", isPublish =" + isPublish + '\'' +
                ", id =" + id + '\'' +
                ", isRecommend =" + isRecommend + '\'' +
                '}';
    }
}
