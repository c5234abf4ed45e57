/*
 * Declares the data operations on links between advertiser ids and employee ids: creating and
 * changing a link, looking links up from either side, deleting by advertiser ids, and counting
 * advertisers per employee as IdAndCount.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertiserEmployeeDAO {
    /**
     * insert and updateEmployee both take advertiserId then employeeId as primitive longs, so
     * swapped arguments still compile.
     */
    int insert(long advertiserId, long employeeId) throws TuiaCoreException;

    List<AdvertiserEmployeeDO> selectByEmployeesId(long employeeId) throws TuiaCoreException;

    int updateEmployee(long advertiserId, long employeeId) throws TuiaCoreException;

    int selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId) throws TuiaCoreException;

    Long selectEmployeeId(Long advertiserId) throws TuiaCoreException;

    int deleteList(List<Long> advertiserIdList) throws TuiaCoreException;

    List<IdAndCount> selectAdvertiserNum(List<Long> employeeIdList) throws TuiaCoreException;

    List<Long> selectEmployeeIds(List<Long> advertiserIds) throws TuiaCoreException;
}
