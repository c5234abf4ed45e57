/*
 * The ids list and the type stay null unless set. Nothing here supplies defaults or validation,
 * and Lombok bases equality on both fields.
 */
package cn.com.talrevex.tuia.core.biz.qo.permission;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A query of permissions: their ids and the system type whose interfaces are wanted.
 */
@Data
public class PermissionQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    private Integer type;
}
