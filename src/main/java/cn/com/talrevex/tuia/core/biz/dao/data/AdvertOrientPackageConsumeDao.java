/*
 * Declares consumption lookups for advert orientation packages. A date-range summary built from a
 * request DTO returns response DTOs directly, and two by-date lookups are keyed by advert ID and a
 * date string.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageBudgetConsumeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Only the first method declares TuiaCoreException. The two by-date lookups take the date as a
 * String, so callers must pass it in the format the implementation reads, and the single-package
 * sum comes back as a boxed Long.
 */
public interface AdvertOrientPackageConsumeDao {

    /**
     * @Description: 指定广告投放定向包一段时间预算消耗汇总
     * @param reqAdvertOrientPackageConsumeDto
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto>
     */
    List<RspAdvertOrientPackageConsumeDto> selectAdvertOrientPackageConsumeDay(ReqAdvertOrientPackageConsumeDto reqAdvertOrientPackageConsumeDto)throws TuiaCoreException;

    /**
     * 根据广告Id和日期查消耗
     * @param advertId
     * @param date
     * @return
     */
    List<PackageBudgetConsumeDO> selectAdvertTotalConsumeByDate(Long advertId,String date);

    /**
     * 获取指定广告、定向包一天的消耗
     * @param advertId
     * @param packageId
     * @param date
     * @return
     */
    Long sumAdvertOrientPkgConsumeByDate(Long advertId,Long packageId,String date);
}
