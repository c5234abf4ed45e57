/*
 * Serializable holder of a single boxed id, created empty or with that id and changed through its
 * setter.
 */
package cn.com.talrevex.tuia.media.api.dto;

import java.io.Serializable;

public class StrategyCacheDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    public StrategyCacheDto() {
    }

    public StrategyCacheDto(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
