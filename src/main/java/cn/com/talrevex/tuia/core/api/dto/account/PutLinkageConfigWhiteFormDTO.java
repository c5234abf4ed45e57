/*
 * No fields are declared, so Lombok's toString renders only the class name with empty parentheses.
 */
package cn.com.talrevex.tuia.core.api.dto.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class PutLinkageConfigWhiteFormDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
