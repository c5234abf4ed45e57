/*
 * No fields of its own; any two instances are equal under generated equals.
 */
package cn.com.talrevex.tuia.core.api.dto.req.permission;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataPermissionQueryDto implements Serializable {

    private static final long serialVersionUID = -489840582597878707L;
}
