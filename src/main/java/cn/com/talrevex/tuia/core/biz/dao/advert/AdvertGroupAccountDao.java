/*
 * Declares storage of AdvertGroupAccountDO links between groups and accounts. It has an insert, a
 * delete by group id, a count keyed by account id and client id, and a group-id lookup driven by
 * an AdvertGroupQueryDto.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;

import java.util.List;

public interface AdvertGroupAccountDao {

    /**
     * 插入 部门投手关联关系
     * @param advertGroupAccount
     */
    void insert(AdvertGroupAccountDO advertGroupAccount);

    /**
     * 根据日报组id删除关联关系
     * @param groupId
     */
     void deleteByGroupId(Long groupId);


    Integer countByAccountId(Long accountId, Long clientId);

    /**
     * 根据条件获取组id
     * @param reqAdvertGroupQueryDTO
     * @return
     */
    List<Long> selectGroupIdByQuery(AdvertGroupQueryDto reqAdvertGroupQueryDTO);
}
