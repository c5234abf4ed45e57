/*
 * Serializable placeholder with no fields, so any two instances compare equal under Lombok's
 * equals.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqPageQueryAdvertiserDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
