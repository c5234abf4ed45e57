/*
 * Serializable holder for a single nullable integer, adt, accessed only through its getter and
 * setter.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.io.Serializable;

public class ConsumerRecordJsonVO implements Serializable {

    private static final long serialVersionUID = -710856237442513734L;

    private Integer adt;

    public Integer getAdt() {
        return adt;
    }

    public void setAdt(Integer adt) {
        this.adt = adt;
    }
}
