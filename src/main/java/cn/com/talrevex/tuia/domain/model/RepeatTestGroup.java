/*
 * Group name with its boxed interval in hours, which may be null.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

/**
 * A group of the repeat-launch test and its repeat interval in hours.
 */
@Data
public class RepeatTestGroup {

    private String group;

    private Integer interval;
}
