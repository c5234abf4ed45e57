/*
 * App reference with id, name and integer appSource, serializable with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class PrivilegeAppDto implements Serializable {

    private static final long serialVersionUID = 447623780118004766L;

    private Long id;

    private String name;

    private Integer appSource;
}
