/*
 * Declares the history contract for advert audit records: reading records for several adverts or
 * for one advert, asking whether an advert has been checked, and adding a record.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
* 说明:
* 历史审核记录接口
* AdvertCheckRecordService.java
*/
public interface AdvertCheckRecordService {
	
	/**
	 * 通过广告id数组,获取当日提交人工审核失败的广告审核记录
	 * @param advertIds
	 * @return
	 */
	List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds) throws TuiaCoreException;
	/**
	 * 通过广告id查询历史审核记录
	 * @param advertId
	 * @return
	 */
	List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException;
	
	/**
	 * 查看从资质内审广告是否第一次进行机器审核
	 * @return
	 */
	boolean isChecked(Long advertId) throws TuiaCoreException;
	
	/**
	 * Takes the same AdvertCheckRecordDto type the select methods return, and reports the outcome
	 * as a boolean rather than a row count or id.
	 */
	boolean insert(AdvertCheckRecordDto advertCheckRecordDto) throws TuiaCoreException;
}
