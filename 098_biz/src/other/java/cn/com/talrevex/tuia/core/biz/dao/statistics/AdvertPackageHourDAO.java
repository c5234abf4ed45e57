/*
 * Declares hourly package statistics queries that share one request: a row count for paging, the
 * hourly rows, and a summed total row.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageHourTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.QueryPackageDataByHourReq;

import java.util.List;

public interface AdvertPackageHourDAO {

    Integer selectDataByHourAmount(QueryPackageDataByHourReq req);

    List<RspAdvertPackageHourTransformDto> selectDataByHour(QueryPackageDataByHourReq req);

    RspAdvertPackageHourTransformDto selectDataByHourSum(QueryPackageDataByHourReq req);

}
