/*
 * Holds big-city placement probabilities, with one Integer per ad source, including big-image,
 * small-image and video variants: six fields in all.
 */
package cn.com.talrevex.tuia.news.center.dto.throwInRsp;

import java.io.Serializable;

/**
 * 大城市配置
 */
public class ThreeDto implements Serializable {


    /**
     * 百度投放概率
     */
    private Integer baidu = 0;

    /**
     * 推啊投放概率
     */
    private Integer tuia = 0;

    /**
     * 推啊大图投放概率
     */
    private Integer tuiaBig = 0;

    /**
     * 推啊小图投放概率
     */
    private Integer tuiaSmall = 0;

    /**
     * inmobi
     */
    private Integer inmobi = 0;

    /**
     * 百度视频投放概率
     */
    private Integer baiduVideo = 0;


    /**
     * Like every field here, inmobi starts at 0, so a source left unset reads as 0 instead of
     * null.
     */
    public Integer getInmobi() {
        return inmobi;
    }

    public void setInmobi(Integer inmobi) {
        this.inmobi = inmobi;
    }

    /**
     * Accessors store and return values as given, with no range check; a setter may still put null
     * or a negative number.
     */
    public Integer getBaidu() {
        return baidu;
    }

    public void setBaidu(Integer baidu) {
        this.baidu = baidu;
    }

    public Integer getTuia() {
        return tuia;
    }

    public void setTuia(Integer tuia) {
        this.tuia = tuia;
    }

    public Integer getTuiaBig() {
        return tuiaBig;
    }

    public void setTuiaBig(Integer tuiaBig) {
        this.tuiaBig = tuiaBig;
    }

    public Integer getTuiaSmall() {
        return tuiaSmall;
    }

    public void setTuiaSmall(Integer tuiaSmall) {
        this.tuiaSmall = tuiaSmall;
    }

    public Integer getBaiduVideo() {
        return baiduVideo;
    }

    public void setBaiduVideo(Integer baiduVideo) {
        this.baiduVideo = baiduVideo;
    }
}
