/*
 * Base update request holding only an id; ReqUpdateAdvertiserDto extends it.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqUpdateAccountDto implements Serializable {

    private static final long serialVersionUID = 438901823694168378L;

    private Long id;
}
