package cn.com.talrevex.tuia.core.biz.dao.permission;

import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 菜单
 */
public interface MenuDAO {

    /**
     * 根据菜单类型查询菜单数据
     * @param type 菜单类型
     * @return 菜单对象列表
     * @throws TuiaCoreException
     */
    public List<MenuDO> listByType(Integer type) throws TuiaCoreException;


    /**
     * 根据菜单id查询菜单数据
     * @param ids 菜单ids
     * @return 菜单对象列表
     * @throws TuiaCoreException
     */
    public List<MenuDO> listByIds(List<Long> ids) throws TuiaCoreException;
}
