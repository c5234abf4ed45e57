/*
 * Pins CalculateFloorPrice.getFloorPrice, which turns the media floor and a DspInfo into the floor
 * sent to a DSP. Type 1 sends dspFloorPrice unchanged. Type 0 treats it as parts per ten thousand
 * of the media floor. Anything else, including a null type or a null price, falls back to minRoi
 * percent of the media floor.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The floor that every DSP request converter sends: a fixed price, a share per ten thousand, or minRoi percent.
 */
class CalculateFloorPriceTest {

    private static DspInfo dspInfo(Integer floorType, Integer floorPrice, double minRoi) {
        DspInfo dspInfo = new DspInfo();
        dspInfo.setDspFloorType(floorType);
        dspInfo.setDspFloorPrice(floorPrice);
        dspInfo.setMinRoi(minRoi);
        return dspInfo;
    }

    @Test
    void fixedTypeSendsTheConfiguredPriceWhateverTheMediaFloor() {
        // The media floor of 200 plays no part here, and 35 is sent unchanged.
        assertThat(CalculateFloorPrice.getFloorPrice(200, dspInfo(1, 35, 80))).isEqualTo(35);
    }

    @Test
    void shareTypeTakesThePriceAsPerTenThousandAndRounds() {
        // 200 × 5000 / 10000 = 100, and 3 × 5000 / 10000 = 1.5, which rounds up to 2.
        assertThat(CalculateFloorPrice.getFloorPrice(200, dspInfo(0, 5000, 80))).isEqualTo(100);
        assertThat(CalculateFloorPrice.getFloorPrice(3, dspInfo(0, 5000, 80))).isEqualTo(2);
    }

    @Test
    void missingOrUnknownFloorSettingsFallBackToMinRoiPercent() {
        // 200 × 80 / 100 = 160 in all three cases: a null type, a null price and the unknown type
        // 2.
        assertThat(CalculateFloorPrice.getFloorPrice(200, dspInfo(null, 35, 80))).isEqualTo(160);
        assertThat(CalculateFloorPrice.getFloorPrice(200, dspInfo(1, null, 80))).isEqualTo(160);
        assertThat(CalculateFloorPrice.getFloorPrice(200, dspInfo(2, 35, 80))).isEqualTo(160);
    }
}
