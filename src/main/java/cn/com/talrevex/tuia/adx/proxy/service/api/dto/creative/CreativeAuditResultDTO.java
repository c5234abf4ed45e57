/*
 * Serializable Lombok data class with no fields, so any two instances compare equal.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative;

import lombok.Data;

import java.io.Serializable;

@Data
public class CreativeAuditResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
