/*
 * Maps an Integer landId to an anonymousId string, with Lombok accessors and equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class LandMappingDto implements Serializable {

    private static final long serialVersionUID = 172236977161166303L;

    private Integer landId;

    private String anonymousId;
}
