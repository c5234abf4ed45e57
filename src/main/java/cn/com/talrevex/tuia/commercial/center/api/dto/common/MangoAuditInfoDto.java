/*
 * Collects counts of activity for one item: clicks, comments, likes, notes, shares and stars.
 * Lombok generates a builder and both constructors, and the accessors below are written by hand.
 * Each count defaults to 0 when the builder leaves it unset, so built objects hold numbers rather
 * than null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MangoAuditInfoDto implements Serializable {
    /**
     * The fixed value keeps serialized instances readable after the class is recompiled, for as
     * long as this number stays unchanged.
     */
    private static final long serialVersionUID = -7969077107952629433L;

    /**
     * 点击历史次数
     */
    @Builder.Default
    private Integer clickHistoryNum = 0;

    /**
     * 评论数
     */
    @Builder.Default
    private Integer commentNum = 0;

    /**
     * 点赞数
     */
    @Builder.Default
    private Integer likeNum = 0;

    /**
     * 笔记数
     */
    @Builder.Default
    private Integer noteNum = 0;

    /**
     * 分享次数
     */
    @Builder.Default
    private Integer shareHistoryNum = 0;

    /**
     * 收藏数
     */
    @Builder.Default
    private Integer starNum = 0;

    public Integer getClickHistoryNum() {
        return clickHistoryNum;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public Integer getNoteNum() {
        return noteNum;
    }

    public Integer getShareHistoryNum() {
        return shareHistoryNum;
    }

    public Integer getStarNum() {
        return starNum;
    }

    /**
     * The setters accept null. After setting null, the matching getter returns null instead of the
     * builder's default of 0.
     */
    public void setClickHistoryNum(Integer clickHistoryNum) {
        this.clickHistoryNum = clickHistoryNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setNoteNum(Integer noteNum) {
        this.noteNum = noteNum;
    }

    public void setShareHistoryNum(Integer shareHistoryNum) {
        this.shareHistoryNum = shareHistoryNum;
    }

    public void setStarNum(Integer starNum) {
        this.starNum = starNum;
    }
}
