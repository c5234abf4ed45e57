/*
 * Declares reads and inserts of advert review records. Reads include lookups by one or many advert
 * ids, a count of reviews, and the last or last two passed reviews. Paged search pairs a count
 * query with a list query, and both take a ReqAdvertsCheckRecord.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertsCheckRecord;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告审核记录DAO
 */
public interface AdvertCheckRecordDAO {

	/**
	 * 根据广告ID列表查询审核记录
	 * @param advertIds
	 */
	List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds);

	/**
	 * Adds an Integer type filter to the list-of-advert-ids lookup.
	 */
	List<AdvertCheckRecordDto> selectLatestByAdvertIdsAndType(List<Long> advertIds,Integer type);

	/**
	 * 根据ID查询审核记录
	 */
	List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException;

	int selectCheckedTimes(Long advertId) throws TuiaCoreException;

    /**
     * 添加审核历史记录
     */
    int insert(AdvertCheckRecordDto advertCheckRecordDO) throws TuiaCoreException;
    
    /**
     * 根据条件查询搜素历史数量
     */
    int queryPageCount(ReqAdvertsCheckRecord queryCondition);
    
    /**
     * 根据条件查询搜素历史列表
     */
	List<AdvertCheckRecordDto> queryPageList(ReqAdvertsCheckRecord query);

	/**
	 * 查询某条广告的最后一次通过的审核历史
	 * @param param 审核时机类型
	 */
	AdvertCheckRecordDto getLastPassByParam(Long advertId, String param);

	/**
	 * Unlike getLastPassByParam, takes no timing-type filter.
	 */
	AdvertCheckRecordDto getLastAdvertCheckRecord(Long advertId);

	/**
	 * 最后两次通过节点审核
	 * @param advertId
	 */
	List<AdvertCheckRecordDto> getLastTwoPassByParam(Long advertId);
}
