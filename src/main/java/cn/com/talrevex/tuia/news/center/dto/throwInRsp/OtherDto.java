/*
 * Holds placement probabilities for the non-big-city environment, with one Integer per ad source
 * field.
 */
package cn.com.talrevex.tuia.news.center.dto.throwInRsp;

import java.io.Serializable;

/**
 * 其他环境配置
 */
public class OtherDto implements Serializable {

    /**
     * 百度投放概率
     */
    private Integer baidu = 0;

    /**
     * 推啊概率
     */
    private Integer tuia = 0;

    /**
     * inmobi
     */
    private Integer inmobi = 0;

    /**
     * Like the other two fields, this one starts at 0, so an object built without setters gives 0
     * for each source.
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

    public Integer getInmobi() {
        return inmobi;
    }

    public void setInmobi(Integer inmobi) {
        this.inmobi = inmobi;
    }
}
