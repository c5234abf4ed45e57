/*
 * Declares storage for links between an advertiser, an employee and an agent. It can create,
 * update and look up one link, delete a list, count advertisers per employee, and map advertiser
 * ids back to employee ids. Ids are primitive long in the single-link writes and boxed Long
 * elsewhere. All methods except the last two declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertiserEmployeeDAO {


    /**
     * Because the parameters are primitive long, a caller passing a null Long fails on unboxing
     * before the call reaches the implementation.
     */
    int insert(long advertiserId, long employeeId, long agentId) throws TuiaCoreException;

    List<AdvertiserEmployeeDO> selectByEmployeesId(long employeeId) throws TuiaCoreException;

    int updateEmployee(long advertiserId, long employeeId, long agentId) throws TuiaCoreException;

    /**
     * Returns an int rather than a row, and mixes primitive long ids with a boxed agentId that may
     * be null.
     */
    int selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId, Long agentId) throws TuiaCoreException;

    /**
     * 根据广告主id查询对应的员工Id
     * @param advertiserId
     * @param agentId
     * @return
     */
    Long selectEmployeeId(Long advertiserId, Long agentId) throws TuiaCoreException;

    /**
     * 逻辑删除
     * @param list
     * @return
     */
    int deleteList(List<Long> list) throws TuiaCoreException;

    /**
     * 根据员工id获取员工对应的广告主个数(去重)
     * @param ids 员工id
     * @return
     */
    List<IdAndCount> selectAdvertiserNum(List<Long> ids) throws TuiaCoreException;

    /**
     * 根据广告主id获取对应的员工
     * @param advertiserIds
     * @param accountId
     * @return
     */
    List<Long> selectEmployeeIds(List<Long> advertiserIds, Long accountId) throws TuiaCoreException;

    /**
     * 根据员工Id获取已经绑定的员工
     * @param employeeIds
     * @return
     */
    List<Long> getEmployeesIdByIsBind(List<Long> employeeIds);

    /**
     * Returns a boolean instead of a row count and declares no checked exception, unlike the other
     * writes here.
     */
    boolean unBindEmployee(Long advertiserId, Long agentId);

}
