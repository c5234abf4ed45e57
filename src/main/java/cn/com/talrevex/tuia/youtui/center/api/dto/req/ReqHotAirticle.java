/*
 * Carries the filter conditions for a paged hot-article table query. It adds title, tag, source,
 * publish, recommend and state filters plus three start/end time ranges to whatever ReqPageQuery
 * supplies. All time bounds stay plain strings here, so their format, and whether start comes
 * before end, are left to the code that reads them. Swagger annotations describe each field for
 * the API docs, and toString gives a text form of the main filters.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="热文表格条件")
public class ReqHotAirticle extends ReqPageQuery implements Serializable{


    @ApiModelProperty(name = "热文标题",dataType = "String")
    private String title;

    /**
     * startTime and endTime form one range, separate from the publish and edit ranges below; each
     * bound is its own nullable field, so a request may set only one end.
     */
    @ApiModelProperty(name = "开始时间",dataType = "String")
    private String startTime;

    @ApiModelProperty(name = "结束时间",dataType = "String")
    private String endTime;

    @ApiModelProperty(name = "类别标签",dataType = "String")
    private String tag;

    /**
     * Integer code; HotAirticleSource.getAirticleSource resolves codes 0 to 5 to an entry, returns
     * null for other codes and throws if given null.
     */
    @ApiModelProperty(name = "热文来源",dataType = "Integer")
    private Integer textSource;

    @ApiModelProperty(name = "是否发布，0：未发布，1：已发布 ")
    private Integer isPublish;

    @ApiModelProperty(name = "文章id ")
    private Long id;

    /**
     * Declared Long unlike the Integer flags, so comparisons need Long values such as 1L; calling
     * equals with an int literal 1 returns false.
     */
    @ApiModelProperty(name = "是否推荐")
    private Long isRecommend;

    @ApiModelProperty(name = "文章状态，0-爬虫热文，1-待上架热文")
    private Integer articleState;

    @ApiModelProperty("运营标签")
    private String oprateTag;

    /**
     * Publish-time range, set independently of startTime and endTime so a query can bound publish
     * time alone.
     */
    @ApiModelProperty(value = "发布开始时间",dataType = "String")
    private String publishStartTime;

    @ApiModelProperty(value = "发布结束时间",dataType = "String")
    private String publishEndTime;

    /**
     * Third range, kept apart from the other two so a query can bound the candidate-pool time
     * without touching the others.
     */
    @ApiModelProperty(value = "添加到待选库开始时间",dataType = "String")
    private String editStartTime;

    @ApiModelProperty(value = "添加到待选库结束时间",dataType = "String")
    private String editEndTime;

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

    public Integer getArticleState() {
        return articleState;
    }

    public void setArticleState(Integer articleState) {
        this.articleState = articleState;
    }

    public String getOprateTag() {
        return oprateTag;
    }

    public void setOprateTag(String oprateTag) {
        this.oprateTag = oprateTag;
    }

    public String getPublishStartTime() {
        return publishStartTime;
    }

    public void setPublishStartTime(String publishStartTime) {
        this.publishStartTime = publishStartTime;
    }

    public String getPublishEndTime() {
        return publishEndTime;
    }

    public void setPublishEndTime(String publishEndTime) {
        this.publishEndTime = publishEndTime;
    }

    public String getEditStartTime() {
        return editStartTime;
    }

    public void setEditStartTime(String editStartTime) {
        this.editStartTime = editStartTime;
    }

    public String getEditEndTime() {
        return editEndTime;
    }

    public void setEditEndTime(String editEndTime) {
        this.editEndTime = editEndTime;
    }

    @Override
    public String toString() {
        // Only the fields up to oprateTag appear; the publish and edit ranges and any ReqPageQuery
        // fields are left out, and values are concatenated directly, so unset fields print as
        // "null".
        return "ReqHotAirticle{" +
                "title='" + title + '\'' +
                ", startTime =" + startTime +'\'' +
                ", endTime =" + endTime +'\'' +
                ", tag =" + tag +'\'' +
                ", textSource =" + textSource +'\'' +
                ", isPublish =" + isPublish +'\'' +
                ", id =" + id +'\'' +
                ", isRecommend =" + isRecommend +'\'' +
                ", articleState =" + articleState +'\'' +
                ", oprateTag =" + oprateTag +'\'' +
                '}';
    }

}
