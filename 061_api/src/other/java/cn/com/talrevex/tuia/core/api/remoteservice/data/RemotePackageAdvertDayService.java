/*
 * Declares a single remote query that returns package advert day rows as a PageDto of
 * PackageAdvertDayDto inside DubboResult, filtered by one ReqPackageAdvertDayDto.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemotePackageAdvertDayService {

    /**
     * 查询包消耗日报数据(带分页)
     * @param requestDTO 查询条件
     * @return 数据
     */
    DubboResult<PageDto<PackageAdvertDayDto>> selectPackageAdvertDayPage(ReqPackageAdvertDayDto requestDTO);

}
