/*
 * Lombok @Data class, Serializable, with no position or state fields declared, only
 * serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import lombok.Data;

import java.io.Serializable;

@Data
public class ComponentPositionAndStateDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
