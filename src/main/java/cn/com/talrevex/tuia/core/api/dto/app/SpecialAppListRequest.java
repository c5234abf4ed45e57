/*
 * Filter by app, block and tag ids; each is a boxed Long left null when not given.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class SpecialAppListRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long blockId;

    private Long tagId;
}
