/*
 * Pairs an id with a Long count, both nullable, with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class IdAndCount implements Serializable {

    private static final long serialVersionUID = 2193183083243187078L;

    private Long id;

    private Long count;
}
