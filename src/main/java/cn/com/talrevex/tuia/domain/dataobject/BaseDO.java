/*
 * Serializable Lombok base. A subclass's @Data equals and hashCode leave these three fields out.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Base of the engine's data objects (one table row each): the row id and its create and modify times.
 */
@Data
public class BaseDO implements Serializable {

    private static final long serialVersionUID = 243416232067943277L;

    /**
     * Protected, so subclasses can read these fields directly.
     */
    protected Long id;

    protected Date gmtCreate;

    protected Date gmtModified;
}
