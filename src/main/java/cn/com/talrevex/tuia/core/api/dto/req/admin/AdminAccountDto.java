/*
 * Serializable admin account reference made of an id, an email and a name.
 */
package cn.com.talrevex.tuia.core.api.dto.req.admin;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdminAccountDto implements Serializable {

    private static final long serialVersionUID = -455161960040064758L;

    private String email;

    private Long id;

    private String name;
}
