/*
 * Six grades, 1 to 6, each with a result label that getCheatGradeResult reads back.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 广告位刷量等级, 5 级和 6 级为严重刷量
 */
public enum SlotCheatGradeEnum {
    grade_one(1, "一级刷量"),
    grade_two(2, "二级刷量"),
    grade_three(3, "三级刷量"),
    grade_four(4, "四级刷量"),
    grade_five(5, "五级刷量"),
    grade_six(6, "六级刷量");

    private Integer grade;

    private String result;

    SlotCheatGradeEnum(Integer grade, String result) {
        this.grade = grade;
        this.result = result;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns null when no constant matches.
     */
    public static String getCheatGradeResult(Integer grade) {
        for (SlotCheatGradeEnum e : values()) {
            // Matches on the constant's grade, so getCheatGradeResult(5) gives grade_five's label
            // while 0, 7 or null give null.
            if (e.grade.equals(grade)) {
                return e.result;
            }
        }
        return null;
    }
}
