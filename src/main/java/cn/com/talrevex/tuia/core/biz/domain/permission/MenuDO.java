/*
 * Holds one menu as a plain mutable bean. parentId links menus into a tree, but menuLevel is
 * stored rather than computed from that chain, so callers must keep the two in step.
 */
package cn.com.talrevex.tuia.core.biz.domain.permission;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A menu of a back-office system (table tb_menu): its name, link, parent, level and system type.
 */
public class MenuDO extends BaseDO {

    private String menuName;

    private String menuUrl;

    /**
     * A nullable Long with no default set here, so what a top-level menu stores is left to the
     * code that writes it.
     */
    private Long parentId;

    private Integer menuLevel;

    private Integer menuType;

    public Integer getMenuLevel() {
        return menuLevel;
    }

    public void setMenuLevel(Integer menuLevel) {
        this.menuLevel = menuLevel;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getMenuType() {
        return menuType;
    }

    public void setMenuType(Integer menuType) {
        this.menuType = menuType;
    }
}
