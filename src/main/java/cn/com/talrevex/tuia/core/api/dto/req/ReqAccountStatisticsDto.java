/*
 * Declares no fields, so every instance equals every other under Lombok's equals.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAccountStatisticsDto implements Serializable {

    private static final long serialVersionUID = -618142371399849612L;
}
