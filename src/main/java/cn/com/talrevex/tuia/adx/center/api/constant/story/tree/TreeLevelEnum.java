/*
 * Six tree growth levels, each with the total experience needed to reach it, a fruit amount and a
 * status label. calLevel maps experience to a level, valueOf maps a level number to its constant,
 * and upgradeExp gives the next level's threshold.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.story.tree;

import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

public enum  TreeLevelEnum {
    LV1(1,0,2,"幼苗1"),
    LV2(2,10,3,"幼苗2"),
    LV3(3,30,4,"成长1"),
    LV4(4,50,5,"成长2"),
    LV5(5,70,6,"成熟期"),
    LV6(6,100,7,"完全体")
    ;

    /**
     * Returned by upgradeExp when no next level exists.
     */
    public static final int MAX_EXP = 100;

    private Integer level;
    private Integer exp;
    private Integer fruitAmount;
    private String  statusDesc;

    TreeLevelEnum(Integer level, Integer exp,Integer fruitAmount ,String statusDesc) {
        this.level = level;
        this.exp = exp;
        this.fruitAmount = fruitAmount;
        this.statusDesc = statusDesc;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getExp() {
        return exp;
    }

    public Integer getFruitAmount() {
        return fruitAmount;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public static TreeLevelEnum calLevel(int exp){
        TreeLevelEnum[] levels = values();
        // values() returns a new array each call, so reversing it makes the loop test the highest
        // threshold first. For exp 35 it passes 100, 70 and 50 and stops at LV3 (30).
        CollectionUtils.reverseArray(levels);
        for(TreeLevelEnum level:levels){
            if(exp >= level.getExp()){
                return level;
            }
        }
        // Reached only when exp is below 0, since LV1 needs 0.
        return LV1;
    }

    /**
     * Overloads the built-in valueOf(String). Returns null for an unknown level or for null.
     */
    public static TreeLevelEnum valueOf(Integer level){
        for(TreeLevelEnum levelEnum:values()){
            if(Objects.equals(levelEnum.getLevel(),level)){
                return levelEnum;
            }
        }
        return null;
    }

    /**
     * 升级到下一等级所需的经验
     */
    public static Integer upgradeExp(int level){
        if(level == LV6.getLevel()){
            return MAX_EXP;
        }
        // Level 3 reads LV4 and returns 50, and level 0 returns LV1's 0. Any level above 6 finds
        // no constant and falls back to 100.
        TreeLevelEnum levelEnum = TreeLevelEnum.valueOf(level+1);
        return null != levelEnum?levelEnum.getExp():MAX_EXP;
    }

}
