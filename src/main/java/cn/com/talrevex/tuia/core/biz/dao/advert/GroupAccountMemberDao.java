package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupAccountMemberDO;

import java.util.List;

/**
 * Pass the same groupIds to the paged list and to countByGroupIds so the total matches the pages.
 */
public interface GroupAccountMemberDao {

    /**
     * 根据股东id，查询成员列表数据
     * @param pageNum
     * @param pageSize
     * @param groupIds
     * @return
     */
    List<GroupAccountMemberDO> selectByGroupIds(Integer pageNum, Integer pageSize, List<Long> groupIds);

    /**
     * 根据股东id列表返回总数
     * @param groupIds
     * @return
     */
    Integer countByGroupIds(List<Long> groupIds);
}
