/*
 * Field-less DTO; it holds no data and all instances compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.mct;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialClassifyTagMappingQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
