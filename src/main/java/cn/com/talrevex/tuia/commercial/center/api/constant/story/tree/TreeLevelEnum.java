/*
 * Maps tree experience to growth levels LV1–LV6 by cumulative thresholds 0, 10, 30, 50, 70 and
 * 100, each with a fruit count for that stage. calLevel picks the level for an experience total,
 * valueOf looks a level up by its number, and upgradeExp gives the threshold of the next level,
 * capped at MAX_EXP.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.story.tree;

import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

/**
 * 树木成长等级和经验值关系
 */
public enum TreeLevelEnum {

    /**
     * 树木成长等级
     */
    LV1(1, 0,2, "幼苗1"),
    LV2(2, 10,3, "幼苗2"),
    LV3(3, 30,4, "成长1"),
    LV4(4, 50,5, "成长2"),
    LV5(5, 70,6, "成熟期"),
    LV6(6, 100,7, "完全体")
    ;

    /**
     * 最大经验槽
     */
    public static final int MAX_EXP = 100;

    /**
     * 树木成长等级
     */
    private Integer level;

    /**
     * 树木达到这个阶段需要的经验
     */
    private Integer exp;

    /**
     * 每一个阶段结束果实的个数
     */
    private Integer fruitAmount;

    /**
     * 描述
     */
    private String statusDesc;

    TreeLevelEnum(Integer level, Integer exp,Integer fruitAmount, String statusDesc) {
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

    /**
     * 根据经验计算等级
     * @param exp 经验值
     * @return 对应等级
     */
    public static TreeLevelEnum calLevel(int exp) {
        // values() returns a fresh array, so reversing it in place leaves the enum's declared
        // order untouched.
        TreeLevelEnum[] levels = TreeLevelEnum.values();

        // 从高到低遍历, 找到经验大于等于所需经验的最大等级
        // 比如 所需经验共有 0, 10, 30, 50, 70, 100
        // 如果传入130, 那么返回LV6
        CollectionUtils.reverseArray(levels);
        for (TreeLevelEnum level : levels) {
            // Relies on the constants being declared in ascending exp order; for example, exp 45
            // fails LV6 (100), LV5 (70) and LV4 (50), then matches LV3 (30).
            if (exp >= level.getExp()) {
                return level;
            }
        }

        // 默认返回第一个等级, 即LV1等级
        return TreeLevelEnum.LV1;
    }

    public static TreeLevelEnum valueOf(Integer level) {
        for (TreeLevelEnum levelEnum : TreeLevelEnum.values()) {
            if(Objects.equals(levelEnum.getLevel(), level)) {
                return levelEnum;
            }
        }
        // Returns null for any number outside 1–6, which upgradeExp turns into MAX_EXP.
        return null;
    }

    /**
     * 获取某一等级的树升级到下一等级所需经验
     * @param level 树的当前等级
     * @return 下一等级所需经验
     */
    public static Integer upgradeExp(int level) {
        if(level == TreeLevelEnum.LV6.getLevel()) {
            return MAX_EXP;
        }
        // Example: level 2 gives LV3's 30, and level 0 gives LV1's 0.
        TreeLevelEnum levelEnum = TreeLevelEnum.valueOf(level + 1);
        return null != levelEnum ? levelEnum.getExp() : MAX_EXP;
    }

}
