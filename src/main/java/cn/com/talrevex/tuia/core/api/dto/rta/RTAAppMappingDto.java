/*
 * Serializable Lombok type holding no state besides the version constant.
 */
package cn.com.talrevex.tuia.core.api.dto.rta;

import lombok.Data;

import java.io.Serializable;

@Data
public class RTAAppMappingDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
