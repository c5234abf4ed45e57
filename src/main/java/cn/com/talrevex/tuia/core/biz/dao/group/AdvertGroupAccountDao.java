/*
 * Declares persistence operations linking advert groups to accounts: adding a link, removing a
 * group's links, counting an account-group pair and finding group ids from a query.
 */
package cn.com.talrevex.tuia.core.biz.dao.group;

import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;

import java.util.List;

public interface AdvertGroupAccountDao {

    void insert(AdvertGroupAccountDO advertGroupAccountDO);

    void deleteByGroupId(Long id);
    
    Integer countByAccountId(Long accountId,Long advertGroupId);

    List<Long> selectGroupIdByQuery(AdvertGroupQueryDto advertGroupQueryDto);

}
