/*
 * Declares no fields of its own, so it carries no filter values.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;

/**
 * API 回传按天统计的查询参数
 */
public class AdvertStatisticsApiReturnDayParam implements Serializable {

    private static final long serialVersionUID = 27650209560022L;
}
