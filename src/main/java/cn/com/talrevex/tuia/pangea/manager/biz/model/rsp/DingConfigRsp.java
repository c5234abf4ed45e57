/*
 * Carries a permission code and a list of admin records back to callers; the fields stay null
 * until set, and the setter stores the list reference as given.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.rsp;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;

import java.io.Serializable;
import java.util.List;

public class DingConfigRsp implements Serializable{
    /**
     * Fixed serialization id; Java deserialization rejects saved data whose id differs from this
     * value.
     */
    private static final long serialVersionUID = 1L;
    //用户角色
    private Integer permission;
    //dump人信息
    private List<AdminDto> adminDtoList;

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public List<AdminDto> getAdminDtoList() {
        return adminDtoList;
    }

    public void setAdminDtoList(List<AdminDto> adminDtoList) {
        this.adminDtoList = adminDtoList;
    }
}
