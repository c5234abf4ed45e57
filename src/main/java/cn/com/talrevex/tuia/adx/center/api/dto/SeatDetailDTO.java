/*
 * Serializable seat record with an id, a name and a list of display styles, with Lombok-generated
 * accessors, equality and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class SeatDetailDTO implements Serializable {
    private static final long serialVersionUID = -5591489034283655583L;

    /**
     * The snake_case names carry into Lombok's accessors, such as getSeat_id and setSeat_name.
     */
    private String seat_id;
    private String seat_name;
    private List<DisplayStyleDTO> display_style;
}
