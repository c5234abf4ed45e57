/*
 * Tree limits: MAX_LEVEL 6 equals the top level LV6 in TreeLevelEnum, and the best picking window
 * is two days.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.story.tree;

public class TreeConstants {

    /**
     * 最大等级
     */
    public static final Integer MAX_LEVEL = 6;

    /**
     * 最佳采摘天数
     */
    public static final Integer BEST_PICK_DAYS = 2;



}
