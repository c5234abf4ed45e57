/*
 * Serializable carrier for the data confirmed before articles go live: a total count, a
 * recommended count, per-tag counts as nested TagsNum rows, the article DTOs themselves and a
 * publish time. RemoteHotAirticleService returns it from getAllArticleData and
 * getTimingPublishData and takes it back in saveTimingPublishArticle, so the same object moves
 * from query to save.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.rsp;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiHotAirticleDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 文章上架确认数据
 **/
@ApiModel("文章上架确认结果")
public class YoutuiArticlePulishRsp implements Serializable {

    @ApiModelProperty("文章总数")
    private Integer articleTotalNum;
    @ApiModelProperty("文章推荐数")
    private Integer articleRecommendNum;
    @ApiModelProperty("文章各标签数")
    private List<TagsNum> tagsNum;
    /**
     * Despite its annotation text, this list holds whole article DTOs rather than bare ids.
     */
    @ApiModelProperty("要上架的文章ids")
    private List<YoutuiHotAirticleDto> dtos;

    /**
     * Kept as a plain String with no parsing here, so its format is whatever the caller and the
     * server agree on.
     */
    @ApiModelProperty("定时发布时间")
    private String publishTime;


    public Integer getArticleTotalNum() {
        return articleTotalNum;
    }

    public void setArticleTotalNum(Integer articleTotalNum) {
        this.articleTotalNum = articleTotalNum;
    }

    public Integer getArticleRecommendNum() {
        return articleRecommendNum;
    }

    public void setArticleRecommendNum(Integer articleRecommendNum) {
        this.articleRecommendNum = articleRecommendNum;
    }

    public List<TagsNum> getTagsNum() {
        return tagsNum;
    }

    public void setTagsNum(List<TagsNum> tagsNum) {
        this.tagsNum = tagsNum;
    }

    public List<YoutuiHotAirticleDto> getDtos() {
        return dtos;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setDtos(List<YoutuiHotAirticleDto> dtos) {
        this.dtos = dtos;
    }

    /**
     * One row of the per-tag breakdown, pairing a tag name with the number of articles that carry
     * it.
     */
    @ApiModel("文章各标签数")
    public static class TagsNum{

        @ApiModelProperty("标签名")
        private String tag;
        @ApiModelProperty("标签个数")
        private Integer tagNum;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public Integer getTagNum() {
            return tagNum;
        }

        public void setTagNum(Integer tagNum) {
            this.tagNum = tagNum;
        }
    }


}
