/*
 * A Serializable Lombok bean with a single nullable pid; equals, hashCode and toString come from
 * @Data.
 */
package cn.com.talrevex.tuia.core.biz.domain.mediaremind;

import lombok.Data;
import java.io.Serializable;

/**
 * The extra data of an advert order, kept as JSON.
 */
@Data
public class OrderJson implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long pid;
}
