/*
 * Fieldless serializable Lombok data class; its generated equals treats all instances as equal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant;

import lombok.Data;

import java.io.Serializable;

@Data
public class CheckDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
