/*
 * Maintains advertiser-to-employee bindings, each qualified by a role id, through
 * AdvertiserEmployeeDAO. Most methods pass straight through to the DAO. Two of them add logic:
 * updateEmployee falls back to an insert when no binding row is updated, and the existence check
 * and the bound-employee lookup turn DAO results into a boolean or a non-null list.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertiserEmployeeServiceImpl implements AdvertiserEmployeeService {

	@Autowired
	private AdvertiserEmployeeDAO advertiserEmployeeDAO;

	public boolean insert(long advertiserId, long employeeId, long roleId) throws TuiaCoreException{
		return advertiserEmployeeDAO.insert(advertiserId, employeeId, roleId) == 1 ? true : false;
	}

	public boolean updateEmployee(long advertiserId, long employeeId, long roleId) throws TuiaCoreException{
		// Works as an upsert. When the update does not change exactly one row, a new binding is
		// inserted. The method returns true whatever the insert's outcome.
		if(advertiserEmployeeDAO.updateEmployee(advertiserId, employeeId,roleId) != 1){
			advertiserEmployeeDAO.insert(advertiserId, employeeId, roleId);
		}
		return true;
	}

	public List<AdvertiserEmployeeDO> selectByEmployeesId(long employeesId) throws TuiaCoreException{
		return advertiserEmployeeDAO.selectByEmployeesId(employeesId);
	}

	public Boolean selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId, Long roleId) throws TuiaCoreException{
		// Any nonzero match count counts as bound; only 0 gives false.
		int num = advertiserEmployeeDAO.selectByAdvertiserIdAndEmployeesId(advertiserId, employeeId, roleId);
		if(num == 0){
			return false;
		}
		return true;
	}

	public Long getEmployeeIdByAdvertiserId(Long advertiserId, Long roleId) throws TuiaCoreException{
		return advertiserEmployeeDAO.selectEmployeeId(advertiserId, roleId);
	}

	@Override
	public int deleteList(List<Long> ids) throws TuiaCoreException {
		return advertiserEmployeeDAO.deleteList(ids);
	}

	@Override
	public List<IdAndCount> selectAdvertiserNum(List<Long> operatorIds) throws TuiaCoreException {
		return advertiserEmployeeDAO.selectAdvertiserNum(operatorIds);
	}

	@Override
	public List<Long> getEmployeesIdByIsBind(List<Long> employeeIds) {
		List<Long> idByIsBind = advertiserEmployeeDAO.getEmployeesIdByIsBind(employeeIds);

		// A null DAO result becomes an empty list, so callers can iterate without a null check.
		return idByIsBind == null ? Lists.newArrayList():idByIsBind;
	}

	@Override
	public boolean unBindEmployee(Long id, Long roleId) {
		return advertiserEmployeeDAO.unBindEmployee(id, roleId);
	}
}
