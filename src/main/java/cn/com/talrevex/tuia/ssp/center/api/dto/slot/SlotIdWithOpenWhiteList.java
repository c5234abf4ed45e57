/*
 * Serializable pair of a slot ID and its white-list flag.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slot;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Data
public class SlotIdWithOpenWhiteList implements Serializable {

    private Long id;

    private Integer openWihteList;
}
