/*
 * Fieldless serializable Lombok data class; its generated equals treats all instances as equal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.protogenesis;

import lombok.Data;

import java.io.Serializable;

@Data
public class FinanceListRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
