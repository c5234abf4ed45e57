/*
 * Adds no fields, so its requests carry only the inherited currentPage, pageSize and rowStart.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.dto;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

/**
 * 供埋点使用的分组分页查询参数
 */
public class GroupDataReqDto extends BaseQueryReq {

    private static final long serialVersionUID = 9910658536767L;
}
