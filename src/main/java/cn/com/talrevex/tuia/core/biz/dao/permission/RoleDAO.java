package cn.com.talrevex.tuia.core.biz.dao.permission;

import cn.com.talrevex.tuia.core.biz.domain.permission.RoleDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.RoleQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 角色
 */
public interface RoleDAO {

    /**
     * 根据类型查询角色数据
     * @param type 角色类型
     * @return 角色数据
     */
    public List<RoleDO> listByType(Integer type) throws TuiaCoreException;

    /**
     * 根据id 状态修改为删除
     * @param id
     * @return
     */
    public int updateStatusToDelete(Long id) throws TuiaCoreException;
    
    /**
     * 统计角色数量
     * 
     * @param query
     * @return
     */
    public int count(RoleQuery query) throws TuiaCoreException;
    
    /**
     * 列表查询
     * 
     * @param query
     * @return 
     */
    public List<RoleDO> list(RoleQuery query) throws TuiaCoreException;

    /**
     * 创建角色
     * @param roleDO
     * @return
     */
    public int insert(RoleDO roleDO)throws TuiaCoreException;

    /**
     * 根据角色ID查询角色
     * @param id
     * @return
     */
    public RoleDO get(Long id) throws TuiaCoreException;

    /**
     * 修改角色名称
     * @param roleDO
     * @return
     */
    public int updateRoleName(RoleDO roleDO) throws TuiaCoreException;
}
