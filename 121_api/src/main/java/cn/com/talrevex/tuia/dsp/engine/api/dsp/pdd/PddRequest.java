package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd;

import lombok.Data;

@Data
public class PddRequest {
}
