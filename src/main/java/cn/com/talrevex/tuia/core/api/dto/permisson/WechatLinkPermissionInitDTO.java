/*
 * Describes the input that sets up back-office permissions for links. It holds one parent menu,
 * one child menu, the interface paths to register and the role ids to grant them to. The two
 * nested classes give the shape of a menu entry and of an interface entry.
 */
package cn.com.talrevex.tuia.core.api.dto.permisson;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 外链后台权限初始化结构体
 */
@Data
public class WechatLinkPermissionInitDTO implements Serializable {

    /**
     * Fixed at 1 so that serialized forms stay compatible when fields are added; change it only to
     * break compatibility on purpose.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 父级菜单配置
     **/
    private MenuConfig parentMenu;

    /**
     * 子级菜单配置
     */
    private MenuConfig childMenu;

    /**
     * 接口配置
     */
    private List<InterfaceUrlConfig> interfaceUrls;

    /**
     * 授权的角色id数组，role_id
     **/
    private List<Long> roleIds;

    /**
     * 权限类型，默认为0
     **/
    private Integer permissionType = 0;

    /**
     * The same shape serves both the parent menu and the child menu, which differ only in the
     * values set.
     */
    @Data
    public static class MenuConfig implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 菜单编号
         */
        private String menuNum;

        /**
         * 菜单名称
         **/
        private String menuName;

        /**
         * 菜单等级
         **/
        private Integer menuLevel;

        /**
         * 菜单类型
         **/
        private Integer menuType;
    }

    /**
     * Each entry pairs a display name with a path, one per element of interfaceUrls.
     */
    @Data
    public static class InterfaceUrlConfig implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 名称
         **/
        private String interfaceName;

        /**
         * 路径
         **/
        private String interfaceUrl;
    }
}
