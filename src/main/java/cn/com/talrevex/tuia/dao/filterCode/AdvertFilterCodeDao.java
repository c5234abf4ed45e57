/*
 * Declares batch insert, full read and batch update of advert filter code records, with row counts
 * as the int results.
 */
package cn.com.talrevex.tuia.dao.filterCode;

import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterCodeDO;

import java.util.List;

public interface AdvertFilterCodeDao {

	/**
	 * 批量新增
	 */
	int batchInsert(List<AdvertFilterCodeDO> advertFilterCodeDOList);

	/**
	 * 获取所有广告过滤码
	 */
	List<AdvertFilterCodeDO> selectAll();

	/**
	 * 更新广告过滤码
	 */
	int batchUpdate(List<AdvertFilterCodeDO> advertFilterCodeDOList);
}
