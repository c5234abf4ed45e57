/*
 * Serializable condition type; Lombok @Data supplies its equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.mediaTest.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class GainCondition implements Serializable {

    private static final long serialVersionUID = 1L;
}
