/*
 * Serves menu queries to remote callers. Each method asks MenuService for a list of menus,
 * converts it to MenuDto objects with BeanTranslateUtil.translateListObject, and wraps it in a
 * success result. Any exception becomes a failed result through exceptionFailure, and the log line
 * names only the method, not its arguments.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.dto.permisson.MenuDto;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteMenuService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.MenuService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMenuServiceImpl extends RemoteBaseService implements RemoteMenuService {

    @Resource
    private MenuService menuService;

    /**
     * Filters by menu type and converts the service's list into DTOs before returning it.
     */
    @Override
    public DubboResult<List<MenuDto>> listByType(Integer type) {
        try {
            List<MenuDto> menuDtoList = BeanTranslateUtil.translateListObject(menuService.listByType(type),MenuDto.class);
            return DubboResult.successResult(menuDtoList);
        } catch (Exception e) {
            logger.info("RemoteMenuService.listByType error");
            return exceptionFailure(e);
        }
    }

    /**
     * Passes the id list to the service unchanged. Which ids come back, and in what order, depends
     * on the service.
     */
    @Override
    public DubboResult<List<MenuDto>> listByIds(List<Long> ids) {
        try {
            List<MenuDto> menuDtoList = BeanTranslateUtil.translateListObject(menuService.listByIds(ids),MenuDto.class);
            return DubboResult.successResult(menuDtoList);
        } catch (Exception e) {
            logger.info("RemoteMenuService.listByIds error");
            return exceptionFailure(e);
        }
    }

    /**
     * Passes the ids to the service's listThirdLevelByIds and converts its result the same way as
     * the other queries.
     */
    @Override
    public DubboResult<List<MenuDto>> listThirdLevelByIds(List<Long> ids) {
        try {
            List<MenuDto> menuDtoList = BeanTranslateUtil.translateListObject(menuService.listThirdLevelByIds(ids),MenuDto.class);
            return DubboResult.successResult(menuDtoList);
        } catch (Exception e) {
            logger.info("RemoteMenuService.listThirdLevelByIds error");
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the menus the service links to one role, converted to DTOs.
     */
    @Override
    public DubboResult<List<MenuDto>> listByRoleId(Long roleId) {
        try {
            List<MenuDto> menuDtoList = BeanTranslateUtil.translateListObject(menuService.listByRoleId(roleId),MenuDto.class);
            return DubboResult.successResult(menuDtoList);
        } catch (Exception e) {
            logger.info("RemoteMenuService.listByRoleId error");
            return exceptionFailure(e);
        }
    }

    /**
     * Same as listByRoleId but for several roles in one call. Duplicates across roles are handled,
     * if at all, by the service.
     */
    @Override
    public DubboResult<List<MenuDto>> listByRoleIds(List<Long> roleIds) {
        try {
            List<MenuDto> menuDtoList = BeanTranslateUtil.translateListObject(menuService.listByRoleIds(roleIds),MenuDto.class);
            return DubboResult.successResult(menuDtoList);
        } catch (Exception e) {
            logger.info("RemoteMenuService.listByRoleIds error");
            return exceptionFailure(e);
        }

    }

}
