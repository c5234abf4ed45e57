/*
 * Holds one role as a plain mutable bean with no checks on its fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.permission;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A role of a back-office system (table tb_role): its name, the system type it belongs to, and whether it is deleted.
 */
public class RoleDO extends BaseDO {

    private String roleName;

    private Integer roleType;

    /**
     * A Boolean, so it has three states. if (getIsDelete()) throws NullPointerException when the
     * flag is unset, while Boolean.TRUE.equals(getIsDelete()) treats null as not deleted.
     */
    private Boolean isDelete;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }
}
