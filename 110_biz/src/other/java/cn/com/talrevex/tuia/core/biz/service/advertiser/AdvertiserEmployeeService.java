/*
 * Declares the operations on links between an advertiser and an employee, several of them scoped
 * by an owner id. They cover creating and changing a link, looking links up by employee or
 * advertiser, counting per id, deleting by id list and unbinding one advertiser–employee pair.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告主商务员工关系
 */
public interface AdvertiserEmployeeService {
    /**
     * insert and updateEmployee both take primitive longs, so none of the three ids can be null.
     * Both may throw TuiaCoreException.
     */
    boolean insert(long advertiserId, long employeeId, long ownerId) throws TuiaCoreException;

    boolean updateEmployee(long advertiserId, long employeeId, long ownerId) throws TuiaCoreException;

    List<AdvertiserEmployeeDO> selectByEmployeesId(long employeeId) throws TuiaCoreException;

    /**
     * 查询广告主和商务员工关系,存在返回true,否则返回false
     * @param advertiserId
     * @param employeeId
     * @return
     */
    Boolean selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId, Long ownerId) throws TuiaCoreException;

    /**
     * 查询广告主对应的商务员工id
     * @param advertiserId
     * @return
     */
    Long getEmployeeIdByAdvertiserId(Long advertiserId, Long ownerId) throws TuiaCoreException;

    /**
     * 删除商务员工对应广告主关系
     * @param ids
     * @return
     */
    int deleteList(List<Long> ids) throws TuiaCoreException;

    /**
     * Returns IdAndCount pairs for the given list of ids.
     */
    List<IdAndCount> selectAdvertiserNum(List<Long> buessinessIds) throws TuiaCoreException;

    List<Long> getEmployeesIdByIsBind(List<Long> employeeIds);

    /**
     * Unlike insert, updateEmployee and deleteList, this write method declares no
     * TuiaCoreException and takes no owner id.
     */
    boolean unBindEmployee(Long advertiserId,Long employeeId);
}
