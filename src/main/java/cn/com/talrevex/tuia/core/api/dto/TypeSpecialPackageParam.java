/*
 * Field-less serializable parameter type; Lombok-generated equality treats all instances as equal.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class TypeSpecialPackageParam implements Serializable {

    private static final long serialVersionUID = 330378741165276945L;
}
