/*
 * Serializable financial type; Lombok @Data generates its equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.financial;

import lombok.Data;

import java.io.Serializable;

@Data
public class MixSaveTestFinanceConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
