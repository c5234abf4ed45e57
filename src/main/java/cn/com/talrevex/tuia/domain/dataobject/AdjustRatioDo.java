/*
 * Ties an advert to one subtype; Lombok @Data supplies accessors, and BaseDO supplies the id and
 * times.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * An advert's adjust ratio for one subtype.
 */
@Data
public class AdjustRatioDo extends BaseDO {

    private static final long serialVersionUID = 352479658400336893L;

    private Long advertId;

    private Integer subtype;
}
