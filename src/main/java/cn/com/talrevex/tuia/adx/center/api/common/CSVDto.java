/*
 * Lombok @Data generates equals, hashCode and toString; the serial version id stays 1.
 */
package cn.com.talrevex.tuia.adx.center.api.common;

import lombok.Data;

import java.io.Serializable;

@Data
public class CSVDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
