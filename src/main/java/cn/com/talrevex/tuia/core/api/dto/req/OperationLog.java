/*
 * Serializable operation-log entry naming the account, ip and content together with numeric system
 * and module values.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OperationLog implements Serializable {

    private static final long serialVersionUID = -723697978003858966L;

    private Long accountId;

    private String accountName;

    private String ip;

    private String content;

    private Integer system;

    private Integer module;
}
