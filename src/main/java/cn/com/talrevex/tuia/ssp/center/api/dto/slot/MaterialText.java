/*
 * Serializable holder of two strings; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slot;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialText implements Serializable {

    private String extTitle;

    private String extDesc;
}
