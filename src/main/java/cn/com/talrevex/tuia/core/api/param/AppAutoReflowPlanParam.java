/*
 * Has no fields besides serialVersionUID, so it carries no paging values.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;

/**
 * 媒体自动回流计划分页查询参数
 */
public class AppAutoReflowPlanParam implements Serializable {

    private static final long serialVersionUID = 25435096735783L;
}
