/*
 * Dog-shake rounds with their count and label: first round 2, second round 4, any other round 0.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum DogBeatCoinType {

    /**
     * 摇狗次数
     */
    ONE(2L, "第一次"),
    TWO(4L, "第二次"),
    OTHER(0L, "其他");


    /**
     * Boxed Long; getCount() is non-null for all three constants.
     */
    private Long count;

    private String description;

    public Long getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    DogBeatCoinType(Long count, String description) {
        this.count = count;
        this.description = description;
    }
}
