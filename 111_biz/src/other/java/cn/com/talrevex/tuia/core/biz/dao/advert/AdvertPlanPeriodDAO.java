/*
 * Declares storage operations for an advert's plan periods: a date range with hours, tied to an
 * advert and a package, that can be inserted, read, updated and deleted by id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPlanPeriodDAO {

    /**
     * Dates travel as strings and the package id as a String here, while selectByAdvertId takes
     * the package id as a Long.
     */
    int insert(Long advertId, String startDate, String endDate, Long beginHour, Long endHour, String packageId);

    List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId, Long packageId);

    int update(Long id, String startTiem, String endTime, Long hour, String packageId);

    int delete(Long id);
    
    /**
     * 根据定向包ID获取广告时段信息
     * @param advertId
     * @param pkgIds
     * @return
     */
    List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> pkgIds) throws TuiaCoreException;

    /**
     * 查看默认包的时段
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertPlanPeriodDto> selectDefaultPkgPeriodByAdvertId(Long advertId) throws TuiaCoreException;
}
