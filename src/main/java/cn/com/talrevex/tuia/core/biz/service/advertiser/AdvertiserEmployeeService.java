/*
 * Declares the contract for advertiser-to-employee links. It covers inserting and updating a link
 * with a role id, listing links for an employee, resolving an advertiser's employee under an
 * owner, checking a pair, deleting links for many accounts, counting advertisers per employee and
 * unbinding. insert and updateEmployee take primitive longs, so null cannot be passed to them.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertiserEmployeeService {

    /**
     * 将一条广告主---运营关系插入表中
     * @param advertiserId
     * @param employeesId
     * @return
     * @throws TuiaCoreException
     */
    public boolean insert(long advertiserId, long employeesId, long roleId) throws TuiaCoreException;

    /**
     * 更新一条广告主---运营关系
     * @param advertiserId
     * @param employeesId
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateEmployee(long advertiserId, long employeesId, long roleId) throws TuiaCoreException;

    /**
     * 通过员工Id查询所有对应的广告主
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    public List<AdvertiserEmployeeDO> selectByEmployeesId(long id) throws TuiaCoreException;

    /**
     * 通过广告主id获取运营id
     * @param id
     * @return
     */
    public Long getEmployeeIdByAdvertiserId(Long advertiserId, Long ownerId) throws TuiaCoreException;

    /**
     * Returns a Boolean answer for one advertiser and employee pair. ownerId is boxed while the
     * two pair ids are primitives.
     */
    public Boolean selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId, Long ownerId) throws TuiaCoreException;

    int deleteList(List<Long> accountIds) throws TuiaCoreException;

    /**
     * Returns IdAndCount entries for the given employee ids.
     */
    List<IdAndCount> selectAdvertiserNum(List<Long> employeeIds) throws TuiaCoreException;

    List<Long> getEmployeesIdByIsBind(List<Long> employeeIds);

    /**
     * Takes a boxed id and role id, unlike insert and updateEmployee, which take primitive longs.
     */
    boolean unBindEmployee(Long id, Long roleId);
}
