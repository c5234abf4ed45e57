/*
 * Declares the remote contract for back-office menus, marked with AdvancedFeignClient. It returns
 * MenuDto lists looked up by type, by id list, for third-level entries by id list, or by role ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.permisson.MenuDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台-系统菜单表(MENU)服务接口
 */
@AdvancedFeignClient
public interface RemoteMenuService {

    DubboResult<List<MenuDto>> listByType(Integer type);

    DubboResult<List<MenuDto>> listByIds(List<Long> ids);

    DubboResult<List<MenuDto>> listThirdLevelByIds(List<Long> ids);

    DubboResult<List<MenuDto>> listByRoleId(Long roleId);

    DubboResult<List<MenuDto>> listByRoleIds(List<Long> roleIds);
}
