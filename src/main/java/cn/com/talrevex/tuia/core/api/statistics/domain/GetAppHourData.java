/*
 * Adds nothing to GetAdvertAppHourDataReq; its implements Serializable repeats what the parent
 * already declares.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.io.Serializable;

/**
 * 广告在媒体上分小时数据的查询参数
 */
public class GetAppHourData extends GetAdvertAppHourDataReq implements Serializable {

    private static final long serialVersionUID = 6152089117243302918L;
}
