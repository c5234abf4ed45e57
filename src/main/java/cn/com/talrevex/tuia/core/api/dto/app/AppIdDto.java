/*
 * Holds an id range as minId and maxId; nothing here checks that minId does not exceed maxId.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppIdDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long minId;

    private Long maxId;
}
