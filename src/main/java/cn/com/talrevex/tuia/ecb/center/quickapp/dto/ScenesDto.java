/*
 * Serializable carrier for one content-check result of an article: the article id, a check type
 * code, a rate score and a label string. Each is exposed through a plain getter and setter with no
 * validation.
 */
package cn.com.talrevex.tuia.ecb.center.quickapp.dto;

import java.io.Serializable;

public class ScenesDto implements Serializable {

    private static final long serialVersionUID = -8672479133991963019L;

    // 文章id
    private Long articleId;

    /**
     * An untyped integer code; nothing in this class restricts its values.
     */
    private Integer checkType;

    /**
     * 违规分,返回分[0~100]，建议值0 100，这里未传入，则为空
     */
    private Integer rate;

    /**
     * 标签内容
     */
    private String lables;

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Long getArticleId() {
        return articleId;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }
}
