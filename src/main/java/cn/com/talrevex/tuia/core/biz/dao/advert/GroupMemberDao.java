package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface GroupMemberDao {
    /**
     * 判断是否同组
     * @param groupMemberDO
     * @return
     */
    Integer countByGroupAdvert(GroupMemberDO groupMemberDO);

    /**
     * 插入数据
     * @param groupMemberDO
     */
    void insert(GroupMemberDO groupMemberDO);

    /**
     * 解绑（删除）
     * @param groupId
     */
    void deleteByGroupId(Long groupId);

    /**
     * 根据广告id删除
     * @param advertId
     */
    void deleteByAdvertId(Long advertId);

    /**
     * 根据广告id，查询
     * @param advertId
     * @return
     */
    GroupMemberDO selectByAdvertId(Long advertId);

    /**
     * 根据股东id列表返回列表数据
     * @param groupIds
     * @return
     */
    List<GroupMemberDO> selectMembersByGroupIds(List<Long> groupIds);

    /**
     * 根据广告id列表返回列表数据
     * @param advertIds
     * @return
     */
    List<GroupMemberDO> selectGroupIdByAdvertIds(List<Long> advertIds);

    /**
     * 根据组织id，查询列表数据
     * @param groupId
     * @return
     */
    List<GroupMemberDO> selectMembersByGroupId(Long groupId);

    /**
     * Unlike deleteByGroupId and deleteByAdvertId, which return void, this returns a row count and
     * declares TuiaCoreException.
     */
    int deleteById(Long id)throws TuiaCoreException;

    /**
     * Same argument and return type as selectByAdvertId, but this one declares TuiaCoreException.
     * It returns a single row per advert.
     */
    GroupMemberDO getByAdvertId(Long advertId)throws TuiaCoreException;
}
