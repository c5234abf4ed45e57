/*
 * Top tree level 6, which matches LV6, and two best picking days.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.story.tree;

public class TreeConstants {

    public static final Integer MAX_LEVEL = 6;

    public static final Integer BEST_PICK_DAYS = 2;
}
