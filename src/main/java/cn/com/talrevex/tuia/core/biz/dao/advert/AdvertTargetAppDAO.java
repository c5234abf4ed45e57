/*
 * Declares access to rows linking orientations or adverts to app packages: lookups by orientation
 * and package ids, by advert, or by lists of advert or orientation ids; single, batch and upsert
 * writes; updates of bind flags and app ids; and deletion by ids. selectAppByAdvertId alone
 * declares TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 定向应用包Dao
 *
 */
public interface AdvertTargetAppDAO {
	/**
	 * 输入:定向Id和应用包id列表
	 * 按定向Id和应用包id查询数据
	 * 返回:定向应用包list
	 */
	public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long orientId, List<Long> pkgIds);

	/**
	 * 输入:定向应用包对象
	 * 根据appId和定向Id插入数据
	 * 返回:主键
	 */
	public Integer insert(AdvertTargetAppDO advertTargetAppDO);

	/**
	 * 输入:定向应用包对象
	 * 根据定向Id和应用包Id修改已操作标志以及操作时间
	 * 返回:影响条数
	 */
	public Integer updateBindApp(AdvertTargetAppDO advertTargetAppDO);

    /**
     * 输入:定向应用对象
     * 根据id修改应用包Id id
     * 返回:修改记录条数
     */
	public Integer updateAppIdsById(AdvertTargetAppDO advertTargetAppDO);
	/**
	 * 输入:广告Id和应用Id
	 *
	 * 根据广告Id查询定向信息
	 * 返回:定向信息
	 */
	public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long appId) throws TuiaCoreException;

	/**
	 * 根据广告Id列表，返回广告定向应用列表信息
	 */
	public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertId);
	/**
	 * 根据定向Id列表，返回广告定向应用列表信息
	 */
	List<AdvertTargetAppDO> listAdvertTargetAppByOrientId(List<Long> orientId);
	/**
	 * 批量插入
	 */
	public Integer batchInsert(List<AdvertTargetAppDO> appDoList);

    /**
     * 根据ids删除信息
     */
	Integer deleteByIds(List<Long> appIds);

	/**
	 * Returns one row rather than a list, and its lookup criteria arrive inside a MobileAppDto
	 * instead of separate ids.
	 */
	AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto mobileAppDO);

	/**
	 * Takes the same element type as batchInsert but returns a primitive count, so callers never
	 * receive null.
	 */
	int batchUpsert(List<AdvertTargetAppDO> advertTargetAppDOS);
}
