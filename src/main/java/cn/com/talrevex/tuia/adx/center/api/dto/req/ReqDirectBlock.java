/*
 * Fieldless serializable Lombok data class; its generated equals treats all instances as equal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqDirectBlock implements Serializable {

    private static final long serialVersionUID = 1L;
}
