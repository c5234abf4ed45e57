/*
 * Declares data access for advert promote-test entries. It covers lookups by advert id, by entry
 * id, by status, or with deleted rows included, plus insert, update and deletes that return an
 * Integer. An audit step sets status, jump URL and extra JSON in one call.
 */
package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;

import java.util.List;

public interface AdvertPromoteTestDAO {

	public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId);

	public AdvertPromoteTestDO findPromoteById(Long id);

	public void insertPromoteTestUrl(AdvertPromoteTestDO promTuiaTestDO);

	public void updatePromoteTestUrl(AdvertPromoteTestDO promTuiaTestDO);

	public Integer deleteAllPromoteByAdvertId(Long advertId);
	
	public Integer deleteByPromoteTestId(Long promoteTestId);

	/**
	 * Takes the same ReqPromoteTestAuditQuery as findPromoteTestAuditQueryCount, so rows and their
	 * total come from one filter object.
	 */
	public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery reqDto);

	public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqDto);

	public void auditPassOrReject(Long promoteTestId, Integer status, String jumpUrl, String extDataJson);
	
	public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);
	
	public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId);
	
	public List<Long> findMaterialIdsByAdvertId(Long advertId);
	
	public List<Long> findMaterialIdsById(Long promoteTestId);
}
