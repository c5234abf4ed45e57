package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumerCorrectionDO;

import java.util.Date;
import java.util.List;

/**
 * Correction records per advert and date range. No method here declares TuiaCoreException, so only
 * unchecked exceptions reach callers. The current-date lookup returns one record, not a list.
 */
public interface AdvertConsumerCorrectionDAO {
	/**
	 * 插入一条污点记录
	 * @param advertConsumerCorrection
	 * @return
	 */
	public int insert(AdvertConsumerCorrectionDO advertConsumerCorrection);

	/**
	 * 根据广告id查询一段时间的消耗
	 * @param advertId 广告id
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return 广告存在的污点
	 */
	public List<AdvertConsumerCorrectionDO> selectByAdvertId(Long advertId, Date startDate, Date endDate);

	/**
	 * 根据广告ids和时间统计污点
	 *
	 * @param advertIds
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	List<AdvertConsumerCorrectionDO> selectByAdvertIds(List<Long> advertIds, Date startDate, Date endDate);

	/**
	 * 通过广告id查询当日污点
	 * @param advertId
	 * @param date
	 * @return
	 */
	public AdvertConsumerCorrectionDO selectByAdvertIdCurDate(Long advertId, Date date);

	/**
	 * 根据id更新correctionTotal
	 * @param advertConsumerCorrection
	 * @return
	 */
	int updateCorrectionTotalById(AdvertConsumerCorrectionDO advertConsumerCorrection);
}
