/*
 * Declares one operation that builds a paged daily statistics report for orientation packages from
 * a single ReqAdvertOrientPackageDataDto request.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * The request object carries all the report's input, and the result type holds one page of it.
 */
public interface AdvertOrientPackageStatisticsDayBO {

    /**
     * 定向包报表
     *
     * @param reqAdvertOrientPackageDataDto
     * @return
     * @throws TuiaCoreException
     */
    RspAdvertOrientPackageStatisticsByPage buildOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto) throws TuiaCoreException;
}
