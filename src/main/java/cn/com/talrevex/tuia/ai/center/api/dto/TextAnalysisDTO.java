/*
 * Carries one text-analysis request: the text, an analysis type code, exclusion lists for word
 * natures, words and regexes, a flag against single-character words, a sort direction and a result
 * limit. Lombok supplies the getters, equals, hashCode and toString, and the setters are written
 * by hand. The setters store values as given, without checks.
 */
package cn.com.talrevex.tuia.ai.center.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Equality and hash cover every instance field, including the mutable lists, so changing a list
 * changes the hash code.
 */
@EqualsAndHashCode
@ToString
public class TextAnalysisDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible; changing it makes
     * deserialization across builds fail.
     */
    private static final long serialVersionUID = -3481037600640105987L;

    /**
     * Lowercase values match the asc/desc choices named in the sort field's comment.
     */
    public static final String SORT_DESC = "desc";
    public static final String SORT_ASC = "asc";
    public static final int MAX_LIMIT = 5000;
    public static final int  DEFAULT_LIMIT = 200;

    /**
     * 文本
     */
    @Getter
    private String content;
    /**
     * 文本分析类型
     */
    @Getter
    private Integer analysisType;
    /**
     * 排除词性
     */
    @Getter
    private List<String> stopNatures;
    /**
     * 排除词汇
     */
    @Getter
    private List<String> stopWords;
    /**
     * 排除表达式
     */
    @Getter
    private List<String> stopRegexes;
    /**
     * 不要单字
     */
    @Getter
    private Boolean noSingleWord;
    /**
     * 排序: asc(升序)/desc(降序)
     */
    @Getter
    private String sort;
    /**
     * 最大返回数量
     */
    @Getter
    private Integer limit;

    public void setContent(String content) {
        this.content = content;
    }

    public void setAnalysisType(Integer analysisType) {
        this.analysisType = analysisType;
    }

    public void setStopNatures(List<String> stopNatures) {
        this.stopNatures = stopNatures;
    }

    public void setStopWords(List<String> stopWords) {
        this.stopWords = stopWords;
    }

    public void setStopRegexes(List<String> stopRegexes) {
        this.stopRegexes = stopRegexes;
    }

    public void setNoSingleWord(Boolean noSingleWord) {
        this.noSingleWord = noSingleWord;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
