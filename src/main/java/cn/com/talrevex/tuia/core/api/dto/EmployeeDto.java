/*
 * Employee record with id, email, role id, integer status, creation time and a googleAuthKey
 * string, serializable with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class EmployeeDto implements Serializable {

    private static final long serialVersionUID = 8576978493647896L;

    private Date gmtCreate;

    private Integer status;

    private String email;

    private Long roleId;

    private Long id;

    private String googleAuthKey;
}
