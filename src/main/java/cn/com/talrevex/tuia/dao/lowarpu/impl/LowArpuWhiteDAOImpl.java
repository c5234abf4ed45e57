/*
 * Loads every whitelist row and groups the white ids into lists under their white type, keeping
 * row order within each list.
 */
package cn.com.talrevex.tuia.dao.lowarpu.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.lowarpu.LowArpuWhiteDAO;
import cn.com.talrevex.tuia.domain.dataobject.LowArpuWhiteDO;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class LowArpuWhiteDAOImpl extends TuiaBaseDao implements LowArpuWhiteDAO {
    @Override
    public Map<Integer, List<Long>> selectLowArpuWhite() {
        List<LowArpuWhiteDO> lowArpuWhiteList = getSqlSession().selectList(getStamentNameSpace("selectLowArpuWhite"));
        if (CollectionUtils.isEmpty(lowArpuWhiteList)) {
            // No rows gives an immutable empty map.
            return Collections.emptyMap();
        }
        // Example: rows (1,10), (2,20), (1,11) give {1=[10,11], 2=[20]}; a null white type makes
        // groupingBy throw NullPointerException.
        return lowArpuWhiteList.stream().collect(Collectors.groupingBy(LowArpuWhiteDO::getWhiteType, Collectors.mapping(LowArpuWhiteDO::getWhiteId, Collectors.toList())));
    }

}
