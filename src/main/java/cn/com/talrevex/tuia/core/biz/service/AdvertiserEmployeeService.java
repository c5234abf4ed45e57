/*
 * Declares upkeep of advertiser-to-employee links: inserting and changing a link, reading links by
 * employee, checking one pair, finding an advertiser's employee id, deleting by id list and
 * counting advertisers per employee.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.domain.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: 广告主员工关系service
 * 
 */
public interface AdvertiserEmployeeService {

    boolean insert(long advertiserId, long adEmpId) throws TuiaCoreException;

    boolean updateEmployee(long advertiserId,long adEmpId) throws TuiaCoreException;

    List<AdvertiserEmployeeDO> selectByEmployeesId(long employeesId)throws TuiaCoreException;

    /**
     * Returns a boxed Boolean rather than a primitive, so the declared type admits null.
     */
    Boolean selectByAdvertiserIdAndEmployeesId(long advertiserId,long employeesId)throws TuiaCoreException;

    Long getEmployeeIdByAdvertiserId(Long advertiserId) throws TuiaCoreException;

    int deleteList(List<Long> ids) throws TuiaCoreException;

	/**
	 * 根据销售id，在AdvertiserEmployeeDO查询得到广告主数量，返回值包含AdvertiserEmployeeDO的employeeId，数量
	 * @param empIds
	 * @return
	 * @throws TuiaCoreException
	 */
    List<IdAndCount> selectAdvertiserNum(List<Long> empIds) throws TuiaCoreException;
}
