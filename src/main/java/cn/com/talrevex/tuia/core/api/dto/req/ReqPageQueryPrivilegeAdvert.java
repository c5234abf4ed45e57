package cn.com.talrevex.tuia.core.api.dto.req;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDto;

/**
 * 特权免单请求类: 广告列表,分页条件
 *
 */
public class ReqPageQueryPrivilegeAdvert extends BaseQueryDto{
}
