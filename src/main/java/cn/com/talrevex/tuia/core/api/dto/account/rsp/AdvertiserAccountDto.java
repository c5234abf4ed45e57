/*
 * Serializable response shell that exposes no properties at all.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertiserAccountDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
