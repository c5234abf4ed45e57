package cn.com.talrevex.tuia.ecb.center.quickapp.eums;

/**
 * 内容检测结果枚举
 */
public enum ArticleCheckSuggestion {
    /**
     * 待审核状态
     */
    PENDING (0,"pending"),

    /**
     * 通过
     */
    PASS (1,"pass"),

    /**
     * 待定
     */
    REVIEW (2,"review"),

    /**
     * 拒绝
     */
    BLOCK (3,"block"),

    /**
     * 大量检测与排队时
     */
    TIMEOUT (4,"timeout");

    private Integer level;

    private String status;

    ArticleCheckSuggestion(Integer level,String status) {
        this.level = level;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * Maps a status string to its level, case-sensitively. Unmatched strings, including "timeout",
     * return 4, the same as "timeout". A null argument throws NullPointerException from the string
     * switch.
     */
    public static Integer getLevel(String suggestion){
        Integer level = 4;
        switch (suggestion){
            case "pass":
                level = 1;
                break;
            case "review":
                level = 2;
                break;
            case "block":
                level = 3;
                break;
            case "pending":
                level = 0;
                break;
        }
        return level;
    }

}
