/*
 * Serializable type with no instance fields; Lombok @Data generates no getters or setters.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class BizUserOrderDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
