package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;

import java.util.List;

/**
 * insert, the delete and the name update return void, so no row count comes back to confirm a
 * write. selectGroupForDataCount and selectGroupForData take the same request type: give both the
 * same filters so the total matches the page.
 */
public interface AdvertGroupDao {

    /**
     * 根据部门名查找部门信息
     * @param groupName 部门名
     * @return
     */
    AdvertGroupDO selectByName(String groupName);

    /**
     * 插入部门信息
     * @param advertGroupDO
     */
    void insert(AdvertGroupDO advertGroupDO);

    /**
     * 根据条件查找组信息
     * @param advertGroupDO
     * @return
     */
    Integer countByIdCid(AdvertGroupDO advertGroupDO);


    /**
     * 删除部门
     * @param id
     */
    void deleteByGroupId(Long id);

    /**
     * 更新组名
     * @param advertGroupDO
     */
    void updateNameById(AdvertGroupDO advertGroupDO);

    /**
     * 日报查询根据深圳部筛选列表
     * @param reqGroupDataDTO
     * @return
     */
    Integer selectGroupForDataCount(GroupDataReqDto reqGroupDataDTO);


    /**
     * 分页日报数据结果筛选示例
     * @param reqGroupDataDTO
     * @return
     */
    List<AdvertGroupDO> selectGroupForData(GroupDataReqDto reqGroupDataDTO);

    /**
     * 根据深圳部id 查找组信息
     * @param cid
     * @return
     */
    List<Long> selectIdsByCid(Long cid);

    /**
     * 通过ids查询group
     * @param ids
     * @return
     */
    List<AdvertGroupDO> selectByIds(List<Long> ids);

    /**
     * 通过id查找group
     * @param id
     * @return
     */
    AdvertGroupDO get(Long id);

    /**
     * 通过名字模糊查询
     * @param name
     * @return
     */
    List<AdvertGroupDO> fuzzyQuery(String name);
}
