/*
 * Serializable role record with id, roleName, roleType and a deletion flag, all nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.permisson;

import lombok.Data;

import java.io.Serializable;

@Data
public class RoleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String roleName;

    private Integer roleType;

    /**
     * Lombok names this Boolean's accessors getIsDelete and setIsDelete, and it may be null as
     * well as true or false.
     */
    private Boolean isDelete;
}
