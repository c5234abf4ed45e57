/*
 * Service over AdvertiserEmployeeDAO for the link between an advertiser and the employee assigned
 * to it, forwarding calls and turning counts into booleans. updateEmployee is the one method with
 * its own logic: it inserts a link when the update does not change exactly one row.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertiserEmployeeServiceImpl implements AdvertiserEmployeeService {
	
	@Autowired
    private AdvertiserEmployeeDAO advertiserEmployeeDAO;

	@Override
	public boolean insert(long advertiserId, long employeeId) throws TuiaCoreException {
		// True only when exactly one link row was inserted.
		return advertiserEmployeeDAO.insert(advertiserId, employeeId) == 1;
	}
	
	/** 
	* 修改广告主运营人员（更新不到关联记录时新建）
	*/ 
	@Override
	public boolean updateEmployee(long advertiserId, long employeeId) throws TuiaCoreException {
		//修改广告主——运营人员 关联关系
        if(advertiserEmployeeDAO.updateEmployee(advertiserId, employeeId) != 1){
            // An update count other than 1, such as 0, leads to inserting a new link. The insert's
            // result is not checked, so the method returns true on both paths.
            advertiserEmployeeDAO.insert(advertiserId, employeeId);
        }
        return true;
	}

	@Override
	public List<AdvertiserEmployeeDO> selectByEmployeesId(long employeesId) throws TuiaCoreException {
		return advertiserEmployeeDAO.selectByEmployeesId(employeesId);
	}

	@Override
	public Boolean selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId) throws TuiaCoreException {
		// Any non-zero match count maps to true, so two matching link rows still read as true.
		int num = advertiserEmployeeDAO.selectByAdvertiserIdAndEmployeesId(advertiserId, employeeId);
		if (num == 0) {
			return false;
		}
		return true;
	}

	@Override
	public Long getEmployeeIdByAdvertiserId(Long advertiserId) throws TuiaCoreException {
		return advertiserEmployeeDAO.selectEmployeeId(advertiserId);
	}

	@Override
	public int deleteList(List<Long> ids) throws TuiaCoreException {
		return advertiserEmployeeDAO.deleteList(ids);
	}

	@Override
	public List<IdAndCount> selectAdvertiserNum(List<Long> operatorIds) throws TuiaCoreException {
		return advertiserEmployeeDAO.selectAdvertiserNum(operatorIds);
	}

	
	
}
