/*
 * Declares persistence for advert promote-test records: lookups by advert, orientation, id and
 * status, insert and update, deletion by advert or by id, and an operations-side audit query with
 * its count and a pass-or-reject update. Methods with Deleted in their names also return removed
 * records, and two methods return only material ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;

import java.util.List;

public interface AdvertPromoteTestDAO {

	public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

	public List<AdvertPromoteTestDO> findPromoteListByOrientationIds(List<Long> orientationIds);

	/**
	 * 定向中只能存在一个有效广告
	 */
	public AdvertPromoteTestDO findPromoteListByOrientationId(Long orientationId);

	public AdvertPromoteTestDO findPromoteById(Long promoteTestId);

	public void insertPromoteTestUrl(AdvertPromoteTestDO AdvertPromoteTest);

	public void updatePromoteTestUrl(AdvertPromoteTestDO AdvertPromoteTest);

	/**
	 * Returns an Integer, unlike insertPromoteTestUrl and updatePromoteTestUrl, which return
	 * nothing.
	 */
	public Integer updateByPrimaryKey(AdvertPromoteTestDO AdvertPromoteTest);

	public Integer deleteAllPromoteByAdvertId(Long advertId);

	public Integer deleteByPromoteTestId(Long promoteTestId);

	// 运营
	public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(
			ReqPromoteTestAuditQuery req);

	/**
	 * Uses the same request as findPromoteTestAuditQueryMajorInfo, giving a total to pair with
	 * that query's rows.
	 */
	Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

	/**
	 * Writes one audit outcome: the new status, two remark texts and the short-link creator, all
	 * for a single promoteTestId.
	 */
	public void auditPassOrReject(
			Long promoteTestId,
			Integer status,
			String auditRemark,
			String auditStatusRemark,
			String shortLinkCreator);

	public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);
	
	// 推广链接汇总 包含已删除
	public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);
	
	public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds);

	public List<Long> findMaterialIdsByAdvertId(Long advertId);

	public List<Long> findMaterialIdsById(Long promoteTestId);

	/**
	 * Returns a single record, not a list, selected by advert and the isNewApp flag.
	 */
	public AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId, Integer isNewApp);

}
