/*
 * Declares a remote client interface for reading the menu list and renaming one menu entry by id.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.MenuDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMenuService {
    List<MenuDto> getMenuList();

    Boolean edit(Long id, String menuName);
}
