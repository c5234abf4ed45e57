/*
 * Declares reads of daily per-advert traffic package pricing data, all keyed by
 * ReqPackageAdvertDayDto. selectAmount and selectList pair as the count and the page of a
 * paginated view, and both declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * selectListByAdvertIdsAndCurDate takes the same request type but declares no checked exception,
 * so callers need no handler for it.
 */
public interface PackageAdvertDayDAO {


    /**
     * @Description: 广告流量包计价统计总量
     * @param reqPackageAdvertDayDto
     * @return java.lang.Integer
     */
    Integer selectAmount(ReqPackageAdvertDayDto reqPackageAdvertDayDto)throws TuiaCoreException;

    /**
     * @Description: 广告流量包计价统计概览(分页)
     * @param reqPackageAdvertDayDto
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO>
     */
    List<PackageAdvertDayDO> selectList(ReqPackageAdvertDayDto reqPackageAdvertDayDto)throws TuiaCoreException;

    /**
     * 获取包数据
     * @param reqPackageAdvertDayDto
     * @return
     */
    List<PackageAdvertDayDO> selectListByAdvertIdsAndCurDate(ReqPackageAdvertDayDto reqPackageAdvertDayDto);
}
