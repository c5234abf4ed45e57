/*
 * Lombok serializable carrier; only the version id is declared.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AppArpuDto implements Serializable {

    private static final long serialVersionUID = 1154983268611466338L;
}
