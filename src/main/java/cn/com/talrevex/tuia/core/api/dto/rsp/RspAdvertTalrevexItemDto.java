/*
 * Id and name pair; the all-args constructor takes (id, name) in declaration order, so reordering
 * the fields changes its signature.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RspAdvertTalrevexItemDto implements Serializable {

    private static final long serialVersionUID = -247404495773251042L;

    private Long id;

    private String name;
}
