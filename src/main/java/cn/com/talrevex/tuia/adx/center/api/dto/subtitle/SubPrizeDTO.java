/*
 * Prize record holding an id, tag ids and an Integer currency field, with accessors generated by
 * Lombok.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.subtitle;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 奖品dto
 */
@Data
public class SubPrizeDTO implements Serializable {
    private Long id;
    private List<Long> prizeTags;
    private Integer isCurrency;
}
