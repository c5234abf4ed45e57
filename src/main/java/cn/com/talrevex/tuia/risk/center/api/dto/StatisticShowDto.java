/*
 * Holds counts of items per cheat grade, zero through six, plus the count awaiting cheat handling,
 * as a serializable transfer object with plain accessors. It defines no equals or hashCode, so two
 * instances compare by identity.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

public class StatisticShowDto implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it makes streams written with the old
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 201998635393628729L;
    /**
     * 作弊等级为0的个数
     */
    private Long cheatGradeZero;
    /**
     * 作弊等级为1的个数
     */
    private Long cheatGradeOne;
    /**
     * 作弊等级为2的个数
     */
    private Long cheatGradeTwo;
    /**
     * 作弊等级为3的个数
     */
    private Long cheatGradeThree;
    /**
     * 作弊等级为4的个数
     */
    private Long cheatGradeFour;
    /**
     * 作弊等级为5的个数
     */
    private Long cheatGradeFive;
    /**
     * 作弊等级为6的个数
     */
    private Long cheatGradeSix;
    /**
     * 待作弊处理的个数
     */
    private Long toDOCount;

    /**
     * Counts are Long wrappers, so an unset count reads as null rather than 0, and callers summing
     * them must handle that.
     */
    public Long getCheatGradeZero() {
        return cheatGradeZero;
    }

    public void setCheatGradeZero(Long cheatGradeZero) {
        this.cheatGradeZero = cheatGradeZero;
    }

    public Long getCheatGradeOne() {
        return cheatGradeOne;
    }

    public void setCheatGradeOne(Long cheatGradeOne) {
        this.cheatGradeOne = cheatGradeOne;
    }

    public Long getCheatGradeTwo() {
        return cheatGradeTwo;
    }

    public void setCheatGradeTwo(Long cheatGradeTwo) {
        this.cheatGradeTwo = cheatGradeTwo;
    }

    public Long getCheatGradeThree() {
        return cheatGradeThree;
    }

    public void setCheatGradeThree(Long cheatGradeThree) {
        this.cheatGradeThree = cheatGradeThree;
    }

    public Long getCheatGradeFour() {
        return cheatGradeFour;
    }

    public void setCheatGradeFour(Long cheatGradeFour) {
        this.cheatGradeFour = cheatGradeFour;
    }

    public Long getCheatGradeFive() {
        return cheatGradeFive;
    }

    public void setCheatGradeFive(Long cheatGradeFive) {
        this.cheatGradeFive = cheatGradeFive;
    }

    public Long getCheatGradeSix() {
        return cheatGradeSix;
    }

    public void setCheatGradeSix(Long cheatGradeSix) {
        this.cheatGradeSix = cheatGradeSix;
    }

    public Long getToDOCount() {
        return toDOCount;
    }

    public void setToDOCount(Long toDOCount) {
        this.toDOCount = toDOCount;
    }
}
