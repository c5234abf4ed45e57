/*
 * Wraps a list of ad creatives into one DSP audit request.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DspAuditAdReq {

    private List<AdModelReq> ads;

}
