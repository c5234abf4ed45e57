/*
 * Declares read operations over per-day package and advert statistics: a count and a list built
 * from the same request DTO, a list by advert, and an existence check on a delivery record by id;
 * all except the check may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PackageAdvertDayService {

    public Integer selectAmount(ReqPackageAdvertDayDto reqPackageAdvertDayDto) throws TuiaCoreException;
    public List<PackageAdvertDayDto> selectList(ReqPackageAdvertDayDto reqPackageAdvertDayDto) throws TuiaCoreException;

    /**
     * 判断投放记录是不是存在
     * @param pramId
     * @return
     */
    public boolean checkStatisticsOrder(String pramId);

    List<PackageAdvertDayDto> selectByAdvertId(ReqPackageAdvertDayDto reqPackageAdvertDayDto) throws TuiaCoreException;

}
