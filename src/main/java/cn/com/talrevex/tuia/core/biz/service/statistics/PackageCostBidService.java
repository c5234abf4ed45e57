/*
 * Declares two reads of cost-bid rows for one package id, one for today and one for yesterday.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.PackageCostBidDO;

import java.util.List;

public interface PackageCostBidService {

	List<PackageCostBidDO> getTodayCostBid( Long packageId);

	List<PackageCostBidDO> getYesterdayCostBid(  Long packageId);

}
