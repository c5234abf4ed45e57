/*
 * Spring service that links advertisers to employees through AdvertiserEmployeeDAO. updateEmployee
 * works as an upsert: it updates the link, and inserts one when the update does not affect exactly
 * one row. The existence check turns a count into a Boolean, and the other methods return the DAO
 * results unchanged.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.dao.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.service.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertiserEmployeeServiceImpl implements AdvertiserEmployeeService{

    @Autowired
    private AdvertiserEmployeeDAO advertiserEmployeeDAO;

    @Override
    public boolean insert(long advertiserId, long employeeId) throws TuiaCoreException {
        // True only when exactly one row was inserted.
        return advertiserEmployeeDAO.insert(advertiserId, employeeId) == 1;
    }

    @Override
    public boolean updateEmployee(long advertiserId, long employeeId) throws TuiaCoreException {
        // Any update count other than 1 leads to an insert, including a count of 2 or more. The
        // insert result is not checked, so the method returns true whenever it does not throw.
        if (advertiserEmployeeDAO.updateEmployee(advertiserId, employeeId) != 1) {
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
        int num = advertiserEmployeeDAO.selectByAdvertiserIdAndEmployeesId(advertiserId,employeeId);
        // Only a count of 0 gives false; any other count, including more than one matching row,
        // gives true.
        if(num==0){
            return false;
        }
        return true;
    }

    @Override
    public Long getEmployeeIdByAdvertiserId(Long advertiserId) throws TuiaCoreException{
        // Returns the DAO's Long as is, which may be null when the advertiser has no linked
        // employee.
        return advertiserEmployeeDAO.selectEmployeeId(advertiserId);
    }

    @Override
    public int deleteList(List<Long> ids) throws TuiaCoreException{
        return advertiserEmployeeDAO.deleteList(ids);
    }

    @Override
    public List<IdAndCount> selectAdvertiserNum(List<Long> operatorIds) throws TuiaCoreException {
        // Returns one IdAndCount entry per row the DAO produces for the given operator ids.
        return advertiserEmployeeDAO.selectAdvertiserNum(operatorIds);
    }


}
