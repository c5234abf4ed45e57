/*
 * Manager account reference: id, email and user name, nothing else.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import lombok.Data;

import java.io.Serializable;

@Data
public class ManagerAccountDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String email;

    private String userName;
}
