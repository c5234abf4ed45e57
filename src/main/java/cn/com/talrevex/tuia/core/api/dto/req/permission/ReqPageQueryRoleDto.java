/*
 * Role query filter with an isDelete flag and a roleType code, both nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.req.permission;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqPageQueryRoleDto implements Serializable {

    private static final long serialVersionUID = -666077844466843760L;

    /**
     * Boolean wrapper, so Lombok names the accessors getIsDelete and setIsDelete.
     */
    private Boolean isDelete;

    private Integer roleType;
}
