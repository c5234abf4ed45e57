/*
 * Declares reads of per-package advert day data and a check on billing orders. The count and the
 * list share ReqPackageAdvertDayDto. checkStatisticsOrder takes an order number String and throws
 * no checked exception.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 推啊计划包数据Service
 */
public interface PackageAdvertDayService {
	/**
	 * 查询推啊计划包数据
	 * @param reqDto
	 * @return
	 */
	Integer selectAmount(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException;
	List<PackageAdvertDayDto> selectList(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException;

    /**
     * 检查计费订单是否已经统计到数据库中
     * @param orderNo
     * @return
     */
    boolean checkStatisticsOrder(String orderNo);

    /**
     * Takes the same request type as selectList.
     */
    List<PackageAdvertDayDto> selectByAdvertId(ReqPackageAdvertDayDto req) throws TuiaCoreException;
}
