/*
 * Maintains links between advertisers and employees. It inserts and updates advertiser and
 * employee pairs, reads links by employee, finds the employee of one advertiser, and deletes links
 * for a list of advertisers. It also returns per-id counts and employee ids for a list of employee
 * ids.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.domain.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertiserEmployeeDAO {

        public int insert(long advertiserId, long employeesId)  throws TuiaCoreException;

        public List<AdvertiserEmployeeDO> selectByEmployeesId(long employeesId) throws TuiaCoreException;

        public int updateEmployee(long advertiserId, long employeesId) throws TuiaCoreException;

        /**
         * Returns an int for the given advertiser and employee pair, not a record.
         */
        public int selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeesId) throws TuiaCoreException;

        public Long selectEmployeeId(Long advertiserId) throws TuiaCoreException;
        
        public int deleteList(List<Long> advertiserId) throws TuiaCoreException;

        public List<IdAndCount> selectAdvertiserNum(List<Long> employeesIds) throws TuiaCoreException;

        public List<Long> selectEmployeeIds(List<Long> employeesIds) throws TuiaCoreException;
}
