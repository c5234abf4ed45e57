/*
 * Contract for a single call that turns a request DTO into a paged response.
 */
package cn.com.talrevex.tuia.core.biz.bo.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * The paged report of orientation packages' daily statistics.
 */
public interface AdvertOrientPackageStatisticsDayBO {

    /**
     * TuiaCoreException is checked, so every caller must catch or declare it.
     */
    RspAdvertOrientPackageStatisticsByPage buildOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto) throws TuiaCoreException;
}
