/*
 * Declares no fields beyond serialVersionUID, so an instance carries no query values.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;

/**
 * 广告计划投放地域查询参数
 */
public class AdvertPlanRegionQueryParam implements Serializable {

    private static final long serialVersionUID = 27339224023551L;
}
