/*
 * Fieldless request; the generated equals treats all instances as equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.afterorder;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqCreateSortGroupDto implements Serializable {

    private static final long serialVersionUID = -639138764271538606L;
}
