/*
 * Empty Serializable holder whose Lombok @Data methods cover zero fields and no accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.config;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAppDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
