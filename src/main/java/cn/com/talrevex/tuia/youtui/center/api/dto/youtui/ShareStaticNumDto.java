/*
 * Carries two counts, contentNum and articleNum, as nullable Integers with no defaults, unlike the
 * zero-initialized counters in ContentStaticDto.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;

public class ShareStaticNumDto implements Serializable {

    private static final long SerialVersionUID = 1L;

    /**
     * 内容数量
     */
    private Integer contentNum;

    /**
     * 文章数量
     */
    private Integer articleNum;

    public Integer getContentNum() {
        return contentNum;
    }

    /**
     * Setters accept null or any Integer, and the two counts are set independently with no checks
     * between them.
     */
    public void setContentNum(Integer contentNum) {
        this.contentNum = contentNum;
    }

    public Integer getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(Integer articleNum) {
        this.articleNum = articleNum;
    }
}
