/*
 * Thin Spring service over `AdvertsCheckRecordDAO` that inserts and reads advert check records.
 * Each method forwards its arguments to the DAO unchanged and returns the DAO result as is.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertsCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertsCheckRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertsCheckRecordServiceImpl  implements AdvertsCheckRecordService {
	
	@Autowired
	private AdvertsCheckRecordDAO advertsCheckRecordDAO;  

	@Override
	public int insert(AdvertsCheckRecordDO checkRecord) throws TuiaCoreException {
		return advertsCheckRecordDAO.insert(checkRecord);
	}

	@Override
	public List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId) throws TuiaCoreException {
		return advertsCheckRecordDAO.selectByAdvertId(advertId);
	}

	/**
	 * The count comes straight from the DAO, filtered by both advert id and check type.
	 */
	@Override
	public int getCheckRecordByAdvertIdAndCheckType(Long advertId,
			Integer checkType) throws TuiaCoreException {
		 return advertsCheckRecordDAO.getCheckRecordByAdvertIdAndCheckType(advertId, checkType);
	}
	
	

}
