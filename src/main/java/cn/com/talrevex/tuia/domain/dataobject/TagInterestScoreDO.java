/*
 * Adds a tag name and a Float interest score range to the inherited base record.
 */
package cn.com.talrevex.tuia.domain.dataobject;

/**
 * tag表的扩展 添加了兴趣最大最小分值
 */
public class TagInterestScoreDO extends BaseDO {
    private static final long serialVersionUID = 3725153692665501722L;

    private String tagName;

    /**
     * Nothing in this class keeps scoreMin at or below scoreMax, and either bound may be null, so
     * code that uses the range must check both.
     */
    private Float scoreMin;

    private Float scoreMax;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Float getScoreMin() {
        return scoreMin;
    }

    public void setScoreMin(Float scoreMin) {
        this.scoreMin = scoreMin;
    }

    public Float getScoreMax() {
        return scoreMax;
    }

    public void setScoreMax(Float scoreMax) {
        this.scoreMax = scoreMax;
    }
}
