/*
 * Lombok @Data supplies accessors, equals, hashCode and toString for the id and the two
 * timestamps, all of which are null until set.
 */
package cn.com.talrevex.tuia.model;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the model's data objects (one table row each): the row id and its create and modify times.
 */
@Data
public class BaseDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Date gmtCreate;

    private Date gmtModified;
}
