/*
 * Carries no data; @Data still supplies equals, hashCode and toString for it.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialBindABTestDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
