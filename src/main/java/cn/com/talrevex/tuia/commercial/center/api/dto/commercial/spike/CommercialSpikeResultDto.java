/*
 * Spike result type that adds no fields of its own; both constructors forward to
 * CommonSpikeResultDto, so all state and accessors live in that parent.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.spike.CommonSpikeResultDto;

import java.io.Serializable;
import java.util.Date;

public class CommercialSpikeResultDto extends CommonSpikeResultDto implements Serializable {

        private static final long serialVersionUID = -7221620854619575052L;

        /**
         * Passes all five values to the parent constructor unchanged and in the same order.
         */
        public CommercialSpikeResultDto(Boolean result, Long recordId, Integer stock, Date nextSpikeTime, Date nowTime) {
            super(result, recordId, stock, nextSpikeTime, nowTime);
        }

        public CommercialSpikeResultDto() {
            super();
        }
    }
