/*
 * Serves a role's menus to remote callers. listByRoleId loads the menus through MenuService,
 * translates each to MenuDto with BeanTranslateUtil and returns the list in a success DubboResult.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.dto.permisson.MenuDto;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteMenuService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.MenuService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 菜单数据服务
 **/
@RestController
public class RemoteMenuServiceImpl extends RemoteBaseService implements RemoteMenuService {

    @Resource
    private MenuService menuService;

    @Override
    public DubboResult<List<MenuDto>> listByRoleId(Long roleId) {
        try {
            // Both the lookup and the translation sit inside the try, so an error in either is
            // logged without the roleId and returned through the inherited exceptionFailure.
            List<MenuDto> menuDtoList = BeanTranslateUtil
                    .translateListObject(menuService.listByRoleId(roleId), MenuDto.class);
            return DubboResult.successResult(menuDtoList);
        } catch (Exception e) {
            logger.info("RemoteMenuService.listByRoleId error");
            return exceptionFailure(e);
        }
    }

}
