/*
 * Serializable pair of a boxed id and a name, both null until set through plain accessors, with no
 * equality or ordering of its own.
 */
package cn.com.talrevex.tuia.media.model;

import java.io.Serializable;

/**
 * An id and its name.
 */
public class IdAndName implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
