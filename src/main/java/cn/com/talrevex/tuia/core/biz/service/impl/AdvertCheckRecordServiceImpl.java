/*
 * Serves two same-named AdvertCheckRecordService interfaces from different packages with one bean,
 * passing lookups and inserts to AdvertCheckRecordDAO. isChecked reports true when the DAO counts
 * more than zero check records for the advert. insert returns true only when exactly one row was
 * written.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertCheckRecordServiceImpl implements AdvertCheckRecordService,
        cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckRecordService {

	@Autowired
	private AdvertCheckRecordDAO advertCheckRecordDAO;

	@Override
	public List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
		return advertCheckRecordDAO.selectByAdvertIds(advertIds);
	}

	@Override
	public List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
		return advertCheckRecordDAO.selectByAdvertId(advertId);
	}

	@Override
	public boolean isChecked(Long advertId) throws TuiaCoreException {
		// A count of zero, or any value that is not positive, means the advert has never been
		// checked.
		if(advertCheckRecordDAO.selectCheckedTimes(advertId)>0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean insert(AdvertCheckRecordDto t) throws TuiaCoreException {
		// Any row count other than 1 gives false rather than an exception.
		return advertCheckRecordDAO.insert(t)==1;
	}

}
