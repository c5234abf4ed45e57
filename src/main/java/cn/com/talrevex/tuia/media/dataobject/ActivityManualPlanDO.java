/*
 * BaseDO subtype that declares no fields beyond its serial version id.
 */
package cn.com.talrevex.tuia.media.dataobject;

/**
 * 活动手动投放计划: one row of an activity's manual plans.
 */
public class ActivityManualPlanDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
