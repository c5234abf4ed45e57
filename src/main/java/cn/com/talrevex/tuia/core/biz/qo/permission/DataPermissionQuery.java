/*
 * A serializable query with no fields. Lombok @Data adds only equals, hashCode, toString and a
 * no-argument constructor.
 */
package cn.com.talrevex.tuia.core.biz.qo.permission;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of data permissions.
 */
@Data
public class DataPermissionQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
