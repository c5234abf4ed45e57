/*
 * Holds two values of independent types as one serializable object, with Lombok-generated
 * accessors.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BasePairDto<T, U> implements Serializable {
    private T t;
    private U u;

    public BasePairDto(T t, U u) {
        this.t = t;
        this.u = u;
    }

    /**
     * Leaves both values null until the setters fill them.
     */
    public BasePairDto() {
    }
}
