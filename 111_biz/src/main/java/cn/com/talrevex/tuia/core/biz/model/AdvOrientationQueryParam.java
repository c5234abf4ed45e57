package cn.com.talrevex.tuia.core.biz.model;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of orientation items.
 */
@Data
public class AdvOrientationQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
