/*
 * Fieldless serializable query; every instance equals every other.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountQueryDto implements Serializable {

    private static final long serialVersionUID = 852388265278562383L;
}
