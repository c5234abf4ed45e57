/*
 * Holds String name constants plus one int, 88, under a PUT_WAY name. All of them are compile-time
 * constants that callers inline, and the strings are matched by exact text.
 */
package cn.com.talrevex.tuia.constant;

public class TagMapKeyConstant {
    public static final String PAN_GU_ACTIVITY = "pgPlanActivityDto";
    public static final String PG_RESOURCE_TEST = "pgResourceTestDto";
    public static final String PG_NEW_ACTIVITY_TEST = "pgNewActivityTest";
    public static final String PG_SPREAD_ACTIVITY = "pgSpreadActivityDTO";
    public static final int PG_RESOURCE_PUT_WAY = 88;
    public static final String BELONG_TO_GROUP = "belongToGroup";
}
