/*
 * Four Long indicators (signForDay7, payDay3, finishDay7, denyPvDay3); the all-args constructor
 * takes them in exactly that order, and since all are Long, swapped arguments still compile.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdvertDimensionalityIndexValueDto implements Serializable {

    private static final long serialVersionUID = -671775996241203242L;

    private Long signForDay7;

    private Long payDay3;

    private Long finishDay7;

    private Long denyPvDay3;
}
