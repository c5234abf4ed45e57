/*
 * Serializable pair of a boxed id and an integer type, both null until set through the plain
 * accessors, with no constructor beyond the default.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import java.io.Serializable;

public class ReqIdAndType implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
