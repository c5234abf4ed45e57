/*
 * Works out a DSP's floor price from the base floor and the DSP's own settings, falling back to a
 * percentage of minRoi.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;

public class CalculateFloorPrice {

    /**
     * 获取dsp的底价
     */
    public static long getFloorPrice(double floorPrice, DspInfo dspInfo) {
        // If either setting is missing, minRoi is read as a percentage: base 500 with minRoi 120
        // gives round(500 × 1.2) = 600.
        if (dspInfo.getDspFloorType() == null || dspInfo.getDspFloorPrice() == null) {
            return Math.round(floorPrice * (dspInfo.getMinRoi().doubleValue() / 100.0));
        }
        if (dspInfo.getDspFloorType() == 1) {
            return dspInfo.getDspFloorPrice();
        } else if (dspInfo.getDspFloorType() == 0) {
            // Type 0 reads the price as parts per 10000 of the base: 500 × 8000 / 10000 = 400.
            return Math.round(floorPrice * dspInfo.getDspFloorPrice() / 10000.0);
        } else {
            return Math.round(floorPrice * (dspInfo.getMinRoi().doubleValue() / 100.0));

        }
    }

}
