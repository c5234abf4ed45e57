/*
 * Serializable pair of a group's sort position and its test ratio; it can be made through the
 * Lombok builder or either constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class GroupTest implements Serializable {
    private static final long serialVersionUID = -3989299491352110941L;

    private Byte groupSort;

    private Integer groupTestRatio;
}
