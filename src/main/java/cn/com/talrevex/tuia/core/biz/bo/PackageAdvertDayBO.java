/*
 * Declares one paged query of per-day advert data for an orientation package, driven by a
 * ReqPackageAdvertDayDto and returned as a PageDto of PackageAdvertDayDto.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface PackageAdvertDayBO {
    /**
     *    搜索某个定向的数据
     * @param reqPackageAdvertDay
     * @return
     */
    public PageDto<PackageAdvertDayDto> selectPackageAdvertDayPage(ReqPackageAdvertDayDto reqPackageAdvertDay) throws TuiaCoreException;
}
