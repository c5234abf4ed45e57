/*
 * Maintains the set of privileged advert ids in `PrivilegeAdvertDAO`. It can add, remove, count,
 * page through ids and test membership.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.biz.dao.advert.PrivilegeAdvertDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.PrivilegeAdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeAdvertServiceImpl implements PrivilegeAdvertService {
	
	@Autowired
	private PrivilegeAdvertDAO privilegeAdvertDAO;

	@Override
	public Boolean add(Long advertId) throws TuiaCoreException {
		// True only when exactly one row is inserted.
		return privilegeAdvertDAO.insert(advertId) == 1;
	}

	@Override
	public Boolean remove(Long advertId) throws TuiaCoreException {
		// True only when exactly one row is deleted; removing an id that is not present gives
		// false.
		return privilegeAdvertDAO.delete(advertId) == 1;
	}

	@Override
	public int count() throws TuiaCoreException {
		return privilegeAdvertDAO.count();
	}

	@Override
	public List<Long> getIds(ReqPageQueryPrivilegeAdvert req) throws TuiaCoreException {
		return privilegeAdvertDAO.getIds(req);
	}

	@Override
	public boolean doesExist(Long advertId) throws TuiaCoreException {
		// Membership holds only when the count for this id is exactly 1, so a count of 0 or above
		// 1 gives false.
		return privilegeAdvertDAO.countById(advertId) == 1;
	}

}
