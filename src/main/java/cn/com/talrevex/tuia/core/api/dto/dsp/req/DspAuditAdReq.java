/*
 * Wraps a list of AdModelReq entries as one request object, with Lombok-generated accessors and
 * constructors.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp.req;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DspAuditAdReq {

    private List<AdModelReq> ads;
}
