/*
 * Mutable holder for one log row with a Long consume id, an Integer mark and a tag number kept as
 * a String; all three stay null until set, and the setters make no checks.
 */
package cn.com.talrevex.tuia.domain.vo;

public class SimilarAdvertLogVO {

    private Long consumeId;

    private Integer mark;

    private String tagNum;

    public Long getConsumeId() {
        return consumeId;
    }

    public void setConsumeId(Long consumeId) {
        this.consumeId = consumeId;
    }

    public Integer getMark() {
        return mark;
    }

    public void setMark(Integer mark) {
        this.mark = mark;
    }

    public String getTagNum() {
        return tagNum;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }
}
