/*
 * isDelete is a Boolean wrapper, so it can be null as well as true or false. Lombok names its
 * accessors getIsDelete and setIsDelete.
 */
package cn.com.talrevex.tuia.core.biz.qo.permission;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of roles: by name, deleted or not, and of which role type.
 */
@Data
public class RoleQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleName;

    private Boolean isDelete;

    private Integer roleType;
}
